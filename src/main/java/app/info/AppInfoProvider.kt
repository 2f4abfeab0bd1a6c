/*
 * Supplies the AppInfo values other code reads: the version name and label come from the Android
 * PackageManager, several strings are read from stored preferences through ConsentConfig using
 * decoded keys, and the rest are fixed values. The preference and package lookups take their
 * context from BaseComponent.baseAppComponent, so that component must be ready before those
 * getters run. init only posts a Result2 to ConfigBuilder, and the lifecycle and setter methods do
 * nothing.
 */
package app.info

import text.decode.StringDecoder
import app.base.common.core.util.observable.ObservableValue
import app.base.BaseComponent
import app.storage4.Preferences as ConsentConfig
import text.decode.StringDecoder as ByteStringDecoder
import ads.banner.ConfigBuilder
import app.download.model2.Result2
import app.info2.ActionCallback
import app.info2.AppInfo
import app.info2.FlagChecker

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class AppInfoProvider : AppInfo {
    @JvmField
    val readyState = ObservableValue(false)

    @JvmField
    val flags = NoOpFlags()

    override fun getAppId(): String =
        ConsentConfig.getString(
            BaseComponent.baseAppComponent.context(),
            StringDecoder.decode(byteArrayOf(), 178),
            ""
        )

    override fun getAppKey(): String =
        StringDecoder.decode(byteArrayOf(), 21)

    override fun getAppVersion(): String {
        val context = BaseComponent.baseAppComponent.context()
        val packageName = context.packageName

        // If getPackageInfo throws NameNotFoundException, the trace is printed and an empty string
        // is returned.
        return try {
            val packageManager: PackageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Fixed at -1 instead of being read from PackageInfo as getAppVersion does.
     */
    override fun getVersionCode(): Int = -1

    override fun getAppName(): String {
        val context = BaseComponent.baseAppComponent.context()
        val packageName = context.packageName

        // The inner catch covers only loadLabel; either catch gives an empty string, and toString
        // turns the CharSequence label or the fallback into a String.
        return try {
            val packageManager: PackageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            try {
                val applicationInfo = packageInfo.applicationInfo
                applicationInfo.loadLabel(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }.toString()
    }

    /**
     * Gives the same value as getAppKey; setUserId does not change it.
     */
    override fun getUserId(): String = getAppKey()

    /**
     * The second decoded string is the default when the preference is unset.
     */
    override fun getChannel(): String =
        ConsentConfig.getString(
            BaseComponent.baseAppComponent.context(),
            ByteStringDecoder.decode(byteArrayOf(), 29),
            ByteStringDecoder.decode(byteArrayOf(), 56)
        )

    override fun getToken(): String =
        ConsentConfig.getString(
            BaseComponent.baseAppComponent.context(),
            ByteStringDecoder.decode(byteArrayOf(), 201),
            ""
        )

    override fun getBrand(): String =
        StringDecoder.decode(byteArrayOf(), 165)

    override fun getModel(): String =
        ConsentConfig.getString(
            BaseComponent.baseAppComponent.context(),
            ByteStringDecoder.decode(byteArrayOf(), 254),
            ""
        )

    override fun getOaid(): String = ""

    /**
     * Width, height, density and orientation are constants, not read from the device.
     */
    override fun getWidth(): Int = 4

    override fun getHeight(): Int = 2

    override fun getDensity(): Int = 3

    override fun getRegion(): String = ""

    override fun getOrientation(): Int = 1

    override fun getDeviceId(): String = ""

    override fun getPackageName(): String =
        BaseComponent.baseAppComponent.context().getPackageName()

    override fun getPrivacyStatus(): ObservableValue<Boolean> = readyState

    override fun getSdkConfig(): FlagChecker = flags

    /**
     * The context argument is unused; the result posted carries 1 and a decoded string.
     */
    override fun init(context: Context) {
        ConfigBuilder.getInstance().downloaderLazy.postValue(
            Result2(1, StringDecoder.decode(byteArrayOf(), 149))
        )
    }

    override fun bindActivity(activity: Activity): Unit {
        // No-op
    }

    override fun unbindActivity(activity: Activity): Unit {
        // No-op
    }

    override fun setActivity(activity: Activity): Unit {
        // No-op
    }

    override fun setActionCallback(callback: ActionCallback): Unit {
        // No-op
    }

    override fun setUserId(userId: String): Unit {
        // No-op
    }

    override fun start(): Unit {
        // No-op
    }

    override fun stop(): Unit {
        // No-op
    }
}
