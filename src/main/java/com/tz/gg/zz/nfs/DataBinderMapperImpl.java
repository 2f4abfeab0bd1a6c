/*
 * Gives the data binding framework a way to turn a layout resource id and an inflated root view
 * into the binding object for that layout. Two static tables are built when the class loads: one
 * maps layout resource ids to the case numbers 1 to 23, and one maps tag strings back to layout
 * resource ids. getDataBinder looks up the case number, checks the root view's tag against the
 * string that case expects, and constructs the matching binding. getLayoutId does the reverse
 * lookup from a tag, and collectDependencies lists the other modules' mappers, which the framework
 * can consult for layouts this class does not know.
 */
package com.tz.gg.zz.nfs;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import core.ui.app.feed.module.databinding.ScenesTaskBinding;
import core.ui.app.feed.module.databinding.DialogHelper;
import core.ui.app.feed.module.databinding.AppHolder;
import core.ui.app.feed.module.databinding.NewsFeedListBinding;
import core.ui.app.feed.module.databinding.SuspendFunction2;
import core.ui.app.feed.module.databinding.UnlockRedPackBinding;
import core.ui.app.feed.module.databinding.AppComponent;
import core.ui.app.feed.module.databinding.RouteService;
import core.ui.app.feed.module.databinding.MediaVideoBinding;
import core.ui.app.feed.module.databinding.ScenesResultBinding;
import core.ui.app.feed.module.databinding.ClickListener;
import core.ui.app.feed.module.databinding.TabNewsFeedBinding;
import core.ui.app.feed.module.databinding.AccountInfo;
import core.ui.app.feed.module.databinding.ServiceLocator;
import core.ui.app.feed.module.databinding.JsonResponseConsumer;
import core.ui.app.feed.module.databinding.ConsentConfig;
import core.ui.app.feed.module.databinding.CleanFragmentHost;
import core.ui.app.feed.module.databinding.Logs;
import core.ui.app.feed.module.databinding.AdDetailHost;
import core.ui.app.feed.module.databinding.AdContentBinding;
import core.ui.app.feed.module.databinding.ScenesFragmentBinding;
import core.ui.app.feed.module.databinding.SelectionState;
import net.qandroidgu.uuctsbanana.R;

import text.decode.StringDecoder;
import text.decode.StringDecoder;
import text.decode.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in both static tables and in one switch case, so adding or removing a layout
 * means changing all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the index used in getDataBinder.
  public static final SparseIntArray layoutIndexes;

  static  {
    // The capacity of 23 matches the 23 put calls below; a larger count would only make the array
    // grow.
    layoutIndexes = new SparseIntArray(23);
    // The values start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
    // getDataBinder treats 0 as "not our layout".
    layoutIndexes.put(R.layout.cs__layout_ad_cards, 1);
    layoutIndexes.put(R.layout.cs__layout_card_screen, 2);
    layoutIndexes.put(R.layout.ec__layout_empty_screen, 3);
    layoutIndexes.put(R.layout.es_content_ad_view, 4);
    layoutIndexes.put(R.layout.lsc__layout_bat_cha_kl_container, 5);
    layoutIndexes.put(R.layout.lsc__layout_dialog_lockscreen_container, 6);
    layoutIndexes.put(R.layout.nf__ad_tmpl_image_text, 7);
    layoutIndexes.put(R.layout.nf__ad_tmpl_media_p, 8);
    layoutIndexes.put(R.layout.nf__ad_tmpl_media_v, 9);
    layoutIndexes.put(R.layout.nf__inc_news_feed_list, 10);
    layoutIndexes.put(R.layout.nf__layout_tab_news_feed_list, 11);
    layoutIndexes.put(R.layout.nf_fragment_game_push, 12);
    layoutIndexes.put(R.layout.nf_fragment_scenes, 13);
    layoutIndexes.put(R.layout.nf_fragment_scenes_batrry_pre, 14);
    layoutIndexes.put(R.layout.nf_fragment_scenes_clip_pre, 15);
    layoutIndexes.put(R.layout.nf_fragment_scenes_pre, 16);
    layoutIndexes.put(R.layout.nf_fragment_scenes_pre_apk, 17);
    layoutIndexes.put(R.layout.nf_fragment_scenes_pre_app_install, 18);
    layoutIndexes.put(R.layout.nf_fragment_scenes_result, 19);
    layoutIndexes.put(R.layout.nf_fragment_scenes_task, 20);
    layoutIndexes.put(R.layout.ul__layout_unlock_ad_video, 21);
    layoutIndexes.put(R.layout.ul__layout_unlock_red_pack_plus, 22);
    // The last index, 23, must match the last case label in getDataBinder, or that layout would
    // fall through to the null return.
    layoutIndexes.put(R.layout.ul__layout_unlock_temp1, 23);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry is the base adapters mapper from the androidx data binding library; the rest
    // come from other modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields 0 here, because SparseIntArray.get defaults to 0. For example,
    // R.layout.nf__inc_news_feed_list yields 10 and is handled by case 10.
    int localizedLayoutId = layoutIndexes.get((layoutId));
    // The guard skips every layout this mapper did not register, so the method returns null and
    // lets another mapper handle that layout.
    if(localizedLayoutId > 0) {
      // The root view's tag tells which expected variant of the layout was inflated, and each case
      // compares it against its own decoded string.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched to any binding class, so
      // this fails at once instead of reaching the equals checks.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 177));
      }
      // Every case from 1 to 23 either returns a new binding built on bindingComponent and view,
      // or throws, so a registered layout never reaches the final return null.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison calls equals on the decoded string, with the tag as the argument. Since
          // the tag is already known to be non-null here, a tag of another type simply compares
          // unequal.
          if(StringDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new JsonResponseConsumer(bindingComponent, view);
          }
          // A tagged view whose tag does not match the expected string ends here with an
          // IllegalArgumentException, whose message StringDecoder builds from the tag passed in.
          throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decode(new byte[]{}, 9).equals(tag)) {
            // This case names its binding class by its full name instead of an import, but it
            // works the same way as the other cases.
            return new core.ui.app.feed.module.databinding.CardScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 232, new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
            return new ConsentConfig(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  4: {
          if(StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
            return new AdContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 161, new StringBuilder(), tag));
        }
        case  5: {
          if(StringDecoder.decode(new byte[]{}, 213).equals(tag)) {
            return new AccountInfo(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  6: {
          if(StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new AppHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  7: {
          if(StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
            return new DialogHelper(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 66, new StringBuilder(), tag));
        }
        case  8: {
          if(StringDecoder.decode(new byte[]{}, 126).equals(tag)) {
            return new SuspendFunction2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 150, new StringBuilder(), tag));
        }
        case  9: {
          if(StringDecoder.decode(new byte[]{}, 163).equals(tag)) {
            return new MediaVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 171, new StringBuilder(), tag));
        }
        // Trace: layoutId R.layout.nf__inc_news_feed_list maps to 10, so this case runs. A
        // matching tag returns a NewsFeedListBinding; any other non-null tag throws.
        case  10: {
          if(StringDecoder.decode(new byte[]{}, 94).equals(tag)) {
            return new NewsFeedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 228, new StringBuilder(), tag));
        }
        case  11: {
          if(StringDecoder.decode(new byte[]{}, 170).equals(tag)) {
            return new TabNewsFeedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  12: {
          if(StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
            return new RouteService(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 83, new StringBuilder(), tag));
        }
        case  13: {
          if(StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new ScenesFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 33, new StringBuilder(), tag));
        }
        case  14: {
          if(StringDecoder.decode(new byte[]{}, 121).equals(tag)) {
            return new ClickListener(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 11, new StringBuilder(), tag));
        }
        case  15: {
          if(StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new CleanFragmentHost(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 60, new StringBuilder(), tag));
        }
        case  16: {
          if(StringDecoder.decode(new byte[]{}, 125).equals(tag)) {
            return new SelectionState(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 69, new StringBuilder(), tag));
        }
        case  17: {
          if(StringDecoder.decode(new byte[]{}, 253).equals(tag)) {
            return new Logs(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 116, new StringBuilder(), tag));
        }
        case  18: {
          if(StringDecoder.decode(new byte[]{}, 235).equals(tag)) {
            return new ServiceLocator(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  19: {
          if(StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
            return new ScenesResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 157, new StringBuilder(), tag));
        }
        case  20: {
          if(StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
            return new ScenesTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case  21: {
          if(StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
            return new AppComponent(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 149, new StringBuilder(), tag));
        }
        case  22: {
          if(StringDecoder.decode(new byte[]{}, 194).equals(tag)) {
            return new UnlockRedPackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 197, new StringBuilder(), tag));
        }
        case  23: {
          if(StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
            return new AdDetailHost(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.formatMessage(new byte[]{}, 124, new StringBuilder(), tag));
        }
      }
    }
    // Only reached when layoutId is absent from layoutIndexes, because every switch case returns
    // or throws.
    return null;
  }

  /**
   * This overload receives the several root views of one layout, and only the first of them is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early for a null or empty array keeps views[0] below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup uses the same rule as the single-view overload, where 0 means the layout is not
    // registered here.
    int localizedLayoutId = layoutIndexes.get((layoutId));
    if(localizedLayoutId > 0) {
      // The null-tag check mirrors the single-view overload, so a registered layout whose first
      // root view has no tag throws a RuntimeException here as well.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 246));
      }
    }
    // After that check, no binding is constructed for any layout, so for every input that does not
    // throw, this overload returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read. The framework treats 0 as "no layout", the same
    // result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first call to this method loads LayoutIdLookup, which runs its static block and fills
    // layoutIdsByTag.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException. A tag with no entry therefore gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Keys are the decoded tag strings, and values are R.layout ids, the same ids used as keys in
     * layoutIndexes.
     */
    public static final HashMap<String,Integer> layoutIdsByTag;

    static  {
      // HashMap.put replaces the value for a key that is already present, so if two lines below
      // decode to the same string, only the later layout id stays in the map.
      layoutIdsByTag = new HashMap<String,Integer>(23);
      // Each key comes from a StringDecoder.decode call with its own number, and each value is the
      // layout resource id paired with it.
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 34), R.layout.cs__layout_ad_cards);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 95), R.layout.cs__layout_card_screen);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 133), R.layout.ec__layout_empty_screen);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 55), R.layout.es_content_ad_view);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 247), R.layout.lsc__layout_bat_cha_kl_container);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 47), R.layout.lsc__layout_dialog_lockscreen_container);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 108), R.layout.nf__ad_tmpl_image_text);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 150), R.layout.nf__ad_tmpl_media_p);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 170), R.layout.nf__ad_tmpl_media_v);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 10), R.layout.nf__inc_news_feed_list);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 14), R.layout.nf__layout_tab_news_feed_list);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 133), R.layout.nf_fragment_game_push);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 18), R.layout.nf_fragment_scenes);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 101), R.layout.nf_fragment_scenes_batrry_pre);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 255), R.layout.nf_fragment_scenes_clip_pre);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 184), R.layout.nf_fragment_scenes_pre);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 64), R.layout.nf_fragment_scenes_pre_apk);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 152), R.layout.nf_fragment_scenes_pre_app_install);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 213), R.layout.nf_fragment_scenes_result);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 152), R.layout.nf_fragment_scenes_task);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 90), R.layout.ul__layout_unlock_ad_video);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 190), R.layout.ul__layout_unlock_red_pack_plus);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 40), R.layout.ul__layout_unlock_temp1);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper supplies no names for binding resource ids.
    return null;
  }
}
