package lottery.ui.callback

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** The game page whose header wallet shows the counted gold ([UserGoldObserver]). */
class JunkDetailHolder(private val fragment: PhraseFragment) {
    fun getOuter(): PhraseFragment = fragment
}

/** The page's header toolbar with its wallet view. */
fun PhraseFragment.getHeader(): CommonHeaderToolbar = binding.toolbar
