package json.annotation

/** Gson's field-name annotation under the name the response models import. */
typealias JsonKey = com.google.gson.annotations.SerializedName
