/*
 * Runs a page's start-up hooks one at a time, each handing the next its turn through a callback,
 * and then reports the outcome through a set of result hooks. A step index shared by runStep and
 * the callbacks decides which callback may still advance the chain. Destroying the view resets it,
 * so late answers from an old view do nothing.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.databinding.BaseBindingFragment
import app.download.model2.ValueConsumer

/** The animation page for callers that name no type arguments. */
typealias LottieFragment = LottieBindingFragment<ViewDataBinding, ViewModel>

/**
 * A scene page that plays its animation in steps once it is first visible (after initData and initView). Each step hook
 * gets a callback: accept(true) runs the next hook, accept(false) ends early; a hook left as it is passes at once.
 * Order: onModelAttached, showSceneAnimation, showLoading, onShowTask, playAnimation, setupAnimation -> observeState ->
 * onModelReady -> onAnimationReady, startTask, observeCountdown, onLoading, initTabs, startAnimation -> onRefreshData,
 * onPlayOnce, hideLoading, onComplete, showEndAnimation, playAnimationOnce, loadAnimation, dispatchResult(callback);
 * then the result goes to dispatchResult, onLoadingChanged, notifyVisibilityChanged, onVisibilityChanged,
 * refreshNetworkStatus and onBoostChanged.
 */
abstract class LottieBindingFragment<T : ViewDataBinding, VM : ViewModel> : BaseBindingFragment<T, VM>() {

    // Twenty-two steps, run by index. The last lambda passes a ValueConsumer, so it resolves to
    // the callback overload of dispatchResult, not the Boolean one.
    private val steps: List<(ValueConsumer<Boolean>) -> Unit> = listOf(
        { onModelAttached(it) }, { showSceneAnimation(it) }, { showLoading(it) }, { onShowTask(it) },
        { playAnimation(it) }, { setupAnimation(it) }, { observeState(it) }, { onModelReady(it) },
        { onAnimationReady(it) }, { startTask(it) }, { observeCountdown(it) }, { onLoading(it) }, { initTabs(it) },
        { startAnimation(it) }, { onRefreshData(it) }, { onPlayOnce(it) }, { hideLoading(it) }, { onComplete(it) },
        { showEndAnimation(it) }, { playAnimationOnce(it) }, { loadAnimation(it) }, { dispatchResult(it) }
    )

    // -1 before the first run and after the view is destroyed; steps.size once a step has
    // declined.
    private var currentStep = -1

    override fun onFirstVisible() {
        super.onFirstVisible()
        runStep(0)
    }

    private fun runStep(index: Int) {
        currentStep = index
        // With no view the chain stops silently and no result hooks run. currentStep has still
        // moved, so a late answer to the previous step is ignored.
        if (view == null) return
        if (index >= steps.size) {
            onStepsFinished(true)
            return
        }
        // Only the answer to the step now running counts. After accept(true), currentStep has
        // moved on, so a second accept from the same hook does nothing. Example: if startTask
        // (index 9) answers false, indices 10 to 21 never run and the result hooks get false.
        steps[index](ValueConsumer { ok ->
            if (currentStep == index && view != null) {
                if (ok == true) runStep(index + 1) else {
                    // Moving past the end stops any outstanding callback from restarting the
                    // chain.
                    currentStep = steps.size
                    onStepsFinished(false)
                }
            }
        })
    }

    private fun onStepsFinished(result: Boolean) {
        dispatchResult(result)
        onLoadingChanged(result)
        notifyVisibilityChanged(result)
        onVisibilityChanged(result)
        refreshNetworkStatus(result)
        onBoostChanged(result)
    }

    override fun onDestroyView() {
        // Reset before the view goes, so answers arriving after destruction fail the currentStep
        // check.
        currentStep = -1
        super.onDestroyView()
    }

    // Default hooks answer synchronously, so a run of them recurses through runStep on a single
    // call stack.
    open fun onModelAttached(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun showSceneAnimation(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun showLoading(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun onShowTask(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun playAnimation(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun setupAnimation(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun observeState(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun onModelReady(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun onAnimationReady(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun startTask(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun observeCountdown(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun onLoading(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun initTabs(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun startAnimation(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun onRefreshData(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun onPlayOnce(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun hideLoading(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun onComplete(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun showEndAnimation(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun playAnimationOnce(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun loadAnimation(callback: ValueConsumer<Boolean>) = callback.accept(true)
    open fun dispatchResult(callback: ValueConsumer<Boolean>) = callback.accept(true)

    // Result hooks, called in this order by onStepsFinished, with true only when every step
    // passed.
    open fun dispatchResult(result: Boolean) {}
    open fun onLoadingChanged(loading: Boolean) {}
    open fun notifyVisibilityChanged(isVisible: Boolean) {}
    open fun onVisibilityChanged(isVisible: Boolean) {}
    open fun refreshNetworkStatus(isConnected: Boolean) {}
    open fun onBoostChanged(isScanFinish: Boolean) {}
}
