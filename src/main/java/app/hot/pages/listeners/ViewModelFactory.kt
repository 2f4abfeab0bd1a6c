package app.hot.pages.listeners

import androidx.lifecycle.ViewModel as o0OOOO
import androidx.lifecycle.ViewModelProvider as oo00O0O0
import text.decode.StringDecoder
import app.news.config.NewsConfigHolder

@Suppress("UNCHECKED_CAST")
class ViewModelFactory : oo00O0O0.Factory {

	override fun <T : o0OOOO> create(modelClass: Class<T>): T {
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
