/*
 * Loads hot items for the current component after three checks: a missing component, a kind other
 * than 1, or an empty label each returns a code-1 result with its own message. Otherwise it asks
 * the repository for the items.
 */
package app.ads.ui.click

import text.decode.StringDecoder as Dns
import app.download.model2.Result2
import app.fragment.router.ComponentRegistry
import text.decode.StringDecoder as StringCipher

suspend fun loadHot(repository: App): Result2<*> {
        val router = ComponentRegistry.getInstance().getCurrent()
            ?: return Result2<Any>(1, Dns.decode(byteArrayOf(), 78))

        if (!router.matchesKind(1)) {
            return Result2<Any>(1, Dns.decode(byteArrayOf(), 60))
        }

        val rid = router.label
        if (rid.isEmpty()) {
            return Result2<Any>(1, Dns.decode(byteArrayOf(), 72))
        }

        // A non-numeric iconUrl such as "abc" falls back to 1090, while "42" gives 42.
        val categoryId = App.sceneConfig.iconUrl.toIntOrNull() ?: 1090

        // A null from fetchHot also becomes a code-1 result.
        return repository.fetchHot(
            templateId = 1,
            rid = rid,
            categoryId = categoryId,
            imgWidth = 19,
            null
        ) ?: Result2<Any>(1, StringCipher.decode(byteArrayOf(), 219))
    }
