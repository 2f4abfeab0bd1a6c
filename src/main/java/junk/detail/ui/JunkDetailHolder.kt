package junk.detail.ui

import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

/** The junk detail page that a list click reports to. */
class JunkDetailHolder(val outer: JunkDetailFragment)
