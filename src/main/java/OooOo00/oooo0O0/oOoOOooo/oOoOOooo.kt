package OooOo00.oooo0O0.oOoOOooo

/** androidx's lifecycle event observer, under the obfuscated name the charging screen's observer implements. */
typealias oOoOOooo = androidx.lifecycle.LifecycleEventObserver
