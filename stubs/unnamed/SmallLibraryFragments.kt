// Stand-ins for the unidentified library types that small decompiled fragments name
// (ChildrenProvider, Defaults, Transformer) and for compose-ui's NodeChain differ types that
// SequenceDiffer names. Only what those files call.
package unnamed

/** A component registrar: its components made in a context, and its children. */
abstract class ComponentProvider(@JvmField val kind: Int) {
    abstract fun components(context: ProviderContext): List<*>

    abstract fun children(): List<*>
}

/** A component. */
interface Component

/** The component every registrar has. */
class DefaultComponent : Component

/** A component bound to its context. */
class ContextComponent(@JvmField val context: ProviderContext) : Component

/** A child component; kind is the R8 tag. */
class ChildComponent(@JvmField val kind: Int) : Component

/** A shared marker instance; id tells instances apart. */
class Marker(@JvmField val id: Int)

/** What a Transformer reads. */
interface TransformInput

/** What a Transformer makes. */
interface TransformResult

/** compose-ui's NodeChain (the owner of its differ). */
class DiffConfig

/** compose-ui's Modifier.Node (the node being updated). */
class UpdateCallback

/** compose-runtime's MutableVector: its backing array. */
class ObjectArrayList(@JvmField val elements: Array<Any?>)

/** compose-ui's Modifier.Element. */
interface DiffItem

/** A constant the differ reads and drops. */
class ItemEquivalence

/** Holder of that constant. */
object DiffDefaults {
    @JvmField
    val EQUIVALENCE = ItemEquivalence()
}
