/*
 * Supplies news tab pages to the router: checkAvailable passes the consumer straight to the cache
 * manager's callback load, and createFragment stores the tab id and channel id in a Bundle under
 * keys decoded at call time, then attaches that Bundle to a new NewsFragment.
 */
package fragment.provider

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.download.model2.ValueConsumer
import app.fragment.router.FragmentRouter
import app.hot.pages.NewsFragment
import app.news.manager.NewsCacheManager
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class TabFragmentFactory : FragmentRouter {
    override fun checkAvailable(
        consumer: ValueConsumer<Boolean>
    ) {
        NewsCacheManager.getInstance().loadWithCallback(consumer)
    }

    override fun createFragment(
        tabId: Int,
        channelId: String
    ): Fragment {
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf(), 8), tabId)
        bundle.putString(ByteStringDecoder.decode(byteArrayOf(), 170), channelId)
        val fragment: Fragment = NewsFragment()
        fragment.arguments = bundle
        return fragment
    }
}
