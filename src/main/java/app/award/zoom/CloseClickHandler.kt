package app.award.zoom

import core.display.AnimationEvent

object CloseClickHandler : (AnimationEvent) -> Unit {
    override fun invoke(event: AnimationEvent) {
        // Nothing to do when the animation reports back
    }
}
