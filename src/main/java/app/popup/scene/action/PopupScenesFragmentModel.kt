package app.popup.scene.action

import com.tz.gg.zz.popup.ui.PopupScenesFragment

/** The pop-up page's model, as its click listeners ask for it. */
internal fun PopupScenesFragment.getViewModel(): PopupSceneViewModel = viewModel
