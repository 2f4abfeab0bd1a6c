package app.di.providers

import com.tz.gg.zz.nfs.DefaultDiskKvFactory

/** The feed's server client and stores under the name its data sources call: [FeedContract]'s. */
object ApiClient {
    /** A feed data source: a channel's pages and the channel list ([FeedContract.Api]). */
    interface Api : FeedContract.Api

    fun getApi(): AdItemBinding = FeedContract.api()

    val channel: String
        get() = FeedContract.getChannel()

    val deviceId: String
        get() = FeedContract.getDeviceId()

    fun getTimedCache() = FeedContract.timedCache

    val kvFactoryLazy: Lazy<KeyValueStore>
        get() = FeedContract.diskKvLazy

    val label: String
        get() = FeedContract.label
}

/** The disk store of a [DefaultDiskKvFactory]: one file a key ([com.tz.gg.zz.nfs.FileDiskKv]). */
val DefaultDiskKvFactory.kv: KeyValueStore
    get() = fileKv.value
