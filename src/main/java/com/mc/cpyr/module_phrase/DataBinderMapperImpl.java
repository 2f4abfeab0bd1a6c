/*
 * Lets the data-binding runtime create the binding for this module's single phrase layout.
 * getDataBinder maps the layout resource id through layoutIdsByKey, checks the root view's tag
 * against an expected decoded string, and builds PhraseFragmentBinding. getLayoutId resolves a tag
 * name through PhraseLayoutIds, and collectDependencies returns the mappers of the other modules.
 */
package com.mc.cpyr.module_phrase;

import text.decode.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import net.qandroidgu.uuctsbanana.R;
import app.module.play.phrase.binding.PhraseFragmentBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The key is 1, not 0, because SparseIntArray.get returns 0 for ids that were never put.
   */
  private static final int LAYOUT_GAMEPHRASEFRAGMENTPHRASE = 1;

  public static final SparseIntArray layoutIdsByKey = new SparseIntArray(1);

  static {
    layoutIdsByKey.put(R.layout.game_phrase_fragment_phrase, LAYOUT_GAMEPHRASEFRAGMENTPHRASE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The sixteen mappers added below match the initial capacity.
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
    // Any layout id other than R.layout.game_phrase_fragment_phrase gives 0, and the method
    // returns null.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 61));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMEPHRASEFRAGMENTPHRASE: {
          // On a mismatch the thrown message includes the actual tag, which exposes the wrong
          // layout variant.
          if(StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
            return new PhraseFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendDecoded(new byte[]{}, 89, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is checked for a tag; after that check this overload returns null for every
    // layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 94));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown name both map to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PhraseLayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to layout resource ids.
  public static class PhraseLayoutIds {
    /**
     * Holds one decoded tag name mapped to its R.layout id, filled when the class loads.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);

    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 178), R.layout.game_phrase_fragment_phrase);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
