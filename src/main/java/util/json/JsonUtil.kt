package util.json

/** The JSON helper under the name the session holder imports. */
typealias JsonUtil = common.util.json.JsonUtils
