// Stand-in for org.json.JSONObject as LoadUserEmail reads it (entries: its name-value map); the
// real org.json parses.
package unnamed

import org.json.JSONObject

class JsonPayload(text: String) {
    private val json = JSONObject(text)

    val entries: Map<String, Any?> = json.keys().asSequence().associateWith { json.opt(it) }

    fun getString(name: String): String = json.getString(name)
}
