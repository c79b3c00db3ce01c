/*
 * Moshi adapter for AccessCheckResponse, which Moshi finds through the class's @JsonClass
 * annotation. fromJson copies each known key into a local, skips unknown keys, and builds the
 * object after the JSON object closes. toJson writes all four keys in a fixed order. Only allowed
 * is required.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccessCheckResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccessCheckResponse>() {
    /**
     * The order of names sets the indexes matched below, from 0 for allowed to 3 for subscription;
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "reason", "message", "subscription")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allowed")

    /**
     * One nullable String adapter serves both reason and message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reason")

    private val nullableSubscriptionInfoAdapter: JsonAdapter<SubscriptionInfo?> =
        moshi.adapter(SubscriptionInfo::class.java, emptySet(), "subscription")

    public override fun toString(): String = "GeneratedJsonAdapter(AccessCheckResponse)"

    public override fun fromJson(reader: JsonReader): AccessCheckResponse {
        var allowed: Boolean? = null
        var reason: String? = null
        var message: String? = null
        var subscription: SubscriptionInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for allowed fails here with unexpectedNull, apart from the
                // missing-key check after the loop.
                0 -> allowed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                // If a key repeats, the later value overwrites the earlier one.
                1 -> reason = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> subscription = nullableSubscriptionInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"allowed":true,"extra":1} yields allowed true with null reason, message
        // and subscription, while {"reason":"x"} throws missingProperty.
        return AccessCheckResponse(
            allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            reason = reason,
            message = message,
            subscription = subscription,
        )
    }

    /**
     * A null value throws, so callers that need null output wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: AccessCheckResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("subscription")
        nullableSubscriptionInfoAdapter.toJson(writer, value_.subscription)
        writer.endObject()
    }
}
