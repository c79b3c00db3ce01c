// Stand-ins for kotlin-reflect's Java type enhancement model as CompositeHelper names it (its R8
// names): KotlinType and its simple, flexible and raw forms, type constructors, projections and
// qualifiers, annotations and type attributes, the read-only/mutable collection map, and the
// helpers the enhancement calls. Only what CompositeHelper calls, plus what these helpers need.
package unnamed

/** KotlinType: `K0` unwraps it. */
abstract class uP {
    abstract fun K0(): Ss0

    /** KotlinType.isError. */
    open fun isError(): Boolean = false
}

/** UnwrappedType. */
abstract class Ss0 : uP() {
    override fun K0(): Ss0 = this
}

/** SimpleType: `F0` arguments, `H0` constructor, `I0` marked nullable, `k` annotations, `O0_2` with that nullability. */
abstract class Wh0 : Ss0() {
    abstract fun F0(): List<Kr0>

    abstract fun H0(): nr0

    abstract fun I0(): Boolean

    abstract fun k(): R8

    abstract fun O0_2(nullable: Boolean): Wh0
}

/** A simple type made of attributes, a constructor, arguments and nullability. */
class SimpleTypeValue(
    private val attributes: jr0,
    private val constructor: nr0,
    private val arguments: List<Kr0>,
    private val nullable: Boolean,
) : Wh0() {
    override fun F0(): List<Kr0> = arguments

    override fun H0(): nr0 = constructor

    override fun I0(): Boolean = nullable

    override fun k(): R8 = attributes.annotations

    override fun O0_2(nullable: Boolean): Wh0 = if (nullable == this.nullable) this else SimpleTypeValue(attributes, constructor, arguments, nullable)
}

/** NotNullTypeParameter: the type, never nullable. */
class L00(@JvmField val original: Wh0) : Wh0() {
    override fun F0(): List<Kr0> = original.F0()

    override fun H0(): nr0 = original.H0()

    override fun I0(): Boolean = false

    override fun k(): R8 = original.k()

    override fun O0_2(nullable: Boolean): Wh0 = if (nullable) original.O0_2(true) else this
}

/** The result of enhancing a simple type: `c` the new type (null if unchanged), `a` the qualifier positions it used, `b` whether its nullability changed. */
class g(@JvmField val c: Any?, @JvmField val a: Int, @JvmField val b: Boolean)

/** The result of enhancing a type: `p` the new type (null if unchanged), `o` the qualifier positions it used. */
class r3(@JvmField val p: Any?, @JvmField val o: Int)

/** FlexibleType: `p` lower and `q` upper bound. */
open class az(@JvmField val p: Wh0, @JvmField val q: Wh0) : Ss0()

/** RawTypeImpl. */
class I90(lower: Wh0, upper: Wh0) : az(lower, upper)

/** A type with its enhancement (TypeWithEnhancement). */
class EnhancedTypeValue(@JvmField val origin: Ss0, @JvmField val enhancement: Ss0) : Ss0()

/** ClassifierDescriptor: `C` its type constructor. */
interface Hj {
    fun C(): nr0
}

/** ClassDescriptor: its fully qualified name and the built-ins it belongs to. */
interface qj : Hj {
    val fqNameUnsafe: eB

    val builtIns: BuiltIns

    /** KotlinBuiltIns: `i` finds a built-in class by name. */
    interface BuiltIns {
        fun i(fqName: cB): qj
    }
}

/** TypeConstructor: `d` its classifier, `a` its parameters. */
interface nr0 {
    fun d(): Hj?

    fun a(): List<Gr0>
}

/** TypeParameterDescriptor: its variance (1 invariant, 2 in, 3 out) and star-projection type. */
interface Gr0 {
    fun variance(): Int

    fun starProjectionType(): uP
}

/** TypeProjection: `a` its variance (as Gr0's), `b` its type, `c` whether it is a star. */
interface Kr0 {
    fun a(): Int

    fun b(): uP

    fun c(): Boolean
}

/** TypeProjectionImpl / StarProjectionImpl. */
class TypeProjectionValue(private val variance: Int, private val type: uP, private val star: Boolean) : Kr0 {
    override fun a(): Int = variance

    override fun b(): uP = type

    override fun c(): Boolean = star
}

/** JavaTypeQualifiers: `a` nullability, `b` mutability, `c` definitely not null, `d` nullability only for warnings. */
class eL(@JvmField val a: T00?, @JvmField val b: pY?, @JvmField val c: Boolean, @JvmField val d: Boolean)

/** The qualifiers for each type position. */
interface q0 : (Int) -> eL

/** NullabilityQualifier. */
enum class T00 { NULLABLE, NOT_NULL, FORCE_FLEXIBILITY }

/** MutabilityQualifier. */
enum class pY { READ_ONLY, MUTABLE }

/** FqNameUnsafe. */
class eB(fqName: String) : QualifiedName(fqName)

/** FqName. */
class cB(fqName: String) : QualifiedName(fqName)

/** JavaToKotlinClassMap: `j` mutable to read-only and `k` read-only to mutable collection names. */
object XK {
    @JvmField
    val a: String = "kotlin.jvm.functions.Function"

    @JvmField
    val j = HashMap<eB, cB>()

    @JvmField
    val k = HashMap<eB, cB>()

    init {
        for (name in listOf("Iterable", "Collection", "List", "Set", "ListIterator", "Iterator", "Map", "Map.Entry")) {
            val readOnly = "kotlin.collections.$name"
            val mutable = "kotlin.collections." + name.replace(Regex("^(Map\\.)?"), "$1Mutable")
            j[eB(mutable)] = cB(readOnly)
            k[eB(readOnly)] = cB(mutable)
        }
    }
}

/** DescriptorUtils.getFqName. */
object Ts {
    @JvmStatic
    fun g(descriptor: qj): eB = descriptor.fqNameUnsafe
}

/** DescriptorUtilsKt.getBuiltIns. */
object Vs {
    @JvmStatic
    fun e(descriptor: qj): qj.BuiltIns = descriptor.builtIns
}

/** Annotations. */
interface R8

/** CompositeAnnotations. */
class S8(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val delegates: List<*>) : R8

/** An Annotations of one marker annotation. */
class MarkerAnnotations(@JvmField val fqName: cB) : R8

/** The enhanced-nullability (`a`) and enhanced-mutability (`b`) annotations. */
object vr0 {
    @JvmField
    val a = S8(0, listOf(MarkerAnnotations(cB("kotlin.jvm.internal.EnhancedNullability"))))

    @JvmField
    val b = S8(0, listOf(MarkerAnnotations(cB("kotlin.jvm.internal.EnhancedMutability"))))
}

/** TypeAttributes, as far as their annotations. */
class jr0(@JvmField val annotations: R8)

/** toDefaultAttributes. */
object kT {
    @JvmStatic
    fun T(annotations: R8): jr0 = jr0(annotations)
}

/** KotlinTypeFactory: `s` a simple type, `l` a flexible type (or the bound when both are the same). */
object Uf {
    @JvmStatic
    fun s(attributes: jr0, constructor: nr0, arguments: List<Kr0>, nullable: Boolean): Wh0 = SimpleTypeValue(attributes, constructor, arguments, nullable)

    @JvmStatic
    fun l(lower: Wh0, upper: Wh0): Ss0 = if (lower == upper) lower else az(lower, upper)
}

/** TypeUtils.createProjection: invariant where the parameter already has the projection's variance. */
object Vg0 {
    @JvmStatic
    fun i(type: uP, variance: Int, parameter: Gr0?): Kr0 =
        TypeProjectionValue(if (parameter != null && parameter.variance() == variance) 1 else variance, type, false)
}

/** TypeUtils.makeStarProjection. */
object Tr0 {
    @JvmStatic
    fun j(parameter: Gr0): Kr0 = TypeProjectionValue(3, parameter.starProjectionType(), true)
}

/** TypeWithEnhancementKt.wrapEnhancement. */
object FS {
    @JvmStatic
    fun N(origin: Ss0, enhancement: Ss0?): Ss0 = if (enhancement == null || enhancement == origin) origin else EnhancedTypeValue(origin, enhancement)
}

/** KotlinTypeKt.isError. */
object Kx0 {
    @JvmStatic
    fun v0(type: Ss0): Boolean = type.isError()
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
interface Xg {
    fun s(): Collection<*>?
}
