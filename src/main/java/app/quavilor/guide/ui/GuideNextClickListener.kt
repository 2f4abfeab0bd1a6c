/*
 * On click, it saves the current time in milliseconds, acts on the guide stored on the owning view
 * model, and then reports an event. If the guide is null, that call is skipped, but the time is
 * still saved and the event is still reported.
 */
package app.quavilor.guide.ui

import android.view.View
import app.cache.support.EventBroadcaster
import app.quavilor.guide.data.App
import text.decode.StringDecoder

class GuideNextClickListener(private val guideStep: GuideSetupAction) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 记录当前时间戳
        App.getInstance().saveGuideTime(System.currentTimeMillis())
        // 移除指导
        guideStep.parentHolder.owner.guide?.oOoOoO0o()
        // 统计
        EventBroadcaster.instance.report(StringDecoder.decode(byteArrayOf(), 200))
    }

}
