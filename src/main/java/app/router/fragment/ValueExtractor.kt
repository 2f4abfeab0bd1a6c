package app.router.fragment

import o0Oo0O00.oOO0o00O.oOO0o00O.oooo0O.o0oo00OO
import page.state.FragmentProvider

object ValueExtractor : o0oo00OO<Any, Any> {
    override fun apply(t: Any): Any {
        return (t as FragmentProvider).createFragment()
    }
}
