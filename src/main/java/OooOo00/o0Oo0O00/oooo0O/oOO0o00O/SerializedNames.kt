package OooOo00.o0Oo0O00.oooo0O.oOO0o00O

/** Gson's field-name annotation under the name the response models import. */
typealias oo0oo0oO = com.google.gson.annotations.SerializedName
