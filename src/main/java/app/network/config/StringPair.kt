package app.network.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StringPair(val first: String,
                      val second: String) : Parcelable
