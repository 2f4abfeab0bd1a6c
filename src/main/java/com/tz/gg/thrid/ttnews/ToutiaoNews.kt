/*
 * Declares a routing-provider contract for news: it wraps a holder fragment, opens news by title,
 * source and data, and builds a card FragmentHost.
 */
package com.tz.gg.thrid.ttnews

import page.view.FragmentHost

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface  ToutiaoNews : IProvider{

     fun getNewsFragment(holder:Fragment) :Fragment

    fun openNews(context: Context,title: String,source:String,data:String,isNative: Boolean)

    fun buildNewsCard(title: String, type:String, pcid:String, tpid: String, address: String, dataType: String):FragmentHost
}
