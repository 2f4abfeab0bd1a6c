package app.download.task

/** Head of the monitor's chain: hands its options to the next step. */
class Anchor : ScanStep {

    override fun handle(chain: ScanStep.Chain) {
        chain.proceed(chain.context)
    }
}
