/*
 * Resolves this module's Android data-binding layouts into their binding classes. A static table
 * turns each layout resource id into a small index from 1 to 16. getDataBinder switches on that
 * index, checks the root view's tag against an expected string, then builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout id, through the nested
 * LayoutIdLookup map. collectDependencies supplies the mappers of other modules, and both tables
 * are filled once in static initializers and only read afterwards.
 */
package com.vellafen.module.wifi;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import text.decode.StringDecoder;
import text.decode.StringDecoder;
import text.decode.StringDecoder;

import net.qandroidgu.uuctsbanana.R;

import app.module.wifi.ui.databinding.WifiIncludeBtnBinding;
import app.module.wifi.ui.databinding.WifiFragmentWifiListBinding;
import app.module.wifi.ui.databinding.WifiItemConnectingBinding;
import app.module.wifi.ui.databinding.WifiItemDialogMenuBinding;
import app.module.wifi.ui.databinding.WifiItemDetailBinding;
import app.module.wifi.ui.databinding.WifiItemWifiInfoBinding;
import app.module.wifi.ui.databinding.WifiItemWifiStateBinding;
import app.module.wifi.ui.databinding.WifiItemWifiInfoMoreBinding;
import app.module.wifi.ui.databinding.WifiDialogConnectingBinding;
import com.vellafen.module.wifi.WifiFragmentDetailBinding;
import com.vellafen.module.wifi.WifiViewFloatLotteryBinding;
import com.vellafen.module.wifi.WifiDialogCommonBinding;
import com.vellafen.module.wifi.WifiDialogInputPasswordBinding;
import com.vellafen.module.wifi.WifiViewFloatGoldBinding;
import com.vellafen.module.wifi.WifiDialogMenuBinding;
import com.vellafen.module.wifi.WifiViewFloatLotteryWheelBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask this class for
 * bindings by layout id and by tag. An instance holds no state of its own, and every lookup reads
 * one of the two static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal indexes run from 1 to 16 and are all positive, so the "> 0" test in getDataBinder
   * separates a known layout from the 0 that SparseIntArray returns for an id it was never given.
   * Adding a layout needs a new constant, a put in the static block and a new switch case, all
   * using the same number.
   */
  private static final int LAYOUT_WIFIDIALOGCOMMON = 1;

  private static final int LAYOUT_WIFIDIALOGCONNECTING = 2;

  private static final int LAYOUT_WIFIDIALOGINPUTPASSWORD = 3;

  private static final int LAYOUT_WIFIDIALOGMENU = 4;

  private static final int LAYOUT_WIFIFRAGMENTDETAIL = 5;

  private static final int LAYOUT_WIFIFRAGMENTWIFILIST = 6;

  private static final int LAYOUT_WIFIINCLUDEBTN = 7;

  private static final int LAYOUT_WIFIITEMCONNECTING = 8;

  private static final int LAYOUT_WIFIITEMDETAIL = 9;

  private static final int LAYOUT_WIFIITEMDIALOGMENU = 10;

  private static final int LAYOUT_WIFIITEMWIFIINFO = 11;

  private static final int LAYOUT_WIFIITEMWIFIINFOMORE = 12;

  private static final int LAYOUT_WIFIITEMWIFISTATE = 13;

  private static final int LAYOUT_WIFIVIEWFLOATGOLD = 14;

  private static final int LAYOUT_WIFIVIEWFLOATLOTTERY = 15;

  private static final int LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL = 16;

  // Maps layout resource ids to the internal binding index used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Runs once when the class loads, and each line links one layout resource id to its index. A
    // layout id not put here yields 0 from get, so both getDataBinder overloads return null for it
    // instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_dialog_common, LAYOUT_WIFIDIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_dialog_connecting, LAYOUT_WIFIDIALOGCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_dialog_input_password, LAYOUT_WIFIDIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_dialog_menu, LAYOUT_WIFIDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_fragment_detail, LAYOUT_WIFIFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_fragment_wifi_list, LAYOUT_WIFIFRAGMENTWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_include_btn, LAYOUT_WIFIINCLUDEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_connecting, LAYOUT_WIFIITEMCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_detail, LAYOUT_WIFIITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_dialog_menu, LAYOUT_WIFIITEMDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_wifi_info, LAYOUT_WIFIITEMWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_wifi_info_more, LAYOUT_WIFIITEMWIFIINFOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_wifi_state, LAYOUT_WIFIITEMWIFISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_view_float_gold, LAYOUT_WIFIVIEWFLOATGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_view_float_lottery, LAYOUT_WIFIVIEWFLOATLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_view_float_lottery_wheel, LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL);
  }

  /**
   * Builds the binding for a layout with a single root view. For example,
   * R.layout.wifi_dialog_menu maps to 4, so the tag is checked against the string expected for
   * case 4 and a WifiDialogMenuBinding wrapping the view is returned. An unknown layout id returns
   * null, while a known id with a missing or non-matching tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so an untagged view fails at once with a
      // RuntimeException whichever known layout it came from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 149));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WIFIDIALOGCOMMON: {
          // equals is called on the expected string rather than on the tag, so a tag of any type
          // is compared without a cast. A tag that does not match throws IllegalArgumentException,
          // whose message is built from a fresh StringBuilder and the tag.
          if (!StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.formatMessage(new byte[]{}, 132, new StringBuilder(), tag));}
          return new WifiDialogCommonBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIDIALOGCONNECTING: {
          if (!StringDecoder.decode(new byte[]{}, 232).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.formatMessage(new byte[]{}, 72, new StringBuilder(), tag));}
          return new WifiDialogConnectingBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIDIALOGINPUTPASSWORD: {
          if (!StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            // Follows the same check as the other cases and uses buildMessage rather than
            // formatMessage for the message. The binding is constructed only after the tag has
            // matched.
            throw new IllegalArgumentException( StringDecoder.buildMessage(new byte[]{}, 106, new StringBuilder(), tag));}
          return new WifiDialogInputPasswordBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIDIALOGMENU: {
          if (!StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.formatMessage(new byte[]{}, 188, new StringBuilder(), tag));}
          return new WifiDialogMenuBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIFRAGMENTDETAIL: {
          if (!StringDecoder.decode(new byte[]{}, 51).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.buildMessage(new byte[]{}, 225, new StringBuilder(), tag));}
          return new WifiFragmentDetailBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIFRAGMENTWIFILIST: {
          if (!StringDecoder.decode(new byte[]{}, 188).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.buildMessage(new byte[]{}, 238, new StringBuilder(), tag));}
          return new WifiFragmentWifiListBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIINCLUDEBTN: {
          if (!StringDecoder.decode(new byte[]{}, 140).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.formatMessage(new byte[]{}, 51, new StringBuilder(), tag));}
          return new WifiIncludeBtnBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIITEMCONNECTING: {
          if (!StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.formatMessage(new byte[]{}, 82, new StringBuilder(), tag));}
          return new WifiItemConnectingBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIITEMDETAIL: {
          if (!StringDecoder.decode(new byte[]{}, 119).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.formatMessage(new byte[]{}, 46, new StringBuilder(), tag));}
          return new WifiItemDetailBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIITEMDIALOGMENU: {
          if (!StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.buildMessage(new byte[]{}, 122, new StringBuilder(), tag));}
          return new WifiItemDialogMenuBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIITEMWIFIINFO: {
          if (!StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.formatMessage(new byte[]{}, 91, new StringBuilder(), tag));}
          return new WifiItemWifiInfoBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIITEMWIFIINFOMORE: {
          if (!StringDecoder.decode(new byte[]{}, 23).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.formatMessage(new byte[]{}, 113, new StringBuilder(), tag));}
          return new WifiItemWifiInfoMoreBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIITEMWIFISTATE: {
          if (!StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.formatMessage(new byte[]{}, 225, new StringBuilder(), tag));}
          return new WifiItemWifiStateBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIVIEWFLOATGOLD: {
          if (!StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.formatMessage(new byte[]{}, 12, new StringBuilder(), tag));}
          return new WifiViewFloatGoldBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIVIEWFLOATLOTTERY: {
          if (!StringDecoder.decode(new byte[]{}, 224).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.buildMessage(new byte[]{}, 19, new StringBuilder(), tag));}
          return new WifiViewFloatLotteryBinding(bindingComponent, view);
        }
        case  LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL: {
          if (!StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            throw new IllegalArgumentException( StringDecoder.buildMessage(new byte[]{}, 125, new StringBuilder(), tag));}
          return new WifiViewFloatLotteryWheelBinding(bindingComponent, view);
        }
        // This empty default is reached only if the lookup gave a positive index that has no case
        // here. Control then leaves the switch and the method returns null.
        default: {
        }
      }
    }
    // A null result tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  /**
   * This overload handles layouts whose root is several views. A null or empty array returns null
   * at once. Otherwise only views[0] is inspected, and a known layout id whose first view has no
   * tag throws a RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 67));
      }
    }
    // No case here builds a binding from a view array, so every call that does not throw ends with
    // null, whether the layout id is known or not.
    return null;
  }

  /**
   * Converts a tag string to a layout resource id through LayoutIdLookup. A null tag and a name
   * missing from the map both give 0, which signals that no layout matched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 and cannot
    // cause a NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper instance per dependent module in the
   * order they are added. The initial capacity of 30 equals the number of add calls below, so the
   * list never has to grow while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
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
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.test.calendar.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdLookup {

    /**
     * Filled in the static block below and read by getLayoutId. Because it sits in a nested class,
     * it is built when LayoutIdLookup is first used, not when the outer class loads. Keys are
     * strings from StringDecoder.decode, and values are layout resource ids.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(16);

    static {
      // Each entry pairs a key string with one of the layouts also listed in
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout id found here through getLayoutId can therefore be
      // passed straight to getDataBinder and reach a case of its switch.
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 219), R.layout.wifi_dialog_common);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 56), R.layout.wifi_dialog_connecting);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 30), R.layout.wifi_dialog_input_password);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 102), R.layout.wifi_dialog_menu);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 9), R.layout.wifi_fragment_detail);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 46), R.layout.wifi_fragment_wifi_list);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 184), R.layout.wifi_include_btn);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 180), R.layout.wifi_item_connecting);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 124), R.layout.wifi_item_detail);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 235), R.layout.wifi_item_dialog_menu);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 40), R.layout.wifi_item_wifi_info);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 168), R.layout.wifi_item_wifi_info_more);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 176), R.layout.wifi_item_wifi_state);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 29), R.layout.wifi_view_float_gold);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 96), R.layout.wifi_view_float_lottery);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 30), R.layout.wifi_view_float_lottery_wheel);
    }
  }

  /**
   * This mapper does not translate binding resource ids to names, and it returns null for every id
   * it is given.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
