package com.vellafen.module.quavilor.manager

/** The search page guide's state: the step it is on. */
class QuavilorGuide {
    var step = 0
}
