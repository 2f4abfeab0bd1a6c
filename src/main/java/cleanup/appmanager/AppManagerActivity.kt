/*
 * Sets up an app management screen with an edge-to-edge window, a toolbar, a search box, an
 * uninstall button and a two-page ViewPager kept in step with a TabLayout. onCreate finds the
 * views and observes three AppListViewModel LiveData values. It then builds tabs with custom views
 * and links pager and tabs, handing listener objects a reference to this activity. showPopupWindow
 * reads the view model's checked positions to preselect radio buttons and keeps the newest window
 * in popupWindow. Touches outside a focused EditText hide the keyboard, and each resume checks an
 * app-op mode and logs the result.
 */
package cleanup.appmanager

import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder as oOO0o00O
import app.core.base.ActivityBase as oO0O0Ooo
import app.base.BaseComponent.getAppResources
import app.feature.tools.cleanup.R
import app.cleanup.appmanager.adapter.FeedItemHolder as AppPagerAdapter
import app.cleanup.appmanager.size.AppSizeFragment
import app.cleanup.appmanager.size.BooleanObserver
import app.cleanup.appmanager.size.DismissListener
import app.cleanup.appmanager.size.ErrorTextUpdater
import app.cleanup.appmanager.size.FinishClickListener
import app.cleanup.appmanager.size.InstallTimeFragment
import app.cleanup.appmanager.size.NoOpMapListener
import app.cleanup.appmanager.size.RadioChoiceListener
import app.cleanup.appmanager.size.SearchCloseClickListener
import app.cleanup.appmanager.size.SearchFocusListener
import app.feature.tools.cleanup.appmanager.size.SearchTextWatcher
import app.cleanup.appmanager.size.TabActionClickListener
import app.cleanup.appmanager.size.TabSelectionListener
import app.util.logging.ContentDescriptionHelper
import app.ui.selection.model.AppListViewModel
import text.decode.StringDecoder
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

/**
 * ARouter registers this activity under the given path, so it can be opened by route rather than
 * by class reference.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : oO0O0Ooo() {
  lateinit var toolbar: Toolbar
  lateinit var titleLayout: LinearLayout
  /**
   * Nullable, so most uses go through ?. and quietly do nothing when the view is absent; firstTab
   * and secondTab use !! instead and throw.
   */
  var viewPager: ViewPager? = null
  var tabLayout: TabLayout? = null
  /**
   * List order is page order: index 0 holds AppSizeFragment and index 1 holds InstallTimeFragment.
   */
  lateinit var fragments: ArrayList<Fragment>
  lateinit var pagerAdapter: AppPagerAdapter
  lateinit var searchEditText: EditText
  lateinit var searchButton: ImageView
  lateinit var searchCloseButton: ImageView
  lateinit var middleTextLayout: LinearLayout
  lateinit var uninstallButton: LinearLayout
  /**
   * Replaced on every showPopupWindow call, so it only refers to the most recently built popup.
   */
  var popupWindow: PopupWindow? = null
  /**
   * The views of tabs 0 and 1, used as popup anchors; firstTab's width also sizes the popup.
   */
  lateinit var firstTab: TabLayout.TabView
  lateinit var secondTab: TabLayout.TabView
  lateinit var anchorTab: TabLayout.TabView
  lateinit var uninstallSizeText: TextView
  lateinit var viewModel: AppListViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.cleanup_fragment_app_manager_main)

    with(window) {
      statusBarColor = Color.TRANSPARENT
      // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw behind the now transparent status
      // bar.
      decorView.systemUiVisibility =
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // The attributes are changed and then assigned back, because edits to the LayoutParams
        // object only take effect once set on the window again.
        val attributes = attributes
        attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        this.attributes = attributes
      }
    }

    titleLayout = findViewById(R.id.title_layout)
    toolbar = findViewById(R.id.header_toolbar)
    viewPager = findViewById(R.id.viewPager)
    tabLayout = findViewById(R.id.tabs)
    searchEditText = findViewById(R.id.search)
    searchButton = findViewById(R.id.search_button)
    searchCloseButton = findViewById(R.id.search_close_button)
    middleTextLayout = findViewById(R.id.middle_text)
    val uninstallLayout: LinearLayout = findViewById(R.id.unInstall_btn)
    uninstallSizeText = findViewById(R.id.unInstall_btn_size)
    // The !! makes a missing view fail here rather than later when the listener is attached.
    uninstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!

    // ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
    // changes.
    viewModel = ViewModelProvider(this).get(AppListViewModel::class.java)
    
    // Each observer is bound to this activity's lifecycle, so callbacks arrive only while it is
    // started and stop after it is destroyed.
    viewModel.searchQuery
      .observe(
        this,
        ErrorTextUpdater(this),
      )
    viewModel.observableCheckedPositions
      .observe(
        this,
        NoOpMapListener,
      )
    viewModel.selectionMode
      .observe(
        this,
        BooleanObserver,
      )

    titleLayout.setBackgroundResource(android.R.color.transparent)
    val navigationIcon = getAppResources().getDrawable(R.drawable.app_manager_back, null)
    toolbar.navigationIcon = navigationIcon
    toolbar.setNavigationOnClickListener(FinishClickListener(this))

    // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour string
    // it accepts.
    toolbar.setTitleTextColor(Color.parseColor(oOO0o00O.decode(byteArrayOf(), 193)))
    toolbar.title = oOO0o00O.decode(byteArrayOf(), 216)

    searchEditText.onFocusChangeListener = SearchFocusListener(this)
    searchCloseButton.setOnClickListener(SearchCloseClickListener(this))
    searchEditText.addTextChangedListener(SearchTextWatcher(this))
    uninstallButton.setOnClickListener(TabActionClickListener(this))

    val tabTitles = arrayListOf(
      oOO0o00O.decode(byteArrayOf(), 165),
      StringDecoder.decode(byteArrayOf(), 194),
      StringDecoder.decode(byteArrayOf(), 51),
    )
    // Three titles shrink to two, one per fragment: size 3 becomes 2, leaving indices 0 and 1.
    tabTitles.removeAt(0)

    for (index in 0 until tabTitles.size) {
      tabLayout?.let { tabs ->
        val tab = tabs.newTab()
        tab.setText(tabTitles[index])
        // tabCount is 0 only on the first pass, so only the first tab added starts out selected.
        tabs.addTab(tab, tabs.tabCount == 0)
      }
    }
    val itemBack = R.drawable.app_manager_pop_up
    // A second pass swaps each tab's default view for an inflated layout showing its title and the
    // popup drawable.
    for (i in 0 until tabTitles.size) {
      val itemView =
        LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
      val textView = itemView.findViewById<TextView>(R.id.tv)
      val imageView = itemView.findViewById<ImageView>(R.id.popup_item_checkbox)
      textView.text = tabTitles[i]
      imageView.background = resources.getDrawable(itemBack)
      tabLayout?.getTabAt(i)
          ?.apply {
            customView = itemView
          }
    }

    // Throws if tabLayout is null or holds fewer than two tabs.
    firstTab = tabLayout?.getTabAt(0)?.view!!
    secondTab = tabLayout?.getTabAt(1)?.view!!

    fragments = ArrayList()
    fragments.add(AppSizeFragment())
    fragments.add(InstallTimeFragment())
    pagerAdapter = AppPagerAdapter(supportFragmentManager, fragments)
    viewPager?.adapter = pagerAdapter
    viewPager?.currentItem = 0
    // With only two pages, a limit of 3 keeps both fragments alive once they are created.
    viewPager?.offscreenPageLimit = 3
    // Pager swipes move the tab selection, while tab selections are reported to
    // TabSelectionListener, which holds this activity.
    viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
    tabLayout?.let { tabs ->
      val selectionListener = TabSelectionListener(this)
      tabs.addOnTabSelectedListener(selectionListener)
    }
  }

  // Replaces the custom view of the tab at [position] with one showing the icon [iconRes].
  fun updateTabIcon(iconRes: Int, position: Int) {
    // The same three-then-two trimming as in onCreate, so position must be 0 or 1, or
    // tabTitles[position] throws IndexOutOfBoundsException.
    val tabTitles = arrayListOf(
      StringDecoder.decode(byteArrayOf(), 233),
      StringDecoder.decode(byteArrayOf(), 125),
      oOO0o00O.decode(byteArrayOf(), 134),
    )
    tabTitles.removeAt(0)
    val itemView =
      LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
    val textView = itemView.findViewById<TextView>(R.id.tv)
    val imageView = itemView.findViewById<ImageView>(R.id.popup_item_checkbox)
    imageView.background = resources.getDrawable(iconRes)
    textView.text = tabTitles[position]
    // The old custom view is cleared before the freshly inflated one is set.
    tabLayout?.getTabAt(position)
        ?.apply {
          customView = null
        }
    tabLayout?.getTabAt(position)
        ?.apply {
          customView = itemView
        }
  }

  fun showPopupWindow(tab: String) {
    val inflater = LayoutInflater.from(this)

    // The layout is picked by comparing tab with decoded strings, and any unmatched value falls
    // back to the install-time layout.
    val layoutResId = when (tab) {
      oOO0o00O.decode(byteArrayOf(), 139) -> R.layout.cleanup_app_manager_popup_window_app_size
      StringDecoder.decode(byteArrayOf(), 113) -> R.layout.cleanup_app_manager_popup_window_use_frequency
      else -> R.layout.cleanup_app_manager_popup_window_install_time
    }

    val popupView = inflater.inflate(layoutResId, null)
    val popupList1 = popupView.findViewById<RadioButton>(R.id.btnOne)
    val popupList2 = popupView.findViewById<RadioButton>(R.id.btnTwo)

    // Each branch reads its own pair of checked positions: (1,2), (3,4) or (5,6). A null value, or
    // an entry that is not true, leaves the button unchecked.
    when (tab) {
      oOO0o00O.decode(byteArrayOf(), 206) -> {
        if (viewModel.observableCheckedPositions.value?.get(1) == true) {
          popupList1.isChecked = true
        }
        if (viewModel.observableCheckedPositions.value?.get(2) == true) {
          popupList2.isChecked = true
        }
      }
      StringDecoder.decode(byteArrayOf(), 80) -> {
        if (viewModel.observableCheckedPositions.value?.get(3) == true) {
          popupList1.isChecked = true
        }
        if (viewModel.observableCheckedPositions.value?.get(4) == true) {
          popupList2.isChecked = true
        }
      }
      else -> {
        if (viewModel.observableCheckedPositions.value?.get(5) == true) {
          popupList1.isChecked = true
        }
        if (viewModel.observableCheckedPositions.value?.get(6) == true) {
          popupList2.isChecked = true
        }
      }
    }

    val commonPopupList = popupView.findViewById<RadioGroup>(R.id.popupList)
    // Sizes are in pixels: a first tab 300 wide gives a 400×200 popup. The width is read at call
    // time, so a tab not yet laid out gives 100.
    popupWindow = PopupWindow(
      popupView,
      100 + firstTab.width,
      200
    )
    popupWindow!!.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_pop_window))
    // Together with the background drawable, this lets a touch outside the popup dismiss it.
    popupWindow!!.isOutsideTouchable = true

    // The anchor depends on tab, and when no branch matches the window is built but never shown.
    when (tab) {
      oOO0o00O.decode(byteArrayOf(), 34) -> {
        popupWindow?.showAsDropDown(secondTab, 0, 0)
      }
      oOO0o00O.decode(byteArrayOf(), 218) -> {
        popupWindow!!.showAsDropDown(anchorTab, 0, 0)
      }
      StringDecoder.decode(byteArrayOf(), 60) -> {
        popupWindow!!.showAsDropDown(firstTab, 0, 0)
      }
    }

    // The listeners are attached only after the preselection above, so setting isChecked there
    // does not trigger RadioChoiceListener; both listeners get tab to tell the popups apart.
    commonPopupList.setOnCheckedChangeListener(
      RadioChoiceListener(this, tab)
    )

    popupWindow?.setOnDismissListener(
      DismissListener(this, tab)
    )
  }

  /**
   * A null token does nothing. Otherwise the service is fetched by its decoded name and cast to
   * InputMethodManager, and a missing service throws NullPointerException.
   */
  fun hideSoftInput(token: IBinder?) {
    if (token != null) {
      val service: Any? = this.getSystemService(oOO0o00O.decode(byteArrayOf(), 150))
      if (service != null) {
        (service as InputMethodManager).hideSoftInputFromWindow(
          token,
          InputMethodManager.HIDE_NOT_ALWAYS
        )
      } else {
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), 106))
      }
    }
  }

  // Hides the keyboard when a touch goes down outside the focused EditText.
  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    // Action 0 is ACTION_DOWN, so only the start of a gesture is tested.
    if (ev != null && ev.action == 0) {
      val currentFocus = this.currentFocus
      var isOutside = false
      if (currentFocus != null && currentFocus is EditText) {
        val location = intArrayOf(0, 0)
        currentFocus.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + currentFocus.height
        val right = left + currentFocus.width
        // The test is strict, so a touch exactly on an edge counts as outside. For an EditText at
        // (40,100) sized 200×50, a touch at (250,120) fails x < 240 and hides the keyboard.
        // Window-relative event coordinates match getLocationInWindow.
        if (!(ev.x > left.toFloat() && ev.x < right.toFloat() && ev.y > top.toFloat() && ev.y < bottom.toFloat())
        ) {
          isOutside = true
        }
      }

      if (isOutside) {
        this.hideSoftInput(currentFocus?.windowToken)
      }
    }

    // Called in every case, so the touch still reaches the views after the keyboard check.
    return super.dispatchTouchEvent(ev)
  }

  /**
   * This runs on every resume, so the logged result is rechecked each time the activity returns to
   * the foreground.
   */
  override fun onResume() {
    super.onResume()
    val tag = StringDecoder.decode(byteArrayOf(), 36)
    val message = StringDecoder.decode(byteArrayOf(), 0)
    val appOpsService: Any? = getSystemService(oOO0o00O.decode(byteArrayOf(), 49))
    if (appOpsService == null) {
      throw NullPointerException(StringDecoder.decode(byteArrayOf(), 37))
    }
    // The op is checked for this app's own uid and package, and checkOpNoThrow returns a mode
    // instead of throwing.
    val mode = (appOpsService as AppOpsManager).checkOpNoThrow(
      StringDecoder.decode(byteArrayOf(), 208),
      Process.myUid(),
      packageName
    )
    // In the default mode the permission grant decides; otherwise only an allowed mode counts.
    val hasUsageStatsPermission = if (mode == AppOpsManager.MODE_DEFAULT) {
      checkCallingOrSelfPermission(StringDecoder.decode(byteArrayOf(), 86)) == PackageManager.PERMISSION_GRANTED
    } else {
      mode == AppOpsManager.MODE_ALLOWED
    }
    // The boolean is appended to the decoded message and logged under the decoded tag.
    ContentDescriptionHelper.log(
      tag,
      message + hasUsageStatsPermission
    )
  }

  companion object {
    const val DEFAULT_FLAG = 0
  }
}
