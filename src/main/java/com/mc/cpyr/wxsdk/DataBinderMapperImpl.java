/*
 * Data binding mapper for a module whose layout tables are both empty, so its lookups find
 * nothing. Its only non-empty result is the list of three dependency mappers returned by
 * collectDependencies.
 */
package com.mc.cpyr.wxsdk;

import text.decode.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * No entries are put into this table in this class, so while it stays empty get returns 0 for
   * every id and both getDataBinder methods return null.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(0);

  @Override
    public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 fits the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mappingIndex, View view, int layoutId) {
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] { }, 155));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mappingIndex, View[] views, int layoutId) {
    // Checked first so that views[0] cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] { }, 145));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, and while the map is empty every tag is unknown.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = WxLayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class WxLayoutIdLookup {
    /**
     * This map is created empty, so getLayoutId finds no name while it stays that way.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every BR id.
    return null;
  }
}
