/*
 * Reads and writes RefreshTokenRequest as a JSON object with Moshi. refreshToken must be present
 * and non-null, while deviceId may be null or absent. mask0 records whether the deviceId key
 * appeared, so fromJson can call either the plain constructor or the cached default-argument
 * constructor.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RefreshTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken", "deviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  /**
   * A separate nullable adapter lets a JSON null deviceId pass instead of throwing, as it would
   * for refreshToken.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceId")

  @Volatile
  private var constructorRef: Constructor<RefreshTokenRequest>? = null

  public override fun fromJson(reader: JsonReader): RefreshTokenRequest {
    var refreshToken: String? = null
    var deviceId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          refreshToken = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "refreshToken", "refreshToken", reader)
        }
        1 -> {
          // deviceId is parameter index 1; 0xfffffffd is -1 with bit 1 (value 2) cleared.
          deviceId = this.nullableStringAdapter.fromJson(reader)
          // Null-value gets written to deviceId so clear the bit
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"refreshToken":"t","deviceId":null} leaves mask0 at 0xfffffffd and builds
    // directly with deviceId null, while {"refreshToken":"t"} keeps mask0 at -1, so the reflective
    // path applies the declared default.
    if (mask0 == 0xfffffffd.toInt()) {
      return RefreshTokenRequest(
          refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
              reader),
          deviceId = deviceId
      )
    } else {
      // The reflected signature is refreshToken, deviceId, the Int mask and the marker; it is
      // looked up once and kept in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RefreshTokenRequest> = this.constructorRef ?:
          RefreshTokenRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
          deviceId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    this.stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("deviceId")
    // A null deviceId goes through the nullable adapter, so whether the key appears depends on the
    // writer's serializeNulls setting.
    this.nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.endObject()
  }

  /**
   * 41 is the 21-character prefix plus the 19-character class name plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RefreshTokenRequest").append(')') }
}
