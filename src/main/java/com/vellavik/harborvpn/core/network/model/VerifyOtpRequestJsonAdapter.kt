/*
 * Reads and writes VerifyOtpRequest as a JSON object through Moshi. fromJson matches each name
 * against options and decodes values with the two string adapters. It records in mask which of the
 * four optional fields appeared. The mask then chooses between a plain constructor call and a
 * reflective call to Kotlin's defaults constructor, whose lookup is cached in constructorRef.
 * toJson writes all seven names in a fixed order.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Moshi codegen adapter for VerifyOtpRequest.
class VerifyOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyOtpRequest>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson must
   * keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "code", "purpose",
      "deviceId", "deviceName", "osVersion", "appVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Used for the four optional fields; a JSON null is accepted here and kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceId")

  @Volatile
  private var constructorRef: Constructor<VerifyOtpRequest>? = null

  override fun fromJson(reader: JsonReader): VerifyOtpRequest {
    var email: String? = null
    var code: String? = null
    var purpose: String? = null
    var deviceId: String? = null
    var deviceName: String? = null
    var osVersion: String? = null
    var appVersion: String? = null
    // Starts with every bit set; bit i stands for constructor parameter i, and a set bit tells the
    // defaults constructor to use that parameter's default value.
    var mask = 0xFFFFFFFF.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A required field given as JSON null fails at once, while an absent one is only caught
        // after the loop; a repeated name just overwrites the earlier value.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> purpose = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purpose",
            "purpose", reader)
        3 -> {
          deviceId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 3 marks deviceId as supplied even when its value was null, so an explicit
          // null overrides any default: 0xFFFFFFFF and 0xFFFFFFF7 gives 0xFFFFFFF7.
          mask = mask and 0xFFFFFFF7.toInt()
        }
        4 -> {
          deviceName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFEF.toInt()
        }
        5 -> {
          osVersion = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFDF.toInt()
        }
        6 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFBF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF87 is the starting mask with bits 3 to 6 cleared, reached only when deviceId,
    // deviceName, osVersion and appVersion were all read; any absent one leaves its bit set and
    // sends control to the reflective path.
    if (mask == 0xFFFFFF87.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VerifyOtpRequest(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          code = code ?: throw Util.missingProperty("code", "code", reader),
          purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
          deviceId = deviceId,
          deviceName = deviceName,
          osVersion = osVersion,
          appVersion = appVersion
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          VerifyOtpRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask tells the constructor which optional values to replace with defaults, and the
      // trailing null fills its marker parameter.
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
          deviceId,
          deviceName,
          osVersion,
          appVersion,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerifyOtpRequest?) {
    if (value_ == null) {
      // Null input is refused rather than written; nullSafe() wraps this adapter for nullable use.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("purpose")
    stringAdapter.toJson(writer, value_.purpose)
    writer.name("deviceId")
    // A null value is written as JSON null, which Moshi's writer drops along with its name unless
    // it serializes nulls.
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("deviceName")
    nullableStringAdapter.toJson(writer, value_.deviceName)
    writer.name("osVersion")
    nullableStringAdapter.toJson(writer, value_.osVersion)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.endObject()
  }

  /**
   * The capacity 38 is exactly the length of the returned text.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VerifyOtpRequest").append(')') }
}
