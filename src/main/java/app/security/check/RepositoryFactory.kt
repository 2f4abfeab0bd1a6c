package app.security.check

import app.data.model.impl.RepositoryImpl

object RepositoryFactory : () -> RepositoryImpl {

    override fun invoke(): RepositoryImpl {
        return RepositoryImpl()
    }
}
