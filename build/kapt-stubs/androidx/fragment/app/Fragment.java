// For kapt only: arouter-compiler 1.5.2 takes a @Route class as a fragment only under android.app.Fragment or the support
// Fragment, so an androidx Fragment page is "unsupported"; under this stand-in it is a support Fragment (Remap maps ARouter's
// support references to androidx at run time).
package androidx.fragment.app; public class Fragment extends android.support.v4.app.Fragment {}
