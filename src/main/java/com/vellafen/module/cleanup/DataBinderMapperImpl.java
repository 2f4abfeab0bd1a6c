/*
 * Maps this module's seven data-binding layouts to their binding classes for the AndroidX
 * data-binding runtime. A layout resource id goes through layoutIds to a small index.
 * getDataBinder switches on that index, checks the root view's tag against an expected decoded
 * string and constructs the matching binding. getLayoutId works the other way, from a tag string
 * through TagIdLookup.tagIds to a resource id. collectDependencies gives the runtime the mappers
 * of 28 other modules, so layouts not listed here can be resolved there. Both lookup tables are
 * static and are filled once, in static initializers.
 */
package com.vellafen.module.cleanup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import text.decode.StringDecoder;

import net.qandroidgu.uuctsbanana.R;
import base.App.AppHolder.JsonResponseConsumer.ConsentConfig.AccountInfo;
import base.App.AppHolder.JsonResponseConsumer.ConsentConfig.AppHolder;
import base.App.AppHolder.JsonResponseConsumer.ConsentConfig.AppSizeItemBinding;
import base.App.AppHolder.JsonResponseConsumer.ConsentConfig.ConsentConfig;
import base.App.AppHolder.JsonResponseConsumer.ConsentConfig.DialogHelper;
import base.App.AppHolder.JsonResponseConsumer.ConsentConfig.FeedItemHolder;
import base.App.AppHolder.JsonResponseConsumer.ConsentConfig.JsonResponseConsumer;
import text.decode.StringDecoder;
import text.decode.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1 so that 0, which SparseIntArray.get returns for a missing key, means the
   * layout is not one of this module's. Each constant must stay unique and nonzero.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  // Layout resource id -> index of the binding class to create
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    // Each resource id maps to one index. Adding a layout needs a new constant, an entry here, a
    // switch case and a tagIds entry.
    layoutIds.put(R.layout.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
    layoutIds.put(R.layout.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    layoutIds.put(R.layout.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    layoutIds.put(R.layout.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
    layoutIds.put(R.layout.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
    layoutIds.put(R.layout.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
    layoutIds.put(R.layout.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 matches the number of mappers added below, so the list never has to grow.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bzm.defaultweathercommon.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.base.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: layoutId R.layout.cleanup_fragment_point gives index 2, the view's tag is checked,
   * and a FeedItemHolder is returned. An id not in layoutIds gives 0 and falls through to null,
   * which leaves the layout to other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is read before the switch. So for any known layout, a view with no tag
      // fails with a RuntimeException rather than with a mismatch error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 221));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          // The tag must equal this case's expected decoded string. A different tag means the view
          // was inflated from another layout. The IllegalArgumentException message is then built
          // with the actual tag appended.
          if (!StringDecoder.decode(new byte[]{}, 0).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 243, new StringBuilder(), tag));
          }
          return new JsonResponseConsumer(bindingComponent, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if (!StringDecoder.decode(new byte[]{}, 169).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.buildMessageFor(new byte[]{}, 150, new StringBuilder(), tag));
          }
          return new FeedItemHolder(bindingComponent, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if (!StringDecoder.decode(new byte[]{}, 36).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.buildMessageFor(new byte[]{}, 184, new StringBuilder(), tag));
          }
          return new ConsentConfig(bindingComponent, view);
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if (!StringDecoder.decode(new byte[]{}, 129).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.buildMessageFor(new byte[]{}, 175, new StringBuilder(), tag));
          }
          return new AppSizeItemBinding(bindingComponent, view);
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          if (!StringDecoder.decode(new byte[]{}, 45).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.buildMessageFor(new byte[]{}, 72, new StringBuilder(), tag));
          }
          return new AccountInfo(bindingComponent, view);
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if (!StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.buildMessageFor(new byte[]{}, 116, new StringBuilder(), tag));
          }
          return new AppHolder(bindingComponent, view);
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if (!StringDecoder.decode(new byte[]{}, 126).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.buildMessageFor(new byte[]{}, 92, new StringBuilder(), tag));
          }
          return new DialogHelper(bindingComponent, view);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, since every index in the table has a case
    // that either returns or throws.
    return null;
  }

  // None of this module's layouts binds multiple root views; only the missing tag is reported
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when a tag is present, the method still returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 107));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is also the result for an unknown tag,
    // because the Integer is null-checked before it is unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl.TagIdLookup.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Layout tag -> layout resource id
  public static class TagIdLookup {

    /**
     * Filled once at class load. The keys are decoded strings, and the values are the same seven
     * resource ids that key layoutIds.
     */
    public static final HashMap<String, Integer> tagIds = new HashMap<>(7);

    static {
      tagIds.put(StringDecoder.decode(new byte[]{}, 98), R.layout.cleanup_fragment_app_manager_main);
      tagIds.put(StringDecoder.decode(new byte[]{}, 186), R.layout.cleanup_fragment_point);
      tagIds.put(StringDecoder.decode(new byte[]{}, 216), R.layout.cleanup_fragment_point_tool);
      tagIds.put(StringDecoder.decode(new byte[]{}, 31), R.layout.cleanup_item_app_manager_page_app_size);
      tagIds.put(StringDecoder.decode(new byte[]{}, 25), R.layout.cleanup_item_app_manager_page_install_time);
      tagIds.put(StringDecoder.decode(new byte[]{}, 166), R.layout.cleanup_item_app_manager_page_use_frequency);
      tagIds.put(StringDecoder.decode(new byte[]{}, 62), R.layout.cleanup_item_point);
    }
  }

  /**
   * Returns null for every id, so this mapper supplies no BR-id names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
