/*
 * A Moshi adapter for PlanResponse. fromJson matches each key against a name table, keeps each
 * value in a nullable local, and builds the response only after the object ends. toJson writes all
 * six properties in a fixed order. The per-type adapters come from the Moshi instance passed in,
 * so its registered adapters decide how each value is read and written.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * No property has a default, so no mask or defaults constructor is used; only description may be
 * null.
 */
class PlanResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanResponse>() {
    /**
     * Indexes 0 to 5 here match the when branches in fromJson; reordering these names sends values
     * to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
        "deviceLimit", "durationDays", "priceUsd")

    /**
     * Shared by id and name, both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "deviceLimit")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "priceUsd")

    /**
     * Capacity 34 is the exact length of the result: 21 for the prefix with its parenthesis, 12
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PlanResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PlanResponse {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var deviceLimit: Int? = null
        var durationDays: Int? = null
        var priceUsd: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required field throws at once; a key that appears twice
                // keeps its last value.
                0 -> id = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                // description accepts null and stays null when the key is absent.
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> deviceLimit = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceLimit", "deviceLimit", reader)
                4 -> durationDays = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("durationDays", "durationDays", reader)
                5 -> priceUsd = this.doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("priceUsd", "priceUsd", reader)
            }
        }
        reader.endObject()
        // Absent required keys are caught only here, after the whole object is read; an object
        // without priceUsd, for example, throws a missing-property error naming priceUsd.
        return PlanResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            deviceLimit = deviceLimit ?: throw Util.missingProperty("deviceLimit", "deviceLimit", reader),
            durationDays = durationDays ?: throw Util.missingProperty("durationDays", "durationDays", reader),
            priceUsd = priceUsd ?: throw Util.missingProperty("priceUsd", "priceUsd", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlanResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        // A null description is still passed to the writer; JsonWriter drops that name and value
        // unless it is set to serialize nulls.
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("deviceLimit")
        this.intAdapter.toJson(writer, value_.deviceLimit)
        writer.name("durationDays")
        this.intAdapter.toJson(writer, value_.durationDays)
        writer.name("priceUsd")
        this.doubleAdapter.toJson(writer, value_.priceUsd)
        writer.endObject()
    }
}
