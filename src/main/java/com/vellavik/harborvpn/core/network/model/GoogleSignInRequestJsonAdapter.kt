/*
 * Reads and writes GoogleSignInRequest as JSON with a required idToken and four optional device
 * strings. fromJson records in a bit mask which optional keys were present. If all four were
 * present, it calls the primary constructor; otherwise it calls Kotlin's synthetic defaults
 * constructor by reflection, so absent fields get their declared defaults. The reflected
 * constructor is looked up once and cached in constructorRef for later calls. toJson writes all
 * five names in declaration order.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GoogleSignInRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoogleSignInRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("idToken", "deviceId", "deviceName", "osVersion", "appVersion")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idToken")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a concurrent first call
     * may just look it up again.
     */
    @Volatile
    private var constructorRef: Constructor<GoogleSignInRequest>? = null

    override fun fromJson(reader: JsonReader): GoogleSignInRequest {
        var idToken: String? = null
        var deviceId: String? = null
        var deviceName: String? = null
        var osVersion: String? = null
        var appVersion: String? = null
        // Bit i set means constructor parameter i should take its default. Bits 1 to 4 belong to
        // deviceId, deviceName, osVersion and appVersion, and each is cleared when its key is
        // read, even if the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idToken", "idToken", reader)

                1 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    osVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE1 is -1 with bits 1 to 4 cleared, meaning every optional key was present, so no
        // defaults are needed.
        if (mask == 0xFFFFFFE1.toInt()) {
            if (idToken == null) {
                throw Util.missingProperty("idToken", "idToken", reader)
            }
             @Suppress("UNCHECKED_CAST")
            return GoogleSignInRequest(
                idToken = idToken,
                deviceId = deviceId,
                deviceName = deviceName,
                osVersion = osVersion,
                appVersion = appVersion,
            )
        }
        // Example: a body with only idToken and deviceId leaves mask 0xFFFFFFFD, so this path runs
        // and the other three fields get their defaults.
        var localConstructor: Constructor<GoogleSignInRequest>? = constructorRef
        if (localConstructor == null) {
            // The synthetic constructor takes the five properties, then the mask as an int, then a
            // marker parameter passed as null.
            val constructorParameterTypes: Array<Class<*>> = arrayOf(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
            @Suppress("UNCHECKED_CAST")
            localConstructor = GoogleSignInRequest::class.java.getDeclaredConstructor(*constructorParameterTypes)
            constructorRef = localConstructor
        }
        if (idToken == null) {
            throw Util.missingProperty("idToken", "idToken", reader)
        }
        @Suppress("UNCHECKED_CAST")
        val localInstance = localConstructor.newInstance(
            idToken,
            deviceId,
            deviceName,
            osVersion,
            appVersion,
            mask,
            null
        )
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: GoogleSignInRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idToken")
        stringAdapter.toJson(writer, value_.idToken)
        // Optional fields go through the nullable adapter, so a null value is handed to the writer
        // rather than rejected.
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

    override fun toString(): String = "GeneratedJsonAdapter(GoogleSignInRequest)"
}
