/*
 * Contract: report availability through a callback, and build a Fragment or null per page code.
 */
package app.fragment.router

import androidx.fragment.app.Fragment
import app.download.model2.ValueConsumer

/**
 * Fragment 路由接口
 */
interface FragmentRouter {
    fun checkAvailable(consumer: ValueConsumer<Boolean>)

    fun createFragment(pageCode: Int, params: String): Fragment?
}
