package core.display

/** What an animation reports (started, a value, ended): [app.animation.AnimationState] under the name the award dialog's close handler takes. */
typealias AnimationEvent = app.animation.AnimationState
