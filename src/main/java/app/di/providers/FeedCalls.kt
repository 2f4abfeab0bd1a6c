package app.di.providers

/** Prepares a loaded feed item for showing: its tags and date ([Feed.parseTagsAndDate]). */
fun Feed.prepare() = parseTagsAndDate()

/** The item's source, as a feed item shows it under its title ([ItemEntry.getLabel]). */
val Feed.label: String
    get() = fromName

/** The item's publish date as [parseTagsAndDate] formats it. */
val Feed.description: String
    get() = formattedDate

/** The article's address, which the detail page opens ([app.ad.launch.AdLauncher] hands on the subtitle). */
val Feed.subtitle: String?
    get() = url

/** The item's first picture. */
val Feed.icon: String?
    get() = tags?.firstOrNull()

/** The item's category. */
val Feed.footer: String?
    get() = category
