package app.kots.monitor

/** A page host whose close can be turned off while a page's ad is shown ([dismissEnabled]). */
interface MonitorHost {
    var dismissEnabled: Boolean
}
