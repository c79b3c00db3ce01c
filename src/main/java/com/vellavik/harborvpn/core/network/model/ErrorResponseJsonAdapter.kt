/*
 * Parses and writes ErrorResponse as a JSON object whose error and errors keys are both optional.
 * fromJson fills whichever appear, skips the rest and never throws for a missing key, so {} yields
 * ErrorResponse(null, null). Elements of errors are decoded through the FieldError adapter Moshi
 * resolves for the list type.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "errors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * Built from a parameterized List<FieldError> type; one element lacking field or error makes the
   * whole ErrorResponse parse fail.
   */
  private val nullableListOfFieldErrorAdapter: JsonAdapter<List<FieldError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FieldError::class.java),
      emptySet(), "errors")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var error: String? = null
    var errors: List<FieldError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = nullableStringAdapter.fromJson(reader)
        1 -> errors = nullableListOfFieldErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse(
        error = error,
        errors = errors,
    )
  }

  /**
   * A null ErrorResponse throws, but null error or errors values inside it are handed to the
   * nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("errors")
    nullableListOfFieldErrorAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }
}
