/*
 * Shows a toolbar titled from a route request held in the shared parameter cache, and closes the
 * host activity when navigation is tapped. The binding comes from createBinding and is only read
 * in onActivityCreated, so setting up the toolbar depends on that call order.
 */
package com.tz.gg.pipe.web

import app.storage4.Preferences as WebParamCache
import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import lib.route.extra.core.support.binder.LifecycleBinder
import core.module.feature.web.databinding.PiLayoutWebToolbarBinding
import app.download.web.Router
import text.decode.StringDecoder as ByteStringDecoder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseSceneFragment() {

   /**
    * Stays empty until onActivityCreated finds a route request, and stays empty if none is found.
    */
   var title: String = ""


   override fun createBinding(
      inflater: LayoutInflater,
      container: ViewGroup?
   ): ViewDataBinding {
      return PiLayoutWebToolbarBinding.inflate(
         inflater, container, false
      )
   }

   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)
      // create the shared parameter cache on first use
      if (WebParamCache.instance == null) {
         WebParamCache.instance = WebParamCache()
      }
      // A null lookup returns early, leaving the toolbar title and navigation listener unset.
      val param = LifecycleBinder.obtain(
         WebParamCache.instance!!,
         ByteStringDecoder.decode(byteArrayOf(), 183)
      ) as Router.RouteRequest? ?: return
      this.title = param.title
      (this.requireBinding() as PiLayoutWebToolbarBinding).toolbar.title = title
      (this.requireBinding() as PiLayoutWebToolbarBinding).toolbar.setNavigationOnClickListener {
         // The safe call means nothing happens if the fragment is no longer attached.
         activity?.finish()
      }
   }


}
