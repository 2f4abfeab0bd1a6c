/*
 * Plain constants naming scene groups; they carry no data or behaviour.
 */
package com.vellafen.sceneslib.entity

/** 场景分类 */
enum class SceneCategory {
    ALL,
    CLEANER,
    WIFI
}
