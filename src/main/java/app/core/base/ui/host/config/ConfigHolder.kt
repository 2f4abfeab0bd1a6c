package app.core.base.ui.host.config

import android.content.Context

/** A news page host's config, which its dependency providers read: the context its pages are made in. */
class ConfigHolder(private val context: Context?) {
    fun getContext(): Context? = context
}
