/*
 * Resolves Android data-binding requests for two layouts of this module. A layout resource id is
 * mapped through INTERNAL_LAYOUT_IDS to a small internal id. The root view's tag is then checked
 * against the tag expected for that layout, and the matching generated binding class is
 * constructed. Id.tagToLayoutId answers the reverse lookup from a tag to a layout resource id, and
 * collectDependencies lists the mappers of other modules for the data-binding library to consult.
 */
package com.tz.gg.kits;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import text.decode.StringDecoder;

import text.decode.StringDecoder;
import text.decode.StringDecoder;

import net.qandroidgu.uuctsbanana.R;
import core.ui.module.kits.binding.JsonResponseConsumer;
import core.ui.module.kits.binding.TabHomeBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean that the layout does not belong to this mapper.
     */
    private static final int LAYOUT_LAYOUTTABHOME = 1;

    private static final int LAYOUT_ITEMTAB = 2;

    // Maps layout resource ids to the internal ids handled below.
    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_IDS.put(R.layout.kits__layout_tab_home, LAYOUT_LAYOUTTABHOME);
        INTERNAL_LAYOUT_IDS.put(R.layout.kits_item_tab, LAYOUT_ITEMTAB);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.kits_item_tab gives 2 and leads to the LAYOUT_ITEMTAB branch,
        // while any other resource id gives 0, skips the whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout must have a tagged root view, so an untagged view fails here instead
            // of returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[] {}, 208));
            }
            // The view's tag has to match the tag expected for the layout.
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTTABHOME: {
                    if(StringDecoder.decode(new byte[] {}, 167).equals(tag)) {
                        return new TabHomeBinding(component, view);
                    }
                    // A mismatched tag is rejected with an exception whose message is built with
                    // the actual tag, rather than binding the view to the wrong class.
                    throw new IllegalArgumentException(StringDecoder.decodeInto(new byte[] {}, 127, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMTAB: {
                    if(StringDecoder.decode(new byte[] {}, 222).equals(tag)) {
                        return new JsonResponseConsumer(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeInto(new byte[] {}, 215, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, and for a mapped layout only the
        // first view's tag is checked.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[] {}, 74));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the map lookup, and both null and unknown tags yield 0.
        Integer tmpVal = tag == null ? null : Id.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, and its capacity matches the seven mappers added
        // below.
        final ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    // Layout resource ids keyed by layout tag.
    public static class Id {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(2);

        static {
            tagToLayoutId.put(StringDecoder.decode(new byte[] {}, 191), R.layout.kits__layout_tab_home);
            tagToLayoutId.put(StringDecoder.decode(new byte[] {}, 238), R.layout.kits_item_tab);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
