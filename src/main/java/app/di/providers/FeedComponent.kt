package app.di.providers

/** What the feed's items and pages have in common: a component of the news feed. */
interface FeedComponent
