/*
 * Supplies a new NetworkCheckImpl each time it is invoked.
 */
package app.security.check

import app.data.model.impl.NetworkCheckImpl

object ComponentFactory : () -> NetworkCheckImpl {

    override fun invoke(): NetworkCheckImpl {
        return NetworkCheckImpl()
    }
}
