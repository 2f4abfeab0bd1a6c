/*
 * Plain constants for a landing page's look, carrying no data or behaviour.
 */
package com.vellafen.sceneslib.entity

/** 场景落地页样式 */
enum class ScenesLandingStyle {
    SPEED,
    CLEAN,
    NEWS
}
