/*
 * Resolves Android data-binding requests for the four web-view layouts of this module.
 * getDataBinder turns a layout resource id into an internal id through INTERNAL_LAYOUT_IDS and
 * requires the root view to carry a tag. It compares that tag with the one expected for the layout
 * and constructs the matching generated binding. WebViewId.tagToLayoutId maps tags back to layout
 * resource ids for getLayoutId, and collectDependencies names three further mappers for the
 * data-binding library to consult.
 */
package com.tz.gg.pipe;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import text.decode.StringDecoder;

import text.decode.StringDecoder;
import text.decode.StringDecoder;

import net.qandroidgu.uuctsbanana.R;
import core.ui.module.pipe.binding.ActivityToolbarWebBinding;
import core.ui.module.pipe.binding.WebBinding;
import core.ui.module.pipe.binding.WebEmbedBinding;
import core.ui.module.pipe.binding.WebToolbarBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The four internal ids run from 1 to 4 and none is 0, since 0 is what SparseIntArray.get
     * returns for an unmapped resource id.
     */
    private static final int LAYOUT_LAYOUTWEBEMBED = 3;

    private static final int LAYOUT_LAYOUTWEB = 2;

    private static final int LAYOUT_ACTIVITYTOOLBARWEB = 1;

    private static final int LAYOUT_LAYOUTWEBTOOLBAR = 4;

    // Maps layout resource ids to the internal ids handled below.
    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_IDS.put(R.layout.pi__activity_toolbar_web, LAYOUT_ACTIVITYTOOLBARWEB);
        INTERNAL_LAYOUT_IDS.put(R.layout.pi__layout_web, LAYOUT_LAYOUTWEB);
        INTERNAL_LAYOUT_IDS.put(R.layout.pi__layout_web_embed, LAYOUT_LAYOUTWEBEMBED);
        INTERNAL_LAYOUT_IDS.put(R.layout.pi__layout_web_toolbar, LAYOUT_LAYOUTWEBTOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.pi__layout_web_embed yields 3 and selects the WebEmbedBinding
        // case, while a resource id from another module yields 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every mapped layout needs a tagged root view, so an untagged view is rejected before
            // the switch.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[] {}, 125));
            }
            // The view's tag has to match the tag expected for the layout.
            switch(localizedLayoutId) {
                // Each case constructs its binding only when the tag equals the expected string.
                // Any other tag throws IllegalArgumentException, with the actual tag passed into
                // the message.
                case  LAYOUT_ACTIVITYTOOLBARWEB: {
                    if(StringDecoder.decode(new byte[] {}, 253).equals(tag)) {
                        return new ActivityToolbarWebBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeInto(new byte[] {}, 53, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTWEB: {
                    if(StringDecoder.decode(new byte[] {}, 16).equals(tag)) {
                        return new WebBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeInto(new byte[] {}, 32, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTWEBEMBED: {
                    if(StringDecoder.decode(new byte[] {}, 198).equals(tag)) {
                        return new WebEmbedBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeInto(new byte[] {}, 37, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTWEBTOOLBAR: {
                    if(StringDecoder.decode(new byte[] {}, 128).equals(tag)) {
                        return new WebToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeWith(new byte[] {}, 54, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // Only the first view's tag is checked, and only for layouts this mapper knows.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[] {}, 30));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and a tag absent from WebViewId.tagToLayoutId give 0, the value meaning
        // that no layout matches.
        Integer tmpVal = tag == null ? null : WebViewId.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new list of three mapper instances on every call.
        final ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return result;
    }

    // Layout resource ids keyed by layout tag.
    public static class WebViewId {
        /**
         * Holds four tag strings, each paired with one of the same layout resource ids that
         * INTERNAL_LAYOUT_IDS maps above.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(4);

        static {
            tagToLayoutId.put(StringDecoder.decode(new byte[] {}, 244), R.layout.pi__activity_toolbar_web);
            tagToLayoutId.put(StringDecoder.decode(new byte[] {}, 33), R.layout.pi__layout_web);
            tagToLayoutId.put(StringDecoder.decode(new byte[] {}, 87), R.layout.pi__layout_web_embed);
            tagToLayoutId.put(StringDecoder.decode(new byte[] {}, 43), R.layout.pi__layout_web_toolbar);
        }
    }

  /**
   * Every BR id maps to null, so this mapper supplies no variable names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
