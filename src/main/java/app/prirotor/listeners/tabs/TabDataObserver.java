/*
 * Turns a loaded list of name pairs into the pager's pages and the tab layout's titles, and hides
 * the loading view first on every result. On success with items, it hides the empty view and
 * attaches the fragment's pager adapter the first time only. It then replaces the adapter's items
 * and gives each tab a custom title view. On an empty success or a failure, the empty view appears
 * only if the adapter holds no items yet, so tabs already shown stay visible. Every failure also
 * shows a toast.
 */
package app.prirotor.listeners.tabs;

import androidx.lifecycle.Observer;

import net.qandroidgu.uuctsbanana.R;
import app.news.impl.feed.databinding.ScreenInfo;
import app.ads.cpu.callback.PageAdapterHolder;
import app.view.card.NamePair;
import app.download.model2.Result2;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.Collection;
import java.util.List;

import text.decode.StringDecoder;
import lib.ui.view.text.TextSizeHelper;
import android.view.View;

public final class TabDataObserver implements Observer {
    public final NewsMultiFragment owner;

    public TabDataObserver(NewsMultiFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int showEmpty;
        NewsMultiFragment owner = this.owner;
        Result2 result2 = (Result2) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        ((ScreenInfo) owner.getBinding()).loadingView.setVisibility(View.GONE);
        if (result2.isSuccess()) {
            List<NamePair> list = (List) result2.value;
            boolean isEmpty = true;
            // A null list counts as empty.
            if (!(list == null || list.isEmpty())) {
                isEmpty = false;
            }
            if (isEmpty) {
                // Show the empty view only when no tabs have been loaded yet
                Collection<NamePair> collection = owner.getPagerAdapter().items;
                if (!(collection == null || collection.isEmpty())) {
                    return;
                }
                ((ScreenInfo) owner.getBinding()).emptyInclude.emptyRoot.setVisibility(View.VISIBLE);
                return;
            }
            ((ScreenInfo) owner.getBinding()).emptyInclude.emptyRoot.setVisibility(View.GONE);
            // Later results reuse the attached adapter and only swap its items.
            if (((ScreenInfo) owner.getBinding()).viewPager.getAdapter() == null) {
                ((ScreenInfo) owner.getBinding()).viewPager.setAdapter(owner.getPagerAdapter());
            }
            NewsMultiFragment.NewsPagerAdapter pagerAdapter = owner.getPagerAdapter();
            pagerAdapter.items = list;
            pagerAdapter.notifyDataSetChanged();
            TabLayout tabLayout = ((ScreenInfo) owner.getBinding()).tabLayout;
            // The tab count is read after the adapter is notified, so the loop walks the tabs the
            // layout holds at that moment.
            int tabCount = tabLayout.getTabCount();
            if (tabCount > 0) {
                int index = 0;
                // Visits indices 0 to tabCount - 1. For example, with 3 tabs it handles 0, 1 and
                // 2, and returns when next reaches 3.
                while (true) {
                    int next = index + 1;
                    TabLayout.Tab tab = tabLayout.getTabAt(index);
                    if (tab != null) {
                        List<NamePair> list2 = owner.getPagerAdapter().items;
                        // The same index picks the matching name pair from the adapter items. A
                        // null item list or a null entry leaves that tab unchanged.
                        NamePair item = list2 == null ? null : list2.get(index);
                        if (item != null) {
                            tab.setText(item.key);
                            PageAdapterHolder holder = PageAdapterHolder.downloaderLazy;
                            Context requireContext = owner.requireContext();
                            Context context = requireContext;
                            // Custom tab view with an 18sp title
                            NewsTabView tabView = new NewsTabView(context, null, 0);
                            tabView.setText(item.key);
                            TextSizeHelper textSizeHelper = tabView.textSizeHelper;
                            textSizeHelper.textSize = 18.0F;
                            textSizeHelper.textSizeUnit = 1;
                            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The size applied is the
                            // helper's scale times 18, so a scale of 1.2 gives 21.6.
                            textSizeHelper.textView.setTextSize(1, textSizeHelper.scale * 18.0F);
                            tabView.setTextColor(ContextCompat.getColorStateList(context, R.color.news_color_tab));
                            tab.setCustomView(tabView);
                            // Copies the tab's current selection onto the new view, so the
                            // selected tab picks up its state color from the color list at once.
                            tabView.setSelected(tab.isSelected());
                        }
                    }
                    if (next >= tabCount) {
                        return;
                    }
                    index = next;
                }
            } else {
                return;
            }
        } else {
            Collection<NamePair> collection2 = owner.getPagerAdapter().items;
            // As on an empty success, the empty view is shown only when no tabs have been loaded.
            if (collection2 == null || collection2.isEmpty()) {
                showEmpty = 1;
            } else {
                showEmpty = 0;
            }
            if (showEmpty != 0) {
                ((ScreenInfo) owner.getBinding()).emptyInclude.emptyRoot.setVisibility(View.VISIBLE);
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(owner.requireContext(), StringDecoder.decode(new byte[]{}, 102), 0).show();
        }
    }
}
