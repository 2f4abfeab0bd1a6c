package app.container.tab

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.download.model2.Result2
import app.download.model2.ValueConsumer
import app.fragment.router.DefaultFragmentRouter
import app.router.fragment.RouteRequest
import app.router.fragment.ValueExtractor
import ads.config.codes2.TabConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function

/** The container's binding, as its content callback reads it. */
internal val TabContainerFragment.viewCache: ViewDataBinding get() = getBinding()

/** The router's page for a code, in the form the container calls it. */
internal fun DefaultFragmentRouter.getFragment(pageCode: Int, params: String): Fragment? = createFragment(pageCode, params)

/** Hands a tab's load result to the container ([ContentStateCallback]). */
class TabResultConsumer(private val host: TabContainerFragment) : ValueConsumer<Result2<Fragment?>?> {
    override fun accept(value: Result2<Fragment?>?) {
        ContentStateCallback<Any>(host).accept(value)
    }
}

/** The video tab's config. */
internal val RouteRequest.productInfo: TabConfig.TabItem? get() = options

/** Where the video tab's page is made: the video provider builds views, so on the main thread. */
internal object VideoTabThreading {
    fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
}

internal object VideoTabModel {
    val threading = VideoTabThreading
}

internal val RouteRequest.userViewModel: VideoTabModel get() = VideoTabModel

/** The unwrapping as a function to a Fragment. */
internal val ValueExtractor.INSTANCE: Function<Any, Fragment> get() = Function { ValueExtractor.apply(it) as Fragment }
