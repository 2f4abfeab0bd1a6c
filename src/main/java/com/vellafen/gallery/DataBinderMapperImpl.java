/*
 * Resolves Android data binding classes for this module's thirteen layouts and links the mappers
 * of other modules. A static table turns each layout resource id into an index from 1 to 13. The
 * single-view getDataBinder looks up that index, checks the root view's tag against a string from
 * StringDecoder.decode, and builds the matching binding class, or throws if the tag does not
 * match. getLayoutId goes the other way, from a name string to a layout id, through the nested
 * LayoutIdLookup table. collectDependencies hands the framework the mappers of the other modules,
 * so their layouts resolve through their own mappers.
 */
package com.vellafen.gallery;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import text.decode.StringDecoder;

import net.qandroidgu.uuctsbanana.R;
import app.gallery.preview.databinding.AccountInfo;
import app.gallery.preview.databinding.ActivityPreviewBinding;
import app.gallery.preview.databinding.AppHolder;
import app.gallery.preview.databinding.CleanFragmentHost;
import app.gallery.preview.databinding.ClickListener;
import app.gallery.preview.databinding.ConsentConfig;
import app.gallery.preview.databinding.DialogAlbumBinding;
import app.gallery.preview.databinding.DialogHelper;
import app.gallery.preview.databinding.GalleryNativeRenderBinding;
import app.gallery.preview.databinding.ItemGalleryPreviewBinding;
import app.gallery.preview.databinding.JsonResponseConsumer;
import app.gallery.preview.databinding.RouteService;
import app.gallery.preview.databinding.SuspendFunction2;

import text.decode.StringDecoder;
import text.decode.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding index used by getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
        // "not a layout of this mapper"; getDataBinder depends on this through its i2 <= 0 check.
        // Each index stored here must have a case in the switch of getDataBinder, or a lookup
        // falls through to the final return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_gallery, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_preview, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_recycled, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album_guide, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_recycled_confirm, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_video, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_fragment_recycled, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_gallery_native_render, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_bucket, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery_preview, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_recycled, 13);
    }

    /**
     * A new list of 17 new mapper instances is built on every call. Its capacity of 17 equals the
     * number of add calls, so the list never grows.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(17);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.ext.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.admodule.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.api.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.baselib.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.openlib.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.opensource.DataBinderMapperImpl());
        arrayList.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.kits.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Single-root-view overload. It returns null for layouts that are not in the table, so the
     * caller can look elsewhere. It throws for a known layout whose root view has no tag or a tag
     * that does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent adPresenter, View view, int i) {
        // Example: i = R.layout.cleanupx_dialog_album gives i2 = 4, and case 4 builds
        // DialogAlbumBinding. An id that is not in the table gives 0, so the method returns null
        // before it reads the tag.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        // A null tag cannot match any case below, so it fails here with a RuntimeException instead
        // of reaching the switch. This check runs only after the layout is known to belong to this
        // mapper.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 12));
        }
        // Each case accepts exactly one tag string. Any other tag throws IllegalArgumentException,
        // with a message that buildMessage or buildMessageVariant builds from the rejected tag. To
        // add a layout, you need a put in the static block above, a case here and a matching entry
        // in LayoutIdLookup.
        switch (i2) {
            case 1:
                if (StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
                    return new JsonResponseConsumer(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 155, new StringBuilder(), tag));
            case 2:
                if (StringDecoder.decode(new byte[]{}, 55).equals(tag)) {
                    return new ActivityPreviewBinding(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 189, new StringBuilder(), tag));
            case 3:
                if (StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
                    return new ConsentConfig(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessageVariant(new byte[]{}, 182, new StringBuilder(), tag));
            case 4:
                if (StringDecoder.decode(new byte[]{}, 13).equals(tag)) {
                    return new DialogAlbumBinding(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessageVariant(new byte[]{}, 8, new StringBuilder(), tag));
            case 5:
                if (StringDecoder.decode(new byte[]{}, 133).equals(tag)) {
                    return new AccountInfo(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 200, new StringBuilder(), tag));
            case 6:
                if (StringDecoder.decode(new byte[]{}, 148).equals(tag)) {
                    return new AppHolder(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 125, new StringBuilder(), tag));
            case 7:
                if (StringDecoder.decode(new byte[]{}, 96).equals(tag)) {
                    return new DialogHelper(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessageVariant(new byte[]{}, 221, new StringBuilder(), tag));
            case 8:
                if (StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
                    return new SuspendFunction2(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessageVariant(new byte[]{}, 160, new StringBuilder(), tag));
            case 9:
                if (StringDecoder.decode(new byte[]{}, 27).equals(tag)) {
                    return new GalleryNativeRenderBinding(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 74, new StringBuilder(), tag));
            case 10:
                if (StringDecoder.decode(new byte[]{}, 201).equals(tag)) {
                    return new RouteService(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 127, new StringBuilder(), tag));
            case 11:
                if (StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
                    return new ClickListener(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 99, new StringBuilder(), tag));
            case 12:
                if (StringDecoder.decode(new byte[]{}, 46).equals(tag)) {
                    return new ItemGalleryPreviewBinding(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 241, new StringBuilder(), tag));
            case 13:
                if (StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
                    return new CleanFragmentHost(adPresenter, view);
                }
                throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 164, new StringBuilder(), tag));
        }
        // The table holds only indices 1 to 13, and each has a case that either returns or throws,
        // so this line is reached only if an index without a case is added to the table.
        return null;
    }

    /**
     * Multi-root-view overload. It never builds a binding. It throws only when the array is
     * non-empty, the layout belongs to this mapper and the first view has no tag. A null array, an
     * empty array, an unknown layout or a tagged first view all return null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent adPresenter, View[] viewArr, int i) {
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 10));
        }
        return null;
    }

    /**
     * 0 means "no layout" here: a null name returns it at once, and a name that is not in the map
     * returns it as well.
     */
    @Override
    public int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        // The lookup uses LAYOUT_NAME_TO_ID, which the static initializer of LayoutIdLookup fills
        // when that class is first used, before this get runs.
        Integer num = LayoutIdLookup.LAYOUT_NAME_TO_ID.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutIdLookup {
        /**
         * Holds 13 entries whose values are the same 13 layout ids as INTERNAL_LAYOUT_ID_LOOKUP.
         * Its keys come from StringDecoder.decode, so if two decoded keys were equal, the later
         * put would overwrite the earlier one and leave one layout unreachable by name.
         */
        public static final HashMap<String, Integer> LAYOUT_NAME_TO_ID = new HashMap<>(13);

        static {
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 28), Integer.valueOf(R.layout.cleanupx_activity_gallery));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 109), Integer.valueOf(R.layout.cleanupx_activity_preview));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 43), Integer.valueOf(R.layout.cleanupx_activity_recycled));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 180), Integer.valueOf(R.layout.cleanupx_dialog_album));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 224), Integer.valueOf(R.layout.cleanupx_dialog_album_guide));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 203), Integer.valueOf(R.layout.cleanupx_dialog_recycled_confirm));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 252), Integer.valueOf(R.layout.cleanupx_dialog_video));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 193), Integer.valueOf(R.layout.cleanupx_fragment_recycled));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 62), Integer.valueOf(R.layout.cleanupx_gallery_native_render));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 53), Integer.valueOf(R.layout.cleanupx_item_bucket));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 222), Integer.valueOf(R.layout.cleanupx_item_gallery));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 205), Integer.valueOf(R.layout.cleanupx_item_gallery_preview));
            LAYOUT_NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 9), Integer.valueOf(R.layout.cleanupx_item_recycled));
        }
    }


  /**
   * Returns null for every id, so this mapper supplies no name for any binding variable id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
