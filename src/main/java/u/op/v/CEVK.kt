package u.op.v

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.launch.internal.ExtraKeys
import app.storage4.Preferences

/**
 * The host of the out-of-app pages that [app.launch.internal.ActivityLauncher] starts: it shows the page the launcher
 * left in the store under [ExtraKeys.keyFragment]; with none there it closes.
 */
class CEVK : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val store = Preferences.instance
        val page = store[ExtraKeys.keyFragment] as? Fragment
        if (page == null) {
            finish()
            return
        }
        store.remove(ExtraKeys.keyFragment)
        supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
    }
}
