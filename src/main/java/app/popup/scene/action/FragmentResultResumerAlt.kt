package app.popup.scene.action

import androidx.fragment.app.Fragment
import app.download.model2.PairConsumer
import kotlin.coroutines.Continuation

/**
 * Resumes [continuation] with the boolean result delivered for a fragment.
 */
class FragmentResultResumerAlt<T, O>(
    private val continuation: Continuation<Boolean>
) : PairConsumer<T, O?> {

    override fun accept(t: T, o: O?) {
        t as Fragment
        continuation.resumeWith(Result.success(o as Boolean))
    }

}
