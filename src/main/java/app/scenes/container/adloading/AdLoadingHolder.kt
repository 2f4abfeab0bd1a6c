package app.scenes.container.adloading

import app.step.StepActivity

/** The ad step of [outer], as its callbacks reach it */
class AdLoadingHolder(val outer: StepActivity)
