package app.ad.listener

/**
 * 广告状态监听器
 */
interface AdListener {

    /**
     * 加载结束回调
     */
    fun onLoadEnd()

    /**
     * 出错回调，参数为错误信息
     */
    fun onError(errorExtra: String)

    /**
     * 点击回调
     */
    fun onClick()

    /**
     * 关闭回调
     */
    fun onClose()

    /**
     * 奖励回调
     */
    fun onReward()

    /**
     * 常规状态回调
     */
    fun onNormal()

    /**
     * 加载成功回调
     */
    fun onLoadSuccess()
}
