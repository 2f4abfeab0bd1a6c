/*
 * Routes Android data binding requests for this module's two scratch layouts to their generated
 * binding classes. A static SparseIntArray turns a layout resource id into a local index of 1 or
 * 2. getDataBinder switches on that index, checks the root view's tag against an expected decoded
 * string, and then constructs the matching binding. getLayoutId works the other way, from a tag
 * name to a resource id through LayoutIdLookup. collectDependencies lists the mappers of other
 * modules, each constructed fresh on every call.
 */
package com.mc.cpyr.module_mirorio;

import text.decode.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import lib.scratch.module.res.databinding.GameScratchFragmentBinding;
import lib.scratch.module.res.databinding.ScratchLayoutBinding;
import net.qandroidgu.uuctsbanana.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are local indices starting at 1, so the 0 that
   * SparseIntArray.get returns for an unknown id means the layout is not handled here.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(2);

  static {
    layoutIdToIndex.put(R.layout.game_scratch_fragment_mirorio, 1);
    layoutIdToIndex.put(R.layout.scratch_layout_mirorio, 2);
  }

  @Override
    public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mappingIndex, View view, int layoutId) {
    // A layout id missing from the table yields 0, which skips the whole block and makes the
    // method return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected with a RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] { }, 94));
      }
      switch(localizedLayoutId) {
        case  1: {
          // A tag that differs from the expected string raises an IllegalArgumentException whose
          // message is built from the actual tag.
          if (!StringDecoder.decode(new byte[] { }, 205).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.build(new byte[] { }, 89, new StringBuilder(), tag));
                  }
          return new GameScratchFragmentBinding(mappingIndex, view);
        }
        case  2: {
          if (!StringDecoder.decode(new byte[] { }, 182).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.build(new byte[] { }, 61, new StringBuilder(), tag));
                  }
          return new ScratchLayoutBinding(mappingIndex, view);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mappingIndex, View[] views, int layoutId) {
    // This check comes before the lookup so that views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only the first view's tag is checked, and every path that does not throw ends in null, so
    // this overload never builds a binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] { }, 217));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown name gives, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for absent names, and unboxing that null would throw a
    // NullPointerException, so it is turned into 0 first.
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(2);

    static {
      nameToLayoutId.put(StringDecoder.decode(new byte[] { }, 240), R.layout.game_scratch_fragment_mirorio);
      nameToLayoutId.put(StringDecoder.decode(new byte[] { }, 205), R.layout.scratch_layout_mirorio);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are mapped to names here, so every id gives null.
    return null;
  }
}
