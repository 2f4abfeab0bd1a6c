package app.serialization.json.annotations

/** Gson's field-name annotation under the name the channel records import. */
typealias FieldKey = com.google.gson.annotations.SerializedName
