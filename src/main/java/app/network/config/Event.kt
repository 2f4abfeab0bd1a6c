package app.network.config

/**
 * 首页的一项 (功能、场景卡片或工具); 调用方也称它 Update、FeedItemHolder.
 * type: 功能 id; retries: 图标资源; updateTime: 上次点击时间; pending: 待处理标记.
 */
open class Event(
    var type: Int = 0,
    var updateTime: Long = 0,
    var temporary: Boolean = false,
    var valid: Boolean = false
) {
    constructor(id: Int, enabled: Boolean) : this(id, 0, false, enabled)

    var retries: Int = 0

    var pending: Boolean = false
}
