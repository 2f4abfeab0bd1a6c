package app.security.check

import app.security.check.SecurityCheckRepository as CheckService

class ServiceHolder {

    private val lazyService: Lazy<CheckService> = lazy(ServiceFactory)

}
