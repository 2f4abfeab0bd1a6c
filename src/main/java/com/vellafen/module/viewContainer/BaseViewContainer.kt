/*
 * Builds its view during construction via createView, which runs before any subclass field
 * initializers.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T>(context: Context) {
    lateinit var view: View
    val context: Context = context
    init {
        view = createView(context)
    }
    abstract fun createView( context: Context):View
}
