package app.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The app's base Activity: onCreate runs the hooks its subclasses override, in this order.
 */
abstract class ActivityBase : AppCompatActivity() {

    /** False when the Activity is re-created from a saved state. */
    var isFirstCreate = true
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate(savedInstanceState)
        isFirstCreate = savedInstanceState == null
        super.onCreate(savedInstanceState)
        if (!beforeCreate()) {
            finish()
            return
        }
        setupWindow(savedInstanceState)
        initContentView()
        setupView()
        setupData(savedInstanceState)
        initData()
        loadFragment()
        setupContent()
        onLaunch()
        onReady()
    }

    /** Before super.onCreate. */
    open fun onPreCreate(savedInstanceState: Bundle?) {}

    /** False finishes the Activity. */
    open fun beforeCreate(): Boolean = true

    open fun setupWindow(savedInstanceState: Bundle?) {}

    open fun initContentView() {}

    open fun setupView() {}

    open fun setupData(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun loadFragment() {}

    open fun setupContent() {}

    open fun onLaunch() {}

    open fun onReady() {}

    /** Called by subclasses when re-created from a saved state. */
    open fun onRecreate() {}

    /** Pops the top fragment, or finishes when there is none. */
    open fun goBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
