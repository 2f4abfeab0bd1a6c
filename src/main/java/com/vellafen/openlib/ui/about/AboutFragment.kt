package com.vellafen.openlib.ui.about

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The about page, named only by `app.about.feed.OpenFeedTask` (its feedback entry): the tree holds none of its views, so it
 * has just the scope that the task runs in.
 */
class AboutFragment : Fragment() {

    val scope: CoroutineScope get() = lifecycleScope
}
