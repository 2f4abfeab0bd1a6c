package app.base.fragment

/**
 * 协程启动结果密封类
 * 表示无论成功或失败，携带对应信息
 */
sealed class LaunchResult
