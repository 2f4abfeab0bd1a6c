/*
 * Subclasses BaseFileProvider without adding behaviour, giving the ads module its own provider
 * class.
 */
package com.tz.gg.zz.adsmodule

import storage.provider.file.BaseFileProvider

class AdsFileProvider : BaseFileProvider() {
}
