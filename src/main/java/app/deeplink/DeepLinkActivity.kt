/*
 * Routes an incoming deep link by the path of the launching intent's data URI. An empty path is
 * logged and the activity closes. A path that splits into at least three parts is matched against
 * DeepLinkAd positions and, on a match, forwarded through ARouter with the position and the third
 * part as string extras. A shorter path goes to StringStore.lookupContaining, whose callback sets
 * a flag in RouteStore and navigates to the returned route. The activity finishes on every branch
 * except a lookup whose result is empty.
 */
package app.deeplink

import com.alibaba.android.arouter.launcher.ARouter
import app.cache.store.StringStore
import app.core.base.ActivityBase as BaseActivity
import app.storage4.Preferences as RouteStore
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import com.dn.vi.app.base.app.kt.ARouterContext
import com.tz.gg.kits.deeplink.DeepLinkAd

/**
 * 深度链接活动
 * 
 * 处理多种格式的深度链接，支持两种模式：
 * 1. 直接命令模式：URL包含具体的广告位置和ID
 * 2. 查找模式：URL只包含路径信息，需要通过StringStore按路径查找目标路由
 */
class DeepLinkActivity : BaseActivity() {

    /**
     * 核心启动逻辑
     * 
     * 解析深度链接URL，根据不同的URL格式执行相应的导航操作。
     */
    override fun onLaunch() {
        // 获取启动Intent携带的路径
        val route = intent.data?.path

        // isNullOrEmpty covers both a URI without a path and an intent with no data at all, since
        // intent.data?.path yields null when data is missing.
        if (route.isNullOrEmpty()) {
            // 情况1: 没有有效的路由路径
            LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 98))
                .warn(ByteStringDecoder.decode(byteArrayOf(), 233))
            finish()
            return
        }

        LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 98))
            .info(StringDecoder.decode(byteArrayOf(), 248) + route)

        // 将路由路径分割，用于解析URL结构
        val parts = route.split(*arrayOf<String>())

        // 尝试解析完整格式的DeepLink（包含广告位置和ID）
        if (parts.size >=3){
            LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 98))
                .info(StringDecoder.decode(byteArrayOf(), 211) + parts[1] + StringDecoder.decode(byteArrayOf(), 129) + parts[2])
            // 遍历所有支持的广告类型，查找匹配的类型
            val adType = DeepLinkAd.values().find{it.position == parts[1]}

            if (adType != null){
                // 使用路由导航到指定的广告页面
                ARouter.getInstance()
                    .build(ByteStringDecoder.decode(byteArrayOf(), 197))
                    .withString(StringDecoder.decode(byteArrayOf(), 212),adType.position)
                    .withString(StringDecoder.decode(byteArrayOf(), 126),parts[2])
                    .navigation()
                finish() // 关闭当前Activity
            }else{
                // 情况3：无法识别的广告类型
                LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 98))
                    .info(ByteStringDecoder.decode(byteArrayOf(), 222) + route)
                finish() // 关闭当前Activity
            }
        }else{
            // 情况4：路由格式不完整，通过StringStore按路径查找目标路由
            StringStore.instance.lookupContaining(route){
                if (it.isNotEmpty()){
                    // RouteStore is created here if no instance exists yet, so the !! on the put
                    // below holds.
                    if (RouteStore.instance == null){
                        RouteStore.instance = RouteStore(null)
                    }
                    // 在RouteStore中记录标记
                    RouteStore.instance!!.put(ByteStringDecoder.decode(byteArrayOf(), 66), true)
                    val context = ARouterContext(this@DeepLinkActivity)
                    // The postcard is built and the activity finished before navigation starts,
                    // and navigation is given the wrapped context's baseContext.
                    val postcard = context.router.build(it)
                    finish()
                    postcard.navigation(context.baseContext)
                }
            }
        }
    }

    companion object

}
