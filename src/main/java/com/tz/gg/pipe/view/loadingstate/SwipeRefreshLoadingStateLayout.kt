/*
 * A swipe-to-refresh container that also carries an empty-state view and an error-state view. The
 * init block reads styled attributes to choose each view's layout, icon and text, wraps each view
 * in a StateViewHolder and routes clicks on either one to onReloadingListener. Measuring and
 * layout let SwipeRefreshLayout go first, then re-measure and re-place just those two views,
 * centred horizontally below the top padding. Each setRefreshing call hides both views, except
 * while onRestoreInstanceState runs, which sets the restoringState flag to keep the refreshing
 * state and the views as they were.
 */
package com.tz.gg.pipe.view.loadingstate

import base.common.ui.widget.ext.view.LifecycleBinder
import base.loading.res.AdPresenter

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import z.hol.loadingstate.LoadingStateLayout

class SwipeRefreshLoadingStateLayout constructor(
    context: Context, attrs: AttributeSet
) : SwipeRefreshLayout(context, attrs) {

    // 状态视图
    var emptyView: StateViewHolder
    var errorView: StateViewHolder
    /**
     * Gets onEmptyReload or onErrorReload depending on which state view was tapped; while it is
     * null, taps do nothing.
     */
    var onReloadingListener: LoadingStateLayout.OnReloadingListener? = null

    // FLAGS
    private var restoringState = false

    /**
     * One shared listener serves both state views and tells them apart by comparing the clicked
     * view with each holder's view.
     */
    private val reloadClickListener: View.OnClickListener

    init {
        // Attributes left unset fall back to the style given by AdPresenter.loadingStateStyle; the
        // array has to stay open until the recycle call below, after every read.
        val a = context.obtainStyledAttributes(
            attrs,
            base.loading.res.R.styleable.SwipeRefreshLoadingStateLayout,
            AdPresenter.loadingStateStyle,
            0
        )
        // Without lsEmptyLayout or lsErrorLayout, both states inflate the same default layout,
        // which still gives two separate view instances.
        val emptyRes = a.getResourceId(
            base.loading.res.R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
            base.loading.res.R.layout.sls__layout_state_view
        )
        val errorRes = a.getResourceId(
            base.loading.res.R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
            base.loading.res.R.layout.sls__layout_state_view
        )
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so this container only supplies layout params through
        // generateLayoutParams(attrs); the view is not added as a child here.
        val emptyLayout: View = inflater.inflate(emptyRes, this, false)
        emptyView = StateViewHolder(emptyLayout)
        val errorLayout: View = inflater.inflate(errorRes, this, false)
        errorView = StateViewHolder(errorLayout)
        reloadClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v) {
                    emptyView.view -> {
                        onReloadingListener?.onEmptyReload()
                    }
                    errorView.view -> {
                        onReloadingListener?.onErrorReload()
                    }
                }
            }
        }
        emptyView.view.setOnClickListener(reloadClickListener)
        errorView.view.setOnClickListener(reloadClickListener)
        var emptyIcon =
            a.getResourceId(base.loading.res.R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        // A resource id of 0 means the attribute is unset, so the layout's own icon is kept; the
        // safe call skips layouts with no android.R.id.icon.
        if (emptyIcon != 0) {
            emptyView.imageView?.setImageResource(emptyIcon)
        }
        val emptyText = a.getText(base.loading.res.R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        // Null or empty text leaves the layout's existing text untouched.
        if (emptyText != null && emptyText.isNotEmpty()) {
            emptyView?.textView?.text = emptyText
        }
        var errorIcon =
            a.getResourceId(base.loading.res.R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (errorIcon != 0) {
            errorView.imageView?.setImageResource(errorIcon)
        }
        val errorText = a.getText(base.loading.res.R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (errorText != null && errorText.isNotEmpty()) {
            errorView?.textView?.text = errorText
        }
        a.recycle()
        // 不保存自身状态
        setSaveEnabled(false)
        // 也不随父视图保存状态
        setSaveFromParentEnabled(false)

        // Both state views start hidden, and any later refresh change hides them again.
        hideStateViews()
    }

    /**
     * 检查[LayoutParams]类型是否支持
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Only this class's own params pass, so params of any other class go through
        // generateLayoutParams(p) and get wrapped.
        return p != null && p is SwipeRefreshLoadingStateLayoutParams
    }

    /**
     * 默认生成[LayoutParams]
     */
    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return SwipeRefreshLoadingStateLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 生成[LayoutParams]
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return SwipeRefreshLoadingStateLayoutParams(context, attrs)
    }

    /**
     * 生成[LayoutParams]
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Wrapping copies only width and height from a foreign params object; the margins start at
        // zero.
        return if (checkLayoutParams(p)) p else SwipeRefreshLoadingStateLayoutParams(p)
    }

    /**
     * 排列状态视图（水平居中）
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The base layout runs first, and the state views are then moved, overriding where it
        // placed them.
        super.onLayout(changed, l, t, r, b)
        val containerWidth = measuredWidth
        val containerHeight = measuredHeight
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView!!.view || child == errorView!!.view) {
                val lp = child.layoutParams as SwipeRefreshLoadingStateLayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                val deltaWidth = containerWidth - childWidth
                // E.g. a container 1080 px wide with a 600 px child gives a delta of 480 and a
                // left of 240, before the left margin is added. A child at least as wide as the
                // container starts at 0.
                val left = if (deltaWidth > 0) deltaWidth / 2 else 0
                val top = paddingTop
                child.layout(
                    left + lp.leftMargin,
                    top + lp.topMargin,
                    left + lp.leftMargin + childWidth,
                    top + lp.topMargin + childHeight
                )
            }
        }
    }

    /**
     * 测量状态视图
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView!!.view || child == errorView!!.view) {
                val lp = child.layoutParams
                // Each view is measured against the container's size minus padding, e.g. 1080 wide
                // with 16 px padding on each side gives 1048; MATCH_PARENT makes that size exact,
                // and any other size makes it an upper bound.
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom,
                        if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                    )
                )
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        // Read before super restores state and re-applied afterwards, so restoring does not change
        // whether the spinner shows; restoringState stops that re-application from hiding the
        // state views.
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        setRefreshing(refreshing)
        restoringState = false
    }

    fun hideStateViews() {
        LifecycleBinder.hide(emptyView.view)
        LifecycleBinder.hide(errorView.view)
    }

    /**
     * Any change outside restoration, to start or to stop, hides the empty and error views, so a
     * caller that wants them shown must show them after calling this.
     */
    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoringState) {
            hideStateViews()
        }
    }

    /**
     * [SwipeRefreshLoadingStateLayout]的[LayoutParams]
     */
    class SwipeRefreshLoadingStateLayoutParams : ViewGroup.MarginLayoutParams {

        constructor(
            context: Context,
            attrs: android.util.AttributeSet
        ) : super(context, attrs)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)

    }

    /**
     * 状态视图（空/错误）的持有者
     */
    class StateViewHolder(view: View) {
        val view: View
        /**
         * Found by android.R.id.text1 and android.R.id.icon; each is null when the inflated layout
         * lacks that id, which is why callers use safe calls.
         */
        var textView: TextView?
        var imageView: ImageView?

        init {
            this.view = view
            // 查找文本与图标视图
            textView = view.findViewById(android.R.id.text1)
            imageView = view.findViewById(android.R.id.icon)
        }

    }

}
