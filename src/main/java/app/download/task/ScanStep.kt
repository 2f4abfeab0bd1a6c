/*
 * Runs scan steps as a chain. Each proceed call builds a new Chain one index further, carrying the
 * given options, and hands it to the step at the current index.
 */
package app.download.task

import app.session.options.Options2
import text.decode.StringDecoder as EncodedTextDecoder

/**
 * 扫描管线步骤接口：每个步骤通过责任链模式处理扫描选项。
 */
interface ScanStep {

    /**
     * 处理当前步骤，可通过 chain.proceed(nextOptions2) 推进到下一个步骤。
     */
    @Throws(Exception::class)
    fun handle(chain: Chain)

    class Chain(
        private val steps: List<ScanStep>,
        private val index: Int,
        val context: Options2
    ) {
        fun proceed(nextOptions2: Options2) {
            // Calling proceed past the last step fails with IllegalStateException.
            if (index >= steps.size) {
                // 已没有可执行的步骤
                error(EncodedTextDecoder.decode(byteArrayOf(), 0xca))
            }
            val nextChain = Chain(steps, index + 1, nextOptions2)
            steps[index].handle(nextChain)
        }

        fun getCurrentOptions2(): Options2 = context
    }
}
