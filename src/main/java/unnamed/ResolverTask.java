/*
 * Runs one of fourteen unrelated zero-argument jobs, chosen by kind: class, function, parameter,
 * type-argument and type-alias constructor resolution, semantics collection over a layout node
 * chain, a layout placement pass, supertype refinement, text handle positioning and a callback
 * dispatch. The two fields first and second carry each job's inputs and are cast to the types that
 * branch expects. Locals declared before the switch start fresh on every call and are reused by
 * several branches, for example the counter i in cases 2 and 9. Branches done only for their side
 * effects return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResolverTask extends Lambda implements ClickAction {
    /**
     * A pair of inputs that does not match the branch kind selects fails with ClassCastException
     * inside invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ResolverTask(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 2 for type-argument projection. The click action is cast to Lambda, so any other
     * ClickAction implementation fails here, and case 2 only tests it for null.
     */
    public ResolverTask(LazyTypeNode typeNode, ClickAction clickAction) {
        super(0);
        kind = 2;
        first = typeNode;
        second = (Lambda) clickAction;
    }

    @Override
    public final Object invoke() {
        // Case 2 returns this empty value for a type without arguments, and case 10 keeps it when
        // the supertype list is null.
        Iterable iterable = EmptyItems.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        ReceiverNode receiver = null;
        StyledText text = null;
        Object result = null;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                LazyClassNode classNode = (LazyClassNode) first;
                ResolveContext context = classNode.context;
                ResolverComponents components = (ResolverComponents) context.components;
                StorageHandle storage = components.storage;
                SettingsHolder settings = components.settings;
                TypeChecker typeChecker = components.typeChecker;
                PackageFinder packageFinder = components.packageFinder;
                ClassLookup classLookup = components.classLookup;
                DeclarationLookup declarationLookup = components.declarationLookup;
                SignatureChecker signatureChecker = components.signatureChecker;
                ErrorSink errorSink = components.errorSink;
                Dimens dimens = components.dimens;
                StateReducer stateReducer = components.stateReducer;
                Dimens secondaryDimens = components.secondaryDimens;
                SourceLocator sourceLocator = components.sourceLocator;
                SignatureChecker secondarySignatureChecker = components.secondarySignatureChecker;
                ErrorSink secondaryErrorSink = components.secondaryErrorSink;
                Dimens tertiaryDimens = components.tertiaryDimens;
                ModuleHandle moduleHandle = components.moduleHandle;
                TypeRegistry typeRegistry = components.typeRegistry;
                AnnotationChecker annotationChecker = components.annotationChecker;
                StateReducer secondaryStateReducer = components.secondaryStateReducer;
                SignatureChecker tertiarySignatureChecker = components.tertiarySignatureChecker;
                ErrorSink tertiaryErrorSink = components.tertiaryErrorSink;
                HorizontalAlignment horizontalAlignment = components.horizontalAlignment;
                // Copies every component into a new ResolverComponents. The constructor takes
                // settings and typeChecker near the end, so the argument order differs from the
                // order the fields are read in, and swapping two arguments of the same type would
                // go unnoticed.
                ResolverComponents copy = new ResolverComponents(storage, packageFinder, classLookup, declarationLookup, signatureChecker, errorSink, dimens, stateReducer, secondaryDimens, sourceLocator, secondarySignatureChecker, secondaryErrorSink, tertiaryDimens, moduleHandle, typeRegistry, annotationChecker, secondaryStateReducer, tertiarySignatureChecker, tertiaryErrorSink, settings, typeChecker, horizontalAlignment);
                Object lazyQualifiers = context.lazyQualifiers;
                // Only the components change; the type parameter resolver and lazy qualifiers come
                // from the old context.
                ResolveContext newContext = new ResolveContext(copy, (TypeParamResolver) context.typeParamResolver, (LazyValue) lazyQualifiers);
                DeclarationNode containingDeclaration = classNode.getContainingDeclaration();
                ComposeUtils.checkNotNullNamed(containingDeclaration, "containingDeclaration");
                // The new node keeps the original's containing declaration and source and takes
                // second as its last argument.
                return new LazyClassNode(newContext, containingDeclaration, classNode.source, (ClassNode) second);
            case 1:
                FunctionSignatureRef signatureRef = (FunctionSignatureRef) first;
                DeclarationContainer container = signatureRef.container;
                // Calling getClass makes a null container fail here with NullPointerException.
                container.getClass();
                String name = (String) second;
                String signature = signatureRef.signature;
                ComposeUtils.checkParameterIsNotNull(signature, "signature");
                // The name "<init>" selects the container's constructors; any other name looks up
                // functions by that identifier.
                Iterable candidates = name.equals("<init>") ? CollectionUtils.toList(container.getConstructorList()) : container.getFunctionsNamed(Identifier.of(name));
                ArrayList matches = new ArrayList<>();
                for (Object candidate : candidates) {
                    // A candidate is kept only when its mapped JVM signature string equals the
                    // requested signature exactly.
                    if (ComposeUtils.equalsNullSafe(SignatureMapper.mapFunction((FunctionNode) candidate).asString(), signature)) {
                        matches.add(candidate);
                    }
                }
                // Exactly one match is required. For example, zero matches or two candidates
                // mapping to the same signature give a size of 0 or 2, and both throw. Candidates
                // are rendered only on this failure path.
                if (matches.size() != 1) {
                    String rendered = CollectionUtils.joinToString(candidates, "\n", null, null, Renderers.FUNCTION, 30);
                    String message = StringConcat.concatToBuilder("Function '", name, "' (JVM signature: ", signature, ") not resolved in ").append(container)
                            .append(':').append(rendered.length() == 0 ? " no members found" : "\n".concat(rendered)).toString();
                    throw new ResolutionError(message);
                }
                return (FunctionNode) CollectionUtils.single(matches);
            case 2:
                LazyTypeNode typeNode = (LazyTypeNode) first;
                List arguments = typeNode.sourceType.getArguments();
                // A type with no arguments skips all the work and returns the empty value.
                if (!arguments.isEmpty()) {
                    // One lazy loader is shared by the providers of all arguments of this type, so
                    // argument types are loaded together rather than once per argument.
                    LazyValue lazyArguments = Lazies.create(LazyMode.PUBLICATION, new ArgumentTypesLoader(typeNode, 0));
                    ArrayList projections = new ArrayList<>(CollectionSizes.sizeOrDefault(arguments));
                    for (Object next : arguments) {
                        int nextIndex = i + 1;
                        // The counter turns negative only after Integer.MAX_VALUE elements, and
                        // then the index overflow error is raised.
                        if (i < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        TypeArgument argument = (TypeArgument) next;
                        ArgumentProjection projection;
                        if (argument.isStarProjection()) {
                            projection = ArgumentProjection.STAR;
                        } else {
                            TypeNode argumentType = argument.getType();
                            ComposeUtils.checkNotNullNamed(argumentType, "typeProjection.type");
                            // When the click action is null, each argument node is built without a
                            // provider.
                            ArgumentTypeProvider provider = (Lambda) second == null ? null : new ArgumentTypeProvider(typeNode, i, lazyArguments);
                            LazyTypeNode argumentNode = new LazyTypeNode(argumentType, provider);
                            // Projection kind ordinals map as 0 to INVARIANT, 1 to IN and 2 to
                            // OUT. For example, an argument with ordinal 2 becomes an OUT
                            // projection around a new LazyTypeNode for its type.
                            int ordinal = StringConcat.ordinalOf(argument.getProjectionKind());
                            if (ordinal == 0) {
                                ProjectionVariance variance = ProjectionVariance.INVARIANT;
                                projection = new ArgumentProjection(variance, argumentNode);
                            } else if (ordinal == 1) {
                                ProjectionVariance variance = ProjectionVariance.IN;
                                projection = new ArgumentProjection(variance, argumentNode);
                            } else if (ordinal != 2) {
                                // Any ordinal outside 0 to 2 throws instead of picking a variance.
                                throw new IllegalStateError(0);
                            } else {
                                ProjectionVariance variance = ProjectionVariance.OUT;
                                projection = new ArgumentProjection(variance, argumentNode);
                            }
                        }
                        projections.add(projection);
                        i = nextIndex;
                    }
                    iterable = projections;
                }
                return iterable;
            case 3:
                LayoutTreeNode layoutNode = (LayoutTreeNode) first;
                NodeChain chain = layoutNode.nodes;
                // nodes of kind 8 contribute to the semantics configuration
                int semanticsMask = chain.tail.childKindMask & 8;
                // A zero bit in the tail's child mask skips the whole walk.
                if (semanticsMask != 0) {
                    // Visits each node of the chain from head through child links and starts an
                    // inner walk at each node whose own mask has the bit.
                    for (ChainNode node = chain.head; node != null; node = node.child) {
                        if ((node.kindMask & 8) != 0) {
                            ItemVector stack = null;
                            ChainNode current = node;
                            // Depth-first walk over a node and its delegates. The stack is created
                            // only when some node has more than one matching delegate.
                            while (current != null) {
                                if (current instanceof SemanticsHolder) {
                                    SemanticsHolder holder = (SemanticsHolder) current;
                                    boolean merges = holder.mergesDescendants();
                                    ValueRef ref = (ValueRef) second;
                                    // A merging holder swaps a fresh config into the shared
                                    // reference, so it and all later holders write into the new
                                    // config.
                                    if (merges) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        ref.value = config;
                                        config.merging = true;
                                    }
                                    // If no merging holder has run yet, ref.value must already
                                    // hold a SemanticsConfig before this cast and apply.
                                    if (holder.clearsSemantics()) {
                                        ((SemanticsConfig) ref.value).clearing = true;
                                    }
                                    holder.applySemantics((SemanticsConfig) ref.value);
                                } else if ((current.kindMask & semanticsMask) != 0 && (current instanceof DelegatingChainNode)) {
                                    // Counts the delegates whose mask matches. The first becomes
                                    // the next node, and once a second appears the pending node
                                    // and every further match are pushed onto the stack.
                                    ChainNode delegate = ((DelegatingChainNode) current).delegate;
                                    int matchCount = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindMask & semanticsMask) != 0) {
                                            matchCount++;
                                            if (matchCount == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    ChainNode[] nodeArray = new ChainNode[16];
                                                    stack = new ItemVector(nodeArray);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                        delegate = delegate.sibling;
                                    }
                                    // With exactly one matching delegate the walk moves straight
                                    // to it and leaves the stack alone.
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                                // A holder, a node with no matching delegate, or one with several
                                // matches all resume from the next node on the stack.
                                current = ComposeUtils.popLastNode(stack);
                            }
                        }
                    }
                }
                return unit;
            case 4:
                ResolveContext hostContext = ((ParameterHost) first).context;
                ParameterSource parameterSource = (ParameterSource) second;
                // The new parameter node shares the host's resolve context.
                return new ParameterNode(hostContext, parameterSource);
            case 5:
                PackageFinder finder = ((ResolverComponents) ((ResolveContext) first).components).packageFinder;
                AnnotationQualified fqName = ((PackageNode) second).packageInfo.fqName;
                finder.getClass();
                ComposeUtils.checkParameterIsNotNull(fqName, "packageFqName");
                // Null-checks the package finder and the package's qualified name, then returns
                // null.
                return null;
            case 6:
                EmptyMapping emptyMapping = EmptyMapping.INSTANCE;
                // Builds a member scope with the empty mapping for the given owner and source.
                return new MemberScopeNode((OwnerNode) first, emptyMapping, (MemberSource) second);
            case 7:
                // The type comes from invoking second's type provider, and first is only
                // null-checked.
                UnwrappedTypeNode type = (UnwrappedTypeNode) ((ClickAction) ((TypeProviderHolder) second).typeProvider).invoke();
                ((TypeRefinement) first).getClass();
                ComposeUtils.checkParameterIsNotNull(type, "type");
                return (TypeNode) type;
            case 8:
                // The callback is optional; when it is absent, nothing runs and the handle is not
                // checked.
                RedeemCallback callback = ((CallbackHolder) first).source.getCallback();
                if (callback != null) {
                    CoordinatorHandle handle = (CoordinatorHandle) second;
                    handle.getClass();
                    callback.invoke(new CoordinatorScope(handle));
                }
                return unit;
            case 9:
                LayoutPassDelegate passDelegate = (LayoutPassDelegate) first;
                PassOwner passOwner = passDelegate.owner;
                // Restarts the placement counter for this pass before any child is placed.
                passOwner.nextPlaceOrder = 0;
                ItemVector childVector = passOwner.layoutNode.getChildVector();
                Object[] childItems = childVector.items;
                int childCount = childVector.size;
                for (int index = 0; index < childCount; index++) {
                    LayoutPassDelegate childDelegate = ((LayoutTreeNode) childItems[index]).layoutDelegate.passDelegate;
                    ComposeUtils.checkNotNull(childDelegate);
                    childDelegate.previousPlaceOrder = childDelegate.placeOrder;
                    // Saves last pass's order and marks each child as not yet placed. A child
                    // whose order is still Integer.MAX_VALUE after placeChildren is treated as not
                    // placed in this pass.
                    childDelegate.placeOrder = Integer.MAX_VALUE;
                    // Only InLayoutBlock usage is reset to NotUsed; other usages carry over.
                    if (childDelegate.usage == UsageKind.InLayoutBlock) {
                        childDelegate.usage = UsageKind.NotUsed;
                    }
                }
                PassOwner passOwner2 = passDelegate.owner;
                ItemVector childVector2 = passOwner2.layoutNode.getChildVector();
                Object[] childItems2 = childVector2.items;
                int childCount2 = childVector2.size;
                for (int index = 0; index < childCount2; index++) {
                    LayoutPassDelegate childDelegate2 = ((LayoutTreeNode) childItems2[index]).layoutDelegate.passDelegate;
                    ComposeUtils.checkNotNull(childDelegate2);
                    // Clears each child's used-during-layout flag, which the final loop saves for
                    // the next pass.
                    childDelegate2.alignmentState.usedDuringLayout = false;
                }
                CoordinatorHandle lookahead = passDelegate.getCoordinator().lookaheadHandle;
                LayoutTreeNode ownerNode = passOwner2.layoutNode;
                // With a lookahead handle, each child's handle gets the same placingForAlignment
                // value before placement, and the flag is cleared again once placement ends.
                if (lookahead != null) {
                    boolean placing = lookahead.placingForAlignment;
                    ChildList childList = (ChildList) ownerNode.getChildren();
                    int childCount3 = childList.vector.size;
                    for (int index = 0; index < childCount3; index++) {
                        CoordinatorHandle childHandle = ((LayoutTreeNode) childList.get(index)).nodes.innerNode.getCoordinatorHandle();
                        if (childHandle != null) {
                            childHandle.placingForAlignment = placing;
                        }
                    }
                }
                ((LayoutOwner) second).getMeasureResult().placeChildren();
                // The lookahead handle is read again after placeChildren instead of reusing the
                // earlier reference.
                if (passDelegate.getCoordinator().lookaheadHandle != null) {
                    ChildList childList2 = (ChildList) ownerNode.getChildren();
                    int childCount4 = childList2.vector.size;
                    for (int index = 0; index < childCount4; index++) {
                        CoordinatorHandle childHandle2 = ((LayoutTreeNode) childList2.get(index)).nodes.innerNode.getCoordinatorHandle();
                        if (childHandle2 != null) {
                            childHandle2.placingForAlignment = false;
                        }
                    }
                }
                ItemVector childVector3 = ownerNode.getChildVector();
                Object[] childItems3 = childVector3.items;
                int childCount5 = childVector3.size;
                for (int index = 0; index < childCount5; index++) {
                    LayoutPassDelegate childDelegate3 = ((LayoutTreeNode) childItems3[index]).layoutDelegate.passDelegate;
                    ComposeUtils.checkNotNull(childDelegate3);
                    int previousOrder = childDelegate3.previousPlaceOrder;
                    int order = childDelegate3.placeOrder;
                    // Marks a child unplaced only when it was placed last pass and not this one.
                    // For example, previous order 2 and current order Integer.MAX_VALUE marks it,
                    // while a child unplaced in both passes keeps Integer.MAX_VALUE for both and
                    // is not marked again.
                    if (previousOrder != order && order == Integer.MAX_VALUE) {
                        childDelegate3.setUnplaced(true);
                    }
                }
                ItemVector childVector4 = ownerNode.getChildVector();
                Object[] childItems4 = childVector4.items;
                int childCount6 = childVector4.size;
                // Uses the shared counter i, which is still 0 here because only case 2 advances
                // it.
                while (i < childCount6) {
                    LayoutPassDelegate childDelegate4 = ((LayoutTreeNode) childItems4[i]).layoutDelegate.passDelegate;
                    ComposeUtils.checkNotNull(childDelegate4);
                    AlignmentState state = childDelegate4.alignmentState;
                    state.previousUsedDuringLayout = state.usedDuringLayout;
                    i++;
                }
                return unit;
            case 10:
                // A null supertype list falls back to the empty value, so the result is then an
                // empty list.
                List supertypes = (List) ((LazyValue) ((LazySupertypeHolder) first).lazySupertypes).getValue();
                if (supertypes != null) {
                    iterable = supertypes;
                }
                ArrayList refined = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
                for (SupertypeEntry entry : (Iterable<SupertypeEntry>) iterable) {
                    // Each supertype entry is refined with the refinement held in second, and the
                    // results keep the same order.
                    refined.add(entry.refine((TypeRefinement) second));
                }
                return refined;
            case 11:
                // The observed size arrives packed into a long, and only its upper 32 bits are
                // used below.
                long sizeValue = ((PackedSize) ((ObservableValue) second).getValue()).packedValue;
                SelectionController controller = (SelectionController) first;
                PackedOffset handleOffset = controller.getHandleOffset();
                // packed pair of NaN floats
                long packedPosition = 9205357640488583168L;
                if (handleOffset != null) {
                    TextLayoutState layoutState = controller.layoutState;
                    if (layoutState != null) {
                        text = layoutState.textSource.text;
                        result = text;
                    }
                    // The position stays at its default when there is no handle offset, no layout
                    // state, or empty text.
                    if (result != null && text.content.length() != 0) {
                        HandleState handleState = (HandleState) controller.dragHandle.getValue();
                        int handleIndex;
                        // A null drag handle state maps to -1, which also leaves the default
                        // position.
                        if (handleState == null) {
                            handleIndex = -1;
                        } else {
                            handleIndex = HandleStateSwitchMap.$SwitchMap$unnamed$HandleState[handleState.ordinal()];
                        }
                        if (handleIndex != -1) {
                            long rangeEnd;
                            // Handle indices 1 and 2 take the upper 32 bits of the packed
                            // selection range, index 3 takes the lower 32 bits, and any other
                            // index throws.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new IllegalStateError(0);
                                }
                                long range = controller.getSelection().packedRange;
                                rangeEnd = range & 4294967295L;
                            } else {
                                long range = controller.getSelection().packedRange;
                                rangeEnd = range >> 32;
                            }
                            int selectionOffset = (int) rangeEnd;
                            TextLayoutState layoutState2 = controller.layoutState;
                            if (layoutState2 != null) {
                                LayoutResult layoutResult = layoutState2.getLayoutResult();
                                if (layoutResult != null) {
                                    TextLayoutState layoutState3 = controller.layoutState;
                                    if (layoutState3 != null) {
                                        StyledText styledText = layoutState3.textSource.text;
                                        if (styledText != null) {
                                            // The mapped offset is clamped to the range 0 to the
                                            // text length, so an offset past the end lands on the
                                            // last line.
                                            int clampedOffset = MathUtils.clampInt(controller.offsetMapping.map(selectionOffset), 0, styledText.content.length());
                                            // The handle's x is the upper 32 bits of the
                                            // translated position, read as a float.
                                            float handleX = Float.intBitsToFloat((int) (layoutResult.translatePosition(handleOffset.packedValue) >> 32));
                                            ParagraphLayout paragraphs = layoutResult.paragraphs;
                                            LineMetrics lineMetrics = paragraphs.lineMetrics;
                                            int line = lineMetrics.getLineIndex(clampedOffset);
                                            float left = paragraphs.getLineLeft(line);
                                            float right = paragraphs.getLineRight(line);
                                            // Line left and right may come in either order, so min
                                            // and max give the bounds before clamping.
                                            float clampedX = MathUtils.clampFloat(handleX, Math.min(left, right), Math.max(left, right));
                                            // A zero size, or a handle at most half the size's
                                            // width outside the line, gives a position; otherwise
                                            // the default stays. For example, with bounds 10 to
                                            // 110 and width 40, handleX 130 is 20 away and passes,
                                            // but 140 is 30 away and keeps the default. The width
                                            // is halved with integer division.
                                            if (PackedSize.areEqual(sizeValue, 0L)
                                                    || !(Math.abs(handleX - clampedX) > (int) (sizeValue >> 32) / 2)) {
                                                float top = lineMetrics.getLineTop(line);
                                                // For example, a line with top 50 and bottom 70
                                                // gives a vertical centre of 60.
                                                float centerY = (lineMetrics.getLineBottom(line) - top) / 2 + top;
                                                // The x bits go in the upper half and the y bits in
                                                // the lower half. The mask stops a negative y's sign
                                                // extension from overwriting x.
                                                packedPosition = (long) Float.floatToRawIntBits(clampedX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 4294967295L;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(packedPosition);
            case 12:
                AliasConstructorNode aliasConstructor = (AliasConstructorNode) first;
                // The new alias constructor reuses the first node's storage and type alias and
                // takes its annotations and kind from the underlying constructor.
                StorageHandle subst = aliasConstructor.storage;
                ConstructorNode underlying = (ConstructorNode) second;
                AnnotationSet annotations = ((AnnotatedNode) underlying).getAnnotations();
                ConstructorNodeImpl underlyingImpl = (ConstructorNodeImpl) underlying;
                int kind = underlyingImpl.getKind();
                HashCombiner.checkKindNotNull(kind, "underlyingConstructorDescriptor.kind");
                TypeAliasNode typeAlias = aliasConstructor.typeAlias;
                SourceRef source = typeAlias.getSource();
                ComposeUtils.checkNotNullNamed(source, "typeAliasDescriptor.source");
                ConstructorNodeImpl created = new AliasConstructorNode(subst, typeAlias, underlying, aliasConstructor, annotations, kind, source);
                AliasConstructorNode.FACTORY.getClass();
                // With no expanded class there is no substitutor, and the case returns null
                // because result is still null.
                Substitutor substitutor = typeAlias.getExpandedClass() == null ? null : Substitutor.create(typeAlias.getExpandedType());
                // Everything from here on runs only when a substitutor exists; that is the only
                // path that sets result to the created node.
                if (substitutor != null) {
                    ReceiverNode receiverParam = underlyingImpl.receiver;
                    if (receiverParam != null) {
                        // The receiver is substituted only when the underlying constructor has
                        // one; otherwise null is passed to initialize.
                        receiver = receiverParam.substitute(substitutor);
                        result = receiver;
                    }
                    Iterable contextReceivers = underlyingImpl.getContextReceivers();
                    ComposeUtils.checkNotNullNamed(contextReceivers, "underlyingConstructorDes\u2026contextReceiverParameters");
                    ArrayList substituted = new ArrayList<>(CollectionSizes.sizeOrDefault(contextReceivers));
                    // Each context receiver is substituted in order, so the new list lines up with
                    // the underlying one.
                    for (ReceiverNode contextReceiver : (Iterable<ReceiverNode>) contextReceivers) {
                        substituted.add(contextReceiver.substitute(substitutor));
                    }
                    List typeParameters = typeAlias.getDeclaredTypeParameters();
                    List declaredParameters = aliasConstructor.getTypeParameterList();
                    TypeNode returnType = aliasConstructor.returnType;
                    ComposeUtils.checkNotNull(returnType);
                    // The returned node is only initialized here, using the alias's declared type
                    // parameters, the alias constructor's type parameters and return type, and the
                    // alias's visibility.
                    created.initialize(null, receiver, substituted, typeParameters, declaredParameters, returnType, 1, typeAlias.visibility);
                    result = created;
                }
                return result;
            default:
                CallTarget target = (CallTarget) ((CallHolder) first).payload;
                // Any other kind forwards second and the stored argument to the payload receiver's
                // handler and returns its result.
                return target.receiver.handler.handle((CallInput) second, target.argument);
        }
    }
}
