package app.base.framework.core.ui

/** Marks an Activity that stays open when the app goes to the background (ActivityLifecycleTracker skips it). */
interface FeedItemHolder
