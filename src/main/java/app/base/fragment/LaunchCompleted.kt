package app.base.fragment

/**
 * 协程启动完成结果（成功）
 */
object LaunchCompleted : LaunchResult()
