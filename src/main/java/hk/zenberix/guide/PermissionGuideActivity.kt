/*
 * Screen whose only action is closing itself: a click on the empty view, handled through
 * throttleClickWith, finishes the activity.
 */
package hk.zenberix.guide

import android.os.Bundle
import android.view.View
import app.net.sync.throttleClickWith
import app.core.res.R
import app.ui.base2.BaseActivity

class PermissionGuideActivity: BaseActivity() {

    private lateinit var emptyView: View

    override fun getLayoutId() = R.layout.data_activity_permission_guide

    override fun onCreateReady(savedInstanceState: Bundle?) {}

    override fun initViews() {
        emptyView = findViewById(R.id.permission_guide_empty_view)

        emptyView.throttleClickWith {
            finish()
        }
    }

}
