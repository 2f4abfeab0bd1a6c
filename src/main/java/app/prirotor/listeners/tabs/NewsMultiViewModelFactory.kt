package app.prirotor.listeners.tabs

import androidx.lifecycle.ViewModel as o0OOOO
import androidx.lifecycle.ViewModelProvider as oo00O0O0
import text.decode.StringDecoder as oOO0o00O
import app.news.config.NewsConfigInit

class NewsMultiViewModelFactory : oo00O0O0.Factory {
    override fun <T : o0OOOO> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsMultiViewModel(NewsConfigInit()) as T
        }
        throw IllegalArgumentException(oOO0o00O.decode(byteArrayOf(), 12))
    }
}
