// The image loader reads its drawables through its own package's R: build/android_prepare.py makes an R for each
// package that imports one.
@file:Suppress("unused")

package image.load

import image.load.R
