/*
 * Handles clicks on Token items of a PointFragment list, and acts only when the clicked view is
 * fixit_btn. It picks a branch by matching the item's type against decoded strings. One branch
 * initializes DelegatingNavigator with the fragment's context. Another requests a permission bound
 * to the fragment's lifecycle, and on a grant asks the fragment's AdPresenter to reload its list.
 * The other branches do nothing.
 */
package app.modules.cleanup.main.ui.point

import android.view.View
import app.bridge.navigation.DelegatingNavigator
import text.decode.StringDecoder as ByteStringDecoder
import app.ui.toast.ToastUtil
import app.ui.base2.ItemClickAdapter.OnItemClickListener
import app.modules.cleanup.main.R
import app.network.config.Token
import app.permission.request.PermissionRequester
import com.vellafen.module.cleanup.ui.point.PointFragment
import text.decode.StringDecoder
import support.reactive.extensions.subscribe.bindLifecycle

class PointItemClickListener(private val fragment: PointFragment) :
    OnItemClickListener<Token> {
    override fun onItemClick(view: View, position: Int, model: Token) {
        when (view.id) {
            R.id.fixit_btn -> {
                when (model.type) {
                    ByteStringDecoder.decode(byteArrayOf(), 6) -> {

                    }

                    ByteStringDecoder.decode(byteArrayOf(), 29) -> {
                        DelegatingNavigator.initialize(fragment.requireContext())
                    }

                    StringDecoder.decode(byteArrayOf(), 7) -> {}
                    StringDecoder.decode(byteArrayOf(), 186) -> {
                        val permissions = arrayOf<String>()
                        // If the fragment has no activity, onItemClick returns here and requests
                        // nothing.
                        val permissionRequester = PermissionRequester(fragment.activity ?: return)
                        // Errors from the result stream go to App, which discards them, so a
                        // failure gives neither a toast nor a reload.
                        permissionRequester.requestResult(*permissions.copyOf(1))
                            .bindLifecycle(App) { granted: Boolean ->
                                if (granted) {
                                    (fragment.mModel as AdPresenter).getMenuList()
                                } else {
                                    // A denial only shows a toast, and the list keeps its current
                                    // value.
                                    ToastUtil.showOnMainThread(ByteStringDecoder.decode(byteArrayOf(), 211))
                                }
                            }
                    }

                    StringDecoder.decode(byteArrayOf(), 210) -> {}

                    else -> {

                    }
                }
            }

            else -> {}
        }

    }


}
