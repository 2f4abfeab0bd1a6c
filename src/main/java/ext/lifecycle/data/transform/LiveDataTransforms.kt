/*
 * Maps LiveData values through an RxJava Function.
 */
package ext.lifecycle.data.transform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.reactivex.rxjava3.functions.Function

/** LiveData transforms taking an RxJava mapper. */
object LiveDataTransforms {
    /**
     * The MediatorLiveData maps each source value only while it has active observers. JvmStatic
     * makes map a static Java method.
     */
    @JvmStatic
    fun <X : Any, Y : Any> map(source: LiveData<X>, mapper: Function<X, Y>): LiveData<Y> =
        MediatorLiveData<Y>().apply { addSource(source) { value = mapper.apply(it) } }
}
