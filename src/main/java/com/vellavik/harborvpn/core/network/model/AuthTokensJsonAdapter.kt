/*
 * Moshi adapter for AuthTokens in which all three keys are required and must be non-null. fromJson
 * skips unknown keys and checks each value for null as it reads it, then checks for absent keys
 * after the object closes. toJson writes the three keys in declaration order.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthTokensJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthTokens>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken", "expiresAt")

    /**
     * One String adapter serves all three fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    public override fun toString(): String = "GeneratedJsonAdapter(AuthTokens)"

    public override fun fromJson(reader: JsonReader): AuthTokens {
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull at once, before the remaining keys are
                // read.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                        "accessToken", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
                        "refreshToken", reader)
                2 -> expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expiresAt",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in this order, so {"accessToken":"a","refreshToken":"r"} throws
        // missingProperty for expiresAt, and a body missing several keys reports only the first.
        return AuthTokens(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AuthTokens?) {
        // A null value throws, so wrap this adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }
}
