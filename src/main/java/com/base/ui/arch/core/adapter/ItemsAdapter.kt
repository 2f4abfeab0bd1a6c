package com.base.ui.arch.core.adapter

/** The list pages' multi-type adapter: MultiType's. */
typealias ItemsAdapter = com.drakeet.multitype.MultiTypeAdapter
