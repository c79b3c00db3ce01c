/*
 * Converts CreatePaymentRequest to and from a JSON object with one required planId string.
 * fromJson scans the object's keys, keeps the last planId seen, skips any other key, then builds
 * the value; toJson writes the lone field.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaymentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePaymentRequest>() {
  /**
   * selectName returns this list's index for a known key, so index 0 in fromJson must stay bound
   * to planId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("planId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "planId")

  override fun fromJson(reader: JsonReader): CreatePaymentRequest {
    var planId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for planId throws at once; an absent key is caught after the loop by
        // missingProperty.
        0 -> planId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId",
            "planId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreatePaymentRequest(
        planId = planId ?: throw Util.missingProperty("planId", "planId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreatePaymentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planId")
    stringAdapter.toJson(writer, value.planId)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreatePaymentRequest").append(')') }
}
