/*
 * Holds mutable display data for a panel, such as text fields, links, tags and flags, plus a cache
 * consumer of ViewSnapshot values. It implements Parcelable, but a state rebuilt through CREATOR
 * always starts with default values in every field.
 */
package app.view.card

import android.os.Parcel
import android.os.Parcelable
import app.download.model2.ValueConsumer
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class PanelState : Parcelable {
    var type: Int = 0
    var visible: Boolean = false
    var title: String? = null
    var subtitle: String? = null
    var label: String = StringDecoder.decode(byteArrayOf(), 119)
    var sourceUrl: String? = null
    @JvmField var iconUrl: String? = null
    var badge: String? = null
    var headline: String? = null
    var description: String? = null
    var note: String? = null
    var tags: List<String>? = null
    @JvmField var footerText: String? = null
    var enabled: Boolean = false

    /**
     * The cache is also left out of writeToParcel, so it never crosses a parcel boundary.
     */
    @Transient
    var cache: ValueConsumer<ViewSnapshot>? = null

    /**
     * toString shows only type, title, subtitle, sourceUrl, iconUrl, tags and footerText, so
     * visible, label, badge and the other fields do not appear.
     */
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 84) + type +
            StringDecoder.decode(byteArrayOf(), 17) + title +
            ByteStringDecoder.decode(byteArrayOf(), 104) + subtitle +
            StringDecoder.decode(byteArrayOf(), 239) + sourceUrl +
            StringDecoder.decode(byteArrayOf(), 113) + iconUrl +
            ByteStringDecoder.decode(byteArrayOf(), 233) + tags +
            ByteStringDecoder.decode(byteArrayOf(), 163) + footerText + ")"
    }

    // Only a marker is parceled; the fields are not carried across.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PanelState> {
        override fun createFromParcel(parcel: Parcel): PanelState {
            // The int is read and discarded so that the parcel position stays in step with the
            // single writeInt in writeToParcel.
            parcel.readInt()
            return PanelState()
        }

        override fun newArray(size: Int): Array<PanelState?> {
            return arrayOfNulls(size)
        }
    }
}
