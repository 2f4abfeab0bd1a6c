package com.vellafen.baselib.view.dialog

/** The app's loading dialog, under the name the binding pages import. */
typealias DefaultLoadDialog = com.vellafen.baselib.view.loading.LoadingDialog
