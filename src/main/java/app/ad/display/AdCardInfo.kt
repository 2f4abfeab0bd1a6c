/*
 * Holds the data for one ad card: identity fields fixed at construction, plus placement indexes
 * and callbacks that callers set afterwards. Equality and hashing use only the constructor fields,
 * so changing the display index, slot index, views provider or click listener never changes how a
 * card compares or where it sits in a hash set.
 */
package app.ad.display

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.download.model2.PairConsumer
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class AdCardInfo(
    val adType: Int,
    val adId: String,
    val adTitle: String,
    val anchorView: View,
    val position: Int,
    val imageUrls: MutableList<String>?,
    val actionText: String,
    val targetUrl: String,
    val thumbnail: Bitmap?,
) {
  var displayIndex = 0

  var slotIndex = 0

  var viewsProvider: PairConsumer<ViewGroup, List<View>>? = null

  /**
   * Exposed to Java as a plain field rather than through getter and setter methods.
   */
  @JvmField var clickListener: View.OnClickListener? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AdCardInfo) {
      return false
    }
    if (adType != other.adType) {
      return false
    }
    if (adId != other.adId) {
      return false
    }
    if (adTitle != other.adTitle) {
      return false
    }
    // View does not override equals, so this is a reference check: cards built around different
    // views never match, even when their ad data is identical.
    if (anchorView != other.anchorView) {
      return false
    }
    if (position != other.position) {
      return false
    }
    if (imageUrls != other.imageUrls) {
      return false
    }
    if (actionText != other.actionText) {
      return false
    }
    if (targetUrl != other.targetUrl) {
      return false
    }
    if (thumbnail != other.thumbnail) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Folds the same fields that equals checks, multiplying by 31 at each step. For example,
    // adType 3 gives 3*31 + adId.hashCode() after the first step, and a null imageUrls or
    // thumbnail adds 0.
    var result = adType
    result = result * 31 + adId.hashCode()
    result = result * 31 + adTitle.hashCode()
    result = result * 31 + anchorView.hashCode()
    result = result * 31 + position
    result = result * 31 + (imageUrls?.hashCode() ?: 0)
    result = result * 31 + actionText.hashCode()
    result = result * 31 + targetUrl.hashCode()
    result = result * 31 + (thumbnail?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      ByteStringDecoder.decode(byteArrayOf(), 20) + adType +
          StringDecoder.decode(byteArrayOf(), 64) + adId +
          ByteStringDecoder.decode(byteArrayOf(), 192) + adTitle +
          ByteStringDecoder.decode(byteArrayOf(), 71) + anchorView +
          ByteStringDecoder.decode(byteArrayOf(), 18) + position +
          ByteStringDecoder.decode(byteArrayOf(), 32) + imageUrls +
          ByteStringDecoder.decode(byteArrayOf(), 31) + actionText +
          ByteStringDecoder.decode(byteArrayOf(), 120) + targetUrl +
          ByteStringDecoder.decode(byteArrayOf(), 252) + thumbnail + ")"
}
