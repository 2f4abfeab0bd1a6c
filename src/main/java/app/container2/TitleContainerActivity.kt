/*
 * Hosts content under a toolbar title bar, with the window drawn edge to edge behind a transparent
 * status bar. setupWindow inflates the layout through data binding and stores the binding.
 * getContainerId and both setTitle overloads read that binding, so they throw
 * UninitializedPropertyAccessException if called before setupWindow has run.
 */
package app.container2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.container.ContainerActivity

import com.feature.open.R
import com.feature.open.databinding.OpenActivityContainerTitleBinding

@Route(path = "/open/activity/container_title")
class TitleContainerActivity : ContainerActivity() {

    lateinit var binding: OpenActivityContainerTitleBinding

    override fun getContainerId(): Int {
        return binding.container.id
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        // The cast is needed because setContentView is called with the generic ViewDataBinding
        // type argument.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.open_activity_container_title
        ) as OpenActivityContainerTitleBinding
        /*将Window的状态栏设置为透明,同时让内容填充到状态栏，使其重叠在状态效果上*/
        window.apply {
            //将状态栏设置为透明
            statusBarColor = Color.TRANSPARENT
            //让布局延伸到状态栏下,使 View 不预留空间
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )
            // The display cutout mode exists only from API 28, so older devices keep the default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //允许内容延伸到刘海区域
                attributes = attributes!!.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // The toolbar's navigation icon behaves like the system back action.
        binding.titleBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun setTitle(charSequence: CharSequence?) {
        // Each overload updates both the activity title and the toolbar, so the two stay the same.
        super.setTitle(charSequence)
        binding.titleBar.toolbar.setTitle(charSequence)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.titleBar.toolbar.setTitle(titleId)
    }

}
