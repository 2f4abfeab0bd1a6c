package app.security.check

import app.data.model.impl.CheckService

// Factory for creating CheckService instances
object ServiceFactory : () -> CheckService {

    override fun invoke(): CheckService {
        return CheckService()
    }
}
