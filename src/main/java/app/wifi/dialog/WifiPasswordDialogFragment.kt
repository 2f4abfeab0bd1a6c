/*
 * Shows a dialog that asks for the password of one Wi-Fi access point. A factory stores a
 * WifiApInfo in the shared Preferences singleton, and onActivityCreated reads a WifiApInfo back
 * from it into an observable field, dismissing the dialog when none is found. createBinding must
 * inflate the layout before onActivityCreated wires the buttons, the visibility toggle and the
 * text watcher to it. onResume schedules focusing the field and raising the keyboard, and onPause
 * cancels anything still pending.
 */
package app.wifi.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import ui.dialog.binding.ButtonDialogFragment
import app.storage4.Preferences as ServiceRegistry
import app.net.sync.throttleClickWith
import app.base.BaseComponent.application as getApplication
import app.core.feature.wifi.R
import com.vellafen.module.wifi.WifiDialogInputPasswordBinding as WifiPasswordBinding
import app.notify.ui.InputMethodResultReceiver
import app.network.receiver.WifiApInfo
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

class WifiPasswordDialogFragment : ButtonDialogFragment() {
    /**
     * Runs the delayed focus task. It is bound to the thread that builds the fragment, and onPause
     * clears its queue.
     */
    val handler = Handler()
    lateinit var binding6: WifiPasswordBinding
    /**
     * Stays empty until onActivityCreated fills it, and an empty value after that lookup closes
     * the dialog.
     */
    var observedItem: ObservableField<WifiApInfo> = ObservableField()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 57)
        }

        // The access point is handed over through the registry, not through fragment arguments.
        fun newInstance(wifiInfo: WifiApInfo): WifiPasswordDialogFragment {
            // The singleton is created on demand, so the put below never runs against a null
            // registry.
            if (ServiceRegistry.instance == null) {
                ServiceRegistry.instance = ServiceRegistry(null)
            }
            val serviceRegistry = ServiceRegistry.instance!!
            serviceRegistry.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    226
                ), wifiInfo
            )
            // The new fragment carries no arguments. Everything it shows comes from the registry
            // lookup in onActivityCreated.
            return WifiPasswordDialogFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = ServiceRegistry(null)
        }
        ServiceRegistry.instance!!
        val key = EncodedTextDecoder.decode(byteArrayOf(), 246)
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = ServiceRegistry(null)
        }
        val serviceRegistry = ServiceRegistry.instance!!
        // The safe cast gives null both for a missing entry and for an entry of another type.
        val item = serviceRegistry.get(key) as? WifiApInfo
        observedItem.set(item)
        if (observedItem.get() == null) {
            // This dismissal works even after state was saved. The return keeps the listeners
            // below from being wired for a dialog that is closing.
            dismissAllowingStateLoss()
            return
        }
        EventBroadcaster.record(EncodedTextDecoder.decode(byteArrayOf(), 6))

        binding6.setHandler(this)
        // The confirm button starts disabled and the error text starts hidden. Neither is changed
        // again in this method.
        binding6.confirmButton.isEnabled = false
        binding6.errorText.visibility = View.GONE
        binding6.visibilityToggle.throttleClickWith(PasswordVisibilityToggle(this))
        binding6.passwordInput.addTextChangedListener(MinLengthWatcher(this))
        binding6.cancelButton.throttleClickWith(DismissDialogAction(this))
        binding6.confirmButton.throttleClickWith(ConfirmPasswordAction(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A tap outside the dialog does not close it, so a half-typed password is not lost by
        // accident.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // Removing every pending callback stops the delayed focus task from touching the views
        // after the dialog leaves the foreground.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Focus the password field and show the keyboard after a short delay.
        handler.postDelayed({
            val focusView = binding6.passwordInput
            val inputMethodManager =
                getApplication().getSystemService(
                    StringDecoder.decode(
                        byteArrayOf(),
                        28
                    )
                ) as InputMethodManager
            focusView.isFocusable = true
            focusView.isFocusableInTouchMode = true
            focusView.requestFocus()

            inputMethodManager.showSoftInput(
                focusView,
                0,
                InputMethodResultReceiver(Handler())
            )
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }, 500)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Assigns the lateinit binding that onActivityCreated and the focus task read. If this has
        // not run first, reading binding6 throws.
        binding6 = DataBindingUtil.inflate(
            inflater,
            R.layout.wifi_dialog_input_password,
            container,
            false,
            null
        )
        return binding6
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
