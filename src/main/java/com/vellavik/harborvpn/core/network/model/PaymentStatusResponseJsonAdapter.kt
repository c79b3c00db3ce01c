/*
 * Converts PaymentStatusResponse to and from JSON with Moshi. fromJson fills three locals from the
 * known keys, skips other keys, then throws if paymentId or status is missing. The class declares
 * no defaults, so no mask or reflection is needed. A JSON null for subscriptionId and an absent
 * key both yield null. Two string adapters divide the work: with the non-null one, a null result
 * triggers unexpectedNull, while the nullable one accepts null.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentStatusResponse>() {
    /**
     * Positions map to the when branches: 0 is paymentId, 1 is status and 2 is subscriptionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentId", "status", "subscriptionId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subscriptionId")

    override fun fromJson(reader: JsonReader): PaymentStatusResponse {
        var paymentId: String? = null
        var status: String? = null
        var subscriptionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId", "paymentId", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // An explicit null and a missing key both leave subscriptionId null, so its
                // presence is not tracked.
                2 -> subscriptionId = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Missing keys are checked in argument order, so when both are absent the error names
        // paymentId.
        return PaymentStatusResponse(
            paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            subscriptionId = subscriptionId,
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentStatusResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("paymentId"); stringAdapter.toJson(writer, value.paymentId)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("subscriptionId"); nullableStringAdapter.toJson(writer, value.subscriptionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentStatusResponse)"
}
