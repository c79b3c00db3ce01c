/*
 * Converts ResetPasswordRequest to and from JSON objects with Moshi. Reading matches each key
 * against a fixed name list and stores the values in nullable locals. It also records, in an
 * integer bit mask, which of the four optional device fields appeared. When all four appeared it
 * calls the normal constructor. Otherwise it calls the defaults constructor through reflection and
 * caches that constructor in a volatile field after the first lookup. Writing emits all seven
 * properties in declaration order.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResetPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordRequest>() {
    /**
     * selectName returns the position of a key in this list, or -1 for keys not in it, so the
     * order here must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "code", "newPassword",
        "deviceId", "deviceName", "osVersion", "appVersion")

    /**
     * One adapter serves all three required strings; fromJson treats a null result from it as an
     * error for those fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    /**
     * Used for the four optional fields, so a JSON null is kept as null instead of raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    @Volatile
    private var constructorRef: Constructor<ResetPasswordRequest>? = null

    /**
     * The capacity 42 is the exact length of the result: 21 characters of prefix, 20 of the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var email: String? = null
        var code: String? = null
        var newPassword: String? = null
        var deviceId: String? = null
        var deviceName: String? = null
        var osVersion: String? = null
        var appVersion: String? = null
        // Starts with all 32 bits set. Each optional key that is read clears its own bit (3 to 6),
        // so a bit still set means that property was absent and should take its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last one wins; an explicit
                // JSON null for a required field throws at once.
                0 -> email = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> code = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> newPassword = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)
                3 -> {
                    deviceId = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present. Example: if only "deviceId" is read, mask becomes -1 with
                    // bit 3 cleared, which is -9.
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    deviceName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    osVersion = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    appVersion = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so no default values are needed.
        if (mask == 0xFFFFFF87.toInt()) {
            // Missing required keys are only detected here, after endObject has consumed the whole
            // object.
            if (email == null) throw Util.missingProperty("email", "email", reader)
            if (code == null) throw Util.missingProperty("code", "code", reader)
            if (newPassword == null) throw Util.missingProperty("newPassword", "newPassword",
                reader)
            return ResetPasswordRequest(
                email = email,
                code = code,
                newPassword = newPassword,
                deviceId = deviceId,
                deviceName = deviceName,
                osVersion = osVersion,
                appVersion = appVersion
            )
        }
        // The synthetic defaults constructor fills in the properties whose mask bit is still set.
        @Suppress("UNCHECKED_CAST")
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // The parameter list is the seven properties, then the int mask, then the marker type
            // that selects the defaults constructor. Any change to the data class's properties
            // changes this signature.
            localConstructor = ResetPasswordRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // A missing required field throws before the call is made; the final null fills the marker
        // slot.
        return localConstructor.newInstance(
            email ?: throw Util.missingProperty("email", "email", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader),
            deviceId,
            deviceName,
            osVersion,
            appVersion,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property, including optional ones that are null, is passed to the writer in the
        // same order as the options list.
        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("newPassword")
        this.stringAdapter.toJson(writer, value_.newPassword)
        writer.name("deviceId")
        this.nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceName")
        this.nullableStringAdapter.toJson(writer, value_.deviceName)
        writer.name("osVersion")
        this.nullableStringAdapter.toJson(writer, value_.osVersion)
        writer.name("appVersion")
        this.nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.endObject()
    }
}
