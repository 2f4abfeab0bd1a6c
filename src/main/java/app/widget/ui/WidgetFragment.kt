/*
 * A route screen with no layout. Once its activity exists, it checks whether the memory widget is
 * placed. If it is, the screen updates the button state and removes itself. If not, it asks to pin
 * the widget, may schedule an update, and removes itself on the next resume or after three
 * seconds.
 */
package app.widget.ui

import android.os.Bundle
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetUpdater
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.core.base.RouteService

class WidgetFragment : RouteService() {

    /**
     * Set after a pin request, so the next onResume removes the fragment at once.
     */
    private val pendingRefresh = AtomicBoolean(false)

    /**
     * Puts the button observer into state -2 and then removes this fragment.
     * commitAllowingStateLoss lets the removal go ahead even after the state has been saved.
     */
    fun showDialog(){
        btnObserver.value.updateState(BTN_STATE_V)
        val transaction = parentFragmentManager.beginTransaction()
        transaction.remove(this)
        transaction.commitAllowingStateLoss()
    }


    override fun initLayout() {}

    override val layoutRes: Int get() {
        return DEFAULT_STATE
    }

    private val btnObserver = lazy {
        BtnInterfaceObserver(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        scope.launch(Dispatchers.Main) {
            if (MemoryWidgetHelper.isWidgetPlaced(requireActivity())) {
                showDialog()
            } else {
                val activity = requireActivity()
                if (!MemoryWidgetHelper.isWidgetPlaced(activity)) {
                    MemoryWidgetHelper.requestPinWidget(activity)
                    // Updates are enabled and scheduled with no delay only when the widget already
                    // reports as placed right after the request.
                    if (MemoryWidgetHelper.isWidgetPlaced(activity)) {
                        MemoryWidgetUpdater.updateEnabled = true
                        MemoryWidgetUpdater.scheduleUpdate(activity, 0L)
                    }
                }
                pendingRefresh.set(true)
                // Removes the fragment after 3000 ms even if no resume happens.
                scope.launch {
                    delay(3000)
                    showDialog()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        if (pendingRefresh.get()) {
            showDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_STATE = 0
        private const val BTN_STATE_V = -2

    }


}
