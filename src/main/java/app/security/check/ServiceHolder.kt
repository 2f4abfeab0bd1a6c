package app.security.check

import app.data.model.impl.CheckService

class ServiceHolder {

    private val lazyService: Lazy<CheckService> = lazy(ServiceFactory)

}
