/*
 * Holds an optional AppInfo config alongside two factory objects. The companion wraps
 * ConfigFactory, which builds new ConfigHolder instances, through LazyFactory.create. Each
 * instance wraps DefaultConfigFactory, which builds an AppInfoProvider, the same way.
 */
package app.session.config

import app.progress.scope.ScopeUtil as LazyFactory
import app.info.AppInfoProvider
import app.info2.AppInfo
import text.decode.StringDecoder

class ConfigHolder {

    companion object {
        val CONFIG_PROVIDER = LazyFactory.create(ConfigFactory)

        init {
            StringDecoder.decode(byteArrayOf(), 75)
        }
    }

    @JvmField
    var config: AppInfo? = null
    val configFactory = LazyFactory.create(DefaultConfigFactory)

    object ConfigFactory : ()-> ConfigHolder {
        override fun invoke(): ConfigHolder {

            return ConfigHolder()
        }

    }
    object DefaultConfigFactory : ()-> AppInfoProvider {
        override fun invoke(): AppInfoProvider {

            return AppInfoProvider()
        }

    }
}
