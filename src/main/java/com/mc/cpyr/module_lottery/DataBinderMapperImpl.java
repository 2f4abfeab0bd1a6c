/*
 * Lets the data-binding runtime create this module's bindings for three layouts. getDataBinder
 * turns a layout resource id into a small local key through layoutIdsByKey, checks the root view's
 * tag against an expected decoded string, and builds the matching binding class. getLayoutId does
 * the reverse lookup from a tag name to a resource id through LotteryLayoutIds.
 * collectDependencies returns the mappers of the other modules, so layouts from those modules are
 * resolved too. Both lookup tables are filled in static initialisers.
 */
package com.mc.cpyr.module_lottery;

import text.decode.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import net.qandroidgu.uuctsbanana.R;
import app.module.play.lottery.binding.JsonResponseConsumer;
import app.module.play.lottery.binding.ConsentConfig;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout that is not listed here.
   */
  private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

  private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  /**
   * Maps an R.layout id to one of the LAYOUT_ constants; the capacity of 3 matches the three
   * entries put below.
   */
  public static final SparseIntArray layoutIdsByKey = new SparseIntArray(3);

  static {
    layoutIdsByKey.put(R.layout.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
    layoutIdsByKey.put(R.layout.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
    layoutIdsByKey.put(R.layout.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.game_lottery_layout_lottery gives 2, which selects the second case; a
    // layout id from another module gives 0, so the method skips to return null.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a binding, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 248));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
          // The tag must equal the expected string exactly; otherwise the exception message
          // carries the actual tag, which shows which layout variant was inflated.
          if(StringDecoder.decode(new byte[]{}, 245).equals(tag)) {
            return new JsonResponseConsumer(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendDecoded(new byte[]{}, 127, new StringBuilder(), tag));
        }
        case  LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
          if(StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new app.module.play.lottery.binding.FeedItemHolder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.composeDecoded(new byte[]{}, 198, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if(StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
            return new ConsentConfig(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.composeDecoded(new byte[]{}, 166, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a view array, only views[0] is checked for a tag; every layout id then falls through to
    // null, so no binding is built from several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 254));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown name both give 0, the same "no layout" value that getDataBinder
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LotteryLayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to layout resource ids.
  public static class LotteryLayoutIds {
    /**
     * Keys are decoded tag names and values are R.layout ids; the capacity of 3 matches the three
     * entries.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(3);

    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 205), R.layout.game_lottery_fragment_dial);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 130), R.layout.game_lottery_layout_lottery);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 194), R.layout.lottery_layout_lottery_foot);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
