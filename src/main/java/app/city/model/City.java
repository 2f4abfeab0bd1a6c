/*
 * City record that Android can pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the nine fields in the same order, and CREATOR uses that constructor
 * to rebuild an instance.
 */
package app.city.model;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {



    public String name;
    public String pinyin;
    public String code;
    public String province;
    public String zipCode;
    public String letter;
    public boolean hot;
    public String id;
    public String alias;
    /**
     * Leaves every string null and hot false; CityDatabase fills the public fields directly.
     */
    public City(){

    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(pinyin);
        dest.writeString(code);
        dest.writeString(province);
        dest.writeString(zipCode);
        dest.writeString(letter);
        // hot is sent as one byte, 1 for true and 0 for false; the reader treats any nonzero byte
        // as true.
        dest.writeByte((byte) (hot ? 1 : 0));
        dest.writeString(id);
        dest.writeString(alias);
    }

    /**
     * Reads must follow the write order exactly; moving or adding a field on one side only shifts
     * every later value.
     */
    public City(Parcel in) {
        name = in.readString();
        pinyin = in.readString();
        code = in.readString();
        province = in.readString();
        zipCode = in.readString();
        letter = in.readString();
        hot = in.readByte() != 0;
        id = in.readString();
        alias = in.readString();
    }
}
