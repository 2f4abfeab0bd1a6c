// Stand-in for AndroidAutoSize's me.jessyan.autosize.onAdaptListener: called around the density adaptation of an Activity.
package me.jessyan.autosize

import android.app.Activity

interface onAdaptListener {
    fun onAdaptBefore(target: Any?, activity: Activity)

    fun onAdaptAfter(target: Any?, activity: Activity)
}
