/*
 * Observes a boolean LiveData and finishes the given activity whenever StringDecryptor.evaluate
 * returns true for the emitted value.
 */
package app.base.databinding

import androidx.lifecycle.Observer
import text.decode.StringDecoder as StringDecryptor

class ActivityFinishObserver<T>(val activity: BaseBindingActivity<*, *>) : Observer<Boolean> {

    override fun onChanged(result: Boolean?) {
        if (StringDecryptor.evaluate(byteArrayOf(), 169, result)) {
            activity.finish()
        }
    }
}
