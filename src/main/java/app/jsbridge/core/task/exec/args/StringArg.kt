package app.jsbridge.core.task.exec.args

import org.json.JSONObject

/** A string argument of a script call, quoted for the script. */
class StringArg(val value: String) {
    fun toJs(): String = JSONObject.quote(value)
}
