/*
 * Holds the guide that is currently shown and a lazily created guide state. It dismisses the guide
 * when the view model is released.
 */
package app.quavilor.guide.ui

import com.mc.cpyr.guide.Guide
import com.vellafen.module.quavilor.manager.QuavilorGuide
import app.base.databinding.BaseViewModel
import app.config.device.SessionManager
import text.decode.StringDecoder as StringCipher

class GuideViewModel : BaseViewModel() {


    var guide: Guide? = null

    val guideState = lazy {
        QuavilorGuide()
    }

    override fun release() {
        guide?.dismiss()
    }


    /**
     * Returns true only when the session's version reports no SDK type. A missing session or
     * version counts as having one, so the result is then false.
     */
    fun isGuideVisible(): Boolean {
        val isGuideVisible = SessionManager.instance.session?.version?.hasSdkType() ?: true
        return !isGuideVisible
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 50)
        }
    }

}
