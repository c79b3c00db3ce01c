/*
 * Gathers unrelated callbacks in one class; instances differ only by the kind passed to the
 * constructor. Static helpers map credential error tags to exceptions, delete whole emoji spans
 * around a collapsed cursor and build IllegalArgumentException messages for null arguments.
 * scheduleTimeout and takeFirstTimeout share a linked queue that hangs off the sentinel
 * AsyncTimeout.head and is ordered by expiry, and both use AsyncTimeout.condition, so callers must
 * hold its lock. enhanceType and enhanceArgument call each other recursively over a type and its
 * arguments, passing along a running qualifier index so every nested type reads its own
 * qualifiers.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.PointerInputModifierNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.emoji2.text.EmojiSpan;

import com.google.crypto.tink.subtle.EngineWrapper;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.net.ssl.SSLSocket;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharingCommand;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/**
 * One class serves many interfaces. `kind` selects the behaviour of getInstance, arrange and toString.
 */
public class CompositeHelper implements DeferredSocketAdapter.Factory, ErrorReporter, Flow, ByteArrayCopier, fp, qm0, rq, EngineWrapper, HitTestSource, TypeConstructorEquality, Arrangement.Horizontal, DfsNeighbors, vP, F50, Z60 {
    /**
     * Fixed at construction and never changed. getInstance picks KeyAgreement only for 15, arrange
     * places from the left only for 1, and toString names only 1 and 2; every other value takes
     * each method's default branch.
     */
    public final int kind;

    public CompositeHelper(int kind) {
        this.kind = kind;
    }

    /**
     * A null or unrecognised type falls through to an unknown error.
     */
    public static GetCredentialException createGetError(String type, String message) {
        // Checked first because a switch on a null String throws NullPointerException instead of
        // reaching the fallback.
        if (type != null) {
            // Tags match exactly and case-sensitively; any other string gets the unknown error.
            switch (type) {
                case "GET_CANCELED_TAG":
                    return new GetCredentialCancellationException(message);
                case "GET_INTERRUPTED":
                    return new GetCredentialInterruptedException(message);
                case "GET_NO_CREDENTIALS":
                    return new NoCredentialException(message);
            }
        }
        return new GetCredentialUnknownException(message);
    }

    /**
     * Deletes only around a collapsed cursor. The range is widened to cover every EmojiSpan it
     * touches, so those spans go whole. Returns false with nothing deleted on null text, negative
     * lengths, no or non-collapsed selection, a broken surrogate pair, or no EmojiSpan in range.
     */
    public static boolean deleteSpanRange(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Fails before touching the selection, so a bad request never alters the text.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Selection reports -1 when the text has no selection; a non-empty selection also returns
        // false here.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (inCodePoints) {
            // Step back over code points without splitting a surrogate pair; -1 marks a broken pair.
            int remainingBefore = Math.max(beforeLength, 0);
            int length = editable.length();
            int start = -1;
            // If the cursor lies beyond the text, start stays -1 and the method later returns
            // false.
            if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                boolean pendingLowSurrogate = false;
                start = selectionStart;
                // Example: text of 'a' followed by one surrogate pair, cursor at 3, beforeLength
                // 1. Index 2 is a low surrogate, so the pair becomes pending; index 1 is its high
                // surrogate, which completes one code point and stops with start 1, covering the
                // whole pair.
                while (remainingBefore != 0) {
                    start--;
                    if (start < 0) {
                        // Running out of text stops early at 0, so asking for more code points
                        // than exist just reaches the start; only a half-read pair makes it -1.
                        start = pendingLowSurrogate ? -1 : 0;
                        break;
                    }
                    char before = editable.charAt(start);
                    if (pendingLowSurrogate) {
                        if (!Character.isHighSurrogate(before)) {
                            start = -1;
                            break;
                        }
                        remainingBefore--;
                        pendingLowSurrogate = false;
                    } else if (!Character.isSurrogate(before)) {
                        remainingBefore--;
                    } else if (Character.isHighSurrogate(before)) {
                        start = -1;
                        break;
                    } else {
                        pendingLowSurrogate = true;
                    }
                }
            }
            // Step forward the same way.
            int remainingAfter = Math.max(afterLength, 0);
            int length2 = editable.length();
            int end = -1;
            // end is exclusive and advances past each examined char. Example: cursor 0 before one
            // surrogate pair, afterLength 1: the high half moves end to 1 and sets pending, and
            // the low half moves it to 2 and finishes the code point.
            if (selectionEnd >= 0 && length2 >= selectionEnd && remainingAfter >= 0) {
                boolean pendingHighSurrogate = false;
                end = selectionEnd;
                while (remainingAfter != 0) {
                    if (end >= length2) {
                        // Mirrors the backward walk: the text end clamps to length unless a high
                        // half is still waiting for its low half.
                        end = pendingHighSurrogate ? -1 : length2;
                        break;
                    }
                    char after = editable.charAt(end);
                    if (pendingHighSurrogate) {
                        if (!Character.isLowSurrogate(after)) {
                            end = -1;
                            break;
                        }
                        remainingAfter--;
                        end++;
                        pendingHighSurrogate = false;
                    } else if (!Character.isSurrogate(after)) {
                        remainingAfter--;
                        end++;
                    } else if (Character.isLowSurrogate(after)) {
                        end = -1;
                        break;
                    } else {
                        end++;
                        pendingHighSurrogate = true;
                    }
                }
            }
            selectionStart = start;
            selectionEnd = end;
        } else {
            // Code-unit mode clamps to the text bounds and ignores surrogates. Example: in a
            // 4-char text with the cursor at 2, beforeLength 5 and afterLength 1 give the range 0
            // to 3.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Only the code-point walks can produce -1 here.
        if (selectionStart == -1 || selectionEnd == -1) {
            return false;
        }
        EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        // Without any EmojiSpan in range, nothing is deleted even if the range is non-empty.
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // Widens the range to the union of itself and every overlapping span. Example: range 3 to
        // 4 touching a span at 2 to 6 deletes 2 to 6.
        for (EmojiSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            selectionStart = Math.min(spanStart, selectionStart);
            selectionEnd = Math.max(spanEnd, selectionEnd);
        }
        // Clamped again so delete receives bounds within the text.
        int from = Math.max(selectionStart, 0);
        int to = Math.min(selectionEnd, editable.length());
        // inputConnection is used only here, so it must be non-null once a deletion is due; the
        // batch groups the change into one edit.
        inputConnection.beginBatchEdit();
        editable.delete(from, to);
        inputConnection.endBatchEdit();
        return true;
    }

    /**
     * Always throws. Site 1 names parameter 'unresolvedSuperClasses' and every other site
     * 'descriptor'; site 2 names method reportCannotInferVisibility and every other site
     * reportIncompleteHierarchy. The throw null after each call is unreachable.
     */
    public static void throwNotNullArgument(int site) {
        Object[] formatArgs = new Object[3];
        if (site != 1) {
            formatArgs[0] = "descriptor";
        } else {
            formatArgs[0] = "unresolvedSuperClasses";
        }
        formatArgs[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1";
        if (site != 2) {
            formatArgs[2] = "reportIncompleteHierarchy";
        } else {
            formatArgs[2] = "reportCannotInferVisibility";
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", formatArgs));
    }

    /**
     * Always throws; site 1 names parameter 'b' and every other site 'a', and equals passes 0 for
     * its first argument and 1 for its second.
     */
    public static void throwNotNullOverride(int site) {
        Object[] formatArgs = new Object[3];
        if (site != 1) {
            formatArgs[0] = "a";
        } else {
            formatArgs[0] = "b";
        }
        formatArgs[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        formatArgs[2] = "equals";
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", formatArgs));
    }

    /**
     * The first call creates the queue head AsyncTimeout.head and starts the daemon watchdog. Both a
     * timeout and a deadline give the earlier one. Example: timeout 5 s, deadline 3 s away, so g
     * is now + 3 s. Neither is an AssertionError.
     */
    public static final void scheduleTimeout(AsyncTimeout timeout, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = AsyncTimeout.lock;
        // Lazily creates the sentinel head and its watchdog once. The thread is a daemon, so it
        // does not keep the JVM running after the other threads finish.
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            Thread watchdog = new Watchdog("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long nanoTime = System.nanoTime();
        if (timeoutNanos != 0 && hasDeadline) {
            timeout.g = Math.min(timeoutNanos, timeout.c() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0) {
            timeout.g = timeoutNanos + nanoTime;
        } else if (hasDeadline) {
            timeout.g = timeout.c();
        } else {
            throw new AssertionError();
        }
        // Ordering compares offsets from one nanoTime sample, because System.nanoTime values are
        // only meaningful as differences.
        long remaining = timeout.g - nanoTime;
        // Insert into the queue, which is kept sorted by time remaining.
        AsyncTimeout previous = AsyncTimeout.head;
        Intrinsics.checkNotNull(previous);
        AsyncTimeout next;
        while (true) {
            next = previous.f;
            // Stops before the first entry that expires strictly later, so ties keep insertion
            // order. Example: with a queue at 2 s and 5 s, a new 5 s entry goes after the existing
            // 5 s one.
            if (next == null || remaining < next.g - nanoTime) {
                break;
            }
            Intrinsics.checkNotNull(next);
            previous = next;
        }
        timeout.f = next;
        previous.f = timeout;
        if (previous == AsyncTimeout.head) {
            // Only a new first entry shortens the wait in takeFirstTimeout, so only then is the
            // condition signalled; Condition.signal needs the caller to hold the lock.
            AsyncTimeout.condition.signal();
        }
    }

    /**
     * Returns null when the caller should look again. Returns AsyncTimeout.head itself when the queue
     * stayed empty for at least IDLE_TIMEOUT_NANOS. Otherwise it unlinks the expired first entry and
     * marks it with e = 2.
     */
    public static AsyncTimeout takeFirstTimeout() throws InterruptedException {
        // head must already exist, so scheduleTimeout has to run first; the caller must hold the
        // lock because Condition.await needs it.
        AsyncTimeout head = AsyncTimeout.head;
        Intrinsics.checkNotNull(head);
        AsyncTimeout first = head.f;
        if (first == null) {
            long nanoTime = System.nanoTime();
            // scheduleTimeout signals this wait, so an early wake returns null and the caller
            // looks again.
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            AsyncTimeout headAfterWait = AsyncTimeout.head;
            Intrinsics.checkNotNull(headAfterWait);
            // Returning the sentinel head rather than a queued timeout lets the caller tell an
            // idle queue from an expiry.
            return headAfterWait.f == null && System.nanoTime() - nanoTime >= AsyncTimeout.IDLE_TIMEOUT_NANOS ? AsyncTimeout.head : null;
        }
        long nanoTime = System.nanoTime();
        // The first entry expires soonest because scheduleTimeout keeps the queue sorted.
        long waitNanos = first.g - nanoTime;
        if (waitNanos > 0) {
            // Still returns null after waiting, since a new earlier entry may have been inserted
            // meanwhile.
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout currentHead = AsyncTimeout.head;
        Intrinsics.checkNotNull(currentHead);
        // Unlinks the expired entry and clears its link so it no longer points into the queue.
        currentHead.f = first.f;
        first.f = null;
        first.e = 2;
        return first;
    }

    /**
     * Returns a SimpleEnhancementResult(type, consumed, nullabilityChanged). The type is null when
     * nothing changed.
     * Position 1 and 2 are the lower and upper bounds of a flexible type, and 3 is a plain type.
     * Each type consumes one qualifier index for itself plus those its arguments consume.
     */
    public static SimpleEnhancementResult enhanceType(SimpleType type, IndexedJavaTypeQualifiers qualifiers, int index, int position, boolean isRawBound, boolean isSupertype) {
        EnumNullChecks.checkNotNullParameter(position, "<this>");
        // The arguments of a raw bound in a supertype are left untouched and consume no qualifier
        // index.
        boolean enhanceArguments = !(isSupertype && isRawBound);
        // Mutability and nullability changes need position 1 or 2, so a plain type without
        // arguments can never change.
        if (position == 3 && type.F0().isEmpty()) {
            return new SimpleEnhancementResult(null, 1, false);
        }
        ClassifierDescriptor classifier = type.H0().getDeclarationDescriptor();
        // Without a classifier nothing changes, but the type still uses one index.
        if (classifier == null) {
            return new SimpleEnhancementResult(null, 1, false);
        }
        // Reads the qualifier at this type's own index; its arguments start at index + 1.
        JavaTypeQualifiers qualifier = (JavaTypeQualifiers) qualifiers.invoke(index);
        CompositeAnnotations nullabilityAnnotations = EnhancedAnnotations.NULLABILITY;
        EnumNullChecks.checkNotNullParameter(position, "<this>");
        ClassifierDescriptor enhancedClassifier = null;
        // Mutability swaps apply only to class bounds: a READ_ONLY lower bound is looked up in
        // JavaToKotlinClassMap.mutableToReadOnly, and a MUTABLE upper bound found in
        // readOnlyToMutable is mapped through Pv.e.
        if (position != 3 && classifier instanceof ClassDescriptor) {
            ClassDescriptor classDescriptor = (ClassDescriptor) classifier;
            if (qualifier.b == MutabilityQualifier.READ_ONLY && position == 1) {
                String str = JavaToKotlinClassMap.NUMBERED_FUNCTION_PREFIX;
                UnsafeQualifiedName classId = DescriptorUtils.getFqName(classDescriptor);
                HashMap hashMap = JavaToKotlinClassMap.mutableToReadOnly;
                if (hashMap.containsKey(classId)) {
                    QualifiedName mappedName = (QualifiedName) hashMap.get(DescriptorUtils.getFqName(classDescriptor));
                    if (mappedName == null) {
                        throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                    }
                    enhancedClassifier = DescriptorBuiltIns.getBuiltIns(classDescriptor).getBuiltInClassByFqName(mappedName);
                }
            } else if (qualifier.b == MutabilityQualifier.MUTABLE && position == 2) {
                String str = JavaToKotlinClassMap.NUMBERED_FUNCTION_PREFIX;
                UnsafeQualifiedName classId = DescriptorUtils.getFqName(classDescriptor);
                if (JavaToKotlinClassMap.readOnlyToMutable.containsKey(classId)) {
                    enhancedClassifier = Pv.e(classDescriptor);
                }
            }
        }
        EnumNullChecks.checkNotNullParameter(position, "<this>");
        Boolean nullability = null;
        // Nullability is set only on flexible bounds: switch-map value 1 marks the result
        // nullable, 2 marks it non-null, and any other value or a missing qualifier keeps the
        // type's own flag.
        if (position != 3) {
            NullabilityQualifier nullabilityQualifier = qualifier.a;
            int mapped = nullabilityQualifier == null ? -1 : NullabilityQualifierSwitchMap.$SwitchMap$unnamed$NullabilityQualifier[nullabilityQualifier.ordinal()];
            if (mapped == 1) {
                nullability = Boolean.TRUE;
            } else if (mapped == 2) {
                nullability = Boolean.FALSE;
            }
        }
        // A swapped classifier supplies the new constructor, whose parameters are paired with the
        // old arguments.
        TypeConstructor typeConstructor = enhancedClassifier != null ? enhancedClassifier.getTypeConstructor() : null;
        if (typeConstructor == null) {
            typeConstructor = type.H0();
        }
        Intrinsics.checkNotNullExpressionValue(typeConstructor, "enhancedClassifier?.typeConstructor ?: constructor");
        // Running qualifier index. Example: Map with two argument-less simple arguments at index
        // 0: each argument consumes 1, so globalIndex goes 1, 2, 3 and consumed is 3.
        int globalIndex = index + 1;
        Iterable arguments = type.F0();
        Iterable parameters = typeConstructor.a();
        Intrinsics.checkNotNullExpressionValue(parameters, "typeConstructor.parameters");
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameters.iterator();
        ArrayList enhancedArguments = new ArrayList<>(Math.min(CollectionSizes.sizeOrDefault(arguments), CollectionSizes.sizeOrDefault(parameters)));
        // Pairs arguments with parameters up to the shorter of the two lists.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            Object next = argumentIterator.next();
            TypeParameterDescriptor parameter = (TypeParameterDescriptor) parameterIterator.next();
            TypeProjection argument = (TypeProjection) next;
            EnhancementResult argumentResult;
            if (!enhanceArguments) {
                argumentResult = new EnhancementResult(null, 0);
            } else if (!argument.c()) {
                argumentResult = enhanceArgument(argument.b().K0(), qualifiers, globalIndex, isSupertype);
            } else if (((JavaTypeQualifiers) qualifiers.invoke(globalIndex)).a == NullabilityQualifier.FORCE_FLEXIBILITY) {
                UnwrappedType unwrapped = argument.b().K0();
                argumentResult = new EnhancementResult(KotlinTypeFactory.flexibleType(oO.C(unwrapped).O0_2(false), oO.T(unwrapped).O0_2(true)), 1);
            } else {
                argumentResult = new EnhancementResult(null, 1);
            }
            globalIndex += argumentResult.o;
            UnwrappedType enhancedArgumentType = (UnwrappedType) argumentResult.p;
            TypeProjection enhancedArgument;
            if (enhancedArgumentType != null) {
                int projectionKind = argument.a();
                EnumNullChecks.checkNotNullExpressionValue(projectionKind, "arg.projectionKind");
                enhancedArgument = TypeProjections.createProjection(enhancedArgumentType, projectionKind, parameter);
            } else if (enhancedClassifier != null && !argument.c()) {
                KotlinType argumentType = argument.b();
                Intrinsics.checkNotNullExpressionValue(argumentType, "arg.type");
                int projectionKind = argument.a();
                EnumNullChecks.checkNotNullExpressionValue(projectionKind, "arg.projectionKind");
                enhancedArgument = TypeProjections.createProjection(argumentType, projectionKind, parameter);
            } else {
                // With a swapped classifier, an argument with no enhanced type and c() true is
                // rebuilt by StarProjections.makeStarProjection from the new parameter.
                enhancedArgument = enhancedClassifier != null ? StarProjections.makeStarProjection(parameter) : null;
            }
            enhancedArguments.add(enhancedArgument);
        }
        int consumed = globalIndex - index;
        // Returns no type when neither the classifier, the nullability nor any argument changed,
        // so the caller keeps the original.
        if (enhancedClassifier == null && nullability == null) {
            boolean anyEnhanced = false;
            for (Object enhancedArgument : enhancedArguments) {
                if (enhancedArgument != null) {
                    anyEnhanced = true;
                    break;
                }
            }
            if (!anyEnhanced) {
                return new SimpleEnhancementResult(null, consumed, false);
            }
        }
        AnnotationSet annotations = type.k();
        CompositeAnnotations mutabilityAnnotations = EnhancedAnnotations.MUTABILITY;
        CompositeAnnotations mutabilityMarker = enhancedClassifier == null ? null : mutabilityAnnotations;
        CompositeAnnotations nullabilityMarker = nullability != null ? nullabilityAnnotations : null;
        // Keeps the type's own annotations plus one marker for each kind of change made; size is 0
        // only when type.k() is null and only arguments changed.
        ArrayList presentAnnotations = ArrayFilters.filterNotNull(new AnnotationSet[]{annotations, mutabilityMarker, nullabilityMarker});
        int size = presentAnnotations.size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected");
        }
        // One Annotations object is used as is. Several are combined into a CompositeAnnotations.
        TypeAttributes attributes = TypeAttributeTranslator.toDefaultAttributes(size != 1 ? new CompositeAnnotations(1, CollectionsKt.toList(presentAnnotations)) : (AnnotationSet) CollectionsKt.single(presentAnnotations));
        Iterable originalArguments = type.F0();
        Iterator enhancedIterator = enhancedArguments.iterator();
        Iterator originalIterator = originalArguments.iterator();
        ArrayList newArguments = new ArrayList<>(Math.min(CollectionSizes.sizeOrDefault(enhancedArguments), CollectionSizes.sizeOrDefault(originalArguments)));
        // An argument with no rebuilt projection keeps the original one.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            Object next = enhancedIterator.next();
            TypeProjection original = (TypeProjection) originalIterator.next();
            TypeProjection enhanced = (TypeProjection) next;
            if (enhanced != null) {
                original = enhanced;
            }
            newArguments.add(original);
        }
        // Without a nullability decision, the original type's I0() flag is kept.
        SimpleType simpleType = KotlinTypeFactory.simpleType(attributes, typeConstructor, newArguments, nullability != null ? nullability.booleanValue() : type.I0());
        // qualifier.c wraps the result in NotNullTypeParameter.
        SimpleType enhancedType = qualifier.c ? new NotNullTypeParameter(simpleType) : simpleType;
        // Reports a nullability change only when qualifier.d is also set; enhanceArgument uses
        // this to decide on wrapEnhancement.
        boolean nullabilityChanged = nullability != null && qualifier.d;
        return new SimpleEnhancementResult(enhancedType, consumed, nullabilityChanged);
    }

    /**
     * An error type (KotlinTypes.isError) is left unchanged but still consumes one index. Other types
     * are neither FlexibleType nor SimpleType and throw IllegalStateError(0).
     */
    public static EnhancementResult enhanceArgument(UnwrappedType type, IndexedJavaTypeQualifiers qualifiers, int index, boolean isSupertype) {
        if (KotlinTypes.isError(type)) {
            return new EnhancementResult(null, 1);
        }
        if (type instanceof FlexibleType) {
            boolean isRaw = type instanceof RawType;
            FlexibleType flexibleType = (FlexibleType) type;
            // Both bounds read the same starting index, and the lower result's count is returned,
            // so a flexible type consumes as many indices as one bound.
            SimpleEnhancementResult lowerResult = enhanceType(flexibleType.p, qualifiers, index, 1, isRaw, isSupertype);
            SimpleEnhancementResult upperResult = enhanceType(flexibleType.q, qualifiers, index, 2, isRaw, isSupertype);
            SimpleType upper = (SimpleType) upperResult.c;
            SimpleType lower = (SimpleType) lowerResult.c;
            UnwrappedType enhanced = null;
            // If neither bound changed, the result stays null and the caller keeps the original
            // type.
            if (lower != null || upper != null) {
                // A nullability change in either bound routes the merged type through wrapEnhancement.
                if (lowerResult.b || upperResult.b) {
                    UnwrappedType merged;
                    if (upper != null) {
                        // When only the upper bound changed, the new upper also serves as the
                        // lower bound; when the upper is unchanged, the changed lower stands alone
                        // rather than as a flexible type.
                        merged = KotlinTypeFactory.flexibleType(lower == null ? upper : lower, upper);
                    } else {
                        Intrinsics.checkNotNull(lower);
                        merged = lower;
                    }
                    enhanced = TypeEnhancements.wrapEnhancement(type, merged);
                } else if (isRaw) {
                    // A raw type stays raw, filling unchanged bounds from the original.
                    SimpleType newLower = lower == null ? flexibleType.p : lower;
                    SimpleType newUpper = upper == null ? flexibleType.q : upper;
                    enhanced = new RawType(newLower, newUpper);
                } else {
                    SimpleType newLower = lower == null ? flexibleType.p : lower;
                    enhanced = KotlinTypeFactory.flexibleType(newLower, upper == null ? flexibleType.q : upper);
                }
            }
            return new EnhancementResult(enhanced, lowerResult.a);
        } else if (type instanceof SimpleType) {
            // At position 3 neither the classifier nor the nullability changes, so any new type
            // comes from its arguments.
            SimpleEnhancementResult result = enhanceType((SimpleType) type, qualifiers, index, 3, false, isSupertype);
            boolean nullabilityChanged = result.b;
            UnwrappedType enhanced = (SimpleType) result.c;
            if (nullabilityChanged) {
                enhanced = TypeEnhancements.wrapEnhancement(type, enhanced);
            }
            return new EnhancementResult(enhanced, result.a);
        } else {
            throw new IllegalStateError(0);
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // An unknown package throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public void onMeasured(e60 measured, int i, int i2) {
    }

    /**
     * Matches on the runtime class name only, so a subclass declared in another package does not
     * match.
     */
    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return StringsKt.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * A non-null descriptor is accepted with no effect; null throws with 'descriptor' and
     * reportCannotInferVisibility in the message.
     */
    @Override
    public void reportCannotInferVisibility(CallableMemberDescriptor descriptor) {
        if (descriptor == null) {
            throwNotNullArgument(2);
            throw null;
        }
    }

    /**
     * Emits SharingCommand.START once and then completes.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object emit = collector.emit(SharingCommand.START, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Otherwise returns
        // Unit.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }

    /**
     * Throws NegativeArraySizeException for a negative length and IndexOutOfBoundsException when
     * offset + length exceeds the source. Example: a 10-byte source with offset 8 and length 4
     * throws.
     */
    @Override
    public byte[] copyFrom(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    /**
     * Runs holder.a as a Function0 and returns its result; any other type in holder.a throws
     * ClassCastException.
     */
    @Override
    public Object d(final H80 holder) {
        return ((Function0) holder.a).invoke();
    }

    /**
     * Values 6 to 8 require a Throwable payload, or the cast throws ClassCastException; nothing
     * else happens for any value.
     */
    @Override
    public void e(int i, Serializable serializable) {
        switch (i) {
            case 6:
            case 7:
            case 8:
                Throwable error = (Throwable) serializable;
                return;
        }
    }

    @Override
    public KotlinType f() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * A null provider uses the platform's provider lookup; either path throws
     * NoSuchAlgorithmException when no provider supports the algorithm.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        switch (kind) {
            case 15:
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            default:
                return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
        }
    }

    /**
     * Null throws, naming 'descriptor' and reportIncompleteHierarchy; otherwise nothing happens.
     */
    @Override
    public void reportIncompleteHierarchy(ClassDescriptor classDescriptor, ArrayList result) {
        if (classDescriptor == null) {
            throwNotNullArgument(0);
            throw null;
        }
    }

    /**
     * Depth-first search that returns true as soon as a PointerInputModifierNode intercepts
     * out-of-bounds child events. Only DelegatingNodes with bit 16 set in kindSet are descended
     * into. A single matching child is followed directly without the stack. With several, all
     * matches are pushed and dK.s pops the next node.
     */
    @Override
    public boolean interceptOutOfBoundsChildEvents(ModifierNode node) {
        // Created only when some node has two or more matching children.
        MutableVector<ModifierNode> stack = null;
        while (node != null) {
            if (node instanceof PointerInputModifierNode) {
                if (((PointerInputModifierNode) node).interceptOutOfBoundsChildEvents()) {
                    return true;
                }
            } else if ((node.kindSet & 16) != 0 && (node instanceof DelegatingNode)) {
                // Descend into delegated children; extra matches are pushed for later.
                int matchCount = 0;
                for (ModifierNode child = ((DelegatingNode) node).delegate; child != null; child = child.child) {
                    if ((child.kindSet & 16) != 0) {
                        matchCount++;
                        // The first match becomes the next node, and a second match moves it onto
                        // the stack, so then all matches end up there. Example: if children A and
                        // C match and B does not, the stack holds A then C and node is null.
                        if (matchCount == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                stack = new MutableVector<>(new ModifierNode[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(child);
                        }
                    }
                }
                // Exactly one match is followed at once; otherwise the next node comes from the
                // stack.
                if (matchCount == 1) {
                    continue;
                }
            }
            // Reached for non-intercepting pointer nodes, for nodes that are not DelegatingNodes
            // with bit 16, and for delegating nodes with zero or several matches; the loop ends
            // once dK.s yields null.
            node = dK.s(stack);
        }
        return false;
    }

    /**
     * Nulls throw, naming 'a' for the first argument and 'b' for the second; otherwise
     * TypeConstructor.equals decides.
     */
    @Override
    public boolean equals(TypeConstructor first, TypeConstructor second) {
        if (first == null) {
            throwNotNullOverride(0);
            throw null;
        } else if (second == null) {
            throwNotNullOverride(1);
            throw null;
        } else {
            return first.equals(second);
        }
    }

    /**
     * Walks from the socket's class up through its superclasses to the first one whose simple name
     * is OpenSSLSocketImpl, in any package, and adapts that class. Running past Object throws
     * AssertionError.
     */
    @Override
    public SocketAdapter create(SSLSocket sslSocket) {
        Class<?> socketClass = sslSocket.getClass();
        Class<?> current = socketClass;
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                throw new AssertionError(TextFormat.prefixed(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new AndroidSocketAdapter((Class<? super SSLSocket>) current);
    }

    @Override
    public int m() {
        return 16;
    }

    /**
     * kind 1 ignores the layout direction. Otherwise left-to-right places from the right or
     * bottom, and right-to-left calls placeLeftOrTop with true.
     */
    @Override
    public void arrange(Density scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        switch (kind) {
            case 1:
                ArrangementPlacements.placeLeftOrTop(sizes, outPositions, false);
                return;
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    ArrangementPlacements.placeRightOrBottom(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    ArrangementPlacements.placeLeftOrTop(sizes, outPositions, true);
                    return;
                }
        }
    }

    @Override
    public void childHitTest(final LayoutNode target, final long position, final HitTestResult result, final int type, final boolean flag) {
        // Delegates directly to target.z; shouldHitTestChildren always allows descending.
        target.z(position, result, type, flag);
    }

    @Override
    public boolean shouldHitTestChildren(final LayoutNode target) {
        return true;
    }

    @Override
    public Iterable r(Object obj) {
        // An argument that is not a CallableMemberDescriptor throws ClassCastException.
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
        Collection collection = null;
        if (descriptor != null) {
            collection = descriptor.s();
        }
        // A null descriptor or a null s() both give an empty list.
        return collection == null ? CollectionsKt.emptyList() : (Iterable) collection;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "AbsoluteArrangement#Left";
            case 2:
                return "Arrangement#End";
            default:
                // Other kinds use Object.toString.
                return super.toString();
        }
    }

    /**
     * Returns an immutable one-element list that wraps value in an er.
     */
    public List singletonItems(t6 value) {
        return Collections.singletonList(new er(value));
    }

    /**
     * Returns the immutable shared empty list.
     */
    public List emptyItems() {
        return Collections.emptyList();
    }
}
