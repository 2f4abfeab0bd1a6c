package app.ads.fragment.loader

/** The package-install pipe, as the replaced-app check names it: [ads.pipe.install.PackageInstallModule]. */
typealias PackageInstallPipe = ads.pipe.install.PackageInstallModule
