package app.lib.json.reflect

// Gson's type token, under the name the cache readers use.
typealias TypeReference<T> = com.google.gson.reflect.TypeToken<T>
