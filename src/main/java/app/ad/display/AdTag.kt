/*
 * Wraps a comma-separated string of ad types, and equality and hashing follow that string alone.
 * hasType matches whole pieces exactly, with no trimming, so "a, b" does not match type "b".
 */
package app.ad.display

import text.decode.StringDecoder

class AdTag(
    val value: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AdTag) {
      return false
    }
    if (value != other.value) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String =
      StringDecoder.decode(byteArrayOf(), 81) + value + ')'

  /** Whether the tag's comma-separated ad types take this ad position's type. */
  fun hasType(item: ad.mediation.AdItem): Boolean = value.split(',').contains(item.type)
}
