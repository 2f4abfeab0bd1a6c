package app.news.popup

import androidx.fragment.app.Fragment
import app.chat.store.Message2
import app.download.model2.PairConsumer
import app.ui.scenes.preinstall.PreAppInstallFragment
import app.chat.store.ShortcutItem
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

// The registry and the pop-up's helpers name these features by other names.

/** The installation-package scene: its helpers read its items, holder and message (App). */
typealias SplashContentProvider = App

/** The WeChat cache scene (its icon and folder scan). */
typealias WechatCacheItem = RouteService

/** The battery-records scene. */
typealias BatteryPopupProvider = ScanState

/** The Wi-Fi scene (its icon and speed-up steps). */
typealias WifiPopupConfigProvider = PostcardIntArg4

/** The feature whose availability writes the random hours through [PowerOutLogTask]. */
typealias ChildClickEvent = HighlightedTextPopup

/** The step of [App]'s task list that deletes the listed packages. */
typealias MainThreadTask = ClearCacheJob

fun SplashContentProvider.getItems(): MutableList<ShortcutItem>? = items

val SplashContentProvider.itemsHolder: AtomicReference<MutableList<ShortcutItem>?> get() = itemsRef

/** The message whose texts the helpers set. */
fun SplashContentProvider.getApp(): Message2 = instance

fun SplashContentProvider.getNotifier(): Message2 = instance

operator fun ClearCacheJob.invoke(scope: CoroutineScope) = run()

suspend operator fun InactiveAppNotifier.invoke(scope: CoroutineScope): Boolean = notifyInactive()

/** The pre-install page's callback under the name [App] sets it by. */
var PreAppInstallFragment.callback: PairConsumer<Fragment, Boolean>?
    get() = pendingCallback
    set(value) { pendingCallback = value }
