/*
 * A ViewPager that is its own page transformer: it scales the centred page up, can fade its
 * neighbours, and advances one page on a repeating timer. The constructor sets the padding, page
 * listener, timer and a fixed-duration scroller. On each scroll frame, transformPage reads
 * pageMargin, animationEnabled, fadeEnabled and fadeFactor. AutoFlipTask reposts itself through
 * the view's message queue until autoPlayEnabled is false or the view is detached.
 */
package com.tz.gg.zz.cardscreen.flipviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import text.decode.StringDecoder;
import app.image.log.Logger;

/**
 * ViewPager that scales and optionally fades the neighbouring pages and
 * flips to the next page automatically.
 */

public class FlipViewPager extends ViewPager implements ViewPager.PageTransformer {
    /**
     * A single runnable is used for every post, so removeCallbacks in onDetachedFromWindow can
     * cancel whichever post is pending.
     */
    public AutoFlipTask autoFlipTask;
    /**
     * Stays zero until transformPage first sees a position strictly between 0 and 1. That position
     * is then subtracted from every later position and also serves as the extra scale of the
     * centred page.
     */
    public float initialOffset = 0.0f;
    /**
     * Padding of the pager in pixels; transformPage pads each page by a third of it and does
     * nothing while it is zero or less.
     */
    public int pageMargin;
    public boolean animationEnabled = true;
    public boolean fadeEnabled = false;
    public float fadeFactor = 0.5f;
    public boolean autoPlayEnabled = true;
    /**
     * Read at each repost, so a change applies from the next flip; the first post in the
     * constructor uses the 6000 ms default.
     */
    public long autoPlayInterval = 6 * 1000;  // ms


    public FlipViewPager(Context context) {
        this(context, null);
    }

    public FlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setPageTransformer(false, this);
        // Besides keeping pages alive, this caps getChildCount, which AutoFlipTask uses as its
        // page count.
        setOffscreenPageLimit(4);
        // 15 dp in pixels, e.g. 45 px at a density of 3.
        pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        setPadding(pageMargin, pageMargin, pageMargin, pageMargin);
        addOnPageChangeListener(new PageChangeListener());
        autoFlipTask = new AutoFlipTask();
        postDelayed(autoFlipTask, autoPlayInterval);
        // Swap ViewPager's scroller for one with a fixed scroll duration.
        try {
            Field mScroller;
            // Replaces a private ViewPager field, found by a decoded name, with the custom
            // scroller; any reflection failure is printed and the default scroller stays.
            mScroller = ViewPager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 226));
            mScroller.setAccessible(true);
            ScrollerWithDuration scroller = new ScrollerWithDuration(context, new LinearInterpolator());
            // Every scroll the pager starts then lasts 500 ms, whatever duration ViewPager asks
            // for.
            scroller.mScrollDuration = 500;
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getItemCount() {
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    @Override
    public void transformPage(View page, float position) {
        if (pageMargin > 0 && animationEnabled) {
            page.setPadding(pageMargin / 3, pageMargin / 3, pageMargin / 3, pageMargin / 3);
            if (initialOffset == 0 && (position > 0 && position < 1)) {
                initialOffset = position;
            }
            // With initialOffset 0.2, position 0.7 gives absPos 0.5 and scale 0.2 * (1 - 0.5) + 1
            // = 1.1, and with fading on, alpha max(0.5, 0.5) = 0.5; absPos 0 gives scale 1.2.
            float  absPos = position - initialOffset;
            float absOffet = Math.abs(absPos);
            // Pages a full page or more away keep whatever scale they last had; only their alpha
            // is set, and only when fading is on.
            if (absPos <= -1.0f || absPos >= 1.0f) {
                if (fadeEnabled) {
                    page.setAlpha(fadeFactor);
                }

            } else if (absPos == 0.0f) {
                page.setScaleX(1 + initialOffset);
                page.setScaleY(1 + initialOffset);
                page.setAlpha(1.0f);
            } else {
                page.setScaleX(initialOffset * (1 - absOffet) + 1);
                page.setScaleY(initialOffset * (1 - absOffet) + 1);
                if (fadeEnabled) {
                    page.setAlpha(Math.max(fadeFactor, (1 - absOffet)));
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoFlipTask);
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    /**
     * Sets, whether fading the left and right views of the FlipViewPager is enabled. Default is
     * disabled.
     *
     * @param enabled
     */
    public void setFadeEnabled(boolean enabled) {
        this.fadeEnabled = enabled;
    }

    /**
     * Sets the fade factor between 0.0f (invisible) and 1.0f (fully visible) of the left and
     * right views of the FlipViewPager. The default is 0.5 (semi transparent).
     *
     * @param fadeFactor Should be a value between 0.0f and 1.0f
     */
    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }
    /**
     * @param marginPixels different from ViewPager: applied as padding on all sides
     */
    @Override
    public void setPageMargin(int marginPixels) {
        // Unlike ViewPager, the margin becomes padding here and feeds the per-page padding in
        // transformPage; 0 turns the transformation off.
        this.pageMargin = marginPixels;
        setPadding(marginPixels, marginPixels, marginPixels, marginPixels);
    }

    public class PageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Once page 1 is selected, the pager stops clipping to its padding, so neighbouring
            // pages show in the padded area.
            if (position == 1) {
                setClipToPadding(false);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


    public class AutoFlipTask implements Runnable {
        @Override
        public void run() {
            Logger.log(StringDecoder.decode(new byte[]{}, 40));
            // With auto-play off, the task returns without reposting, so the loop ends until the
            // task is posted again.
            if (autoPlayEnabled) {
                int cnt = getChildCount();
                if (cnt == 0) {
                    postDelayed(autoFlipTask, autoPlayInterval);
                    return;
                }

                // Wraps to the first page, e.g. item 2 with 3 children gives 0; the count is of
                // attached children, not adapter items.
                int newIndex = (getCurrentItem() + 1) % cnt;
                setCurrentItem(newIndex);
                postDelayed(autoFlipTask, autoPlayInterval);
            }
        }
    }

    /**
     * Both startScroll overloads replace the requested duration with mScrollDuration.
     */
    public class ScrollerWithDuration extends Scroller {
        public int mScrollDuration = 250;

        public ScrollerWithDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mScrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mScrollDuration);
        }
    }
}
