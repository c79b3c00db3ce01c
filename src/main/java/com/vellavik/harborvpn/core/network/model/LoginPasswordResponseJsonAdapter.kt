/*
 * Converts LoginPasswordResponse to and from JSON with Moshi. It reads the four known keys and
 * skips any others. While reading, fromJson records in a bit mask which optional fields appeared.
 * If all three appeared, it calls the primary constructor directly. Otherwise it looks up the
 * synthetic defaults constructor by reflection, caches it in a volatile field, and passes it the
 * mask so that absent fields take their defaults. toJson writes the four keys in a fixed order.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginPasswordResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginPasswordResponse>() {
    /**
     * The index order here must match the when branches in fromJson, from 0 for otpRequired to 3
     * for expiresAt; reordering the names breaks that mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("otpRequired", "accessToken", "refreshToken", "expiresAt")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "otpRequired")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * Resolved lazily on the first read that lacks an optional key. It is volatile so other
     * threads see the published reference; two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoginPasswordResponse>? = null

    override fun fromJson(reader: JsonReader): LoginPasswordResponse {
        var otpRequired: Boolean? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresAt: String? = null
        // Set bits mark optional parameters that were absent and must take their defaults
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for otpRequired fails here. This is separate from the key being
                // absent, which fails only after the loop ends.
                0 -> otpRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpRequired", "otpRequired", reader)
                // Clearing bit 1 (value 2) marks accessToken as present even when its JSON value
                // is null, so the constructor's default is not applied.
                1 -> { accessToken = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { refreshToken = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { expiresAt = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Example: when all three optional keys appear, the mask is 0xFFFFFFF1 and this direct
        // path runs. If refreshToken is missing, the bit for value 4 stays set, so the reflective
        // path below fills in its default.
        if (mask == (0xFFFFFFFF.toInt() and 2.inv() and 4.inv() and 8.inv())) {
            val otp = otpRequired ?: throw Util.missingProperty("otpRequired", "otpRequired", reader)
            return LoginPasswordResponse(otp, accessToken, refreshToken, expiresAt)
        }

        val ctor = constructorRef ?: LoginPasswordResponse::class.java
            .getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }

        // The trailing null fills the marker parameter. The mask tells the constructor which
        // arguments to replace with their defaults.
        return ctor.newInstance(
            otpRequired ?: throw Util.missingProperty("otpRequired", "otpRequired", reader),
            accessToken, refreshToken, expiresAt, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginPasswordResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("otpRequired"); booleanAdapter.toJson(writer, value.otpRequired)
        writer.name("accessToken"); nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("refreshToken"); nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("expiresAt"); nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginPasswordResponse)"
}
