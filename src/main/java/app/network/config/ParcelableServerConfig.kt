package app.network.config

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ParcelableServerConfig : FeedItemHolder()
