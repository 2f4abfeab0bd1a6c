package app.scenes.landing

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.bridedex.InstalledAppsLoggingScanner
import app.bridedex.InstalledAppsScanner
import app.junk.clean.JunkExecutor
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import app.junk.clean.pipeline.hub.PipelineHub
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder

class CatonSpeedScenes : SceneLandingGuide() {
    
    override fun createSceneInfo(): SceneInfo {
        val arrayOf = ByteStringDecoder.decode(byteArrayOf(), 32)
        val s2 = StringDecoder.decode(byteArrayOf(), 236)
        val isHideIcon =
            ScenesManager.instance.isHideIcon()
        val s4 : String =  if (isHideIcon) {
            ByteStringDecoder.decode(byteArrayOf(), 114)
        } else {
           StringDecoder.decode(byteArrayOf(), 189)
        }
        val s3 = StringDecoder.decode(byteArrayOf(), 132)
        val s5 = StringDecoder.decode(byteArrayOf(), 231)

        val img = ByteStringDecoder.decode(byteArrayOf(), 52)
        val s6 = ByteStringDecoder.decode(byteArrayOf(), 135)

        val s7 = ByteStringDecoder.decode(byteArrayOf(), 29)
        val arg8: String = ByteStringDecoder.decode(
            byteArrayOf(),
            86
        )
        val local2 = Color.parseColor(
            StringDecoder.decode(
                byteArrayOf(),
                142
            )
        );
        val spannableString = SpannableString(s7)
        if (local2 != Color.TRANSPARENT) {
            // 查找高亮关键字的位置
            val index = s7.indexOf(arg8)
            if (index >= 0) {
                val end = index + arg8.length;
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    index,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 应用颜色
                BuilderDecoder.applyColorSpan(
                    local2,
                    spannableString,
                    index,
                    index + arg8.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 应用字体加粗
                BuilderDecoder.applyStyleSpan(
                    Typeface.BOLD,
                    spannableString,
                    index,
                    index + arg8.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return SceneInfo(
            16,
            arrayOf,
            s2,
            s4,
            "",
            s3,
            s5,
            img,
            s6,
            extra = spannableString
        )
    }
    /**
     * 获取需要排除的功能ID
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(16, 10, 1,8))
        }
    }
    
    override fun buildDefaultSceneInfo(): ServerConfig {
        return ServerConfig(
            "",
            
            ByteStringDecoder.decode(byteArrayOf(), 218),
            
            // 各阶段函数编号配置
            IntPair(0, 40),  // 第一阶段：0-40
            IntPair(40, 80), // 第二阶段：40-80
            IntPair(80, 94),  // 第三阶段：80-94
        )
    }
    
    override fun getWarningIconRes(): Int {
      return  SceneResources.ic_slowoptimization_function
    }
    
    override fun getExtraFragment(): ServerGroup? {
        // 创建扩展切换项列表
        val extraToggleList = ArrayList<ToggleState>()
        
        // 扩展切换项1
        extraToggleList.add(
            ToggleState(
                ByteStringDecoder.decode(byteArrayOf(), 238),
                {
                    PipelineHub.getInstance().install(
                        JunkExecutor(
                        JunkExecutor.Builder().apply {
                            setBatchSize(16)
                            setEntries(arrayListOf(
                                InstalledAppsLoggingScanner(),
                            ))
                            listener = null
                        }
                    )
                        
                        ) {
                    }
                    
                    delay(700)
                    true
                }
            )
        )
        
        // 扩展切换项2
        extraToggleList.add(
            ToggleState(
                StringDecoder.decode(byteArrayOf(), 124),
                {
                    PipelineHub.getInstance().install(
                        JunkExecutor(
                        JunkExecutor.Builder().apply {
                            setBatchSize(1)
                            setEntries(
                                arrayListOf(
                                    InstalledAppsScanner()
                                )
                            )
                            listener = null
                        }
                        )
                    ) {}
                    
                    delay(700)
                    true
                }
            )
        )
        
        // 扩展切换项3
        extraToggleList.add(
            ToggleState(
                ByteStringDecoder.decode(byteArrayOf(), 103),
                {
                    delay(700)
                    true
                }
            )
        )
        
        // 创建组件实例并返回
        return ServerGroup(StringDecoder.decode(byteArrayOf(), 30), "", extraToggleList)
    }

}
