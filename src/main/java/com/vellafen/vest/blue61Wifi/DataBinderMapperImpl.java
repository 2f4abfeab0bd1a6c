/*
 * Maps Android layout resource ids to the binding classes generated for this module, so the
 * androidx data binding framework can build a ViewDataBinding for an inflated view. A static
 * SparseIntArray turns each of ten R.layout ids into a local constant from 1 to 10. getDataBinder
 * switches on that constant, checks the root view's tag against a string from StringDecoder, and
 * constructs the matching binding. getLayoutId works the other way, from a tag string to an
 * R.layout id, through the HashMap in InnerLayoutIdLookup. collectDependencies hands over the
 * mappers of the other modules so that layouts outside this list can be resolved by them.
 */
package com.vellafen.vest.blue61Wifi;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import text.decode.StringDecoder;

import net.qandroidgu.uuctsbanana.R;
import app.main.wifi.ui.databinding.ActivityMainBinding;
import app.main.wifi.ui.databinding.WifiFragmentHomeBinding;
import app.main.wifi.ui.databinding.WifiFragmentWifiHeaderBinding;
import app.main.wifi.ui.databinding.WifiIncludeRedEnvelopeHeaderBinding;
import app.main.wifi.ui.databinding.WifiItemMenuHeaderBinding;
import app.main.wifi.ui.databinding.WifiItemMenuHomeBinding;
import app.main.wifi.ui.databinding.WifiItemMenuHomePlusBinding;
import app.main.wifi.ui.databinding.WifiItemMenuTitleBinding;
import app.main.wifi.ui.databinding.WifiOpenIncludeHeaderBinding;
import app.main.wifi.ui.databinding.WifiToolbarHeaderBinding;
import text.decode.StringDecoder;
import text.decode.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for the ten layouts registered below. Any other id or tag yields null
 * or 0, which leaves the framework free to ask the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_WIFIFRAGMENTHOME = 2;

  private static final int LAYOUT_WIFIFRAGMENTWIFIHEADER = 3;

  private static final int LAYOUT_WIFIINCLUDEREDENVELOPEHEADER = 4;

  private static final int LAYOUT_WIFIITEMMENUHEADER = 5;

  private static final int LAYOUT_WIFIITEMMENUHOME = 6;

  private static final int LAYOUT_WIFIITEMMENUHOMEPLUS = 7;

  private static final int LAYOUT_WIFIITEMMENUTITLE = 8;

  private static final int LAYOUT_WIFIOPENINCLUDEHEADER = 9;

  private static final int LAYOUT_WIFITOOLBARHEADER = 10;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants. It is sized for its ten entries and
   * filled once, when the class loads, by the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_fragment_home, LAYOUT_WIFIFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_fragment_wifi_header, LAYOUT_WIFIFRAGMENTWIFIHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_include_red_envelope_header, LAYOUT_WIFIINCLUDEREDENVELOPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_header, LAYOUT_WIFIITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_home, LAYOUT_WIFIITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_home_plus, LAYOUT_WIFIITEMMENUHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_open_include_header, LAYOUT_WIFIOPENINCLUDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_toolbar_header, LAYOUT_WIFITOOLBARHEADER);
  }

  // Mappers of the modules this app is built from.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 30 matches the thirty mappers added below, so the list never has to grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<>(30);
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
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    result.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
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
   * Builds the binding for a layout that has a single root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a view inflated from R.layout.wifi_item_menu_home looks up 6 and reaches the
    // LAYOUT_WIFIITEMMENUHOME case, which returns a WifiItemMenuHomeBinding if the tag matches.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not in the lookup, and that case goes straight to the final return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every handled layout is recognised by its root view tag. A view with no tag cannot be
      // matched and ends in a RuntimeException whose message StringDecoder builds.
      if(tag == null) {
        throw new RuntimeException(
            StringDecoder.decode(new byte[]{}, 124));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal the string that StringDecoder.decode returns for these arguments.
          // Because equals is called on that string, a tag that is not an equal String simply
          // fails the test instead of throwing.
          if(StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          // A tag that does not match throws IllegalArgumentException, with a message built by
          // StringDecoder's mismatch helper, which is also given the tag.
          throw new IllegalArgumentException(StringDecoder.buildMismatchMessage(new byte[]{}, 174, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIFRAGMENTHOME: {
          if(StringDecoder.decode(new byte[]{}, 174).equals(tag)) {
            return new WifiFragmentHomeBinding(bindingComponent, view);
          }
          // This case and the next two use buildMismatchMessageAlt instead of
          // buildMismatchMessage. Otherwise the whole switch follows the same test-then-throw
          // pattern.
          throw new IllegalArgumentException(StringDecoder.buildMismatchMessageAlt(new byte[]{}, 88, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIFRAGMENTWIFIHEADER: {
          if(StringDecoder.decode(new byte[]{}, 198).equals(tag)) {
            return new WifiFragmentWifiHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.buildMismatchMessageAlt(new byte[]{}, 214, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIINCLUDEREDENVELOPEHEADER: {
          if(StringDecoder.decode(new byte[]{}, 126).equals(tag)) {
            return new WifiIncludeRedEnvelopeHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.buildMismatchMessageAlt(new byte[]{}, 82, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMMENUHEADER: {
          if(StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
            return new WifiItemMenuHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.buildMismatchMessage(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMMENUHOME: {
          if(StringDecoder.decode(new byte[]{}, 200).equals(tag)) {
            return new WifiItemMenuHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.buildMismatchMessage(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMMENUHOMEPLUS: {
          if(StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            return new WifiItemMenuHomePlusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.buildMismatchMessage(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMMENUTITLE: {
          if(StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
            return new WifiItemMenuTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.buildMismatchMessage(new byte[]{}, 0, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIOPENINCLUDEHEADER: {
          if(StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
            return new WifiOpenIncludeHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.buildMismatchMessage(new byte[]{}, 231, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFITOOLBARHEADER: {
          if(StringDecoder.decode(new byte[]{}, 113).equals(tag)) {
            return new WifiToolbarHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.buildMismatchMessage(new byte[]{}, 38, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids missing from the lookup, since every case in the switch either returns
    // or throws.
    return null;
  }

  /**
   * Overload for a binding given as an array of root views. A null or empty array returns null
   * before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a handled layout, a missing tag throws; every other
      // path through this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(
            StringDecoder.decode(new byte[]{}, 25));
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, where a null tag or an unknown one gives
   * 0. For example, the string registered with R.layout.wifi_item_menu_title returns that resource
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the table in a static nested class means it is built when getLayoutId first reads
   * sKeys, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {

    public static final HashMap<String, Integer> sKeys = new HashMap<>(10);

    static {
      // Each key is a string from StringDecoder paired with one of the same ten R.layout ids the
      // outer lookup uses. A repeated key would overwrite the layout stored under it earlier.
      sKeys.put(StringDecoder.decode(new byte[]{}, 201), R.layout.activity_main);
      sKeys.put(StringDecoder.decode(new byte[]{}, 247), R.layout.wifi_fragment_home);
      sKeys.put(StringDecoder.decode(new byte[]{}, 152), R.layout.wifi_fragment_wifi_header);
      sKeys.put(StringDecoder.decode(new byte[]{}, 19), R.layout.wifi_include_red_envelope_header);
      sKeys.put(StringDecoder.decode(new byte[]{}, 133), R.layout.wifi_item_menu_header);
      sKeys.put(StringDecoder.decode(new byte[]{}, 156), R.layout.wifi_item_menu_home);
      sKeys.put(StringDecoder.decode(new byte[]{}, 248), R.layout.wifi_item_menu_home_plus);
      sKeys.put(StringDecoder.decode(new byte[]{}, 48), R.layout.wifi_item_menu_title);
      sKeys.put(StringDecoder.decode(new byte[]{}, 10), R.layout.wifi_open_include_header);
      sKeys.put(StringDecoder.decode(new byte[]{}, 96), R.layout.wifi_toolbar_header);
    }
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
