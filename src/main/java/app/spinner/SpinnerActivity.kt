/*
 * Screen with a Spinner whose five decoded entries are shown through an ArrayAdapter, all set up
 * in onCreate after the layout is inflated. Selection callbacks reach a listener with empty
 * methods. The touch and focus listeners share the spinner's visibility: touching hides it, and
 * any focus change shows it again.
 */
package app.spinner

import text.decode.StringDecoder as ByteStringDecoder
import app.res.R
import text.decode.StringDecoder

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

class SpinnerActivity : Activity() {
    lateinit var spinner: Spinner
    lateinit var adapter : ArrayAdapter<String>
    /**
     * Backs the adapter; the order of the adds below fixes each entry's spinner position, 0
     * through 4.
     */
    val items: MutableList<String> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_app_manager_spiner)

        items.add(ByteStringDecoder.decode(byteArrayOf(), 199))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 155))
        items.add(StringDecoder.decode(byteArrayOf(), 43))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 185))
        items.add(StringDecoder.decode(byteArrayOf(), 128))

        // Must come after setContentView, or the lookup returns null and the cast throws.
        spinner = findViewById<View>(R.id.spinner1) as Spinner

        adapter =
            ArrayAdapter(this, R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = ItemSelectedListener()
        spinner.setOnTouchListener(TouchHideListener)
        spinner.setOnFocusChangeListener(FocusShowListener)
    }

    class ItemSelectedListener : AdapterView.OnItemSelectedListener {
        /**
         * pos is the index into items, but selection currently triggers nothing.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    // Hides the spinner as soon as it is touched
    object TouchHideListener : View.OnTouchListener {
        override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {
            view.visibility = View.INVISIBLE
            // Returning false leaves the touch unconsumed, so the Spinner still handles it
            // normally after being hidden.
            return false
        }
    }

    object FocusShowListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            // hasFocus is ignored, so both gaining and losing focus make the view visible again.
            view.visibility = View.VISIBLE
        }
    }
}
