/*
 * Subclasses Event, imported under another name, adding nothing; the annotation silences the lint
 * warning about a missing Parcelable CREATOR.
 */
package app.network.config

import android.annotation.SuppressLint
import app.network.config.Event as FeedItemHolder

@SuppressLint("ParcelCreator")
class ParcelableServerConfig : FeedItemHolder()
