/*
 * Shows a dialog-styled fragment whose content comes from a data binding made by the subclass, and
 * reports a typed result through a ReactiveFragmentResultObserver. observe and submitValue both
 * create the observer when it is missing, so whichever runs first creates it and both then use
 * that instance. onCreateContentView stores the binding, a frame callback posted in
 * onActivityCreated later sets its lifecycle owner, and onDestroyView unbinds it. The inner
 * ThemedDialog sizes and decorates its window from the overridable width, height, aspect ratio,
 * gravity and background.
 */
package ui.dialog.binding

import app.progress.scope.ScopeUtil as LazyFactory
import androidx.fragment.app.FragmentManager
import ui.tab.util.DensityUtils as DialogSize
import app.core.lib.ui.base.fragment.ScaffoldFragment
import app.core.lib.ui.base.drawable.shape.CornerBackgroundDrawable
import io.reactivex.rxjava3.core.Observable
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding

/**
 *
 * 使用 databinding 作为填充的弹出窗口
 *
 */
abstract class BindingDialogFragment<T : Any> : ScaffoldFragment() {

    /**
     * When above 0, it replaces defaultHeight with width / aspectRatio: width 900 and ratio 1.5
     * give height 600. It must be set before the dialog's onCreate runs.
     */
    protected var aspectRatio: Float = 0f

    private val backgroundLazy by LazyFactory.create {
        val drawable = CornerBackgroundDrawable(context, Color.WHITE)
        val context = this.context
        // The radius is set only when the fragment has a context at the time the drawable is first
        // read.
        context?.let { drawable.setCornerRadius(DialogSize.dp2px(it, 8).toFloat()) }
        drawable
    }

    /**
     * A negative value leaves the decor view's elevation as the theme sets it.
     */
    private val elevation: Int = -1

    /**
     * 如果你想要使用 [LazyFactory.dpToPx] 可以重写此属性获取
     */
    open val defaultHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

    private var binding: ViewDataBinding? = null

    fun contentBinding() = binding

    private var observer: ReactiveFragmentResultObserver<T>? = null

    fun observe(fragmentManager: FragmentManager, tag: String?): Observable<T> {
        if (observer == null) {
            observer = createObserver()
        }
        // The !! holds because the observer was just created if it was null, and nothing here sets
        // it back to null.
        return observer!!.observer(fragmentManager, tag, this)
    }

    abstract fun createObserver(): ReactiveFragmentResultObserver<T>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    open fun submitValue(value: T) {
        if (observer == null) {
            observer = createObserver()
        }
        // Creates the observer here too, so emit has a target even when observe was never called.
        observer?.emit(value)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Deferring to the next frame sets the binding's lifecycle owner after creation has
        // finished instead of during it.
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before onCreateDialog builds the dialog, for the style
        // to take effect.
        setStyle(1, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ThemedDialog(context, theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.apply {
            this?.let {
                // Unbinding and clearing the owner stop the binding from updating a view that has
                // been destroyed.
                it.unbind()
                it.lifecycleOwner = null
            }
        }
    }

    open fun getDialogWidth(): Int {
        // Screen width minus a 72dp margin; without a context the margin falls back to 72 raw
        // pixels. On a 1080px screen at density 3 this gives 1080 - 216 = 864.
        return DialogSize.screenWidth() - (context?.let { DialogSize.dp2px(it, 72) } ?: 72)
    }

    open fun getGravity(): Int = Gravity.NO_GRAVITY

    open fun getBackgroundDrawable(): Drawable? = backgroundLazy

    open fun onConfigureWindow(window: Window) { // Override to apply other config.
    }

    inner class ThemedDialog(context: Context?, theme: Int) :
        AppCompatDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val window = window
            if (window != null) {
                window.setBackgroundDrawable(getBackgroundDrawable())
                val width = getDialogWidth()
                var height = defaultHeight
                val aspectRatio = aspectRatio
                // Both checks guard the division: a zero ratio would divide by zero, and a
                // negative width such as MATCH_PARENT or WRAP_CONTENT must not be scaled.
                if (aspectRatio > 0 && width > 0) { // If height ratio
                    height = (width / aspectRatio).toInt()
                }
                window.setLayout(width, height)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    window.setClipToOutline(true)
                }
                if (elevation >= 0) {
                    val decorView = window.decorView
                    decorView.elevation = elevation.toFloat()
                }
                // NO_GRAVITY is used to mean no change, so the window keeps its theme gravity
                // unless a subclass overrides getGravity.
                if (getGravity() != Gravity.NO_GRAVITY) {
                    window.setGravity(getGravity())
                }
                // Let subClass can configure other setting.
                onConfigureWindow(window)
            }
        }

        override fun onStart() {
            super.onStart()
            val window = window
            val decorView = window?.decorView
            // Clears the decor view's padding each time the dialog starts, so the content fills
            // the size set in onCreate.
            decorView?.setPadding(0, 0, 0, 0)
        }
    }
}
