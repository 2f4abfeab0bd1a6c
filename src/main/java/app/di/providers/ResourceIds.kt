package app.di.providers

/** The app's layouts, as the ad templates name them. */
typealias ResourceIds = net.qandroidgu.uuctsbanana.R.layout
