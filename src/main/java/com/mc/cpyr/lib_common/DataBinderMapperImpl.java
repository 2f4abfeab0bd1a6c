/*
 * Maps the shared library's layout resource IDs to the data binding classes that bind them, so
 * inflated views can be wrapped in the right ViewDataBinding. A layout ID goes first through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small local number from 1 to 27. getDataBinder
 * then switches on that number, checks the root view's tag against an expected string, and builds
 * the matching binding. LayoutIdLookup answers the reverse question, from a tag string to a layout
 * ID, for getLayoutId. collectDependencies lists the mappers of the other modules, so that layouts
 * this class does not know can be resolved elsewhere.
 */
package com.mc.cpyr.lib_common;

import net.qandroidgu.uuctsbanana.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import text.decode.StringDecoder;

import text.decode.StringDecoder;
import text.decode.StringDecoder;

import app.common.module.ui.databinding.LibcommonFragmentLotteryRedPacketSucBinding;
import app.common.module.ui.databinding.DialogHelper;
import app.common.module.ui.databinding.AppHolder;
import app.common.module.ui.databinding.LibcommonFragmentOpenRedPacketBinding;
import app.common.module.ui.databinding.SuspendFunction2;
import app.common.module.ui.databinding.LibcommonIntroGuideDialogBinding;
import app.common.module.ui.databinding.AppComponent;
import app.common.module.ui.databinding.RouteService;
import app.common.module.ui.databinding.LibcommonDialogUnRedPacketBinding;
import app.common.module.ui.databinding.LibcommonFragmentLotteryRedPacketBinding;
import app.common.module.ui.databinding.ClickListener;
import app.common.module.ui.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding;
import app.common.module.ui.databinding.AccountInfo;
import app.common.module.ui.databinding.ServiceLocator;
import app.common.module.ui.databinding.LibcommonViewDialogPageTemplateBinding;
import app.common.module.ui.databinding.JsonResponseConsumer;
import app.common.module.ui.databinding.ConsentConfig;
import app.common.module.ui.databinding.LibcommonViewToolbarBinding;
import app.common.module.ui.databinding.CleanFragmentHost;
import app.common.module.ui.databinding.Logs;
import app.common.module.ui.databinding.AdDetailHost;
import app.common.module.ui.databinding.LibcommonDialogAwardRedPacketBinding;
import app.common.module.ui.databinding.LibcommonViewUserWalletBinding;
import app.common.module.ui.databinding.LibcommonFragmentDialSucDialogBinding;
import app.common.module.ui.databinding.SelectionState;
import app.common.module.ui.databinding.LibcommonRenderInnerNativeBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module's layouts, registered alongside the mappers returned by
 * collectDependencies. All state is static and filled once in static initialisers, so instances
 * carry no fields and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "not one of this module's layouts". Each constant must stay unique and must match
   * exactly one case label in getDataBinder.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;
	/**
	 * Same scheme as the neighbouring constants: the number is only a switch key and is never
	 * exposed outside this class.
	 */
	private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;
  /**
   * Translates resource IDs into the local numbers above. The initial capacity of 27 matches the
   * number of put calls in the static block, so the array does not have to grow while it is
   * filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one R.layout ID with its local constant. A layout that is added here but has
    // no case in getDataBinder would pass the "> 0" check and then fall through the switch to the
    // null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * Returns the data binding mappers of the other libraries and modules. A layout this mapper does
   * not recognise can then be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 equals the number of add calls below. A fresh ArrayList is built on every call,
    // so callers get their own list.
    ArrayList<DataBinderMapper> result = new ArrayList<>(14);
    // Base adapters mapper from the androidx data binding library; it comes first, ahead of the
    // module mappers that follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Creates the binding for a single inflated root view. The path is layout ID, then local number,
   * then tag check, then constructor. It returns null when the layout does not belong to this
   * module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0. For example, a layout from another module gives 0 and skips straight
    // to the final null. R.layout.libcommon_view_toolbar gives 26 and reaches the
    // LAYOUT_LIBCOMMONVIEWTOOLBAR case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get the tag checks. Every other ID returns null without touching the
    // view, so a non-null view is needed only on this path.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which variant of the layout was inflated. It is read once
      // here and compared in every case below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding class, so this fails
        // hard with a RuntimeException rather than returning null.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 221));
      }
      // Each case follows the same pattern. If the tag equals the expected string, the case
      // returns the binding class shown. Otherwise it throws IllegalArgumentException, with a
      // message built from a StringBuilder and the actual tag. No case falls through to the next
      // one.
      switch(localizedLayoutId) {
        // Uses equals on the decoded string with tag as the argument, so a tag that is not a
        // String simply fails the match and reaches the throw.
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if (StringDecoder.decode(new byte[]{}, 132).equals(tag)) {
            return new JsonResponseConsumer(component, view);
          }
          // Throwing here, rather than returning null, stops another mapper from silently binding
          // a view whose tag does not fit its layout.
          throw new IllegalArgumentException(StringDecoder.appendTagValue(new byte[]{}, 245, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if (StringDecoder.decode(new byte[]{}, 96).equals(tag)) {
            // The class is referenced by its full name here, unlike the imported binding classes
            // in the other cases.
            return new app.common.module.ui.databinding.FeedItemHolder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if (StringDecoder.decode(new byte[]{}, 145).equals(tag)) {
            return new ConsentConfig(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTagValue(new byte[]{}, 152, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if (StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
            return new LibcommonDialogAwardRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTagValue(new byte[]{}, 206, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if (StringDecoder.decode(new byte[]{}, 59).equals(tag)) {
            return new AccountInfo(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 191, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if (StringDecoder.decode(new byte[]{}, 23).equals(tag)) {
            return new AppHolder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if (StringDecoder.decode(new byte[]{}, 30).equals(tag)) {
            return new DialogHelper(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTagValue(new byte[]{}, 14, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if (StringDecoder.decode(new byte[]{}, 133).equals(tag)) {
            return new SuspendFunction2(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if (StringDecoder.decode(new byte[]{}, 193).equals(tag)) {
            return new LibcommonDialogUnRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTagValue(new byte[]{}, 34, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if (StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            return new RouteService(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 9, new StringBuilder(), tag));
        }
        // The returned class name does not have to resemble the layout name. The mapping is fixed
        // only by which constructor the case calls.
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if (StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
            return new ClickListener(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 73, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if (StringDecoder.decode(new byte[]{}, 239).equals(tag)) {
            return new LibcommonFragmentDialSucDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTagValue(new byte[]{}, 165, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if (StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
            return new CleanFragmentHost(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTagValue(new byte[]{}, 209, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if (StringDecoder.decode(new byte[]{}, 135).equals(tag)) {
            return new Logs(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTagValue(new byte[]{}, 216, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if (StringDecoder.decode(new byte[]{}, 244).equals(tag)) {
            return new ServiceLocator(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 217, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if (StringDecoder.decode(new byte[]{}, 161).equals(tag)) {
            return new SelectionState(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTagValue(new byte[]{}, 225, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if (StringDecoder.decode(new byte[]{}, 166).equals(tag)) {
            return new LibcommonFragmentLotteryRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 34, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if (StringDecoder.decode(new byte[]{}, 211).equals(tag)) {
            return new LibcommonFragmentLotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 69, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if (StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
            return new LibcommonFragmentOpenRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTagValue(new byte[]{}, 253, new StringBuilder(), tag));
        }
        // The throw helper varies between appendTag and appendTagValue from case to case. Both
        // receive a fresh StringBuilder and the tag that failed to match.
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if (StringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new LibcommonFragmentPhraseWrongTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTagValue(new byte[]{}, 48, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if (StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new AppComponent(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 236, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if (StringDecoder.decode(new byte[]{}, 111).equals(tag)) {
            return new LibcommonIntroGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 134, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if (StringDecoder.decode(new byte[]{}, 41).equals(tag)) {
            return new AdDetailHost(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if (StringDecoder.decode(new byte[]{}, 111).equals(tag)) {
            return new LibcommonRenderInnerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if (StringDecoder.decode(new byte[]{}, 156).equals(tag)) {
            return new LibcommonViewDialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 197, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if (StringDecoder.decode(new byte[]{}, 133).equals(tag)) {
            return new LibcommonViewToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 163, new StringBuilder(), tag));
        }
        // Last local number, 27, which matches the capacity given to both lookup tables.
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if (StringDecoder.decode(new byte[]{}, 37).equals(tag)) {
            return new LibcommonViewUserWalletBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.appendTag(new byte[]{}, 249, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result tells
    // the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for layouts whose root is made of several views, such as merge layouts; the tag is
   * taken from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same "0 means unknown" rule as the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag raises a
        // RuntimeException.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 149));
      }
    }
    // Every path that does not throw ends here with null, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout ID, backed by LayoutIdLookup.nameToLayoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Resource IDs are non-zero, so 0 reads as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that an absent key, which HashMap.get returns as null,
    // can be told apart before unboxing.
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    // An unknown tag also gives 0, so callers see the same result for null and for unrecognised
    // input.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout table in a nested static class. It is filled the first time the nested
   * class is initialised, which happens on the first getLayoutId call that gets past the null
   * check.
   */
  public static class LayoutIdLookup {
    /**
     * Maps decoded tag strings to R.layout IDs. Capacity 27 matches the number of entries put
     * below. The map is public and mutable, so any code can change what getLayoutId returns.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(27);

    static {
      // Each key is produced by StringDecoder.decode when the class is initialised. If two calls
      // give equal strings, the later put replaces the earlier layout ID for that key.
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 181), R.layout.libcommon_ad_render_banner_native);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 174), R.layout.libcommon_dialog_award);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 100), R.layout.libcommon_dialog_award_double_red_packet);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 135), R.layout.libcommon_dialog_award_red_packet);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 143), R.layout.libcommon_dialog_card_reissue);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 74), R.layout.libcommon_dialog_money_task);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 141), R.layout.libcommon_dialog_more_gold);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 52), R.layout.libcommon_dialog_red_packet);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 82), R.layout.libcommon_dialog_un_red_packet);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 58), R.layout.libcommon_dialog_withdraw_cash);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 213), R.layout.libcommon_fragment_cornucopia_rule_dialog);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 96), R.layout.libcommon_fragment_dial_suc_dialog);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 174), R.layout.libcommon_fragment_game_guide_dialog);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 156), R.layout.libcommon_fragment_gift_big_dialog);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 146), R.layout.libcommon_fragment_header);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 80), R.layout.libcommon_fragment_loading_dialog);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 122), R.layout.libcommon_fragment_lottery_red_packet);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 209), R.layout.libcommon_fragment_lottery_red_packet_suc);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 139), R.layout.libcommon_fragment_open_red_packet);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 85), R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 31), R.layout.libcommon_fragment_stage_dialolg);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 214), R.layout.libcommon_intro_guide_dialog);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 55), R.layout.libcommon_layout_cash_progress);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 137), R.layout.libcommon_render_inner_native);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 205), R.layout.libcommon_view_dialog_page_template);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 11), R.layout.libcommon_view_toolbar);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 255), R.layout.libcommon_view_user_wallet);
    }
  }

  /**
   * Returns null for every localId, so this mapper supplies no names for binding resource IDs.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
