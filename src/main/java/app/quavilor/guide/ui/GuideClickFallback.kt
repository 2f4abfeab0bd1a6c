package app.quavilor.guide.ui

// The guide's listener for a tap beside its target.
typealias GuideClickFallback = GuideDismissClickListener
