package app.base.monitor

/** A page that watches the user's leaving (e.g. an ad click), which an ad dialog can switch off. */
interface Monitor {
    var enabled: Boolean
}
