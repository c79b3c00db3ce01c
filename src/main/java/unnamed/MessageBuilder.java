/*
 * Builder for a ListMessage with two repeated lists, items and options, that adopts lists from
 * merged messages and copies one only when it must append. mergeFrom parses a stream or takes a
 * message, buildPartial freezes the current lists into a new message, build also checks
 * isInitialized, and clone rebuilds a fresh builder from a partial build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends MessageBuilderBase implements MessageSource {
    /**
     * Bit 1 means repeatedItems and bit 2 means repeatedOptions is a private ArrayList this
     * builder may append to; a clear bit means the list may be shared or unmodifiable and must be
     * copied first.
     */
    public int bitField0;
    public List repeatedItems;
    public List repeatedOptions;

    /**
     * Starts with empty lists and no bits set, so the first merge just adopts the incoming lists.
     */
    public static MessageBuilder create() {
        MessageBuilder b = new MessageBuilder();
        b.repeatedItems = Collections.emptyList();
        b.repeatedOptions = Collections.emptyList();
        return b;
    }

    @Override
    public final BuiltMessage build() {
        ListMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new IllegalStateError();
        }
        return result;
    }

    @Override
    public final MessageBuilderBase mergeFrom(InputReader input, ExtensionLookup extensionRegistry) throws ProtoParseException {
        ListMessage parsed = null;
        try {
            ListMessage.PARSER.getClass();
            parsed = new ListMessage(input, extensionRegistry);
        } catch (ProtoParseException e) {
            // Keep whatever was parsed before the failure
            parsed = (ListMessage) e.unfinishedMessage;
            // The finally block still merges the partially parsed message before this exception
            // reaches the caller.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFromMessage(parsed);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(ResultFactory other) {
        mergeFromMessage((ListMessage) other);
        return this;
    }

    @Override
    public final Object clone() {
        MessageBuilder b = create();
        b.mergeFromMessage(buildPartial());
        return b;
    }

    public final ListMessage buildPartial() {
        ListMessage result = new ListMessage(this);
        // Wrapping and clearing the bit hands the list to the message read-only; a later append
        // copies it instead of changing the built message.
        if ((bitField0 & 0x00000001) == 0x00000001) {
            repeatedItems = Collections.unmodifiableList(repeatedItems);
            bitField0 = (bitField0 & ~0x00000001);
        }
        result.items = repeatedItems;
        if ((bitField0 & 0x00000002) == 0x00000002) {
            repeatedOptions = Collections.unmodifiableList(repeatedOptions);
            bitField0 = (bitField0 & ~0x00000002);
        }
        result.options = repeatedOptions;
        return result;
    }

    public final void mergeFromMessage(ListMessage other) {
        if (other == ListMessage.DEFAULT_INSTANCE) return;
        if (!other.items.isEmpty()) {
            // Example: an empty builder merging [a,b] adopts that list with the bit clear; merging
            // [c] then copies to a new ArrayList [a,b], sets the bit, and appends to get [a,b,c].
            if (this.repeatedItems.isEmpty()) {
                this.repeatedItems = other.items;
                this.bitField0 = (bitField0 & ~0x00000001);
            } else {
                if ((bitField0 & 0x00000001) != 0x00000001) {
                    this.repeatedItems = new ArrayList(this.repeatedItems);
                    bitField0 |= 0x00000001;
                }
                this.repeatedItems.addAll(other.items);
            }
        }
        if (!other.options.isEmpty()) {
            if (this.repeatedOptions.isEmpty()) {
                this.repeatedOptions = other.options;
                this.bitField0 = (bitField0 & ~0x00000002);
            } else {
                if ((bitField0 & 0x00000002) != 0x00000002) {
                    this.repeatedOptions = new ArrayList(this.repeatedOptions);
                    bitField0 |= 0x00000002;
                }
                this.repeatedOptions.addAll(other.options);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
