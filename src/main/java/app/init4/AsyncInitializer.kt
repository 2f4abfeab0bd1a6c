/*
 * Base for startup initializers whose work runs in init whenever the holder's readyState turns
 * true; create only registers that observer and reports success.
 */
package app.init4

import androidx.startup.Initializer
import app.db.dao.FeedItemHolder as AdaptHolder
import android.content.Context

//简单点直接监听异步初始化
abstract class AsyncInitializer : Initializer<Boolean> {

    abstract fun init()

    override fun create(context: Context): Boolean {
        AdaptHolder.instance.readyState.observeForever {
            if (it) init()
        }
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
