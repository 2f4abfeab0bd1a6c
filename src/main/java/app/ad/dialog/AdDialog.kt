/*
 * Shows a full-screen, transparent, undimmed dialog that hosts a banner ad and reports an outcome
 * to a callback when it closes. Callers build it through newInstance or show, passing a Params and
 * a result consumer. createBinding reads Params to toggle the progress view. onViewCreated then
 * makes the window immersive and either hands the ad container to BannerAdLoader or ends at once
 * with result code -2. onDismiss sends one AdStatusRecord to onResult and then clears it, so a
 * later dismiss sends nothing.
 */
package app.ad.dialog

import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import ui.dialog.binding.ButtonDialogFragment
import app.lifecycle.R
import app.lifecycle.databinding.DialogAdBinding
import app.download.model2.ValueConsumer
import app.ad.display.AdStatusRecord
import ad.mediation.AdRequest
import ads.banner.BannerAdLoader
import ads.banner.hostimpl.ViewGroupHost
import app.util2.DebugLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding

class AdDialog : ButtonDialogFragment() {
    companion object {
        /**
         * Assigns params and onResult straight onto the fragment's fields. They must be set before
         * the view is created, because createBinding and onViewCreated both read the lateinit
         * params.
         */
        fun newInstance(
            params: Params,
            callback: ValueConsumer<AdStatusRecord<AdRequest>>
        ): AdDialog {
            val fragment =
                AdDialog()
            fragment.params = params
            fragment.onResult = callback
            return fragment
        }

        /**
         * Wraps the caller's consumer in a lambda so it fits newInstance's consumer type. It only
         * builds the fragment and does not display it.
         */
        fun show(params: Params, callback: ValueConsumer<AdStatusRecord<AdRequest>?>): AdDialog =
            newInstance(params) { callback.accept(it) }
    }


    /**
     * Reading this before newInstance assigns it throws UninitializedPropertyAccessException, and
     * requireParams below reads it with no extra check.
     */
    lateinit var params: Params
    lateinit var binding: DialogAdBinding
    var onResult: ValueConsumer<AdStatusRecord<AdRequest>>? = null
    val requireParams: Params get() = params

    /**
     * Forwards to the base class's submitValue. The only code set here is -2, used when no ad is
     * loaded.
     */
    fun setResultCode(code: Int) = submitValue(code)
    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun getBackgroundDrawable(): Drawable {
        return resources.getDrawable(android.R.color.transparent, null)
    }

    /**
     * Setting dim to 0 keeps the content behind visible, which matches the transparent background
     * drawable.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.setDimAmount(0f)
        return dialog
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogAdBinding.inflate(inflater, container, false)
        if (params.isShowProgress) {
            binding.progressView.visibility = View.VISIBLE
        } else {
            binding.progressView.visibility = View.GONE
        }
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val decorView = window.decorView
                // Lays content out behind the status and navigation bars and hides both bars.
                // IMMERSIVE_STICKY lets a swipe show them briefly before they hide again.
                val systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                decorView.systemUiVisibility = systemUiVisibility
                // layoutInDisplayCutoutMode exists only from API 28, so older devices skip this
                // block.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lp = window.attributes
                    // 适配 android 刘海屏
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                        .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window.attributes = lp
                }
            }
        }
        val adId = params.adId
        val randomAdId = params.isRandomAdId
        val tag = StringDecoder.decode(byteArrayOf(), 84)
        val builder = StringBuilder()
        BuilderDecoder.appendDecoded(byteArrayOf(), 45, builder, adId)
        DebugLog.logWarning(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 10)).append(randomAdId).toString())
        // rst is true only when adId is non-empty and either the id is random or removeAd returns
        // true. For example, with a non-random id and removeAd returning false, a preload is
        // started, rst stays false, and the dialog closes with code -2.
        var rst = false
        if (adId.isEmpty()) {
            DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 158), ByteStringDecoder.decode(byteArrayOf(), 251))
            rst = false
        } else {
            if (randomAdId) {
                // random ad ids are requested without checking the loader first
                rst = true
            } else {
                val removed = BannerAdLoader.getInstance().removeAd(adId)
                if (!removed) {
                    DebugLog.logWarning(ByteStringDecoder.decode(byteArrayOf(), 214), StringDecoder.decode(byteArrayOf(), 65))
                    BannerAdLoader.getInstance().preload(adId)
                    rst = false
                } else {
                    rst = true
                }
            }
        }
        if (rst) {
            // The container is wrapped in ViewGroupHost, and this dialog is passed both directly
            // and inside the two handler objects.
            BannerAdLoader.getInstance().loadBannerWithCallbacks(
                adId,
                ViewGroupHost(binding.adContainer),
                this,
                ResetConsumer(this),
                DialogStateHandler(this)
            )
        } else {
            // 中断
            setResultCode(-2)
            // Uses dismissAllowingStateLoss so the dismiss still runs if the fragment state was
            // already saved. This dismissal triggers onDismiss and its callback.
            dismissAllowingStateLoss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER or Gravity.TOP
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The status sent is AdStatus.ERROR whichever way isError is set; only the message string
     * depends on the flag. onResult is nulled afterwards, so a repeated dismiss sends nothing.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        if (onResult != null) {
            val errorStr = if (params.isError) ByteStringDecoder.decode(byteArrayOf(), 68) else StringDecoder.decode(byteArrayOf(), 49)
            onResult!!.accept(
                AdStatusRecord(
                    AdRequest(params.adId),
                    AdStatus.ERROR, errorStr
                )
            )
        }
        onResult = null
    }

    override val defaultHeight: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Adapts a consumer of bare AdStatus values into a consumer of records, forwarding only the
     * record's status and dropping its other fields.
     */
    class Callback2 : ValueConsumer<AdStatusRecord<AdRequest?>> {

        private val delegate: ValueConsumer<AdStatus?>

        constructor(valueConsumer: ValueConsumer<AdStatus?>) {
            delegate = valueConsumer
        }

        override fun accept(adRequest: AdStatusRecord<AdRequest?>) {
            val ad = adRequest
            delegate.accept(ad.status)
        }
    }

    class Params(
        val adId: String,
        val isRandomAdId: Boolean,
        val isPreload: Boolean,
        val isShowProgress: Boolean
    ) {
        var isError: Boolean = false
        // set once the ad is pending: the close button may then end the dialog
        var fetching: Boolean = false
        /**
         * confirmed is simply a read-only view of fetching.
         */
        val confirmed: Boolean get() = fetching

        /**
         * Equality uses only the four constructor values. isError and fetching are ignored, so two
         * Params that differ only in those flags compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            return adId == other.adId && isRandomAdId == other.isRandomAdId &&
                isPreload == other.isPreload && isShowProgress == other.isShowProgress
        }

        /**
         * Folds each flag in as 0 or 1 with a multiplier of 31. With adId hash h and flags true,
         * false, true, the result is ((h*31+1)*31+0)*31+1.
         */
        override fun hashCode(): Int {
            var result = adId.hashCode()
            result = result * 31 + (if (isRandomAdId) 1 else 0)
            result = result * 31 + (if (isPreload) 1 else 0)
            result = result * 31 + (if (isShowProgress) 1 else 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 155)).append(adId)
                .append(ByteStringDecoder.decode(byteArrayOf(), 245)).append(isRandomAdId)
                .append(ByteStringDecoder.decode(byteArrayOf(), 52)).append(isPreload)
                .append(StringDecoder.decode(byteArrayOf(), 165)).append(isShowProgress)
            return BuilderDecoder.appendDecodedToString(byteArrayOf(51), 26, builder)
        }
    }
}
