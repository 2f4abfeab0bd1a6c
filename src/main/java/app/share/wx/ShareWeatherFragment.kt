/*
 * Shows a full-screen dialog with a weather share card whose texts come from the arguments, whose
 * city comes from the repository's current weather, and which carries a QR code generated with
 * zxing. Each of the three buttons calls clickShareWx with its own type code. That call draws the
 * card layout into a bitmap, saves it on an IO thread, and hands the result, the type and a
 * WXManager to JsonResponseConsumer on the main thread. The activity-scoped ShareViewModel's
 * shareState is set to Loading when a share starts and to Success on each resume. createView must
 * run before clickShareWx, because clickShareWx reads mBinding.
 */
package app.share.wx

import com.weather.app.core.data.model.weather.bean.WeatherInfo
import com.weather.app.core.data.repository.WeatherRepository
import com.weather.app.core.main.R
import com.weather.app.core.main.databinding.FragmentShareWeatherBinding
import com.weather.app.core.main.model.Anchor
import com.weather.app.core.main.ui.viewmodel.AdPresenter
import com.weather.app.core.main.ui.viewmodel.ShareViewModel
import com.weather.app.core.main.ui.viewmodel.ShareWeatherViewModel
import app.base.BaseComponent as App
import com.weather.lib.base.common.app.BaseDialogFragment
import app.base.ui.data.Resource
import com.toolkit.image.io.SaveBitmapCallable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.mc.cpyr.wxsdk.WXManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.Hashtable

class ShareWeatherFragment(wrap: Anchor = Anchor()) : BaseDialogFragment() {
    // The card's texts travel in the arguments: the system recreates the dialog with its arguments and no Anchor
    init {
        arguments = Bundle().apply { putString("weather", wrap.weather); putString("date", wrap.date) }
    }
    private lateinit var mBinding: FragmentShareWeatherBinding
    /**
     * Rebuilt lazily from the arguments set in init, so it also works after recreation; a missing
     * key yields "".
     */
    private val shareData by lazy { Anchor(requireArguments().getString("weather", ""), requireArguments().getString("date", "")) }

    private val shareViewModel by lazy {
        // Scoped to the activity and built through the AdPresenter factory, so the instance is
        // shared with the host activity rather than owned by this dialog.
        ViewModelProvider(requireActivity(), AdPresenter()).get(ShareWeatherViewModel::class.java)
    }
    private val weatherViewModel by lazy {
        // Activity-scoped so that shareState changes made here are visible to the host activity.
        ViewModelProvider(requireActivity()).get(ShareViewModel::class.java)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentShareWeatherBinding.inflate(inflater, container, false)

        // Converts 69 dp to pixels, rounding to nearest; for example, density 3 gives 69 × 3 + 0.5
        // = 207.5, which becomes 207 px.
        val qrCodeWidth: Int = App.baseAppComponent.context().resources.displayMetrics.density.let { (69 * it + 0.5f).toInt() }
        val qrCodeHeight: Int = App.baseAppComponent.context().resources.displayMetrics.density.let { (69 * it + 0.5f).toInt() }

        val hints: Hashtable<EncodeHintType, String> = Hashtable()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        // "L" is the lowest zxing error-correction level, and a margin of "0" leaves no quiet zone
        // around the code.
        hints[EncodeHintType.ERROR_CORRECTION] = "L"
        hints[EncodeHintType.MARGIN] = "0"

        var qrCodeBitmap: Bitmap? = null
        if (qrCodeWidth >= 0 && qrCodeHeight >= 0) try {
            val bitMatrix: BitMatrix = QRCodeWriter().encode("https://weather.example/share/FineWeather.html", BarcodeFormat.QR_CODE, qrCodeWidth, qrCodeHeight, hints)
            // Paint the QR code pixel by pixel: black for set modules, white otherwise
            val pixels = IntArray(qrCodeWidth * qrCodeHeight)
            for (y in 0 until qrCodeHeight) {
                for (x in 0 until qrCodeWidth) {
                    pixels[y * qrCodeWidth + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            qrCodeBitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888)
            qrCodeBitmap.setPixels(pixels, 0, qrCodeWidth, 0, 0, qrCodeWidth, qrCodeHeight)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        qrCodeBitmap?.let {
            mBinding.ivShareQrcode.setImageBitmap(it)
        }

        mBinding.tvShareWechat.setOnClickListener {
            clickShareWx(this, 1)
        }
        mBinding.tvShareMoments.setOnClickListener {
            clickShareWx(this, 2)
        }
        mBinding.tvShareFavorite.setOnClickListener {
            clickShareWx(this, 3)
        }

        // The card binds the argument texts, and the city name is read once here without observing
        // later updates.
        mBinding.setWrap(shareData)
        val weatherResource = WeatherRepository.weatherLiveData.value
        // A null resource, a null data value or a null or empty cityName all bind "".
        mBinding.setCityName((weatherResource?.data as WeatherInfo?)?.cityName.let { if (it.isNullOrEmpty()) "" else it })

        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogFullScreen
        )
        val window: Window? = activity?.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and replaces the Loading state that clickShareWx sets when a share
        // starts.
        weatherViewModel.shareState.value = Resource.Success("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Renders the share card into a bitmap, saves it off the main thread and hands it to WeChat sharing
        fun clickShareWx(o: ShareWeatherFragment, type: Int) {
            // The state is set to Loading before any drawing or saving, on the calling (main)
            // thread.
            o.weatherViewModel.shareState.value = Resource.Loading("")

            val manager = WXManager(o.requireContext(), o)

            // Uses the layout's current size, so the layout must already be measured; a zero width
            // or height makes createBitmap throw.
            val bm = Bitmap.createBitmap(o.mBinding.clShareLayout.width, o.mBinding.clShareLayout.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bm)
            o.mBinding.clShareLayout.draw(canvas)
            // The path is fixed, so each share overwrites the same file in the app's internal
            // files directory.
            val path = o.requireContext().filesDir.absolutePath + File.separator + "share.jpg"

            // Saving runs on the IO scheduler, and the consumer receives the result on the main
            // thread together with the button's type and the manager.
            Observable.fromCallable(SaveBitmapCallable(path, bm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(JsonResponseConsumer<Any>(type, manager))
        }
    }
}
