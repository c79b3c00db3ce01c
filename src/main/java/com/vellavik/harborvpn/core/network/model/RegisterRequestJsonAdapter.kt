/*
 * Reads and writes RegisterRequest as a JSON object with Moshi. email and password share one
 * non-null string adapter and must both appear. referralCode uses a nullable adapter and may be
 * null or missing. The mask0 bit for referralCode decides between the direct constructor and the
 * reflective default-argument one, whose lookup is cached in constructorRef.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterRequest>() {
  /**
   * Indexes 0, 1 and 2 of these names map to the when branches in fromJson, and a repeated key
   * overwrites the earlier value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
      "referralCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referralCode")

  @Volatile
  private var constructorRef: Constructor<RegisterRequest>? = null

  public override fun fromJson(reader: JsonReader): RegisterRequest {
    var email: String? = null
    var password: String? = null
    var referralCode: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit null email or password throws at once, while a missing one throws
          // missingProperty after endObject.
          email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        1 -> {
          password = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }
        // referralCode is parameter index 2, so 0xfffffffb is -1 with bit 2 (value 4) cleared.
        2 -> {
          referralCode = this.nullableStringAdapter.fromJson(reader)
          // Null-value gets written to referralCode so clear the bit
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body with email, password and referralCode gives mask0 0xfffffffb and the
    // direct constructor, while leaving out referralCode keeps mask0 at -1 and the else branch
    // uses the declared null default.
    if (mask0 == 0xfffffffb.toInt()) {
      return RegisterRequest(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          referralCode = referralCode
      )
    } else {
      // This constructor takes the three strings, the Int mask and the marker; a concurrent first
      // use may look it up twice, and each thread stores an equal constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterRequest> = this.constructorRef ?:
          RegisterRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          referralCode,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    this.stringAdapter.toJson(writer, value_.password)
    writer.name("referralCode")
    // A null referralCode is written as JSON null only if the writer serializes nulls.
    this.nullableStringAdapter.toJson(writer, value_.referralCode)
    writer.endObject()
  }

  /**
   * 37 is 21 for the prefix plus 15 for the class name plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RegisterRequest").append(')') }
}
