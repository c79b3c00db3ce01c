// Stand-in for org.json.JSONObject and JSONArray under obfuscated names; the real org.json parses.
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class JsonObject private constructor(private val json: JSONObject) {
    /** Throws on text that is not a JSON object. */
    constructor(text: String) : this(JSONObject(text))

    fun optString(name: String, fallback: String): String = json.optString(name, fallback)

    fun opt(name: String): Any? = wrap(json.opt(name))

    internal companion object {
        fun wrap(value: Any?): Any? = when (value) {
            is JSONObject -> JsonObject(value)
            is JSONArray -> JsonArray(value)
            else -> value
        }
    }
}

class JsonArray internal constructor(array: JSONArray) {
    @JvmField
    val items: List<Any?> = List(array.length()) { JsonObject.wrap(array.opt(it)) }

    fun getObject(index: Int): JsonObject = items[index] as JsonObject
}
