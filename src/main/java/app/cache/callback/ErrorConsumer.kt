/*
 * Rx callback that casts its argument to Throwable and shows a toast made of a fixed prefix plus
 * the message.
 */
package app.cache.callback

import text.decode.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Any>(
	val presenter: KnowledgeViewModel
) : Consumer<T> {
	override fun accept(`object`: T) {
		`object` as Throwable
		KnowledgeViewModel.viewOf(presenter).showToast(StringDecoder.decode(byteArrayOf(), 188) + `object`.message)
	}
}
