package core.list.tabs

/** What a tab pager's pages reach their host activity through ([base.ui.fragment.ActivityProvider]). */
typealias TabHelper = base.ui.fragment.ActivityProvider
