/*
 * Callback interface with one method that takes no arguments.
 */
package app.popup.scene.action

interface SceneCallback {
    fun onSceneResult()
}
