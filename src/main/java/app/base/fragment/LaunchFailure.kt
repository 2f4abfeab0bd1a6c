package app.base.fragment

/**
 * 协程启动失败结果（异常）
 * @param message 错误信息
 */
class LaunchFailure(val message: String?) : LaunchResult()
