// Stand-ins for kotlin-reflect's internal descriptor model, under the names that the decompiled
// fragments (PropertyUtilsKt, AnnotationList, TypeParameterSubstitution, LazyDescriptorProperty,
// JavaElementWrapper, ScreenFactory, ModeListProvider) give it: FqName, Name, ClassId, the
// descriptors, KotlinType, value-class representations, KPropertyImpl and its getter, lazy().
// Only the members those files call are here.
package unnamed

/** FqName: a dotted name; the root is the empty name. */
open class QualifiedName(private val fqName: String) {
    val isRoot: Boolean get() = fqName.isEmpty()

    fun parent(): QualifiedName = QualifiedName(fqName.substringBeforeLast('.', ""))

    fun shortName(): String = fqName.substringAfterLast('.')

    override fun equals(other: Any?): Boolean = other is QualifiedName && other.fqName == fqName

    override fun hashCode(): Int = fqName.hashCode()

    override fun toString(): String = fqName
}

/** FqName under its second name. */
class AnnotationQualified(fqName: String) : QualifiedName(fqName)

/** ClassId: package name plus class name. */
class QualifiedClassId(val packageName: QualifiedName, val className: String) {
    companion object {
        /** ClassId.topLevel. */
        @JvmStatic
        fun fromName(fqName: QualifiedName): QualifiedClassId = QualifiedClassId(fqName.parent(), fqName.shortName())
    }
}

/** Name. */
open class Identifier(private val name: String) {
    override fun equals(other: Any?): Boolean = other is Identifier && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name

    companion object {
        /** Name.identifier. */
        @JvmStatic
        fun of(name: String): Identifier = Identifier(name)
    }
}

/** Name under its second name. */
class EntryKey(name: String) : Identifier(name)

/** DeclarationDescriptor. */
interface DeclarationNode {
    fun getContainingDeclaration(): DeclarationNode?
}

/** ClassifierDescriptor under its second name. */
interface ClassifierRef

/** ClassifierDescriptor. */
interface ClassifierNode : DeclarationNode, ClassifierRef

/** ClassifierDescriptor under its third name. */
interface ScreenEntry : ClassifierNode

/** ClassDescriptor. */
interface ClassNode : ClassifierNode {
    fun getValueRepresentation(): ValueRepresentation?
}

/** TypeParameterDescriptor: its index and its type constructor. */
interface TypeParam : ClassifierNode {
    fun getIndex(): Int

    fun getKey(): Any?
}

/** CallableDescriptor. */
interface CallableNode : DeclarationNode

/** VariableDescriptor. */
interface VariableNode : CallableNode {
    fun getReceiverParameter(): Any?

    fun getName(): Identifier
}

/** PropertyDescriptor. */
interface PropertyNode : VariableNode

/** PropertyAccessorDescriptor. */
interface AccessorNode : CallableNode

/** PropertyAccessorDescriptorImpl: an accessor knows its property. */
abstract class AccessorNodeImpl : AccessorNode {
    abstract fun getOwnerProperty(): PropertyNode
}

/** ValueClassRepresentation. */
abstract class ValueRepresentation

/** InlineClassRepresentation: the one underlying property. */
class InlineRepresentation(
    @JvmField val underlyingName: Identifier,
    @JvmField val underlyingType: SimpleTypeNode,
) : ValueRepresentation()

/** MultiFieldValueClassRepresentation. */
class MultiFieldRepresentation : ValueRepresentation()

/** TypeConstructor. */
interface TypeConstructorNode {
    fun getClassifier(): ClassifierNode?

    fun getDeclaration(): ClassifierRef? = getClassifier()
}

/** KotlinType. */
abstract class TypeNode {
    abstract fun getTypeConstructor(): TypeConstructorNode

    abstract fun getArguments(): List<TypeArg>
}

/** KotlinType under its second name. */
abstract class TypeRef : TypeNode() {
    fun getConstructor(): TypeConstructorNode = getTypeConstructor()
}

/** SimpleType. */
abstract class SimpleTypeNode : TypeNode()

/** TypeProjection. */
interface TypeArg

/** TypeSubstitution. */
abstract class SubstitutionBase {
    abstract fun isNullable(): Boolean

    abstract fun substitute(type: TypeRef): TypeArg?

    abstract fun isEmpty(): Boolean
}

/** Holder of a junk constant that the fragments read and drop. */
object NodeConstants {
    const val INITIAL: Int = 0
}

/** PackageFragmentDescriptor. */
interface AnnotationEntry

/** A package fragment with its name. */
open class AnnotationEntryImpl(@JvmField val fqName: QualifiedName) : AnnotationEntry

/** PackageFragmentProviderOptimized. */
interface AnnotationProvider {
    fun hasNoAnnotation(fqName: QualifiedName): Boolean

    fun collectAnnotations(fqName: QualifiedName, list: java.util.ArrayList<Any?>)

    fun findAnnotations(fqName: QualifiedName, nameFilter: RedeemCallback): Collection<*>
}

/** The `{ it.fqName }` lambda. */
object Selectors {
    @JvmField
    val FQ_NAME: (Any?) -> QualifiedName = { (it as AnnotationEntryImpl).fqName }
}

/** The `{ !it.isRoot && it.parent() == fqName }` lambda; kind is the lambda group's tag. */
class FqNamePredicate(private val fqName: QualifiedName, @Suppress("unused") private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(name: Any?): Boolean {
        val candidate = name as QualifiedName
        return !candidate.isRoot && candidate.parent() == fqName
    }
}

/** kotlin.Lazy. */
interface LazyValue : Lazy<Any?>

/** LazyThreadSafetyMode. */
object LazyMode {
    @JvmField
    val PUBLICATION: LazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION
}

/** LazyKt.lazy, answering a LazyValue. */
object Lazies {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(mode: LazyThreadSafetyMode, initializer: Any): LazyValue =
        object : LazyValue, Lazy<Any?> by lazy(mode, initializer as () -> Any?) {}
}

/** KDeclarationContainerImpl: its constructors and its functions of a name. */
abstract class DeclarationContainer {
    abstract fun getConstructorList(): Collection<*>

    abstract fun getFunctionsNamed(name: Identifier): Collection<*>
}

/** PropertyDescriptor under its second name (the one a KProperty is made from). */
interface DescriptorInfo : PropertyNode

/** KProperty. */
interface PropertyType {
    fun getMapping(): PropertyAccessor
}

/** KPropertyImpl. */
abstract class PropertyBase(@JvmField val container: DeclarationContainer, @JvmField val descriptor: DescriptorInfo)

/** KProperty.Getter. */
interface PropertyAccessor

/** KPropertyImpl.Getter: the getter of one property. */
class MappingAccessor(@JvmField val property: PropertyBase) : PropertyAccessor

/** The `{ Getter(this) }` lambda; kind is the lambda group's tag. */
class PropertyInit(private val property: PropertyBase, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = MappingAccessor(property)
}

/** JavaSourceElement. */
interface ElementSource

/** ReflectJavaElement. */
interface ReflectedElement

/** LookupLocation. */
interface LookupContext

/** DescriptorKindFilter. */
class ItemFilter

/** StorageManager, or whatever context a provider is made in. */
interface ProviderContext

/** ClassDescriptor under its second name (the owner of a member scope). */
interface ProviderOwner : ClassNode

/** FunctionClassDescriptor: the kind of function class. */
abstract class ModeHolder : ProviderOwner {
    enum class Mode { FUNCTION, SUSPEND_FUNCTION, K_FUNCTION, K_SUSPEND_FUNCTION }

    @JvmField
    var mode: Mode = Mode.FUNCTION
}

/** FunctionInvokeDescriptor: the invoke function of a function class. */
class InvokeItem(@JvmField val owner: ModeHolder, @JvmField val isSuspend: Boolean)

/** GivenFunctionsMemberScope: the member scope over an owner. */
abstract class ItemListProvider(@JvmField val context: ProviderContext, @JvmField val source: ProviderOwner) {
    abstract fun getItems(): List<*>
}
