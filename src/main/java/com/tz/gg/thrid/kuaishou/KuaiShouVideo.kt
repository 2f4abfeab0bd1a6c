/*
 * Declares a routing-provider contract that opens a video for a StringTriple and returns a
 * FragmentProvider.
 */
package com.tz.gg.thrid.kuaishou

import page.state.FragmentProvider
import app.model2.StringTriple

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider{


    fun openVideo(context: Context,holder: StringTriple) : FragmentProvider
}
