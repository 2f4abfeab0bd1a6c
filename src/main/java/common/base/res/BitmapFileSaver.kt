package common.base.res

/** The app's colour resources, under the name the text views import. */
typealias BitmapFileSaver = net.qandroidgu.uuctsbanana.R.color
