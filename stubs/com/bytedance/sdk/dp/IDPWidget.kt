// Stand-in for the DP content SDK's widget (com.bytedance.sdk.dp.IDPWidget): its fragment is a plain placeholder, no content.
package com.bytedance.sdk.dp

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class IDPWidget {
    private val page by lazy { PlaceholderFragment() }

    fun getFragment(): Fragment = page

    class PlaceholderFragment : Fragment() {
        /**
         * A fixed "Content" label on dark grey, where the SDK's widget fragment shows its loaded
         * feed.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                text = "Content"
                gravity = Gravity.CENTER
                setBackgroundColor(Color.DKGRAY)
                setTextColor(Color.WHITE)
            }
    }
}
