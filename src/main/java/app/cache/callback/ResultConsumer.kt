/*
 * Rx success callback that applies a loaded CacheConfig to the presenter by copying its page size
 * into pageSize and its enabled flag onto the switch, then logging the size.
 */
package app.cache.callback

import text.decode.StringDecoder
import app.cache.state.CacheConfig
import io.reactivex.rxjava3.functions.Consumer

class ResultConsumer<T : Any>(
	val presenter: KnowledgeViewModel
) : Consumer<T> {
	override fun accept(`object`: T) {
		`object` as CacheConfig?
		when {
			`object` != null -> with(`object`) {
				presenter.apply {
					config = this@with
					pageSize = this@with.pageSize
					switcher.setChecked(this@with.enabled)
					logger.log(StringDecoder.decode(byteArrayOf(), 38) + presenter.pageSize)
				}
			}
			else -> {
				presenter.config = CacheConfig()
				presenter.pageSize = KnowledgeViewModel.configOf(presenter).pageSize
				presenter.switcher.apply {
					setChecked(KnowledgeViewModel.configOf(presenter).enabled)
				}
				presenter.logger.log(StringDecoder.decode(byteArrayOf(), 244) + presenter.pageSize)
			}
		}
	}
}
