package com.mc.cpyr.lib_common.base

/** A one-off event a view model asks its page to show, named by [name]. */
class UiEvent(val name: String)
