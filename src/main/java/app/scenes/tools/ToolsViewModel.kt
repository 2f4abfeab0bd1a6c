/*
 * Loads a list of cleanup tools from a repository and runs the tool the user picks, chosen by its
 * numeric type. When the view model is built, it starts a coroutine that fetches the default
 * tools, sets each item's retries field from the repository, and publishes the wrapped list
 * through toolsLiveData. handleToolAction first sends an event tagged with a keyword for the type,
 * then starts the matching launcher call or toggles the torch. Launcher results are written to the
 * error log.
 */
package app.scenes.tools

import android.content.Context
import app.base.databinding.BaseViewModel
import app.progress.scope.LogHelper
import app.progress.scope.ScopeUtil.launchSafely
import app.scenes.EngineProvider
import app.cleanup.tools.model.CleanupToolItem
import app.cleanup.tools.model.CleanupToolList
import app.cleanup.tools.api.CleanupToolSource
import app.torch.ui.FailureDialog
import app.torch.TorchController
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import androidx.lifecycle.MutableLiveData
import text.decode.StringDecoder

class ToolsViewModel(
  val repository: CleanupToolSource
) : BaseViewModel() {

  /**
   * Creates a new engine on each call and opens tool 211. Exceptions go back to the caller;
   * handleToolAction catches them and shows the failure dialog.
   */
  fun reportFirstStatus(context: Context) {
    val result = EngineProvider.createEngine().toolLauncher().openTool211(context)
    LogHelper.logError(ByteStringDecoder.decode(byteArrayOf(), 52), ByteStringDecoder.decode(byteArrayOf(), 39) + result)
  }

  /**
   * Same as reportFirstStatus, but opens tool 111.
   */
  fun reportSecondStatus(context: Context) {
    val result = EngineProvider.createEngine().toolLauncher().openTool111(context)
    LogHelper.logError(StringDecoder.decode(byteArrayOf(), 201), ByteStringDecoder.decode(byteArrayOf(), 148) + result)
  }

  companion object {
    init {
      // Decodes a string once when the class is loaded; the result is not kept
      StringDecoder.decode(byteArrayOf(), 2)
    }
  }

  /**
   * Holds no value until the loading coroutine started in init finishes.
   */
  val toolsLiveData = MutableLiveData<CleanupToolList>()

  init {
    // LiveData.setValue must be called on the main thread, so the block launched here has to run
    // there.
    launchSafely {
      toolsLiveData.setValue(loadToolsData())
    }
  }

  fun handleToolAction(context: Context, item: CleanupToolItem) {
    val type = item.type
    // Types run from 111 to 811 in steps of 100. Any other value, such as 0 or 911, gets the
    // fallback keyword, and the same event is still sent with it.
    val typeKeyword = when (type) {
      111 -> ByteStringDecoder.decode(byteArrayOf(), 147)
      211 -> ByteStringDecoder.decode(byteArrayOf(), 181)
      311 -> StringDecoder.decode(byteArrayOf(), 39)
      411 -> ByteStringDecoder.decode(byteArrayOf(), 225)
      511 -> ByteStringDecoder.decode(byteArrayOf(), 188)
      611 -> ByteStringDecoder.decode(byteArrayOf(), 4)
      711 -> ByteStringDecoder.decode(byteArrayOf(), 255)
      811 -> StringDecoder.decode(byteArrayOf(), 184)
      else -> ByteStringDecoder.decode(byteArrayOf(), 156)
    }

    // The keyword goes into the params builder and is then also put under a second key before the
    // event is sent on the default channel.
    val params = BuilderDecoder.newParams(byteArrayOf(), 184, typeKeyword)
    params.put(ByteStringDecoder.decode(byteArrayOf(), 177), typeKeyword)
    val channel = EventBroadcaster.DEFAULT
    BuilderDecoder.sendEvent(byteArrayOf(), 36, channel, params)
    // Only 111, 211 and 511 catch exceptions here. For 311, 411, 611, 711 and 811, launcher
    // exceptions go to the caller.
    when (type) {
      111 -> try {
        reportSecondStatus(context)
      } catch (e: Exception) {
        e.printStackTrace()
        FailureDialog.show(context)
      }

      211 -> try {
        reportFirstStatus(context)
      } catch (e: Exception) {
        e.printStackTrace()
        FailureDialog.show(context)
      }

      311 -> {
        val result = EngineProvider.createEngine().toolLauncher().openTool311(context)
        LogHelper.logError(
          ByteStringDecoder.decode(byteArrayOf(), 225),
          ByteStringDecoder.decode(byteArrayOf(), 171) + result
        )
      }

      411 -> {
        val result = EngineProvider.createEngine().toolLauncher().openTool411(context)
        LogHelper.logError(ByteStringDecoder.decode(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 100) + result)
      }

      511 -> {
        // torchReady is read as the current torch state: when it is false the torch is turned on,
        // otherwise it is turned off.
        if (!TorchController.torchReady) {
          try {
            TorchController.turnOn()
          } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
          }
        } else {
          try {
            TorchController.turnOff()
          } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
          }
        }
      }

      611 -> {
        val result = EngineProvider.createEngine().toolLauncher().openTool611(context)
        LogHelper.logError(StringDecoder.decode(byteArrayOf(), 9), StringDecoder.decode(byteArrayOf(), 144) + result)
      }

      711 -> {
        val result = EngineProvider.createEngine().toolLauncher().openTool711(context)
        LogHelper.logError(ByteStringDecoder.decode(byteArrayOf(), 50), StringDecoder.decode(byteArrayOf(), 103) + result)
      }

      811 -> {
        val result = EngineProvider.createEngine().toolLauncher().openTool811(context)
        LogHelper.logError(ByteStringDecoder.decode(byteArrayOf(), 73), ByteStringDecoder.decode(byteArrayOf(), 61) + result)
      }

      else -> FailureDialog.show(context)
    }
  }

  /**
   * Overwrites each item's retries with the repository value for that item's type; for example, an
   * item of type 511 gets getIconRes(511). An empty list gives an empty CleanupToolList.
   */
  suspend fun loadToolsData(): CleanupToolList {
    val items = repository.getDefaultTools()
    items.forEach {
      it.retries = repository.getIconRes(it.type)
    }
    return CleanupToolList(items)
  }
}
