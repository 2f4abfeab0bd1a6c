package app.clean.document.ui

/** The media list page that a group's expand/collapse handler updates. */
class JunkDetailHolder(val fragment: CyleLorFragment)
