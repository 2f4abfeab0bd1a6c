package app.util2

import app.bridge.xml.AssetXmlCatalog

// The catalog's calls under the names its asset provider makes them by.
internal val AssetXmlCatalog.context get() = getContext()

internal fun AssetXmlCatalog.refresh() = load()
