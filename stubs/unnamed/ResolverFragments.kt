// Stand-ins for the library pieces that ResolverTask (an R8 lambda group of kotlin-reflect, Compose
// UI and Compose foundation text actions) names: kotlin-reflect's lazy Java class resolution,
// function lookup by JVM signature, KType arguments, type-alias constructors and supertypes;
// Compose UI's layout node with its node chain, semantics and placement pass; the text handle's
// magnifier position. Only what ResolverTask calls, plus what these stand-ins need to do it.
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// kotlin-reflect: lazy Java resolution (kinds 0, 4, 5, 6)

/** JavaResolverComponents: the components a lazy Java resolution works with. */
class ResolverComponents(
    @JvmField val storage: StorageHandle,
    @JvmField val packageFinder: PackageFinder,
    @JvmField val classLookup: ClassLookup,
    @JvmField val declarationLookup: DeclarationLookup,
    @JvmField val signatureChecker: SignatureChecker,
    @JvmField val errorSink: ErrorSink,
    @JvmField val dimens: Dimens,
    @JvmField val stateReducer: StateReducer,
    @JvmField val secondaryDimens: Dimens,
    @JvmField val sourceLocator: SourceLocator,
    @JvmField val secondarySignatureChecker: SignatureChecker,
    @JvmField val secondaryErrorSink: ErrorSink,
    @JvmField val tertiaryDimens: Dimens,
    @JvmField val moduleHandle: ModuleHandle,
    @JvmField val typeRegistry: TypeRegistry,
    @JvmField val annotationChecker: AnnotationChecker,
    @JvmField val secondaryStateReducer: StateReducer,
    @JvmField val tertiarySignatureChecker: SignatureChecker,
    @JvmField val tertiaryErrorSink: ErrorSink,
    @JvmField val settings: SettingsHolder,
    @JvmField val typeChecker: TypeChecker,
    @JvmField val horizontalAlignment: HorizontalAlignment,
)

/** The component roles (StorageManager, JavaClassFinder, KotlinClassFinder, ...), as types only. */
interface StorageHandle

interface PackageFinder

interface ClassLookup

interface DeclarationLookup

interface SignatureChecker

interface ErrorSink

interface StateReducer

interface SourceLocator

interface ModuleHandle

interface TypeRegistry

interface AnnotationChecker

interface SettingsHolder

interface TypeChecker

/** TypeParameterResolver. */
interface TypeParamResolver

/** LazyJavaResolverContext: components, type-parameter resolver and the lazy default qualifiers. */
class ResolveContext(
    @JvmField val components: ResolverComponents,
    @JvmField val typeParamResolver: TypeParamResolver,
    @JvmField val lazyQualifiers: LazyValue,
)

/** SourceElement. */
interface SourceRef

/** LazyJavaClassDescriptor: its context, container, source and the class it copies. */
class LazyClassNode(
    @JvmField val context: ResolveContext,
    private val containingDeclaration: DeclarationNode,
    @JvmField val source: SourceRef?,
    @JvmField val original: ClassNode?,
) : DeclarationNode {
    override fun getContainingDeclaration(): DeclarationNode = containingDeclaration
}

/** An owner of a resolution context. */
open class ParameterHost(@JvmField val context: ResolveContext)

/** The source a parameter node is made from. */
interface ParameterSource

/** A lazy Java node made in a context from a source. */
class ParameterNode(@JvmField val context: ResolveContext, @JvmField val source: ParameterSource) {
    companion object {
        /** The class's delegated-properties table (read and dropped). */
        @JvmField
        val DEFAULT: Array<Any?> = arrayOfNulls(0)
    }
}

/** A package with its info. */
class PackageNode(@JvmField val packageInfo: PackageInfo) {
    class PackageInfo(@JvmField val fqName: AnnotationQualified)
}

/** emptyMap as a type-parameter mapping. */
object EmptyMapping : Map<Any?, Any?> by emptyMap()

/** The owner of a member scope. */
interface OwnerNode

/** The source of a member scope. */
interface MemberSource

/** A member scope of an owner over a source. */
class MemberScopeNode(@JvmField val owner: OwnerNode, @JvmField val mapping: Map<Any?, Any?>, @JvmField val source: MemberSource)

// kotlin-reflect: function lookup (kind 1)

/** KFunctionImpl as the lookup reads it: its container and JVM signature. */
class FunctionSignatureRef(@JvmField val container: DeclarationContainer, @JvmField val signature: String)

/** FunctionDescriptor: its JVM signature. */
interface FunctionNode : CallableNode {
    fun jvmSignature(): String
}

/** JvmFunctionSignature. */
class JvmSignature(private val signature: String) {
    fun asString(): String = signature
}

/** RuntimeTypeMapper.mapSignature. */
object SignatureMapper {
    @JvmStatic
    fun mapFunction(function: FunctionNode): JvmSignature = JvmSignature(function.jvmSignature())
}

/** DescriptorRenderer for the not-resolved message. */
object Renderers {
    @JvmField
    val FUNCTION: (Any?) -> CharSequence = { it.toString() }
}

/** KotlinReflectionInternalError. */
class ResolutionError(message: String) : Error(message)

/** CollectionsKt toList, joinToString (with its defaults) and single. */
object CollectionUtils {
    @JvmStatic
    fun toList(items: Iterable<*>): List<Any?> = items.toList()

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun joinToString(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: Any?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform as ((Any?) -> CharSequence)?)

    @JvmStatic
    fun single(items: List<*>): Any? = items.single()
}

// kotlin-reflect: KType arguments (kind 2), supertypes and refinement (kinds 7, 10), type-alias
// constructors (kind 12)

/** KTypeImpl: its type and the provider of its Java type. */
class LazyTypeNode(@JvmField val sourceType: TypeNode, @JvmField val javaTypeProvider: (() -> Type)?) {
    companion object {
        /** The class's delegated-properties table (read and dropped). */
        @JvmField
        val DEFAULT: Array<Any?> = arrayOfNulls(0)
    }
}

/** The lazy list of a KType's Java type arguments. */
class ArgumentTypesLoader(private val node: LazyTypeNode, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (val type = node.javaTypeProvider?.invoke()) {
        is ParameterizedType -> type.actualTypeArguments.toList()
        else -> emptyList<Type>()
    }
}

/** The Java type of one argument, taken from the lazy list. */
class ArgumentTypeProvider(private val node: LazyTypeNode, private val index: Int, private val arguments: LazyValue) : () -> Type {
    override fun invoke(): Type =
        (arguments.value as List<*>).getOrNull(index) as Type? ?: throw ResolutionError("No Java type argument $index in $node")
}

/** TypeProjection as KTypeImpl reads it. */
interface TypeArgument : TypeArg {
    fun isStarProjection(): Boolean

    fun getType(): TypeNode

    fun getProjectionKind(): Any
}

/** KVariance. */
enum class ProjectionVariance { INVARIANT, IN, OUT }

/** KTypeProjection. */
class ArgumentProjection(@JvmField val variance: ProjectionVariance?, @JvmField val type: LazyTypeNode?) {
    companion object {
        @JvmField
        val STAR = ArgumentProjection(null, null)
    }
}

/** collectionSizeOrDefault(10). */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

/** CollectionsKt.throwIndexOverflow. */
object IndexChecks {
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** The empty iterable the list kinds start from. */
object EmptyItems {
    @JvmField
    val INSTANCE: Iterable<Any?> = emptyList()
}

/** A holder of a type provider. */
open class TypeProviderHolder(@JvmField val typeProvider: Any)

/** UnwrappedType. */
abstract class UnwrappedTypeNode : TypeNode()

/** KotlinTypeRefiner. */
interface TypeRefinement

/** A holder of lazily computed supertypes. */
open class LazySupertypeHolder(@JvmField val lazySupertypes: LazyValue)

/** A supertype that can be refined. */
interface SupertypeEntry {
    fun refine(refinement: TypeRefinement): Any?
}

/** Annotations. */
interface AnnotationSet

/** Annotated. */
interface AnnotatedNode {
    fun getAnnotations(): AnnotationSet
}

/** ReceiverParameterDescriptor: substituted by a substitutor. */
interface ReceiverNode {
    fun substitute(substitutor: Substitutor): ReceiverNode?
}

/** TypeSubstitutor over a type. */
class Substitutor private constructor(@JvmField val type: Any?) {
    companion object {
        @JvmStatic
        fun create(type: Any?): Substitutor = Substitutor(type)
    }
}

/** ClassConstructorDescriptor. */
interface ConstructorNode : AnnotatedNode

/** FunctionDescriptorImpl: its kind, receivers and what initialize sets. */
abstract class ConstructorNodeImpl(private val kind: Int) : ConstructorNode {
    @JvmField
    var receiver: ReceiverNode? = null

    private var contextReceivers: List<Any?> = emptyList()

    @JvmField
    var typeParameters: List<*>? = null

    @JvmField
    var valueParameters: List<*>? = null

    @JvmField
    var returnTypeValue: TypeNode? = null

    @JvmField
    var modality: Int = 0

    @JvmField
    var visibility: Any? = null

    fun getKind(): Int = kind

    fun getContextReceivers(): List<Any?> = contextReceivers

    @Suppress("UNUSED_PARAMETER")
    fun initialize(
        extensionReceiver: ReceiverNode?,
        dispatchReceiver: ReceiverNode?,
        contextReceivers: java.util.ArrayList<*>,
        typeParameters: List<*>,
        valueParameters: List<*>,
        returnType: TypeNode,
        modality: Int,
        visibility: Any?,
    ): ConstructorNodeImpl {
        this.receiver = dispatchReceiver
        this.contextReceivers = contextReceivers.toList()
        this.typeParameters = typeParameters
        this.valueParameters = valueParameters
        this.returnTypeValue = returnType
        this.modality = modality
        this.visibility = visibility
        return this
    }
}

/** TypeAliasDescriptor. */
abstract class TypeAliasNode(@JvmField val visibility: Any?) {
    abstract fun getSource(): SourceRef

    abstract fun getExpandedClass(): ClassNode?

    abstract fun getExpandedType(): TypeNode

    abstract fun getDeclaredTypeParameters(): List<*>
}

/** TypeAliasConstructorDescriptorImpl. */
class AliasConstructorNode(
    @JvmField val storage: StorageHandle,
    @JvmField val typeAlias: TypeAliasNode,
    @JvmField val underlying: ConstructorNode,
    @JvmField val original: AliasConstructorNode?,
    private val annotations: AnnotationSet,
    kind: Int,
    @JvmField val source: SourceRef,
) : ConstructorNodeImpl(kind) {
    /** The return type, the alias's expanded type. */
    @JvmField
    val returnType: TypeNode = typeAlias.getExpandedType()

    override fun getAnnotations(): AnnotationSet = annotations

    fun getTypeParameterList(): List<*> = typeParameters ?: typeAlias.getDeclaredTypeParameters()

    companion object Factory {
        @JvmField
        val FACTORY: Any = this
    }
}

/** The R8 enum-int null check of a descriptor kind (0 stands for null). */
object HashCombiner {
    @JvmStatic
    fun checkKindNotNull(kind: Int, name: String) {
        if (kind == 0) throw NullPointerException("$name must not be null")
    }
}

// Compose UI: the layout node's chain, semantics and placement (kinds 3, 8, 9)

/** Modifier.Node as the node chain spells it: kind bits, child, and the next delegate. */
open class ChainNode {
    @JvmField
    var kindMask: Int = 0

    @JvmField
    var childKindMask: Int = 0

    @JvmField
    var child: ChainNode? = null

    @JvmField
    var sibling: ChainNode? = null
}

/** DelegatingNode as the node chain spells it. */
open class DelegatingChainNode : ChainNode() {
    @JvmField
    var delegate: ChainNode? = null
}

/** NodeChain: head, tail and the inner coordinator. */
class NodeChain(@JvmField val head: ChainNode, @JvmField val tail: ChainNode, @JvmField val innerNode: NodeCoordinator)

/** SemanticsModifierNode. */
interface SemanticsHolder {
    fun mergesDescendants(): Boolean

    fun clearsSemantics(): Boolean

    fun applySemantics(config: SemanticsConfig)
}

/** MutableVector as the layout node spells it. */
class ItemVector(items: Array<Any?>) : MutableVector<Any?>(items)

/** MutableVectorWithMutationTracking: the layout node's children. */
class ChildList(@JvmField val vector: ItemVector) {
    fun get(index: Int): Any? = vector.items[index]
}

/** LookaheadDelegate: whether it is placing for alignment. */
class CoordinatorHandle {
    @JvmField
    var placingForAlignment: Boolean = false
}

/** RulerScope over a coordinator. */
class CoordinatorScope(@JvmField val handle: CoordinatorHandle)

/** A node with a placement callback source. */
open class CallbackHolder(@JvmField val source: CallbackSource) {
    interface CallbackSource {
        fun getCallback(): RedeemCallback?
    }
}

/** LayoutNodeLayoutDelegate: its measure-pass delegate. */
class LayoutNodeDelegate(@JvmField val passDelegate: LayoutPassDelegate?)

/** UsageByParent. */
enum class UsageKind { InMeasureBlock, InLayoutBlock, NotUsed }

/** AlignmentLines' use flags. */
class AlignmentState {
    @JvmField
    var usedDuringLayout: Boolean = false

    @JvmField
    var previousUsedDuringLayout: Boolean = false
}

/** The owner of a placement pass: the next place order and its layout node. */
class PassOwner(@JvmField val layoutNode: LayoutTreeNode) {
    @JvmField
    var nextPlaceOrder: Int = 0
}

/** MeasurePassDelegate: its orders, usage, alignment lines, coordinator, and placed state. */
abstract class LayoutPassDelegate(@JvmField val owner: PassOwner) {
    @JvmField
    var previousPlaceOrder: Int = Int.MAX_VALUE

    @JvmField
    var placeOrder: Int = Int.MAX_VALUE

    @JvmField
    var usage: UsageKind = UsageKind.NotUsed

    @JvmField
    val alignmentState = AlignmentState()

    abstract fun getCoordinator(): NodeCoordinator

    abstract fun setUnplaced(unplaced: Boolean)
}

/** A coordinator as the placement reads it: its measure result. */
interface LayoutOwner {
    fun getMeasureResult(): MeasureOutcome

    /** MeasureResult. */
    interface MeasureOutcome {
        fun placeChildren()
    }
}

// Compose foundation text: the selection handle's magnifier position (kind 11)

/** IntSize packed. */
class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun areEqual(a: Long, b: Long): Boolean = a == b
    }
}

/** TextFieldSelectionManager as the magnifier reads it. */
abstract class SelectionController(
    @JvmField val layoutState: TextLayoutState?,
    @JvmField val dragHandle: ValueSource,
    @JvmField val offsetMapping: OffsetMap,
) {
    abstract fun getHandleOffset(): PackedOffset?

    abstract fun getSelection(): SelectionRange

    /** OffsetMapping.originalToTransformed. */
    interface OffsetMap {
        fun map(offset: Int): Int
    }

    /** TextFieldValue.selection, a packed TextRange. */
    class SelectionRange(@JvmField val packedRange: Long)
}

/** LegacyTextFieldState: its text source and layout. */
abstract class TextLayoutState(@JvmField val textSource: TextSource) {
    abstract fun getLayoutResult(): LayoutResult?

    class TextSource(@JvmField val text: StyledText?)
}

/** AnnotatedString. */
class StyledText(@JvmField val content: String)

/** Handle. */
enum class HandleState { Cursor, SelectionStart, SelectionEnd }

/** TextLayoutResultProxy: a position translated into the text, and its paragraphs. */
abstract class LayoutResult(@JvmField val paragraphs: ParagraphLayout) {
    abstract fun translatePosition(position: Long): Long
}

/** TextLayoutResult: its lines' metrics and edges. */
abstract class ParagraphLayout(@JvmField val lineMetrics: LineMetrics) {
    abstract fun getLineLeft(line: Int): Float

    abstract fun getLineRight(line: Int): Float
}

/** The line lookup of a text layout. */
interface LineMetrics {
    fun getLineIndex(offset: Int): Int

    fun getLineTop(line: Int): Float

    fun getLineBottom(line: Int): Float
}

/** TextRange.Zero's packed start (read and dropped). */
object TextRanges {
    @JvmField
    val DEFAULT: Int = 0
}

/** coerceIn. */
object MathUtils {
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

// An unidentified call dispatch (the default kind)

/** The holder of a call target. */
class CallHolder(@JvmField val payload: Any?)

/** A call target: its receiver's handler and the argument. */
class CallTarget(@JvmField val receiver: Receiver, @JvmField val argument: Any?) {
    class Receiver(@JvmField val handler: Handler)

    interface Handler {
        fun handle(input: CallInput, argument: Any?): Any?
    }
}

/** The input of a call. */
interface CallInput
