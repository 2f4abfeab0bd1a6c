package app.common.core.ui.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.award.zoom.playZoom as zoom

/** Pulses the view while [owner] lives: [app.award.zoom.playZoom] by the package the money-task dialog imports. */
fun View.playZoom(owner: LifecycleOwner) = zoom(owner)
