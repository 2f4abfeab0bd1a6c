/*
 * Holds the display settings of a city picker screen, with defaults taken from a Context and the
 * app theme, and passes them between components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same twelve fields in the same order. The Context is not among them, so a
 * copy rebuilt from a Parcel has a null context.
 */
package com.tz.gg.zz.citypicker.bean;

import text.decode.StringDecoder;

import lib.support.app.kit.common.theme.ThemeHelper;
import net.qandroidgu.uuctsbanana.R;
import app.ui.drawable.DrawableRes;
import lib.ui.widget.citypicker.res.util.ColorUtil;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class Options implements Parcelable {

    /**
     * Parcel uses this to rebuild Options, and arrays of them, from their parcelled form.
     */
    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel source) {
            return new Options(source);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };
    /**
     * 是否显示返回按钮
     */
    public boolean showBackIcon;

    /**
     * 顶部热门城市
     */
    public String[] hotCities;
    /**
     * title 文本
     */
    public String title;

    /**
     * title 大小
     */
    public int titleSize;

    /**
     * title 颜色
     */
    public int titleColor;

    /**
     * 城市列表的字体大小
     */
    public int cityTextSize;
    /**
     * 城市列表中的城市颜色
     */
    public int textColor;

    /**
     * 顶部背景色
     */
    public int headerBackground;

    /**
     * 返回资源
     */
    public int backIcon;

    /**
     * 字母的字体大小
     */
    public float letterTextSize;

    /**
     * 字体颜色
     */
    public int letterColor;

    /**
     * 是否开启定位
     */
    public boolean enableLocation;

    /**
     * Set only by the Context constructor and never written to the Parcel.
     */
    public Context context;

    public Options(final Context context) {
        this.context = context;
        showBackIcon = true;
        // Null means no hot-city list; writeStringArray and createStringArray carry the null
        // across a Parcel.
        hotCities = null;
        title = StringDecoder.decode(new byte[]{}, 57);
        titleSize = 12;
        titleColor = ThemeHelper.getThemeColor(context);
        cityTextSize = 18;
        textColor = ColorUtil.getColor(this.context, R.color.black);
        headerBackground = DrawableRes.header_city_bg;
        backIcon = DrawableRes.back_normal;
        // Rounds 14 sp to whole pixels, then stores the result as a float, e.g. scaledDensity 3
        // gives 42.5, truncated to 42.
        letterTextSize = (int) (this.context.getResources().getDisplayMetrics().scaledDensity * 14.0f + 0.5f);
        letterColor = ColorUtil.getColor(this.context, ThemeHelper.getThemeColor(context));
        enableLocation = true;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as a byte, 1 or 0, and read back as true when nonzero.
        dest.writeByte(this.showBackIcon ? (byte) 1 : (byte) 0);
        dest.writeStringArray(this.hotCities);
        dest.writeString(this.title);
        dest.writeInt(this.titleSize);
        dest.writeInt(this.titleColor);
        dest.writeInt(this.cityTextSize);
        dest.writeInt(this.textColor);
        dest.writeInt(this.headerBackground);
        dest.writeInt(this.backIcon);
        dest.writeFloat(this.letterTextSize);
        dest.writeInt(this.letterColor);
        dest.writeByte(this.enableLocation ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must follow writeToParcel's order exactly, since a mismatch shifts every later field.
     */
    public Options(Parcel in) {
        this.showBackIcon = in.readByte() != 0;
        this.hotCities = in.createStringArray();
        this.title = in.readString();
        this.titleSize = in.readInt();
        this.titleColor = in.readInt();
        this.cityTextSize = in.readInt();
        this.textColor = in.readInt();
        this.headerBackground = in.readInt();
        this.backIcon = in.readInt();
        this.letterTextSize = in.readFloat();
        this.letterColor = in.readInt();
        this.enableLocation = in.readByte() != 0;
    }
}
