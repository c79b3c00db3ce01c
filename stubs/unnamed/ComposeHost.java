// Stand-in for Compose's ComponentActivity.setContent and Recomposer: composes the root content
// with a ComposeContext composer into a UiNode tree, shows it through ViewRenderer as plain Android views, and
// composes again on the main looper when a state that the last pass read has changed. Effects run
// in a main-thread scope that ends with the activity.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ComposeHost {
    private static final CopyOnWriteArrayList<ComposeHost> live = new CopyOnWriteArrayList<>();
    private static ComposeHost composing;

    final Context context;
    private final ContentLambda content;
    private final ComposeContext composer;
    private final UiNode rootNode = new UiNode(UiNode.LAYOUT);
    private final ViewRenderer renderer;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final Set<Object> reads = ConcurrentHashMap.newKeySet();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean scheduled = new AtomicBoolean();
    private boolean disposed;

    private ComposeHost(Context context, ContentLambda content) {
        this.context = context;
        this.content = content;
        this.composer = new ComposeContext(this);
        this.renderer = new ViewRenderer(context);
    }

    /** setContent: shows content as the activity's views until the activity is destroyed. */
    public static ComposeHost setContent(ComponentActivity activity, ContentLambda content) {
        ComposeHost host = new ComposeHost(activity, content);
        // The window takes the view straight: the stand-in needs none of the view-tree owners that
        // ComponentActivity.setContentView installs.
        activity.getWindow().setContentView(host.renderer.root);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                host.dispose();
            }
        });
        live.add(host);
        host.recompose();
        return host;
    }

    /** The host's outermost view. */
    public FrameLayout getView() {
        return renderer.root;
    }

    void recompose() {
        scheduled.set(false);
        if (disposed) {
            return;
        }
        reads.clear();
        ComposeHost outer = composing;
        composing = this;
        try {
            composer.compose(rootNode, content);
        } finally {
            composing = outer;
        }
        renderer.render(rootNode);
    }

    void dispose() {
        disposed = true;
        live.remove(this);
        composer.dispose();
        CoroutineScopeKt.cancel(scope, null);
    }

    Job launch(Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** A state was read; the composing host keeps it. */
    static void recordRead(Object state) {
        ComposeHost host = composing;
        if (host != null) {
            host.reads.add(state);
        }
    }

    /** A state was written: every host that read it composes again on the main looper. */
    static void stateChanged(Object state) {
        for (ComposeHost host : live) {
            if (host.reads.contains(state)) {
                host.schedule();
            }
        }
    }

    private void schedule() {
        if (scheduled.compareAndSet(false, true)) {
            handler.post(this::recompose);
        }
    }
}
