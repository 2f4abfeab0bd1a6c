/*
 * Waits five seconds, then dismisses the owner's view-model guide if one is set.
 */
package app.quavilor.guide.ui

import kotlinx.coroutines.delay

class GuideDismissCoroutine(
    private val owner: GuideLifecycleConsumer2
) {

    suspend fun dismiss() {
        delay(5000)
        owner.showGuideAction.guideHolder.viewModel.guide?.dismiss()
    }
}
