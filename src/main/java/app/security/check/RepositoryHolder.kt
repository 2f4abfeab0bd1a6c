/*
 * Keeps a private, lazily built NetworkCheckImpl from RepositoryFactory, created on first access
 * and then reused.
 */
package app.security.check

import text.decode.StringDecoder

class RepositoryHolder {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 76)
        }

    }

    private val lazyRepository = lazy(RepositoryFactory)
}
