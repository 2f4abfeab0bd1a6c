package base.stats.report.core.config

/** Whether the stats reporter sends anything. */
class ReportConfig {

    @Volatile
    var enabled: Boolean = false

    companion object {
        private val INSTANCE by lazy { ReportConfig() }

        @JvmStatic
        fun getInstance(): ReportConfig = INSTANCE
    }
}
