/*
 * Resolves four console layouts of this module to their generated binding classes for the data
 * binding framework. A tag name passes through LayoutNames to a resource id, and layoutIds turns
 * that id into a local index from 1 to 4. getDataBinder switches on that index, requires the root
 * view's tag to match the expected string, and builds the matching binding, so each layout has
 * exactly one binding class. Unknown layouts return null, which lets the framework try the mappers
 * returned by collectDependencies.
 */
package com.tz.gg.appproxy;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import text.decode.StringDecoder;
import text.decode.StringDecoder;
import text.decode.StringDecoder;

import net.qandroidgu.uuctsbanana.R;
import app.module.appproxy.res.binding.JsonResponseConsumer;
import app.module.appproxy.res.binding.ConsentConfig;
import app.module.appproxy.res.binding.ConsoleListBinding;
import app.module.appproxy.res.binding.FeedItemHolder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices run 1 to 4; 0 is reserved because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

  private static final int LAYOUT_PPPITEMCONSOLE = 2;

  private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

  private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

  // Maps layout resource ids to the local binder index
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
    layoutIds.put(R.layout.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
    layoutIds.put(R.layout.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
    layoutIds.put(R.layout.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six dependency mappers added below; a new list is built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example R.layout.ppp_item_console maps to 2 and selects the FeedItemHolder case; an
    // unmapped id gives 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this throws
        // instead of returning null.
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 167));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NQDTLAYOUTCONSOLE: {
          // Each case compares the tag against its own decoded string; a mismatch throws
          // IllegalArgumentException carrying the tag, so a stale or wrong layout version fails
          // loudly.
          if(StringDecoder.decode(new byte[] {}, 160).equals(tag)) {
            return new JsonResponseConsumer(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decodeAndAppend(new byte[] {}, 90, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPITEMCONSOLE: {
          if(StringDecoder.decode(new byte[] {}, 91).equals(tag)) {
            return new FeedItemHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decodeAndAppend(new byte[] {}, 117, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLE: {
          if(StringDecoder.decode(new byte[] {}, 162).equals(tag)) {
            return new ConsentConfig(bindingComponent, view);
          }
          // This case builds its message with decodeWithValue rather than decodeAndAppend, but it
          // still throws IllegalArgumentException on a tag mismatch.
          throw new IllegalArgumentException(StringDecoder.decodeWithValue(new byte[] {}, 66, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLELIST: {
          if(StringDecoder.decode(new byte[] {}, 205).equals(tag)) {
            return new ConsoleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decodeAndAppend(new byte[] {}, 85, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only when the index is 0; every nonzero index in the switch either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // None of these layouts has a multi-root binding, so after the tag check this returns null
    // even for a known layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 157));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNames.nameToLayoutId.get(tag);
    // Unboxing is guarded because HashMap.get returns null for an unknown name; that case maps to
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to layout resource ids
  public static class LayoutNames {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(4);

    static {
      // The four keys must stay in step with the tag strings checked in getDataBinder, or
      // getLayoutId and getDataBinder will disagree about a layout.
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 125), R.layout.nqdt_layout_console);
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 153), R.layout.ppp_item_console);
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 115), R.layout.ppp_layout_console);
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 158), R.layout.ppp_layout_console_list);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id; no BR id table is kept here.
    return null;
  }
}
