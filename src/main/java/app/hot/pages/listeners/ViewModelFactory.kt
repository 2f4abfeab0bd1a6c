/*
 * Creates HotNewsViewModel for ViewModelProvider, giving each new instance its own
 * NewsConfigHolder.
 */
package app.hot.pages.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder
import app.news.config.NewsConfigHolder

@Suppress("UNCHECKED_CAST")
class ViewModelFactory : ViewModelProvider.Factory {

	/**
	 * isAssignableFrom also accepts a supertype of HotNewsViewModel, and any other class throws
	 * IllegalArgumentException.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return when {
			modelClass.isAssignableFrom(HotNewsViewModel::class.java) -> {
				HotNewsViewModel(NewsConfigHolder()) as T
			}

			else -> {
				throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 164))
			}
		}
	}
}
