/*
 * Mapping function that casts each input to FragmentProvider and returns its created fragment; any
 * other input type throws ClassCastException.
 */
package app.router.fragment

import io.reactivex.rxjava3.functions.Function
import page.state.FragmentProvider

object ValueExtractor : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return (t as FragmentProvider).createFragment()
    }
}
