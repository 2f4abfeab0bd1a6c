/*
 * Full-screen input screen where the user edits a piece of text that is resolved to a URL and
 * opened in NewsWebActivity. initData finishes the other tracked activities, schedules the
 * keyboard, makes the status bar transparent with the layout drawn beneath it and into the display
 * cutout, then pre-fills the field from an intent extra. initView gives the save, editor-action
 * and back listeners a reference to this activity. submit resolves the current text and either
 * shows a toast or launches the web screen, returning whether it launched.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.db.dao.ActivityTracker
import app.fragment.router.FragmentTag
import app.hot.pages.R
import app.hot.pages.databinding.PriroTorBinding
import app.hot.pages.listeners.BackClickListener
import app.hot.pages.listeners.EditorActionListener
import app.hot.pages.listeners.SaveClickListener
import app.hot.pages.listeners.ShowKeyboardRunnable
import app.hot.pages.util.InputUrlResolver
import app.image.log.Logger
import app.news.web.NewsWebActivity
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.ui.base.binding.BindingActivity
import app.ui.base3.InputViewModel
import com.qq.e.base.IBase

class PriroTorActivity : BindingActivity<InputViewModel, PriroTorBinding>(), IBase {


    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 0)
        }
    }

    @JvmField
    val handler = Handler()

    override val layoutId: Int get() {
        return R.layout.news_activity_hot_input
    }

    /**
     * Every tracked started activity other than this one is finished, leaving this screen alone in
     * that list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //移除
        ActivityTracker.instance.value.startedActivities
            .filterNot { it == this }
            .forEach { it.finish() }

        // Runs ShowKeyboardRunnable once, 500 ms after initData.
        handler.postDelayed(ShowKeyboardRunnable(this), 500);

        //隐藏标题栏
        actionBar?.hide()
        supportActionBar?.hide()

        // 透明状态栏
        window.statusBarColor = 0

        // 布局延伸到状态栏
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // 刘海屏模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes object is changed and then assigned back, because the window only
            // applies the cutout mode through that assignment.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        val input = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 103)) ?: ""
        Logger.info(
            FragmentTag.tag,
            StringDecoder.decode(byteArrayOf(), 169),
            ByteStringDecoder.decode(byteArrayOf(), 137) + input
        )
        binding.input.setText(input)
        // Puts the cursor after the last character, for example at 3 for "abc"; 0 is used when the
        // text is null.
        binding.input.setSelection(binding.input.text?.length ?: DEFAULT_VALUE)
    }

    override fun createViewModel(): InputViewModel {
        return ViewModelProvider(this).get(InputViewModel::class.java)

    }

    override fun initView() {
        binding.saveButton.setOnClickListener(SaveClickListener(this))
        binding.input.setOnEditorActionListener(EditorActionListener(this))
        binding.backButton.setOnClickListener(BackClickListener(this))
    }

    override fun initObserver() {
    }


    /**
     * Reads the field at call time, so it uses whatever the user has typed, not the pre-filled
     * extra.
     */
    fun submit(): Boolean {
        val input = binding.input.text.toString()
        val url = InputUrlResolver.resolveSetting(input)
        // A null or empty resolved URL counts as a failure: a toast is shown and false is
        // returned, with nothing launched.
        return if (url.isNullOrEmpty()) {
            Toast.makeText(
                this,
                StringDecoder.decode(byteArrayOf(), 166),
                Toast.LENGTH_SHORT
            ).show()
            false
        } else {
            // Both the raw input and the resolved URL are passed to the web screen.
            NewsWebActivity.launcher.startActivity(this, input, url, 2, null)
            true
        }
    }
}
