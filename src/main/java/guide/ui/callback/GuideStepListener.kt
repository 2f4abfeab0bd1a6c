/*
 * Behaves like GuideStepCallbackPair. Each lifecycle event sends true to its matching optional
 * consumer, and a null consumer makes that event do nothing.
 */
package guide.ui.callback

import app.download.model2.ValueConsumer
import ui.tab.callback.DismissListener

class GuideStepListener(
    private val showCallback: ValueConsumer<in Boolean>?,
    private val dismissCallback: ValueConsumer<in Boolean>?
) : DismissListener {

    override fun onShow() {
        showCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
