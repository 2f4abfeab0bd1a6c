package sdk.facade

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/** Starts the router (ARouter) with a [FacadeConfig]; ARouter itself takes the Application alone. */
object RouterFacade {

    fun init(app: Application, config: FacadeConfig) {
        ARouter.init(app)
    }
}
