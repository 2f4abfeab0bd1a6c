package app.widget.memory

import text.decode.StringDecoder
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import app.res.IdRes
import app.res.LayoutRes
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.net.diag.TrafficLog
import app.storage5.EventTracker
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import app.receiver.SceneReceiver

object MemoryWidgetHelper {

    var clickIntent: Intent? = null

    init {
        StringDecoder.decode(byteArrayOf(), 201)
    }

    fun getWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }


    /**
     * 判断小部件是否放置
     */
    fun isWidgetPlaced(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = getWidgetManager(context)
            val componentName = ComponentName(context, MemoryWidgetProvider::class.java)
            hasWidgets(appWidgetManager, componentName)
        } else {
            false
        }
    }

    /**
     * 检查是否有已放置的小部件
     */
    fun hasWidgets(appWidgetManager: AppWidgetManager, componentName: ComponentName): Boolean {
        return try {
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            appWidgetIds != null && appWidgetIds.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    fun requestPinWidget(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = getWidgetManager(context)
            val componentName = ComponentName(context, MemoryWidgetProvider::class.java)
            if (hasWidgets(appWidgetManager, componentName)) {
                TrafficLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 54),
                    StringDecoder.decode(byteArrayOf(), 103)
                )
                return
            }
            try {
                val intent = Intent().apply {
                    action = StringDecoder.decode(byteArrayOf(), 170)
                    setClass(context, SceneReceiver::class.java)
                }

                val broadcast = PendingIntent.getBroadcast(context, 10086,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT)

                val result = appWidgetManager.requestPinAppWidget(componentName, null, broadcast)
                EventTracker.reportEvent("$result")
                TrafficLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 53),
                    StringDecoder.decode(byteArrayOf(), 200) + result
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 构建百分比视图
     */
    fun buildPercentViews(context: Context, percent: Long): RemoteViews? {
        return try {
            val views = RemoteViews(context.packageName, LayoutRes.scenes_widget_speed)

            // 设置文本
            views.setTextViewText(
                IdRes.percent,
                "$percent${StringDecoder.decode(byteArrayOf(), 87)}"
            )

            // 根据百分比设置图标
            val icon = when(percent)
            {
                0.toLong()->{
                    SceneResources.scenes_cir_1
                }

                in 1..9->{
                    SceneResources.scenes_cir_2
                }

                in 10..19->{
                     SceneResources.scenes_cir_3
                }
                in 20..29->{
                    SceneResources.scenes_cir_4
                }

                in 30..39->{
                   SceneResources.scenes_cir_5
                }

                in 40..49->{
                    SceneResources.scenes_cir_6
                }

                in 50..59->{
                     SceneResources.scenes_cir_7
                }
                in 60..69->{
                    SceneResources.scenes_cir_8
                }
                in 70..79->{
                   SceneResources.scenes_cir_9
                }


                in 80..89->{
                    SceneResources.scenes_cir_10
                }

                in 90..99->{
                     SceneResources.scenes_cir_11
                }

                100.toLong()->{
                     SceneResources.scenes_cir_12
                }

                else->SceneResources.scenes_cir_1
            }

            views.setImageViewResource(IdRes.percent_icon, icon)


            // 设置点击事件
            val clickPendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                clickIntent ?: Intent(SceneReceiver.actionPushData)
                    .setClass(context, SceneReceiver::class.java)
                    .also{clickIntent=it},
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setOnClickPendingIntent(IdRes.rootView, clickPendingIntent)

            views
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
