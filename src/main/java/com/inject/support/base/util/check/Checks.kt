package com.inject.support.base.util.check

/** Dagger's checks of a component's builder and provided instances. */
typealias Checks = dagger.internal.Preconditions
