/*
 * Turns a Base64 text blob into a tunnel configuration string. decodeBase64Config decodes the text
 * and hands the bytes to extractConfig, which skips a 4-byte prefix and inflates the rest with
 * several deflate framings through inflateConfig. It then tries applyDnsOverrides on the inflated
 * text. Each failure along the way, thrown or not, ends as a null return rather than an exception.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public abstract class ConfigParser {
    /**
     * Keys looked up in each container in this order, so an "awg" entry wins over a "wireguard"
     * entry in the same container.
     */
    public static final List protocols;

    static {
        protocols = ListFactory.listOf(new String[]{"awg", "wireguard"});
    }

    /**
     * Returns the config text or null. The inflated text is first treated as JSON that carries
     * containers, and only when that yields nothing is it accepted as-is, if it starts with an
     * [Interface] section.
     */
    public static String extractConfig(byte[] data, boolean hasVersionPrefix) {
        int start;
        Object failure;
        if (hasVersionPrefix) {
            start = 4;
        } else {
            start = 0;
        }
        // Needs more than start + 2 bytes; with the prefix that means at least 7, so a 6-byte
        // input returns null here.
        if (data.length <= start + 2) {
            return null;
        }
        // Hex preview of the first two bytes; the result is not used.
        Object[] leadingBytes = {Byte.valueOf(data[start]), Byte.valueOf(data[start + 1])};
        String.format("%02x %02x", Arrays.copyOf(leadingBytes, leadingBytes.length));
        // Try zlib, then raw deflate past a two-byte header, then raw deflate from the start.
        String extracted = inflateConfig(start, false, data);
        if (extracted == null) {
            extracted = inflateConfig(start + 2, true, data);
            if (extracted == null) {
                extracted = inflateConfig(start, true, data);
                if (extracted == null) {
                    if (start < data.length) {
                        // Last resort: inflate chunk by chunk and keep whatever was produced.
                        Inflater inflater = new Inflater(false);
                        try {
                            try {
                                // The whole tail from start is given as input. The loop below
                                // stops once the stream ends or inflate returns 0, which also
                                // happens when more input or a dictionary is needed, so truncated
                                // data still yields what was decoded so far.
                                inflater.setInput(data, start, data.length - start);
                                // Three times the input is only an initial capacity; the stream
                                // grows as needed.
                                ByteArrayOutputStream raw = new ByteArrayOutputStream(data.length * 3);
                                byte[] buffer = new byte[4096];
                                int count;
                                while (!inflater.finished() && (count = inflater.inflate(buffer)) != 0) {
                                    raw.write(buffer, 0, count);
                                }
                                String string = raw.toString(TextEncoding.charset.name());
                                failure = string;
                                ComposeUtils.checkNotNull(failure);
                                // Blank output counts as no result, the same as a failure.
                                boolean blank = StringHelpers.isBlank(string);
                                if (blank) {
                                    failure = null;
                                }
                            } catch (Throwable e) {
                                // Any error, including a DataFormatException from inflate, becomes
                                // a Failure value that is mapped to null just below.
                                failure = CoroutineUtils.createFailure(e);
                            }
                            Throwable error = ResultUtils.exceptionOrNull(failure);
                            if (error != null) {
                                error.getMessage();
                            }
                            if (failure instanceof Failure) {
                                failure = null;
                            }
                            extracted = (String) failure;
                        } finally {
                            // Releases the inflater's native resources whether inflating succeeded
                            // or threw.
                            inflater.end();
                        }
                    } else {
                        extracted = null;
                    }
                }
            }
        }
        if (extracted == null) {
            return null;
        }
        StringHelpers.take(40, extracted);
        try {
            // If applyDnsOverrides throws, the error is caught and mapped to null, which lets the
            // [Interface] check below run.
            failure = applyDnsOverrides(extracted);
        } catch (Throwable e) {
            failure = CoroutineUtils.createFailure(e);
        }
        Throwable error2 = ResultUtils.exceptionOrNull(failure);
        if (error2 != null) {
            error2.getMessage();
        }
        if (failure instanceof Failure) {
            failure = null;
        }
        String dnsConfig = (String) failure;
        if (dnsConfig != null) {
            return dnsConfig;
        }
        // Leading whitespace is trimmed only for this check; the untrimmed text is what gets
        // returned.
        if (StringUtils.startsWith(StringHelpers.trimStart(extracted).toString(), "[Interface]", true)) {
            return extracted;
        }
        return null;
    }

    /**
     * Returns null when neither Base64 variant decodes the text, or when extraction finds nothing
     * in the bytes.
     */
    public static String decodeBase64Config(String encoded) {
        ComposeUtils.checkParameterIsNotNull(encoded, "encoded");
        Object decoded = null;
        try {
            // On failure the decode is retried with the DEFAULT flags.
            // The decoded bytes are always treated as carrying the 4-byte prefix.
            decoded = Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_PADDING);
        } catch (Throwable e) {
            decoded = CoroutineUtils.createFailure(e);
        }
        if (ResultUtils.exceptionOrNull(decoded) != null) {
            try {
                decoded = Base64.decode(encoded, Base64.DEFAULT);
            } catch (Throwable e) {
                decoded = CoroutineUtils.createFailure(e);
            }
        }
        ResultUtils.exceptionOrNull(decoded);
        // A Failure left after both attempts means there are no bytes to work on.
        byte[] bytes = (byte[]) (decoded instanceof Failure ? null : decoded);
        if (bytes == null) {
            return null;
        }
        // First six bytes, rendered as hex; the result is not used.
        List head;
        if (6 < bytes.length) {
            List list = new ArrayList(6);
            head = list;
            int count = 0;
            for (int i = 0; i < bytes.length; i++) {
                list.add(Byte.valueOf(bytes[i]));
                if (++count == 6) {
                    break;
                }
            }
        } else {
            head = ArrayHelpers.toList(bytes);
        }
        SortedListOps.joinToString(head, null, null, null, new FunctionDispatcher(0), 31);
        return extractConfig(bytes, true);
    }

    /**
     * Reads the config from a JSON document. The first container, in array order, whose protocol
     * object holds a last_config JSON string with a non-blank config field supplies the result,
     * with its DNS placeholders filled in. Returns null when containers is missing or not an
     * array, or when no container has such a config.
     */
    public static String applyDnsOverrides(String decryptedJson) {
        String config;
        JsonArray containerArray;
        JsonObject root = new JsonObject(decryptedJson);
        // dns1 and dns2 fall back to the given defaults when the keys are absent.
        String primary = root.optString("dns1", "1.1.1.1");
        String secondary = root.optString("dns2", "1.0.0.1");
        Object containers = root.opt("containers");
        if (containers instanceof JsonArray) {
            containerArray = (JsonArray) containers;
        } else {
            containerArray = null;
        }
        if (containerArray == null) {
            return null;
        }
        for (int i = 0; i < containerArray.items.size(); i++) {
            JsonObject container = containerArray.getObject(i);
            for (String key : (List<String>) protocols) {
                Object value = container.opt(key);
                JsonObject protocolObj;
                if (value instanceof JsonObject) {
                    protocolObj = (JsonObject) value;
                } else {
                    protocolObj = null;
                }
                if (protocolObj == null) continue;
                // last_config holds a JSON document as a string, which is parsed again on the next
                // line to reach its config field.
                String inner = protocolObj.optString("last_config", "");
                ComposeUtils.checkNotNull(inner);
                if (!StringHelpers.isBlank(inner)) {
                    config = new JsonObject(inner).optString("config", "");
                    ComposeUtils.checkNotNull(config);
                    if (!StringHelpers.isBlank(config)) {
                        ComposeUtils.checkNotNull(primary);
                        config = StringUtils.replace(config, "$PRIMARY_DNS", primary);
                        ComposeUtils.checkNotNull(secondary);
                        return StringUtils.replace(config, "$SECONDARY_DNS", secondary);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Inflates data from offset to the end. nowrap true reads raw deflate with no zlib header or
     * checksum, and false expects a zlib stream. Returns null for an offset at or past the end, or
     * on any error.
     */
    public static String inflateConfig(int offset, boolean nowrap, byte[] data) {
        Object failure;
        if (offset >= data.length) {
            return null;
        }
        Inflater inflater = new Inflater(nowrap);
        try {
            try {
                InflaterInputStream child = new InflaterInputStream(new ByteArrayInputStream(data, offset, data.length - offset), inflater);
                byte[] inflated;
                try {
                    inflated = StreamHelpers.readBytes(child);
                } catch (Throwable e) {
                    Closeables.closeFinally(child, e);
                    throw e;
                }
                Closeables.closeFinally(child, null);
                // Decodes with TextEncoding.charset, the same charset the chunked fallback in
                // extractConfig uses.
                failure = new String(inflated, TextEncoding.charset);
            } catch (Throwable e) {
                failure = CoroutineUtils.createFailure(e);
            }
            Throwable error = ResultUtils.exceptionOrNull(failure);
            if (error != null) {
                error.getMessage();
            }
            if (failure instanceof Failure) {
                failure = null;
            }
            return (String) failure;
        } finally {
            // Closing the stream does not end an inflater that was passed in to it, so it is
            // released here on every path.
            inflater.end();
        }
    }
}
