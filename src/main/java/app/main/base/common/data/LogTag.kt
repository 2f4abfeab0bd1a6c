package app.main.base.common.data

import app.fragment.router.FragmentTag

/** The news pages' loggers: [tt] for the content SDK pages. */
object LogTag {
    val tt = FragmentTag
}
