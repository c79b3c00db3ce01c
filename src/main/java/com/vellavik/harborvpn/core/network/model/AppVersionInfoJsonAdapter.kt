/*
 * Moshi adapter for AppVersionInfo that keeps the Kotlin defaults of absent fields. fromJson
 * records in a bitmask which keys arrived. When all four arrived it calls the ordinary
 * constructor; otherwise it calls the Kotlin default-arguments constructor, found by reflection
 * and cached in constructorRef. toJson always writes all four keys.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AppVersionInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppVersionInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("versionCode", "versionName", "url", "minVersionCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "versionCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "versionName")

    public override fun toString(): String = "GeneratedJsonAdapter(AppVersionInfo)"

    /**
     * Volatile so a constructor cached by one thread is seen by the others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppVersionInfo>? = null

    public override fun fromJson(reader: JsonReader): AppVersionInfo {
        // 0L is a placeholder: when the key is absent, the default constructor puts in the
        // declared default.
        var versionCode: Long = 0L
        var versionName: String? = null
        var url: String? = null
        var minVersionCode: Long = 0L
        // mask0 starts with every bit set, and each field read clears its bit: 1 for versionCode,
        // 2 for versionName, 4 for url and 8 for minVersionCode.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A value that is present but null throws here instead of falling back to the
                    // default.
                    versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode", "versionCode",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
                            "versionName", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    minVersionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minVersionCode",
                            "minVersionCode", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals 0xfffffff0 only when all four low bits were cleared, meaning every field was
        // read, so the string casts below never see null.
        if (mask0 == 0xfffffff0.toInt()) {
            return AppVersionInfo(
                versionCode = versionCode,
                versionName = versionName as String,
                url = url as String,
                minVersionCode = minVersionCode,
            )
        } else {
            // The lookup matches the four field parameters plus the Int mask and the
            // DefaultConstructorMarker slot, which is passed as null.
            val localConstructor: Constructor<AppVersionInfo> = this.constructorRef ?: AppVersionInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits choose defaults: with only versionCode and url present, mask0 is
            // 0xfffffffa, so versionName becomes "" and minVersionCode becomes 0.
            return localConstructor.newInstance(versionCode, versionName, url, minVersionCode, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AppVersionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("versionCode")
        longAdapter.toJson(writer, value_.versionCode)
        writer.name("versionName")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("minVersionCode")
        longAdapter.toJson(writer, value_.minVersionCode)
        writer.endObject()
    }
}
