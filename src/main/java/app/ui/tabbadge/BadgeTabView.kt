/*
 * A tab item view that shows an icon, a label and either a number badge or a dot badge. Each
 * setter stores its value in a public field and updates the layout only once the layout exists.
 * onAttachedToWindow inflates the layout once, applies the shared TabStyle text settings, then
 * replays the stored icon, label, selection state and badge.
 */
package app.ui.tabbadge

import app.kits.ui.widget.R
import app.kits.ui.widget.databinding.TabItemBinding
import app.kits.ui.widget.tab.style.TabStyle
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

class BadgeTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, null, defStyle), BadgeTarget {
    /**
     * These fields keep values set before attach so onAttachedToWindow can apply them.
     */
    var mResId = 0
    var mBadgeNumber = 0
    var mBadgeShow = false
    var mName: CharSequence = ""

    // Inflated in onAttachedToWindow; setters before that only store their values.
    private lateinit var binding: TabItemBinding
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard stops a second child from being inflated when the view is attached again.
        if (!::binding.isInitialized) binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)
        // A negative size or a zero colour resource keeps the layout's own value.
        if (TabStyle.textSize >= 0) {
            binding.textView.textSize = TabStyle.textSize
        }
        if (TabStyle.textColorResId != 0) {
            binding.textView.setTextColor(ContextCompat.getColorStateList(context, TabStyle.textColorResId))
        }
        binding.textView.typeface = Typeface.DEFAULT
        binding.imageView.setImageResource(mResId)
        binding.textView.text = mName
        binding.root.isSelected = isSelected
        // A stored positive number wins over the dot flag, so 3 with the dot flag true shows "3".
        if (mBadgeNumber > 0) setBadge(mBadgeNumber) else setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The binding stays initialized, so the next attach reuses it.
        binding.unbind()
    }

    /**
     * The dot is always hidden here; a number of zero or less hides both badges.
     */
    override fun setBadge(badgeNumber: Int) {
        this.mBadgeNumber = badgeNumber
        if (!::binding.isInitialized) {
            return
        }
        binding.badgeView.visibility = GONE
        if (badgeNumber > 0) {
            binding.badgeText.visibility = VISIBLE
            binding.badgeText.text = badgeNumber.toString()
        } else {
            binding.badgeText.visibility = GONE
        }
    }

    /**
     * The number text is always hidden, so the most recent setBadge call decides which badge
     * shows.
     */
    override fun setBadge(badgeShow: Boolean) {
        this.mBadgeShow = badgeShow
        if (!::binding.isInitialized) {
            return
        }
        binding.badgeText.visibility = GONE
        if (badgeShow) {
            binding.badgeView.visibility = VISIBLE
        } else {
            binding.badgeView.visibility = GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) {
            return
        }
        binding.imageView.setImageResource(resId)
    }

    fun setText(name: CharSequence) {
        this.mName = name
        if (!::binding.isInitialized) {
            return
        }
        binding.textView.text = name
    }
}
