/*
 * Reads and writes LoginPasswordRequest as JSON, with email and password required and four
 * optional device strings. fromJson loops over the keys, storing each value and clearing one mask
 * bit per optional key seen. After the object closes, it checks the required fields and calls the
 * primary constructor. If any optional key was absent, it instead calls a cached reflective
 * defaults constructor. toJson writes all six fields in declaration order.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LoginPasswordRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginPasswordRequest>() {
    /**
     * Index order here fixes the selectName results matched below: 0 is email, 1 is password, 2 to
     * 5 are the optional fields, and -1 is anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "deviceId", "deviceName", "osVersion", "appVersion")

    /**
     * Shared by both required fields; the last argument only labels the field in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    @Volatile
    private var constructorRef: Constructor<LoginPasswordRequest>? = null

    override fun fromJson(reader: JsonReader): LoginPasswordRequest {
        var email: String? = null
        var password: String? = null
        var deviceId: String? = null
        var deviceName: String? = null
        var osVersion: String? = null
        var appVersion: String? = null
        // Starts with all bits set. Bits 2 to 5 map to deviceId, deviceName, osVersion and
        // appVersion, matching their parameter positions, and a set bit asks the synthetic
        // constructor for that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)

                // An explicit null password fails here; a missing one is caught after the loop.
                1 -> password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)

                2 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    osVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC3 is -1 with bits 2 to 5 cleared: all four optional keys appeared, so the plain
        // constructor suffices.
        if (mask == 0xFFFFFFC3.toInt()) {
            if (email == null) {
                throw Util.missingProperty("email", "email", reader)
            }
            @Suppress("UNCHECKED_CAST")
            return LoginPasswordRequest(
                email = email,
                password = password ?: throw Util.missingProperty("password", "password", reader),
                deviceId = deviceId,
                deviceName = deviceName,
                osVersion = osVersion,
                appVersion = appVersion,
            )
        }
        // Example: a body with email, password and appVersion gives mask 0xFFFFFFDF, so this
        // reflective path runs with deviceId, deviceName and osVersion taking their defaults.
        var localConstructor: Constructor<LoginPasswordRequest>? = constructorRef
        if (localConstructor == null) {
            // Parameter list of the synthetic constructor: six strings, the int mask, then a
            // marker type whose argument is passed as null.
            val constructorParameterTypes: Array<Class<*>> = arrayOf(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
            @Suppress("UNCHECKED_CAST")
            localConstructor = LoginPasswordRequest::class.java.getDeclaredConstructor(*constructorParameterTypes)
            constructorRef = localConstructor
        }
        // Email is checked before password, so a body missing both reports email.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        @Suppress("UNCHECKED_CAST")
        val localInstance = localConstructor.newInstance(
            email,
            password ?: throw Util.missingProperty("password", "password", reader),
            deviceId,
            deviceName,
            osVersion,
            appVersion,
            mask,
            null
        )
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: LoginPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, value_.deviceName)
        writer.name("osVersion")
        nullableStringAdapter.toJson(writer, value_.osVersion)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginPasswordRequest)"
}
