/*
 * Holds a name, code and status mapped by Gson from the JSON keys name, c and status.
 */
package app.di.providers

import com.google.gson.annotations.SerializedName
import text.decode.StringDecoder

data class NameStatusRecord(
  @field:SerializedName("name") val name: String,
  @field:SerializedName("c") val code: String,
  @field:SerializedName("status") val status: String,
) {
  /**
   * Success requires an exact, case-sensitive match of status against the decoded constant.
   */
  fun isSuccess(): Boolean = status == StringDecoder.decode(byteArrayOf(), 207)
  constructor() : this("", "", "")
}
