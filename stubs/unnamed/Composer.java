// Stand-in for Compose's composer (ComposerImpl) under the spellings the decompiled screens call.
// It keeps a tree of groups: each group holds its remembered slots and child groups by position,
// so remembered values survive a re-run; node groups hold a UiNode of the tree that ViewRenderer
// shows as Android views. Skipping always answers false: every pass runs every body.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class Composer {
    /** The value of a slot that has never been written. */
    public static final SlotMarker EMPTY = new SlotMarker();
    static final int NODE_KEY = 125;

    public boolean inserting;
    public long compositeKeyHash;
    public long compoundKeyHash;

    final ComposeHost host;
    final ComposeSlots locals;
    private final Group root = new Group(0, false, null);
    private Group current = root;
    private final ArrayList<UiNode> nodes = new ArrayList<>();

    protected Composer(ComposeHost host) {
        this.host = host;
        this.locals = new ComposeSlots(host);
    }

    /** One pass: runs content inside the root group and collects the root node's children. */
    void compose(UiNode rootNode, ContentLambda content) {
        current = root;
        root.enter(0L);
        nodes.clear();
        nodes.add(rootNode);
        rootNode.pending = new ArrayList<>();
        sync();
        content.invoke(this, 0);
        if (current != root || nodes.size() != 1) {
            throw new IllegalStateException("unbalanced groups in composition");
        }
        root.trim();
        root.fresh = false;
        rootNode.children = rootNode.pending;
        rootNode.pending = null;
        sync();
    }

    /** Drops every group and cancels every effect. */
    void dispose() {
        root.forgetAll();
    }

    private void sync() {
        inserting = current.fresh;
        compositeKeyHash = current.hash;
        compoundKeyHash = current.hash;
    }

    // ---- groups

    void beginGroup(int key, boolean node) {
        Group parent = current;
        int at = parent.childCursor;
        Group group = null;
        for (int i = at; i < parent.children.size(); i++) {
            Group candidate = parent.children.get(i);
            if (candidate.key == key && candidate.isNode == node) {
                group = candidate;
                if (i != at) {
                    parent.children.remove(i);
                    parent.children.add(at, group);
                }
                break;
            }
        }
        if (group == null) {
            group = new Group(key, node, parent);
            parent.children.add(at, group);
        }
        parent.childCursor = at + 1;
        group.enter(Long.rotateLeft(parent.hash, 3) ^ key);
        current = group;
        sync();
    }

    void finishGroup() {
        Group group = current;
        if (group == root) {
            throw new IllegalStateException("end without a matching start");
        }
        group.trim();
        group.fresh = false;
        current = group.parent;
        sync();
    }

    public void startRestartGroup(int key) {
        beginGroup(key, false);
    }

    /** Ends a restart group; the scope's block is kept, and a state change re-runs the root. */
    public ScopeUpdate endRestartGroup() {
        Group group = current;
        if (group.scope == null) {
            group.scope = new ScopeUpdate();
        }
        finishGroup();
        return group.scope;
    }

    public void startReplaceableGroup(int key) {
        beginGroup(key, false);
    }

    public void startReplaceGroup(int key) {
        beginGroup(key, false);
    }

    public void startGroup(int key) {
        beginGroup(key, false);
    }

    public void endReplaceableGroup() {
        finishGroup();
    }

    public void endReplaceGroup() {
        finishGroup();
    }

    /** Closes a node group when node is true, else a plain group. */
    public void endGroup(boolean node) {
        if (node) {
            endNode();
        } else {
            finishGroup();
        }
    }

    public void end(boolean node) {
        endGroup(node);
    }

    public boolean skipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean canSkip() {
        return false;
    }

    /** shouldExecute(parametersChanged, flags): nothing is skipped here, so always true. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    public boolean inserting() {
        return inserting;
    }

    /** Keeps what the rest of the current group holds, as it was. */
    public void skipToGroupEnd() {
        Group group = current;
        group.slotCursor = group.slots.size();
        UiNode parent = nodes.get(nodes.size() - 1);
        for (int i = group.childCursor; i < group.children.size(); i++) {
            group.children.get(i).collectNodes(parent.pending);
        }
        group.childCursor = group.children.size();
    }

    // ---- slots

    public Object rememberedValue() {
        Group group = current;
        if (group.slotCursor < group.slots.size()) {
            group.writeAt = group.slotCursor;
            return group.slots.get(group.slotCursor++);
        }
        group.writeAt = -1;
        return EMPTY;
    }

    /** Writes the slot just read, or appends one when none was read (inserting). */
    public void updateRememberedValue(Object value) {
        Group group = current;
        int at = group.writeAt;
        group.writeAt = -1;
        if (at < 0) {
            at = group.slotCursor++;
        }
        while (group.slots.size() <= at) {
            group.slots.add(EMPTY);
        }
        Object old = group.slots.set(at, value);
        if (old != value) {
            forget(old);
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && old == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** remember(key) { factory() }: the stored value, made again when key changes. */
    Object remember(Object key, java.util.function.Supplier<Object> factory) {
        boolean changed = changed(key);
        Object value = rememberedValue();
        if (changed || value == EMPTY) {
            value = factory.get();
            updateRememberedValue(value);
        }
        return value;
    }

    static void forget(Object value) {
        if (value instanceof Forgettable) {
            ((Forgettable) value).forgotten();
        }
    }

    // ---- nodes

    public void startReusableNode() {
        beginGroup(NODE_KEY, true);
    }

    public void startNode() {
        beginGroup(NODE_KEY, true);
    }

    public void createNode(NodeConstructor constructor) {
        current.node = constructor.create();
        pushNode(current.node);
    }

    public void useNode() {
        if (current.node == null) {
            current.node = new UiNode(UiNode.LAYOUT);
        }
        pushNode(current.node);
    }

    public void endNode() {
        UiNode node = nodes.remove(nodes.size() - 1);
        node.children = node.pending;
        node.pending = null;
        finishGroup();
    }

    private void pushNode(UiNode node) {
        nodes.get(nodes.size() - 1).pending.add(node);
        node.pending = new ArrayList<>();
        nodes.add(node);
    }

    /** The node that the latest setter calls go to. */
    UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** A library node: a node group keyed by kind, holding a node of that kind. */
    UiNode startLibraryNode(int kind) {
        beginGroup(NODE_KEY + 1 + kind, true);
        if (current.node == null || current.node.kind != kind) {
            current.node = new UiNode(kind);
        }
        pushNode(current.node);
        return current.node;
    }

    /** Applies a node setter (Updater.set) to the current node. */
    public void apply(Object value, ComposeNodeFactory setter) {
        setter.apply(currentNode(), value);
    }

    // ---- locals and modifiers

    public Object consume(Object key) {
        return locals.get(key);
    }

    public ComposeSlots currentCompositionLocalScope() {
        return locals;
    }

    public ComposeSlots currentLocals() {
        return locals;
    }

    public ComposeSlots compositionLocalMap() {
        return locals;
    }

    public ComposeSlots getCurrentLocalMap() {
        return locals;
    }

    public LocalValues currentLocalValues() {
        return locals;
    }

    /** materializeModifier: expands composed elements with this composer. */
    ModifierChain materialize(Object modifier) {
        ArrayList<Object> out = new ArrayList<>();
        for (Object element : Modifier.of(modifier).elements()) {
            if (element instanceof ComposedModifier) {
                ComposedModifier composed = (ComposedModifier) element;
                beginGroup(composed.factory.getClass().getName().hashCode(), false);
                Object made = composed.factory.invoke(EmptyModifier.instance, this, 0);
                finishGroup();
                out.addAll(materialize(made).elements());
            } else {
                out.add(element);
            }
        }
        return new ModifierChain(out);
    }

    // ---- effects

    /** LaunchedEffect(key) { block }: started after the pass, cancelled when key changes or it leaves. */
    void launchedEffect(Object key, kotlin.jvm.functions.Function2 block) {
        beginGroup(1036442245, false);
        Object old = rememberedValue();
        if (!(old instanceof EffectSlot) || !Objects.equals(((EffectSlot) old).key, key)) {
            updateRememberedValue(new EffectSlot(key, host.launch(block)));
        }
        finishGroup();
    }

    /** A slot value that is told when its slot is dropped. */
    interface Forgettable {
        void forgotten();
    }

    static final class EffectSlot implements Forgettable {
        final Object key;
        final kotlinx.coroutines.Job job;

        EffectSlot(Object key, kotlinx.coroutines.Job job) {
            this.key = key;
            this.job = job;
        }

        @Override
        public void forgotten() {
            job.cancel(null);
        }
    }

    private static final class Group {
        final int key;
        final boolean isNode;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        int writeAt = -1;
        boolean fresh = true;
        long hash;
        UiNode node;
        ScopeUpdate scope;

        Group(int key, boolean isNode, Group parent) {
            this.key = key;
            this.isNode = isNode;
            this.parent = parent;
        }

        void enter(long hash) {
            this.hash = hash;
            slotCursor = 0;
            childCursor = 0;
            writeAt = -1;
        }

        /** Drops the slots and child groups this pass did not reach. */
        void trim() {
            while (slots.size() > slotCursor) {
                forget(slots.remove(slots.size() - 1));
            }
            while (children.size() > childCursor) {
                children.remove(children.size() - 1).forgetAll();
            }
        }

        void forgetAll() {
            for (Object slot : slots) {
                forget(slot);
            }
            slots.clear();
            for (Group child : children) {
                child.forgetAll();
            }
            children.clear();
        }

        void collectNodes(java.util.List<UiNode> into) {
            if (isNode && node != null) {
                into.add(node);
                return;
            }
            for (Group child : children) {
                child.collectNodes(into);
            }
        }
    }
}
