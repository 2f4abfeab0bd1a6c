package app.main.news.core.helper

import android.content.Context
import app.ads.cpu.callback.DpSdkInitializer

/** Starts the content SDK again with the page's config id, after a start that failed. */
object ConsentConfig {
    @JvmField
    val manager = this

    @JvmStatic
    fun init(context: Context, configId: String?) = DpSdkInitializer.init(context, configId)
}
