/*
 * Scales the size of TextViews under an attached view by the shared factor from ScaleState. attach
 * records each TextView's pixel size as its base and applies the current scale at once. It then
 * registers an attach-state listener that subscribes scaleObserver while the view is attached.
 * Each new scale sets base times scale and notifies listener once per view and once at the end.
 */
package app.feature.common.support.text

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.link.scale.ScaleState
import java.lang.ref.WeakReference

/** 文本缩放。 */
class TextScaler {

    var scale = 1f
    val baseSizes = LinkedHashMap<View, Float>()
    /**
     * Only collectTextViews raises depth, so later attach calls skip rescanning and never record
     * TextViews added afterwards.
     */
    var depth = 0
    var listener: Listener? = null
    var attachListener: AttachListener? = null

    /**
     * Equal values are skipped, so a first attach at scale 1 changes nothing; a 40px base at 1.5
     * becomes 60px.
     */
    val scaleObserver = Observer<Float> { value ->
        if (scale == value) return@Observer
        scale = value

        baseSizes.entries.forEach { (view, baseSize) ->
            if (view is TextView) {
                val textSize = baseSize * scale
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                listener?.onTextSizeChanged(view, textSize)
            }
        }
        listener?.onScaleApplied()
    }

    fun attach(view: View) {
        // 只在首次附着时记录各 TextView 的原始字号
        if (depth <= 0) {
            collectTextViews(view, false)
        }

        val current = ScaleState.instance.scale.value ?: 1f
        scaleObserver.onChanged(current)

        // Returns for the same view so it gets only one listener; a different view replaces
        // attachListener.
        if (attachListener?.viewRef?.get() == view) return

        attachListener = AttachListener(view).also {
            view.addOnAttachStateChangeListener(it)
            if (view.isAttachedToWindow) {
                it.onViewAttachedToWindow(view)
            }
        }
    }

    fun collectTextViews(view: View, visited: Boolean) {
        if (!visited) depth += 1
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                collectTextViews(view.getChildAt(index), true)
            }
        } else if (view is TextView) {
            // textSize is in pixels, matching COMPLEX_UNIT_PX above, so scaling starts from the
            // real rendered size.
            baseSizes[view] = view.textSize
            view.id
        }
    }

    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef = WeakReference(view)

        override fun onViewAttachedToWindow(view: View) {
            // 能取到 Activity 时随其生命周期观察，否则一直观察到解除附着
            val owner: LifecycleOwner? = when (val context = view.context) {
                is FragmentActivity -> context
                is ContextWrapper -> context.baseContext as? FragmentActivity
                else -> null
            }

            if (owner != null) {
                // A lifecycle-bound observer stops with the activity; observeForever relies on the
                // removal in onViewDetachedFromWindow.
                ScaleState.instance.scale.observe(owner, scaleObserver)
            } else {
                ScaleState.instance.scale.observeForever(scaleObserver)
            }
        }

        override fun onViewDetachedFromWindow(view: View) {
            ScaleState.instance.scale.removeObserver(scaleObserver)
        }
    }

    interface Listener {
        fun onTextSizeChanged(view: TextView, textSize: Float)
        fun onScaleApplied()
    }
}
