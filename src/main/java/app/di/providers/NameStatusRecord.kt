package app.di.providers

import app.serialization.json.annotations.FieldKey
import text.decode.StringDecoder

data class NameStatusRecord(
  @field:FieldKey("name") val name: String,
  @field:FieldKey("c") val code: String,
  @field:FieldKey("status") val status: String,
) {
  fun isSuccess(): Boolean = status == StringDecoder.decode(byteArrayOf(), 207)
  constructor() : this("", "", "")
}
