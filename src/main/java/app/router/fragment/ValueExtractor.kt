package app.router.fragment

import io.reactivex.rxjava3.functions.Function as o0oo00OO
import page.state.FragmentProvider

object ValueExtractor : o0oo00OO<Any, Any> {
    override fun apply(t: Any): Any {
        return (t as FragmentProvider).createFragment()
    }
}
