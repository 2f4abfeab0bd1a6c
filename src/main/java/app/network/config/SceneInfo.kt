package app.network.config

import com.vellafen.sceneslib.entity.SceneCategory

data class SceneInfo(
    val type: Int,
    val sceneId: String,
    val sceneName: String,//场景名称
    var title: String,
    var iconUrl: String,
    var cover: String,//封面大图

    var summary: CharSequence,//摘要
    var label: CharSequence,//标签
    var subtitle: String = "",//副标题

    var elements: (() -> Unit)? = null,//附加元素
    var duration: Long = 0,
    var category: SceneCategory? = SceneCategory.ALL,//场景分类
    var extra: CharSequence? = null,//额外数据

    var enabled: Boolean = false,
) {
    // Told when a scene page starts its work (true); nothing is told when it is not set.
    var onStateChange: ((Boolean) -> Unit)? = null

    // The description a menu item shows: the summary.
    val desc: CharSequence
        get() = summary

    // The description a landing card shows: the summary.
    val description: CharSequence
        get() = summary
}
