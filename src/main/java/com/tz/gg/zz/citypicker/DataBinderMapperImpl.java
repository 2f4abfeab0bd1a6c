/*
 * Data-binding mapper for this module with no layouts of its own: it gives the framework three
 * dependency mappers to consult and otherwise resolves nothing. Both getDataBinder overloads check
 * sLayoutIds first. This class puts no entries in it, so lookups give 0 and they return null
 * before the tag check.
 */
package com.tz.gg.zz.citypicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import text.decode.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray sLayoutIds = new SparseIntArray(0);

  public static class LayoutNameMap {
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The framework also consults these mappers, so layouts from those modules bind through them.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(sLayoutIds.get(layoutId) <= 0) {
      return null;
    }
    if (view.getTag() == null) {
      // Reached only for a registered layout id whose root view has no tag.
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 22));
    }
        return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null instead of failing on views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    if(sLayoutIds.get(layoutId) <= 0) {
      return null;
    }
    if((views[0]).getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 77));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
