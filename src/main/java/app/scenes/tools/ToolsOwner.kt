package app.scenes.tools

import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment

/** Holds the toolbox page for its item clicks. */
interface ToolsOwner {
    val fragment: ToolsFragment
}
