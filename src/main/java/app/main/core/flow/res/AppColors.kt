package app.main.core.flow.res

/** The app's colour resources (R.color) under the name the unlock page uses. */
typealias AppColors = net.qandroidgu.uuctsbanana.R.color
