package app.network.config

/** 场景中的一步任务: 标题, 要执行的任务, 状态 (1 等待, 2 完成, 3 执行中) */
class ToggleState(
    val title: String,
    val task: (suspend () -> Any?)? = null
) {
    var state: Int = 1

    /** 执行任务并更新状态 */
    suspend fun run() {
        state = 3
        task?.invoke()
        state = 2
    }
}
