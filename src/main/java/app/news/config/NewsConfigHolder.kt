/*
 * Exposes a CpuNewsLoader resolved lazily from CpuNewsLoader.lazyInstance on first read of
 * configApi.
 */
package app.news.config

import app.ads.ui.click.CpuNewsLoader

/**
 * 新闻配置持有者
 */
class NewsConfigHolder {

    val configApi: Lazy<CpuNewsLoader> = lazy(ConfigHolderInitializer)

    /**
     * The default synchronized lazy mode runs this once.
     */
    private object ConfigHolderInitializer : () -> CpuNewsLoader {
        override fun invoke(): CpuNewsLoader {
            return CpuNewsLoader.lazyInstance.value
        }
    }
}
