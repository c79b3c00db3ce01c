/*
 * Converts ReferralInfoResponse to and from a JSON object with Moshi. fromJson matches each key
 * against options, reads its value through the shared boolean, string or int adapter, and skips
 * unknown keys. The bit mask mask0 then picks either the plain constructor or a reflective one
 * that fills in the default for hasRedeemed. The reflective constructor is looked up once and kept
 * in constructorRef. toJson writes all eight fields in a fixed order.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReferralInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralInfoResponse>() {
  /**
   * The position of each name here is the selectName result that the when branches in fromJson
   * switch on, so inserting a name shifts every case after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "code",
      "referrerDays", "inviteeDays", "invitedCount", "rewardedCount", "daysEarned",
      "hasRedeemed")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * One int adapter serves all five count and day fields, and its callers reject a null from it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "referrerDays")

  /**
   * This is filled on first use of the default-argument path and is volatile so other threads see
   * the stored reference; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReferralInfoResponse>? = null

  public override fun fromJson(reader: JsonReader): ReferralInfoResponse {
    var enabled: Boolean? = null
    var code: String? = null
    var referrerDays: Int? = null
    var inviteeDays: Int? = null
    var invitedCount: Int? = null
    var rewardedCount: Int? = null
    var daysEarned: Int? = null
    // This starts as false rather than null so the reflective constructor receives a non-null
    // value for its primitive boolean slot, which is replaced by the default while bit 7 of mask0
    // stays set.
    var hasRedeemed: Boolean? = false
    // With all 32 bits set, every default applies; clearing bit i marks constructor parameter i as
    // supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null for a required field throws here at once, while an absent field
          // is reported only after the object ends.
          enabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
        }
        1 -> {
          code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
        }
        2 -> {
          referrerDays = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "referrerDays", "referrerDays", reader)
        }
        3 -> {
          inviteeDays = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteeDays",
              "inviteeDays", reader)
        }
        4 -> {
          invitedCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "invitedCount", "invitedCount", reader)
        }
        5 -> {
          rewardedCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rewardedCount", "rewardedCount", reader)
        }
        6 -> {
          daysEarned = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daysEarned",
              "daysEarned", reader)
        }
        // hasRedeemed is parameter index 7, so 0xffffff7f clears bit 7 (value 128).
        7 -> {
          hasRedeemed = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "hasRedeemed", "hasRedeemed", reader)
          // hasRedeemed has a default value, clear its bit since it is present
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if hasRedeemed is present, mask0 is exactly 0xffffff7f and the direct
    // constructor runs; if it is absent, mask0 stays -1 and the else branch lets the class default
    // apply.
    if (mask0 == 0xffffff7f.toInt()) {
      return ReferralInfoResponse(
          enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          code = code ?: throw Util.missingProperty("code", "code", reader),
          referrerDays = referrerDays ?: throw Util.missingProperty("referrerDays",
              "referrerDays", reader),
          inviteeDays = inviteeDays ?: throw Util.missingProperty("inviteeDays", "inviteeDays",
              reader),
          invitedCount = invitedCount ?: throw Util.missingProperty("invitedCount", "invitedCount",
              reader),
          rewardedCount = rewardedCount ?: throw Util.missingProperty("rewardedCount",
              "rewardedCount", reader),
          daysEarned = daysEarned ?: throw Util.missingProperty("daysEarned", "daysEarned", reader),
          hasRedeemed = hasRedeemed as Boolean
      )
    } else {
      // The signature is the eight field types, then an Int mask and the default-constructor
      // marker; Kotlin's default-argument constructor uses the set bits to choose which parameters
      // take their declared defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReferralInfoResponse> = this.constructorRef ?:
          ReferralInfoResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing required field still throws missingProperty here, before the mask and a null
      // marker are passed.
      return localConstructor.newInstance(
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          referrerDays ?: throw Util.missingProperty("referrerDays", "referrerDays", reader),
          inviteeDays ?: throw Util.missingProperty("inviteeDays", "inviteeDays", reader),
          invitedCount ?: throw Util.missingProperty("invitedCount", "invitedCount", reader),
          rewardedCount ?: throw Util.missingProperty("rewardedCount", "rewardedCount", reader),
          daysEarned ?: throw Util.missingProperty("daysEarned", "daysEarned", reader),
          hasRedeemed,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ReferralInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including hasRedeemed when it holds its default, so the output
    // carries all eight keys.
    writer.beginObject()
    writer.name("enabled")
    this.booleanAdapter.toJson(writer, value_.enabled)
    writer.name("code")
    this.stringAdapter.toJson(writer, value_.code)
    writer.name("referrerDays")
    this.intAdapter.toJson(writer, value_.referrerDays)
    writer.name("inviteeDays")
    this.intAdapter.toJson(writer, value_.inviteeDays)
    writer.name("invitedCount")
    this.intAdapter.toJson(writer, value_.invitedCount)
    writer.name("rewardedCount")
    this.intAdapter.toJson(writer, value_.rewardedCount)
    writer.name("daysEarned")
    this.intAdapter.toJson(writer, value_.daysEarned)
    writer.name("hasRedeemed")
    this.booleanAdapter.toJson(writer, value_.hasRedeemed)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReferralInfoResponse").append(')') }
}
