/*
 * Maps one layout of this module to its generated binding class so the data binding framework can
 * build a binding for an inflated view. getLayoutId turns a tag name into a resource id through
 * LayoutNames. layoutIds turns that resource id into a local index, and getDataBinder switches on
 * the index, checking the root view's tag before building the binding. collectDependencies lists
 * the other mappers the framework may consult for layouts this one does not know.
 */
package com.tz.dln.h5play;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import text.decode.StringDecoder;
import text.decode.StringDecoder;
import text.decode.StringDecoder;

import net.qandroidgu.uuctsbanana.R;
import app.module.h5play.res.binding.JsonResponseConsumer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_DRAWEP = 1;

  // Maps layout resource ids to the local binder index
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.layout_h5_draw_ep, LAYOUT_DRAWEP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below; the list is rebuilt on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For R.layout.layout_h5_draw_ep this yields 1; any other id yields 0 and falls through to
    // null, so another mapper can answer.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is treated as an error rather than a miss, so the caller
        // gets an exception instead of null.
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 240));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DRAWEP: {
          // The tag must equal the decoded string exactly; any other tag fails with the tag
          // appended to the message.
          if(StringDecoder.decode(new byte[] {}, 44).equals(tag)) {
            return new JsonResponseConsumer(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decodeAndAppend(new byte[] {}, 121, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The multi-root variant builds no binding here; for a known layout it only checks the first
    // view's tag, and otherwise returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 115));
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
    // An unknown name gives 0, the same not-found value used by layoutIds.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to layout resource ids
  public static class LayoutNames {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(1);

    static {
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 26), R.layout.layout_h5_draw_ep);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, since this mapper keeps no id-to-name table.
    return null;
  }
}
