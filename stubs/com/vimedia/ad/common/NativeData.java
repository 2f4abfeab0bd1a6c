// Stand-in for the vimedia/VIGAME SDK's native ad data: the texts, images and view of one loaded native ad (under the
// SDK's obfuscated member names as the app calls them). No native ad loads here, so none is ever made.
package com.vimedia.ad.common;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class NativeData {
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public List<String> mImageList;
    public String renderType;
    public View mMediaView;

    private final List<View> registeredViews = new ArrayList<>();

    /** The title. */
    public String oooo0O() { return mTitle; }

    /** The description. */
    public String oOoOOooo() { return mDesc; }

    /** The call-to-action text. */
    public String oOO0o00O() { return mButtonText; }

    /** The ad's own view where the SDK renders it itself, else null. */
    public View oo0oo0oO() { return mMediaView; }

    /** The app hands the SDK the container and the views that take the ad's clicks. */
    public void registerView(ViewGroup container, List<View> clickViews) {
        registeredViews.clear();
        registeredViews.addAll(clickViews);
    }
}
