package app.di.providers.databinding

import core.ui.app.feed.module.databinding.NewsFeedListBinding

/** The list page's binding ([NewsFeedListBinding]), as its scroll listener and list observer name it. */
typealias FragmentPageBinding = NewsFeedListBinding

typealias FeedListBinding = NewsFeedListBinding
