/*
 * Converts SubscriptionInfo to and from JSON with Moshi, and all five properties are required.
 * fromJson reads keys into nullable locals, skipping unknown ones. It then builds the object,
 * throwing if any property was absent or JSON null. toJson writes the five properties in a fixed
 * order.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionInfo>() {
    /**
     * selectName returns 0 to 4 for these keys, matching the when branches below; -1 means an
     * unrecognised key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "planName",
        "expiresAt", "deviceLimit", "devicesUsed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    /**
     * The integer fields are held in Int? locals so that an absent value can be told apart from a
     * real 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "deviceLimit")

    /**
     * 38 is the exact result length: 21 characters of prefix, 16 of the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SubscriptionInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionInfo {
        var status: String? = null
        var planName: String? = null
        var expiresAt: String? = null
        var deviceLimit: Int? = null
        var devicesUsed: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A later duplicate key overwrites an earlier value; a JSON null throws
                // unexpectedNull immediately rather than being stored.
                0 -> status = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> planName = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("planName", "planName", reader)
                2 -> expiresAt = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                3 -> deviceLimit = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceLimit", "deviceLimit", reader)
                4 -> devicesUsed = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("devicesUsed", "devicesUsed", reader)
            }
        }
        reader.endObject()
        // No property has a default, so there is no mask or reflective constructor. The first
        // absent property, in argument order, raises missingProperty.
        return SubscriptionInfo(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            planName = planName ?: throw Util.missingProperty("planName", "planName", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
            deviceLimit = deviceLimit ?: throw Util.missingProperty("deviceLimit", "deviceLimit", reader)
            ,
            devicesUsed = devicesUsed ?: throw Util.missingProperty("devicesUsed", "devicesUsed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order matches the options list; deviceLimit and devicesUsed are written through
        // intAdapter.
        writer.beginObject()
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("planName")
        this.stringAdapter.toJson(writer, value_.planName)
        writer.name("expiresAt")
        this.stringAdapter.toJson(writer, value_.expiresAt)
        writer.name("deviceLimit")
        this.intAdapter.toJson(writer, value_.deviceLimit)
        writer.name("devicesUsed")
        this.intAdapter.toJson(writer, value_.devicesUsed)
        writer.endObject()
    }
}
