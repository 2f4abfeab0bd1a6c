/*
 * Rx failure callback that resets the presenter to a default CacheConfig, copies its page size and
 * enabled flag into the presenter and its switch, logs the size, then toasts the message.
 */
package app.cache.callback

import text.decode.StringDecoder
import app.cache.state.CacheConfig
import io.reactivex.rxjava3.functions.Consumer

class FailureConsumer<T : Any>(
	val presenter: KnowledgeViewModel
) : Consumer<T> {
	override fun accept(`object`: T) {
		`object` as Throwable
		presenter.apply {
			config = CacheConfig()
			pageSize = KnowledgeViewModel.configOf(presenter).pageSize
			switcher.setChecked(KnowledgeViewModel.configOf(presenter).enabled)
			logger.log(StringDecoder.decode(byteArrayOf(), 125) + pageSize)
			KnowledgeViewModel.viewOf(presenter).showToast(StringDecoder.decode(byteArrayOf(), 97) + `object`.message)
		}
	}
}
