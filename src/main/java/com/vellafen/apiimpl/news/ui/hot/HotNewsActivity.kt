/*
 * Hosts a HotNewsFragment in the window's content view and passes it a string taken from the
 * launching intent. initData reads that extra, logs it, and on a fresh start builds an argument
 * bundle holding a decoded type string and the input before adding the fragment. onNewIntent swaps
 * in the new intent and runs initData again, so each later launch delivers its own input.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.hot.pages.listeners.HotNewsFragment
import app.image.log.Logger
import app.fragment.router.FragmentTag
import app.storage4.FragmentHelper
import app.ui.base3.BaseActivity
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class HotNewsActivity : BaseActivity() {

    companion object {
        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 130)
        }
    }

    override fun initBinding() {
    }

    override fun initView() {

    }

    override fun initObserver() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to an empty string when there is no intent or no such extra, so the
        // fragment's input argument is never null.
        val input = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 189)) ?: ""
        Logger.info(
            FragmentTag.tag,
            StringDecoder.decode(byteArrayOf(), 132),
            ByteStringDecoder.decode(byteArrayOf(), 42) + input
        )
        // A recreated activity keeps the page the system restored
        supportFragmentManager.takeIf { savedInstanceState == null }?.also {
            val type = StringDecoder.decode(byteArrayOf(), 149)
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), 144), type)
            args.putString(StringDecoder.decode(byteArrayOf(), 57), input)
            val fragment: Fragment = HotNewsFragment()
            fragment.arguments = args
            FragmentHelper.shared.addFragment(
                it,
                fragment,
                android.R.id.content,
                ""
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before initData, which reads the activity's intent; otherwise the
        // previous extra would be read again.
        setIntent(intent)
        // Passing null always takes the fragment-adding branch, so each new intent adds another
        // HotNewsFragment.
        initData(null)
    }

}
