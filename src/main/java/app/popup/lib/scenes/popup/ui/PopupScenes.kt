package app.popup.lib.scenes.popup.ui

import app.popup.scene.action.ActionDispatcher
import app.popup.scene.action.ActivityConsumer
import app.popup.scene.action.PopupSceneViewModel
import app.popup.scene.action.ScenesResultObserver
import app.popup.scene.action.StatusFlagSetter
import app.popup.scene.action.TaskStateConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

// The pop-up page's model and ad callbacks under the names the page imports: the tree's own classes in app.popup.scene.action.

typealias PopupScenesViewModel = PopupSceneViewModel

/** Sets up the page's own ad request (its fallback render and report parameters). */
typealias AdShowCallback = ScenesResultObserver<Any>

/** Reports the page ad's states and tells an ad-screen host when it closes. */
typealias AdStatusCallback = ActivityConsumer<Any>

/** Publishes whether the step ad has loaded. */
typealias AdRequestCallback = StatusFlagSetter<Any>

/** Reports the step ad's states and hands each status to the step. */
typealias StepAdCallback = ActionDispatcher<Any>

/** Reports the final ad's states and hands each status to the step. */
typealias FinalAdCallback = TaskStateConsumer<AdStatus>
