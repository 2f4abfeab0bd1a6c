package support.observe

/** The callback an ad request reports to. */
interface ScreenInfo
