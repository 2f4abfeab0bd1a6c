/*
 * Routed fragment that shows a toolbar and hosts another routed page below it. Once its activity
 * is created, it injects its arguments and sets the toolbar title. It sends toolbar back clicks to
 * a NavigationHost activity. It then builds a route that carries webUrl and extJs and adds the
 * resulting fragment into the content container through the child fragment manager.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import common.pipe.sense.web.databinding.PiLayoutWebEmbedBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import common.ui.base.scene.page.fragment.NavigationHost
import app.core.base.RouteService
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseSceneFragment() {

    /**
     * The empty default is replaced by the injected bundle value, which may be null.
     */
    @Autowired(name = "title", required = false)
    @JvmField
    var title: String? = ""

    @Autowired(name = "webUrl")
    @JvmField
    var webUrl: String? = ""

    @Autowired(name = "extJs", required = false)
    @JvmField
    var extJs: String? = ""

    /**
     * Valid only after the base class has created the binding through createBinding.
     */
    private val embedBinding: PiLayoutWebEmbedBinding
        get() = super.getBinding() as PiLayoutWebEmbedBinding

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // Passes false for attachToParent because the fragment framework attaches the returned
        // root view itself.
        return PiLayoutWebEmbedBinding.inflate(inflater, group, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before title, webUrl or extJs are read, otherwise they keep their defaults.
        ARouter.getInstance().inject(this)

        embedBinding.toolbar.title = title
        embedBinding.toolbar.setNavigationOnClickListener {
            (activity as? NavigationHost)?.onNavigateUp()
        }
        // Resolve the routed web page and host it inside the content container.
        val fragment =
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 60))
                        .withString(EncodedTextDecoder.decode(byteArrayOf(), 29), webUrl)
                        .withString(EncodedTextDecoder.decode(byteArrayOf(), 40), extJs)
                        .navigation() as RouteService
        // Using the child manager ties the hosted page's lifecycle to this fragment.
        childFragmentManager.beginTransaction().apply {
            add(embedBinding.contentLayout.id, fragment, StringDecoder.decode(byteArrayOf(), 252))
        }.commit()
    }
}
