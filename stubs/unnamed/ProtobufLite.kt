// Stand-ins for protobuf-lite (the copy bundled in kotlin-reflect) under the names that the
// decompiled fragments (MessageBuilder, ResultFactory, JavaType) give it: ByteString,
// CodedInputStream, ExtensionRegistryLite, InvalidProtocolBufferException, MessageLite,
// AbstractMessageLite, GeneratedMessageLite.Builder and its extension descriptors, and the
// message the builder builds. Reading and byte strings hand on to kotlin-reflect's protobuf.
package unnamed

import java.io.IOException
import java.util.Collections
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream

/** ByteString. */
class ImmutableBytes(@JvmField val bytes: ByteString) {
    fun concat(other: ImmutableBytes): ImmutableBytes = ImmutableBytes(bytes.concat(other.bytes))

    companion object {
        @JvmField
        val EMPTY = ImmutableBytes(ByteString.EMPTY)
    }
}

/** CodedInputStream. */
class InputReader(@JvmField val input: CodedInputStream)

/** ExtensionRegistryLite. */
class ExtensionLookup

/** InvalidProtocolBufferException, with the part of the message read before the failure. */
class ProtoParseException(message: String) : IOException(message) {
    @JvmField
    var unfinishedMessage: Any? = null
}

/** MessageLite. */
interface BuiltMessage

/** MessageLite under its second name (an extension's containing type). */
interface ResultTarget : BuiltMessage

/** MessageLiteOrBuilder. */
interface MessageSource

/** AbstractMessageLite. */
abstract class ResultBase : ResultTarget

/** GeneratedMessageLite.Builder. */
abstract class MessageBuilderBase : MessageSource, Cloneable {
    @JvmField
    var unknownFields: ImmutableBytes = ImmutableBytes.EMPTY

    abstract fun build(): BuiltMessage

    @Throws(ProtoParseException::class)
    abstract fun mergeFrom(input: InputReader, extensionRegistry: ExtensionLookup): MessageBuilderBase

    abstract fun mergeFrom(other: ResultFactory): MessageBuilderBase

    public abstract override fun clone(): Any
}

/** WireFormat.FieldType. */
interface ValueType

/** WireFormat.FieldType under its second name. */
interface ValueKind : ValueType

/** GeneratedMessageLite.ExtensionDescriptor. */
class ResultDescriptor(@JvmField val number: Int, @JvmField val type: ValueType, @JvmField val isRepeated: Boolean)

/** GeneratedMessageLite.GeneratedExtension. */
class FactoryResult(
    @JvmField val containingTypeDefaultInstance: ResultTarget,
    @JvmField val defaultValue: Any?,
    @JvmField val messageDefaultInstance: ResultFactory?,
    @JvmField val descriptor: ResultDescriptor,
    @JvmField val singularType: Class<*>,
)

/**
 * The message MessageBuilder builds: repeated bytes field 1 (items), repeated int32 field 2
 * (options), and the fields it does not know kept as bytes.
 */
class ListMessage private constructor() : ResultFactory() {
    @JvmField
    var items: List<Any?> = Collections.emptyList()

    @JvmField
    var options: List<Any?> = Collections.emptyList()

    @JvmField
    var unknownFields: ImmutableBytes = ImmutableBytes.EMPTY

    constructor(builder: MessageBuilder) : this() {
        unknownFields = builder.unknownFields
    }

    @Throws(ProtoParseException::class)
    constructor(reader: InputReader, @Suppress("UNUSED_PARAMETER") extensionRegistry: ExtensionLookup) : this() {
        val readItems = ArrayList<Any?>()
        val readOptions = ArrayList<Any?>()
        val unknown = ByteString.newOutput()
        val unknownOutput = CodedOutputStream.newInstance(unknown, 4096)
        try {
            var done = false
            while (!done) {
                val tag = reader.input.readTag()
                when (tag) {
                    0 -> done = true
                    10 -> readItems.add(ImmutableBytes(reader.input.readBytes()))
                    16 -> readOptions.add(reader.input.readInt32())
                    else -> done = !reader.input.skipField(tag, unknownOutput)
                }
            }
        } catch (e: IOException) {
            throw ProtoParseException(e.message ?: "Protocol message could not be read.").also { it.unfinishedMessage = this }
        } finally {
            items = Collections.unmodifiableList(readItems)
            options = Collections.unmodifiableList(readOptions)
            unknownOutput.flush()
            unknownFields = ImmutableBytes(unknown.toByteString())
        }
    }

    fun isInitialized(): Boolean = true

    companion object {
        @JvmField
        val PARSER: (InputReader, ExtensionLookup) -> ListMessage = ::ListMessage

        @JvmField
        val DEFAULT_INSTANCE = ListMessage()
    }
}
