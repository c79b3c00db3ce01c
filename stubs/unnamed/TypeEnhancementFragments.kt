// Stand-ins for kotlin-reflect's Java type enhancement model as CompositeHelper uses it: KotlinType
// and its simple, flexible and raw forms, type constructors, projections and qualifiers,
// annotations and type attributes, the read-only/mutable collection map, and the helpers the
// enhancement calls. Only what CompositeHelper calls, plus what these helpers need.
package unnamed

/** KotlinType: `K0` unwraps it. */
abstract class KotlinType {
    abstract fun K0(): UnwrappedType

    /** KotlinType.isError. */
    open fun isError(): Boolean = false
}

/** UnwrappedType. */
abstract class UnwrappedType : KotlinType() {
    override fun K0(): UnwrappedType = this
}

/** SimpleType: `F0` arguments, `H0` constructor, `I0` marked nullable, `k` annotations, `O0_2` with that nullability. */
abstract class SimpleType : UnwrappedType() {
    abstract fun F0(): List<TypeProjection>

    abstract fun H0(): TypeConstructor

    abstract fun I0(): Boolean

    abstract fun k(): AnnotationSet

    abstract fun O0_2(nullable: Boolean): SimpleType
}

/** A simple type made of attributes, a constructor, arguments and nullability. */
class SimpleTypeValue(
    private val attributes: TypeAttributes,
    private val constructor: TypeConstructor,
    private val arguments: List<TypeProjection>,
    private val nullable: Boolean,
) : SimpleType() {
    override fun F0(): List<TypeProjection> = arguments

    override fun H0(): TypeConstructor = constructor

    override fun I0(): Boolean = nullable

    override fun k(): AnnotationSet = attributes.annotations

    override fun O0_2(nullable: Boolean): SimpleType = if (nullable == this.nullable) this else SimpleTypeValue(attributes, constructor, arguments, nullable)
}

/** NotNullTypeParameter: the type, never nullable. */
class NotNullTypeParameter(@JvmField val original: SimpleType) : SimpleType() {
    override fun F0(): List<TypeProjection> = original.F0()

    override fun H0(): TypeConstructor = original.H0()

    override fun I0(): Boolean = false

    override fun k(): AnnotationSet = original.k()

    override fun O0_2(nullable: Boolean): SimpleType = if (nullable) original.O0_2(true) else this
}

/** The result of enhancing a simple type: `c` the new type (null if unchanged), `a` the qualifier positions it used, `b` whether its nullability changed. */
class SimpleEnhancementResult(@JvmField val c: Any?, @JvmField val a: Int, @JvmField val b: Boolean)

/** The result of enhancing a type: `p` the new type (null if unchanged), `o` the qualifier positions it used. */
class EnhancementResult(@JvmField val p: Any?, @JvmField val o: Int)

/** FlexibleType: `p` lower and `q` upper bound. */
open class FlexibleType(@JvmField val p: SimpleType, @JvmField val q: SimpleType) : UnwrappedType()

/** RawTypeImpl. */
class RawType(lower: SimpleType, upper: SimpleType) : FlexibleType(lower, upper)

/** A type with its enhancement (TypeWithEnhancement). */
class EnhancedTypeValue(@JvmField val origin: UnwrappedType, @JvmField val enhancement: UnwrappedType) : UnwrappedType()

/** ClassifierDescriptor: its type constructor. */
interface ClassifierDescriptor {
    fun getTypeConstructor(): TypeConstructor
}

/** ClassDescriptor: its fully qualified name and the built-ins it belongs to. */
interface ClassDescriptor : ClassifierDescriptor {
    val fqNameUnsafe: UnsafeQualifiedName

    val builtIns: BuiltIns

    /** KotlinBuiltIns: finds a built-in class by name. */
    interface BuiltIns {
        fun getBuiltInClassByFqName(fqName: QualifiedName): ClassDescriptor
    }
}

/** TypeConstructor: its classifier, and `a` its parameters. */
interface TypeConstructor {
    fun getDeclarationDescriptor(): ClassifierDescriptor?

    fun a(): List<TypeParameterDescriptor>
}

/** TypeParameterDescriptor: its variance (1 invariant, 2 in, 3 out) and star-projection type. */
interface TypeParameterDescriptor {
    fun variance(): Int

    fun starProjectionType(): KotlinType
}

/** TypeProjection: `a` its variance (as TypeParameterDescriptor's), `b` its type, `c` whether it is a star. */
interface TypeProjection {
    fun a(): Int

    fun b(): KotlinType

    fun c(): Boolean
}

/** TypeProjectionImpl / StarProjectionImpl. */
class TypeProjectionValue(private val variance: Int, private val type: KotlinType, private val star: Boolean) : TypeProjection {
    override fun a(): Int = variance

    override fun b(): KotlinType = type

    override fun c(): Boolean = star
}

/** JavaTypeQualifiers: `a` nullability, `b` mutability, `c` definitely not null, `d` nullability only for warnings. */
class JavaTypeQualifiers(@JvmField val a: NullabilityQualifier?, @JvmField val b: MutabilityQualifier?, @JvmField val c: Boolean, @JvmField val d: Boolean)

/** The qualifiers for each type position. */
interface IndexedJavaTypeQualifiers : (Int) -> JavaTypeQualifiers

/** NullabilityQualifier. */
enum class NullabilityQualifier { NULLABLE, NOT_NULL, FORCE_FLEXIBILITY }

/** MutabilityQualifier. */
enum class MutabilityQualifier { READ_ONLY, MUTABLE }

/** FqNameUnsafe. */
class UnsafeQualifiedName(fqName: String) : QualifiedName(fqName)

/** JavaToKotlinClassMap: the collection names mutable to read-only and read-only to mutable. */
object JavaToKotlinClassMap {
    @JvmField
    val NUMBERED_FUNCTION_PREFIX: String = "kotlin.jvm.functions.Function"

    @JvmField
    val mutableToReadOnly = HashMap<UnsafeQualifiedName, QualifiedName>()

    @JvmField
    val readOnlyToMutable = HashMap<UnsafeQualifiedName, QualifiedName>()

    init {
        for (name in listOf("Iterable", "Collection", "List", "Set", "ListIterator", "Iterator", "Map", "Map.Entry")) {
            val readOnly = "kotlin.collections.$name"
            val mutable = "kotlin.collections." + name.replace(Regex("^(Map\\.)?"), "$1Mutable")
            mutableToReadOnly[UnsafeQualifiedName(mutable)] = QualifiedName(readOnly)
            readOnlyToMutable[UnsafeQualifiedName(readOnly)] = QualifiedName(mutable)
        }
    }
}

/** DescriptorUtils.getFqName. */
object DescriptorUtils {
    @JvmStatic
    fun getFqName(descriptor: ClassDescriptor): UnsafeQualifiedName = descriptor.fqNameUnsafe
}

/** DescriptorUtilsKt.getBuiltIns. */
object DescriptorBuiltIns {
    @JvmStatic
    fun getBuiltIns(descriptor: ClassDescriptor): ClassDescriptor.BuiltIns = descriptor.builtIns
}

/** CompositeAnnotations. */
class CompositeAnnotations(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val delegates: List<*>) : AnnotationSet

/** An Annotations of one marker annotation. */
class MarkerAnnotations(@JvmField val fqName: QualifiedName) : AnnotationSet

/** The enhanced-nullability and enhanced-mutability annotations. */
object EnhancedAnnotations {
    @JvmField
    val NULLABILITY = CompositeAnnotations(0, listOf(MarkerAnnotations(QualifiedName("kotlin.jvm.internal.EnhancedNullability"))))

    @JvmField
    val MUTABILITY = CompositeAnnotations(0, listOf(MarkerAnnotations(QualifiedName("kotlin.jvm.internal.EnhancedMutability"))))
}

/** TypeAttributes, as far as their annotations. */
class TypeAttributes(@JvmField val annotations: AnnotationSet)

/** toDefaultAttributes. */
object TypeAttributeTranslator {
    @JvmStatic
    fun toDefaultAttributes(annotations: AnnotationSet): TypeAttributes = TypeAttributes(annotations)
}

/** KotlinTypeFactory: a simple type, or a flexible type (the bound when both are the same). */
object KotlinTypeFactory {
    @JvmStatic
    fun simpleType(attributes: TypeAttributes, constructor: TypeConstructor, arguments: List<TypeProjection>, nullable: Boolean): SimpleType = SimpleTypeValue(attributes, constructor, arguments, nullable)

    @JvmStatic
    fun flexibleType(lower: SimpleType, upper: SimpleType): UnwrappedType = if (lower == upper) lower else FlexibleType(lower, upper)
}

/** TypeUtils.createProjection: invariant where the parameter already has the projection's variance. */
object TypeProjections {
    @JvmStatic
    fun createProjection(type: KotlinType, variance: Int, parameter: TypeParameterDescriptor?): TypeProjection =
        TypeProjectionValue(if (parameter != null && parameter.variance() == variance) 1 else variance, type, false)
}

/** TypeUtils.makeStarProjection. */
object StarProjections {
    @JvmStatic
    fun makeStarProjection(parameter: TypeParameterDescriptor): TypeProjection = TypeProjectionValue(3, parameter.starProjectionType(), true)
}

/** TypeWithEnhancementKt.wrapEnhancement. */
object TypeEnhancements {
    @JvmStatic
    fun wrapEnhancement(origin: UnwrappedType, enhancement: UnwrappedType?): UnwrappedType = if (enhancement == null || enhancement == origin) origin else EnhancedTypeValue(origin, enhancement)
}

/** KotlinTypeKt.isError. */
object KotlinTypes {
    @JvmStatic
    fun isError(type: UnwrappedType): Boolean = type.isError()
}

/** ArraysKt.filterNotNull, into an ArrayList. */
object ArrayFilters {
    @JvmStatic
    fun filterNotNull(items: Array<Any?>): java.util.ArrayList<Any> = items.filterNotNullTo(java.util.ArrayList())
}

/** Kotlin's not-null checks for an enum held as an int (0 stands for null). */
object EnumNullChecks {
    @JvmStatic
    fun checkNotNullParameter(value: Int, name: String) {
        if (value == 0) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic
    fun checkNotNullExpressionValue(value: Int, name: String) {
        if (value == 0) throw NullPointerException("$name must not be null")
    }
}

/** CallableMemberDescriptor: `s` its overridden descriptors. */
interface CallableMemberDescriptor {
    fun s(): Collection<*>?
}
