package app.security.check

import app.security.check.SecurityCheckRepository as CheckService

// Factory for creating CheckService instances
object ServiceFactory : () -> CheckService {

    override fun invoke(): CheckService {
        return CheckService()
    }
}
