package ads.cpu.feed

import android.view.View
import app.di.providers.Feed
import app.di.providers.FeedItemBase
import app.link.storage.SettingsStore
import com.baidu.mobads.sdk.api.IBasicCPUData

// The feed item's fields under the names the content feed's item (CpuAdItem) is filled and read by: its pictures are the
// item's images, its author the source name, its update time the formatted date, its tag the category.

var Feed.picture: List<String>?
    get() = tags
    set(value) {
        tags = value
    }

val Feed.tagNames: List<String>?
    get() = tags

var Feed.author: String
    get() = fromName
    set(value) {
        fromName = value
    }

var Feed.updateTime: String
    get() = formattedDate
    set(value) {
        formattedDate = value
    }

var Feed.tag: String?
    get() = category
    set(value) {
        category = value
    }

/** The item's headline: its title. */
val Feed.summary: CharSequence
    get() = title

/** The line under the headline: the update time. */
val Feed.description: CharSequence
    get() = formattedDate

/** The item's address (a content item has none: the SDK opens it on a tap). */
val Feed.subtitle: String?
    get() = url

/** The item's first picture. */
val Feed.icon: String?
    get() = tags?.firstOrNull()

/** The item's tag, shown at its foot. */
val Feed.footer: String?
    get() = category

/** The content item's impression and click; an item not yet filled has no content to report. */
fun IBasicCPUData?.onImpression(view: View) {
    this?.onImpression(view)
}

fun IBasicCPUData?.handleClick(view: View) {
    this?.handleClick(view)
}

/** The item's kind, which the click handler reports the content taps of: its title (the kind its mapper names it by). */
val FeedItemBase.action: String
    get() = title

/** The text size the user chose (SettingsStore's stored value). */
fun SettingsStore.getCount(): Int = count

/** The item's summary, as the click handler reports it. */
fun FeedItemBase.summary(): CharSequence = getSummary()
