package app.security.check

import app.data.model.impl.SecurityConstants

// Factory for creating SecurityConstants instances
object HelperFactory : () -> SecurityConstants {

    override fun invoke(): SecurityConstants {
        return SecurityConstants()
    }
}
