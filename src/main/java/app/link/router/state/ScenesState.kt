package app.link.router.state

import android.content.Context
import app.base.BaseComponent

/** Something that listens while started: [start] registers it, [stop] unregisters it. */
interface ScenesState {
    fun start()

    fun stop()

    fun context(): Context = BaseComponent.baseAppComponent.context()
}
