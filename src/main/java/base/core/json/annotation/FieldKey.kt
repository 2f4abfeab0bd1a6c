package base.core.json.annotation

/** Gson's field-name annotation under the name the feed models import. */
typealias FieldKey = com.google.gson.annotations.SerializedName
