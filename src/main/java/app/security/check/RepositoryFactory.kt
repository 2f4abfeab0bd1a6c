/*
 * Builds a fresh NetworkCheckImpl, imported as RepositoryImpl, on every call.
 */
package app.security.check

import app.data.model.impl.NetworkCheckImpl as RepositoryImpl

object RepositoryFactory : () -> RepositoryImpl {

    override fun invoke(): RepositoryImpl {
        return RepositoryImpl()
    }
}
