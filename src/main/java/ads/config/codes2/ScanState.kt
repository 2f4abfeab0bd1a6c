package ads.config.codes2

/** The field-name annotation the naming strategy reads: Gson's [com.google.gson.annotations.SerializedName], as AdResponse names it. */
typealias ScanState = com.google.gson.annotations.SerializedName
