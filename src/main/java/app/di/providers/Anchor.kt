/*
 * Groups a context, a name, an ad SDK config and an enabled flag, with no behavior of its own.
 */
package app.di.providers

import android.content.Context
import ads.config.codes2.AdSdkConfig

class Anchor(val activity: Context, val name: String, val config: AdSdkConfig, val enabled: Boolean)
