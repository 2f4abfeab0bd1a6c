/*
 * Pairs a value of any type with an ad status and a string key, and compares records on all three.
 * The nested object gives the ad status values alternative names.
 */
package app.ad.display

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

/**
 * Declared covariant, so a record of a subtype can be passed wherever a record of its supertype is
 * expected.
 */
class AdStatusRecord<out T>(
    val value: T,
    val status: AdStatus,
    val key: String,
) {
  /** The statuses under the names the unlock pages use. */
  object Status {
    val PENDING = AdStatus.NORMAL
    val LOADING = AdStatus.LOAD_START
    val CACHED = AdStatus.LOAD_SUCCESS
    val CLICKING = AdStatus.CLICK
    val FAILED = AdStatus.LOAD_FAILED
    val CLOSED = AdStatus.CLOSE
    val WRONG = AdStatus.ERROR
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AdStatusRecord<*>) {
      return false
    }
    if (value != other.value) {
      return false
    }
    if (status != other.status) {
      return false
    }
    if (key != other.key) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // A null value hashes as 0, which matches equals, where two null values count as equal.
    var result = value?.hashCode() ?: 0
    result = result * 31 + status.hashCode()
    result = result * 31 + key.hashCode()
    return result
  }

  override fun toString(): String =
      StringDecoder.decode(byteArrayOf(), 173) + value +
          ByteStringDecoder.decode(byteArrayOf(), 93) + status +
          StringDecoder.decode(byteArrayOf(), 37) + key + ')'
}
