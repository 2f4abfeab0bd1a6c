package app.ui.base.ext.context.activity

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.vellafen.baselib.util.asFragmentActivity

/** The FragmentActivity this context is or wraps, if any. */
fun Context.findActivity(): FragmentActivity? = asFragmentActivity()
