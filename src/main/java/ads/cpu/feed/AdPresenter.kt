/*
 * Specializes BaseCpuFeedSource so its data comes from a new CpuChannelProvider instance.
 */
package ads.cpu.feed

import android.content.Context
import app.di.providers.ApiClient

class AdPresenter(id: String, context: Context, placementId: String) :
    BaseCpuFeedSource(id, context, placementId) {
    override val provider: ApiClient.Api = CpuChannelProvider()
}
