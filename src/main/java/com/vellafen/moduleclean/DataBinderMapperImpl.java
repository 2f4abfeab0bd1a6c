/*
 * Connects each data-binding layout of the cleanup screens to its generated binding class, and
 * connects layout tags back to layout resource ids. The static block fills layoutIds, which maps a
 * resource id to a local index from 1 to 21. getDataBinder reads that index, checks the view's tag
 * against a decoded string for that index, and then builds the matching binding or throws.
 * getLayoutId goes the other way through TagLayoutMap.tagLayoutIds. collectDependencies hands the
 * framework a fixed list of other module mappers. Both tables are filled once, in static
 * initializers, so no call order is needed before use.
 */
package com.vellafen.moduleclean;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import text.decode.StringDecoder;

import text.decode.StringDecoder;
import text.decode.StringDecoder;
import net.qandroidgu.uuctsbanana.R;
import app.module.clean.binding.CleanupActivityCyleLorBinding;
import app.module.clean.binding.CleanupDialogNormalBinding;
import app.module.clean.binding.CleanupFragmentDocumentCleanBinding;
import app.module.clean.binding.CleanupFragmentDocumentSortCleanBinding;
import app.module.clean.binding.CleanupFragmentImgCleanBinding;
import app.module.clean.binding.CleanupFragmentCyleLorBinding;
import app.module.clean.binding.CleanupFragmentTencentCleanBinding;
import app.module.clean.binding.CleanupFragmentVideoCleanBinding;
import app.module.clean.binding.CleanupItemChildDocumentBinding;
import app.module.clean.binding.CleanupItemJunkClassifyBinding;
import app.module.clean.binding.CleanupItemMediaCatogryBinding;
import app.module.clean.binding.CleanupItemMediaChildBinding;
import app.module.clean.binding.CleanupItemCyleLorBinding;
import app.module.clean.binding.CleanupItemMenuBinding;
import app.module.clean.binding.CleanupRecommendItemBinding;
import app.module.clean.binding.CleanupSortItemBinding;
import app.module.clean.binding.CleanupSortPopWindowBinding;
import app.module.clean.binding.CleanupTabsBinding;
import app.module.clean.binding.CleanupTencentCleanHeaderBinding;
import app.module.clean.binding.CleanupTxJunkContainerBinding;
import app.module.clean.binding.CleanupTxReconmendBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not registered". Each constant is paired with a binding class only
   * through the switch in getDataBinder, not through its name: this one builds
   * CleanupActivityCyleLorBinding. Adding a layout needs a new unused index, a put in the static
   * block, a switch case and a TagLayoutMap entry.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  // Maps layout resource ids to the local binding indexes used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // Each put links one generated resource id to its local index. The initial capacity of 21
    // given above matches the 21 puts here. Putting the same resource id twice would keep only the
    // later index.
    layoutIds.put(R.layout.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    layoutIds.put(R.layout.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    layoutIds.put(R.layout.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    layoutIds.put(R.layout.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    layoutIds.put(R.layout.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    layoutIds.put(R.layout.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    layoutIds.put(R.layout.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    layoutIds.put(R.layout.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    layoutIds.put(R.layout.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    layoutIds.put(R.layout.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    layoutIds.put(R.layout.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    layoutIds.put(R.layout.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    layoutIds.put(R.layout.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    layoutIds.put(R.layout.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    layoutIds.put(R.layout.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    layoutIds.put(R.layout.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    layoutIds.put(R.layout.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    layoutIds.put(R.layout.cleanup_tabs, LAYOUT_CLEANUPTABS);
    layoutIds.put(R.layout.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    layoutIds.put(R.layout.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    layoutIds.put(R.layout.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  /**
   * A new list is built on every call. Its capacity of 27 matches the 27 mappers added, and the
   * list keeps them in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // Every element is a separate mapper instance from another package. This class keeps no
    // reference to them after returning the list.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.cleanup_tabs gives 18 and selects the LAYOUT_CLEANUPTABS case. A resource
    // id never put into layoutIds gives 0, skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every comparison below. A view without a tag cannot be
      // matched to a layout, so it fails here with a RuntimeException whose message is decoded
      // with key 18, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        String msg = StringDecoder.decode(new byte[]{}, 18);
        throw new RuntimeException(msg);
      }
      // The view tag must match the expected layout tag before binding.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          // equals is called on the decoded string, not on the tag. A tag that is not an equal
          // String just fails the test instead of throwing a ClassCastException. On a mismatch the
          // fresh StringBuilder and the actual tag go to the decoder, and the result becomes the
          // IllegalArgumentException message.
          if(StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
            return new CleanupActivityCyleLorBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithBuilder(new byte[]{}, 188, msg, tag));
        }
        // Every case follows the same shape: compare with one decoded expected tag, return a new
        // binding built from the component and view, or else throw IllegalArgumentException. The
        // key numbers differ per case and are not shared between the match and the error text.
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
            return new CleanupDialogNormalBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithBuilder(new byte[]{}, 156, msg, tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(StringDecoder.decode(new byte[]{}, 219).equals(tag)) {
            return new CleanupFragmentDocumentCleanBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithBuilder(new byte[]{}, 51, msg, tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(StringDecoder.decode(new byte[]{}, 148).equals(tag)) {
            return new CleanupFragmentDocumentSortCleanBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithBuilder(new byte[]{}, 245, msg, tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(StringDecoder.decode(new byte[]{}, 3).equals(tag)) {
            return new CleanupFragmentImgCleanBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          // This case builds its error message with decodeWithTag, not decodeWithBuilder. Both
          // receive the same arguments: bytes, a key, a new StringBuilder and the tag.
          throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 163, msg, tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(StringDecoder.decode(new byte[]{}, 24).equals(tag)) {
            return new CleanupFragmentCyleLorBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithBuilder(new byte[]{}, 160, msg, tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(StringDecoder.decode(new byte[]{}, 254).equals(tag)) {
            return new CleanupFragmentTencentCleanBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 164, msg, tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
            return new CleanupFragmentVideoCleanBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 106, msg, tag));
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(StringDecoder.decode(new byte[]{}, 72).equals(tag)) {
            return new CleanupItemChildDocumentBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithBuilder(new byte[]{}, 164, msg, tag));
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
            return new CleanupItemJunkClassifyBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithBuilder(new byte[]{}, 255, msg, tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(StringDecoder.decode(new byte[]{}, 124).equals(tag)) {
            return new CleanupItemMediaCatogryBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithBuilder(new byte[]{}, 39, msg, tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(StringDecoder.decode(new byte[]{}, 63).equals(tag)) {
            return new CleanupItemMediaChildBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithBuilder(new byte[]{}, 100, msg, tag));
        }
        // LAYOUT_CLEANUPITEMMEDIACLEAN builds CleanupItemCyleLorBinding. Keep this pairing if
        // either name changes, because nothing else ties them together.
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(StringDecoder.decode(new byte[]{}, 181).equals(tag)) {
            return new CleanupItemCyleLorBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 197, msg, tag));
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(StringDecoder.decode(new byte[]{}, 210).equals(tag)) {
            return new CleanupItemMenuBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithBuilder(new byte[]{}, 11, msg, tag));
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(StringDecoder.decode(new byte[]{}, 224).equals(tag)) {
            return new CleanupRecommendItemBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 157, msg, tag));
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if(StringDecoder.decode(new byte[]{}, 31).equals(tag)) {
            return new CleanupSortItemBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 93, msg, tag));
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(StringDecoder.decode(new byte[]{}, 83).equals(tag)) {
            return new CleanupSortPopWindowBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 136, msg, tag));
        }
        case  LAYOUT_CLEANUPTABS: {
          if(StringDecoder.decode(new byte[]{}, 197).equals(tag)) {
            return new CleanupTabsBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 208, msg, tag));
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(StringDecoder.decode(new byte[]{}, 43).equals(tag)) {
            return new CleanupTencentCleanHeaderBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 105, msg, tag));
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(StringDecoder.decode(new byte[]{}, 175).equals(tag)) {
            return new CleanupTxJunkContainerBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 154, msg, tag));
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
            return new CleanupTxReconmendBinding(component, view);
          }
          StringBuilder msg = new StringBuilder();
          throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 46, msg, tag));
        }
      }
    }
    // Reached only when the id is not in layoutIds. Every registered case either returns a binding
    // or throws, so null here means this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the multi-view form, a null or empty array returns null at once, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for ids registered in layoutIds. A missing
    // tag throws a RuntimeException with a message decoded using key 223. Every other path,
    // registered or not, ends in null, and no binding is built from a view array.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 223));
      }
    }
    return null;
  }

  /**
   * A null tag gives 0 without touching the map. Any tag that is missing from the map also gives
   * 0, the same "not found" value layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The result is checked for null before it is unboxed; returning tmpVal directly would throw a
    // NullPointerException for an unknown tag.
    Integer tmpVal = TagLayoutMap.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Being a static nested class, TagLayoutMap fills its map on first use, which here is the first
   * getLayoutId call, not when the outer class loads.
   */
  public static class TagLayoutMap {

    /**
     * The keys are decoded tag strings and the values are generated layout resource ids. The
     * capacity of 21 matches the number of puts below.
     */
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(21);

    static {
      // HashMap.put replaces the value of an existing key. If two entries decode to equal strings,
      // the later line decides the layout returned, and the map holds fewer than 21 entries.
      // Reordering these lines can therefore change what getLayoutId returns.
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 80), R.layout.cleanup_activity_media_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 147), R.layout.cleanup_dialog_normal);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 147), R.layout.cleanup_fragment_document_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 38), R.layout.cleanup_fragment_document_sort_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 82), R.layout.cleanup_fragment_img_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 198), R.layout.cleanup_fragment_media_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 208), R.layout.cleanup_fragment_tencent_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 132), R.layout.cleanup_fragment_video_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 198), R.layout.cleanup_item_child_document);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 121), R.layout.cleanup_item_junk_classify);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 85), R.layout.cleanup_item_media_catogry);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 177), R.layout.cleanup_item_media_child);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 86), R.layout.cleanup_item_media_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 98), R.layout.cleanup_item_menu);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 157), R.layout.cleanup_recommend_item);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 121), R.layout.cleanup_sort_item);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 140), R.layout.cleanup_sort_pop_window);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 125), R.layout.cleanup_tabs);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 61), R.layout.cleanup_tencent_clean_header);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 143), R.layout.cleanup_tx_junk_container);
      // The last put runs before any lookup can see the map, because class initialization finishes
      // before getLayoutId reads tagLayoutIds.
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 15), R.layout.cleanup_tx_reconmend);
    }
  }

  /**
   * Every BR id, including 0 and negatives, maps to null; this mapper resolves no binding variable
   * names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
