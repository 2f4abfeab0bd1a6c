/*
 * Base fragment that checks its host activity type on attach, subscribes a MessageObserver to the
 * subclass view model's events in onCreate, and calls initData once, on the first onResume,
 * guarded by dataLoaded.
 */
package app.base.fragment

import android.content.Context
import android.os.Bundle
import app.core.base.RouteService as ScaffoldFragment

abstract class BaseFragment : ScaffoldFragment() {

    var dataLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // the host has to be of this activity type, any other context fails here
        context as app.core.base.ActivityBase
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().events.observe(this, MessageObserver<LaunchResult>(this))
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before initData runs, so later resumes never reload; set it back to
        // false to force another load.
        if (!dataLoaded) {
            dataLoaded = true
            initData()
        }
    }

    open fun initData() {

    }

    abstract fun getViewModel(): BaseViewModel
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
