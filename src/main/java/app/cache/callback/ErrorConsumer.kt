package app.cache.callback

import text.decode.StringDecoder
import io.reactivex.rxjava3.functions.Consumer as OooOo00_2

class ErrorConsumer<T : Any>(
	val presenter: KnowledgeViewModel
) : OooOo00_2<T> {
	override fun accept(`object`: T) {
		`object` as Throwable
		KnowledgeViewModel.viewOf(presenter).showToast(StringDecoder.decode(byteArrayOf(), 188) + `object`.message)
	}
}
