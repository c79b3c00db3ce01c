/*
 * Converts VpnConfigResponse to and from a JSON object with Moshi. fromJson accepts the five
 * fields in any order and skips unknown names. It builds the object only after the closing brace,
 * so both a JSON null and an absent field end in an exception. Every property is required, so no
 * mask or reflective constructor is needed. toJson writes the five names in a fixed order.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi codegen adapter for VpnConfigResponse.
class VpnConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VpnConfigResponse>() {
  /**
   * Index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "protocol", "assignedIp",
      "configContent", "deviceIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Reads through the reader's int parsing, so a number with a fraction or outside Int range
   * fails.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "deviceIndex")

  override fun fromJson(reader: JsonReader): VpnConfigResponse {
    var id: String? = null
    var protocol: String? = null
    var assignedIp: String? = null
    var configContent: String? = null
    // Boxed and nullable so an absent deviceIndex can be told apart from 0.
    var deviceIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws here; a repeated name overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> protocol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protocol",
            "protocol", reader)
        2 -> assignedIp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignedIp",
            "assignedIp", reader)
        3 -> configContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "configContent", "configContent", reader)
        4 -> deviceIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceIndex",
            "deviceIndex", reader)
      }
    }
    reader.endObject()
    // The first absent field in parameter order throws missingProperty naming it.
    return VpnConfigResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        protocol = protocol ?: throw Util.missingProperty("protocol", "protocol", reader),
        assignedIp = assignedIp ?: throw Util.missingProperty("assignedIp", "assignedIp", reader),
        configContent = configContent ?: throw Util.missingProperty("configContent",
            "configContent", reader),
        deviceIndex = deviceIndex ?: throw Util.missingProperty("deviceIndex", "deviceIndex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VpnConfigResponse?) {
    // Null input is refused; callers wanting null output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("protocol")
    stringAdapter.toJson(writer, value_.protocol)
    writer.name("assignedIp")
    stringAdapter.toJson(writer, value_.assignedIp)
    writer.name("configContent")
    stringAdapter.toJson(writer, value_.configContent)
    writer.name("deviceIndex")
    intAdapter.toJson(writer, value_.deviceIndex)
    writer.endObject()
  }

  /**
   * The capacity 39 is exactly the length of the returned text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VpnConfigResponse").append(')') }
}
