/*
 * Reads and writes CreatePaymentResponse as a flat JSON object of eight keys. fromJson walks the
 * keys once, stores each matched value in a nullable local and skips unknown keys. Only after the
 * closing brace does it check that every required local was filled, so a missing key fails late
 * and a JSON null fails at once. toJson emits all eight keys in a fixed order, and one string
 * adapter serves the six required string fields.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaymentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePaymentResponse>() {
  /**
   * selectName returns the position in this list, and the when branches in fromJson are numbered
   * to match, so inserting or reordering a name means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentId", "provider",
      "orderId", "paymentUrl", "amount", "currency", "expiresAt", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentId")

  /**
   * Taken for the primitive double type because amount is a non-null Double; the local in fromJson
   * stays a boxed Double? so a missing amount can be told apart from 0.0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  /**
   * Used for expiresAt, whose null result is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expiresAt")

  override fun fromJson(reader: JsonReader): CreatePaymentResponse {
    var paymentId: String? = null
    var provider: String? = null
    var orderId: String? = null
    var paymentUrl: String? = null
    // For example {"amount": 12.5} leaves 12.5 here; if the key never appears it stays null and
    // the missingProperty check below throws.
    var amount: Double? = null
    var currency: String? = null
    var expiresAt: String? = null
    var status: String? = null
    reader.beginObject()
    // A key repeated in the input overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
            "paymentId", reader)
        1 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        2 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        3 -> paymentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentUrl",
            "paymentUrl", reader)
        4 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        5 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        // No null check here: a JSON null and a missing expiresAt both end up as null in the
        // result.
        6 -> expiresAt = nullableStringAdapter.fromJson(reader)
        7 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreatePaymentResponse(
        paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        paymentUrl = paymentUrl ?: throw Util.missingProperty("paymentUrl", "paymentUrl", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        expiresAt = expiresAt,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * A null response throws rather than writing a JSON null; callers needing that must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CreatePaymentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentId")
    stringAdapter.toJson(writer, value.paymentId)
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("paymentUrl")
    stringAdapter.toJson(writer, value.paymentUrl)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("expiresAt")
    nullableStringAdapter.toJson(writer, value.expiresAt)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreatePaymentResponse").append(')') }
}
