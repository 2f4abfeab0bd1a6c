package app.hot.pages.listeners

import androidx.lifecycle.ViewModel as o0OOOO
import O0O00O0.oO0ooOO.oo00O0O0
import text.decode.StringDecoder
import app.news.config.NewsConfigHolder

@Suppress("UNCHECKED_CAST")
class ViewModelFactory : oo00O0O0.oOoOOooo {

	override fun <T : o0OOOO> oOO0o00O(modelClass: Class<T>): T {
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
