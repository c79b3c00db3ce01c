/*
 * Zero-argument action whose kind field picks one of many handlers, each of which casts the bound
 * receiver to the type it expects: a View, HostView, AppPickerViewModel, AuthViewModel,
 * FocusInvalidator, FocusRequestHandler or HomeViewModel. State changes go through compareAndSet
 * loops on the view models' MutableStateFlow, recomputing from the latest value until no
 * concurrent write intervenes. Longer work, such as submitting credentials or refreshing the home
 * screen, is started as a coroutine in the view model's scope. A kind paired with the wrong
 * receiver type fails with a ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.vellavik.harborvpn.R;
import com.vellavik.harborvpn.feature.auth.AuthViewModel;
import com.vellavik.harborvpn.feature.home.HomeViewModel;
import com.vellavik.harborvpn.feature.home.apppicker.AppPickerViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UiActionFunction extends FunctionReferenceBase implements ClickAction {
    /**
     * Fixed at construction, it also decides which receiver type invoke expects; any value outside
     * 0 to 28 falls to the HomeViewModel default branch.
     */
    public final int kind;

    /**
     * Arguments are forwarded in a different order than they arrive, with flags moved ahead of
     * owner and receiver.
     */
    public UiActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object bound = this.receiver;
        switch (this.kind) {
            // Returns a ContentCaptureBridge, or null below API 29 or when the view has no content
            // capture session.
            case 0: {
                View view = (View) bound;
                Object bridge = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ViewApi30.prepareContentCapture(view);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentCaptureSession session = ViewApi29.getContentCaptureSession(view);
                    if (session != null) {
                        bridge = new ContentCaptureBridge(session, view);
                    }
                }
                return bridge;
            }
            case 1: {
                HostView hostView = (HostView) bound;
                // When the host itself or any descendant holds focus, the else branch clears it;
                // otherwise focus is left alone.
                if (!hostView.isFocused() && !hostView.hasFocus()) {
                    if (hostView.hasFocus()) {
                        View focused = hostView.findFocus();
                        if (focused != null) {
                            focused.clearFocus();
                        }
                        hostView.clearFocus();
                    }
                } else {
                    hostView.clearFocus();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Returns whatever resolveFocus yields, unlike most branches, which return Unit.
                return ((HostView) bound).resolveFocus();
            case 3: {
                Object current;
                AppPickerState pickerState;
                ArrayList packages;
                MutableStateFlow mutableStateFlow = ((AppPickerViewModel) bound).state;
                // The package list is rebuilt from the freshest state on every pass, so a retry
                // after a concurrent change uses the current app list.
                do {
                    current = mutableStateFlow.getValue();
                    pickerState = (AppPickerState) current;
                    Iterable apps = pickerState.apps;
                    packages = new ArrayList(IterableHelpers.sizeOrDefault(apps));
                    for (AppEntry app : (Iterable<AppEntry>) apps) {
                        packages.add(app.packageName);
                    }
                } while (!mutableStateFlow.compareAndSet(current, AppPickerState.copy(pickerState, null, SortedListOps.toSet(packages), false, null, null, 61)));
                return Unit.INSTANCE;
            }
            case 4: {
                MutableStateFlow mutableStateFlow = ((AppPickerViewModel) bound).state;
                Object current;
                // Fills the same argument slot as case 3, but with EmptyAnnotations.INSTANCE, so
                // the set written there is replaced.
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, AppPickerState.copy((AppPickerState) current, null, EmptyAnnotations.INSTANCE, false, null, null, 61)));
                return Unit.INSTANCE;
            }
            case 5: {
                MutableStateFlow mutableStateFlow = ((AuthViewModel) bound).state;
                Object value;
                // Switches to Credentials mode with SignUp. Case 10 is identical except for
                // SignIn, and case 12 sets Credentials mode with an empty string in a later
                // argument.
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), AuthState.copy((AuthState) value, AuthMode.Credentials, AuthAction.SignUp, null, null, null, null, null, null, null, false, null, null, 0, 7164))) {}
                return Unit.INSTANCE;
            }
            case 6: {
                AuthViewModel authViewModel = (AuthViewModel) bound;
                MutableStateFlow mutableStateFlow = authViewModel.state;
                String email = StringHelpers.trim(((AuthState) mutableStateFlow.getValue()).email).toString();
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Object value;
                    // An invalid address only stores the localized error; no job starts.
                    while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), AuthState.copy((AuthState) value, null, null, null, null, null, null, null, null, null, false, authViewModel.getString(R.string.auth_error_invalid_email), null, 0, 7167))) {}
                } else {
                    CoroutineScopes.launch(ComposedModifiers.scopeOf(authViewModel), null, null, new SubmitEmailJob(authViewModel, email, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((AuthViewModel) bound).showCredentials();
                return Unit.INSTANCE;
            case 8: {
                AuthViewModel authViewModel = (AuthViewModel) bound;
                String email = StringHelpers.trim(((AuthState) authViewModel.state.getValue()).email).toString();
                // Resends to the trimmed stored email with no format check, unlike case 6.
                CoroutineScopes.launch(ComposedModifiers.scopeOf(authViewModel), null, null, new ResendEmailJob(authViewModel, email, null), 3);
                return Unit.INSTANCE;
            }
            case 9:
                ((AuthViewModel) bound).showCredentials();
                return Unit.INSTANCE;
            case 10: {
                MutableStateFlow mutableStateFlow = ((AuthViewModel) bound).state;
                Object value;
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), AuthState.copy((AuthState) value, AuthMode.Credentials, AuthAction.SignIn, null, null, null, null, null, null, null, false, null, null, 0, 7164))) {}
                return Unit.INSTANCE;
            }
            case 11: {
                AuthViewModel authViewModel = (AuthViewModel) bound;
                AuthState authState = (AuthState) authViewModel.state.getValue();
                // The job receives the state snapshot read at click time.
                CoroutineScopes.launch(ComposedModifiers.scopeOf(authViewModel), null, null, new SubmitStateJob(authViewModel, authState, null), 3);
                return Unit.INSTANCE;
            }
            case 12: {
                MutableStateFlow mutableStateFlow = ((AuthViewModel) bound).state;
                Object value;
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), AuthState.copy((AuthState) value, AuthMode.Credentials, null, null, null, null, null, "", null, null, false, null, null, 0, 7102))) {}
                return Unit.INSTANCE;
            }
            case 13: {
                AuthViewModel authViewModel = (AuthViewModel) bound;
                MutableStateFlow mutableStateFlow = authViewModel.state;
                AuthState authState = (AuthState) mutableStateFlow.getValue();
                String email = StringHelpers.trim(authState.email).toString();
                // Checks run in order and stop at the first failure: email format, then password
                // length, then the confirmation match for SignUp only.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Object value;
                    while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), AuthState.copy((AuthState) value, null, null, null, null, null, null, null, null, null, false, authViewModel.getString(R.string.auth_error_invalid_email), null, 0, 7167))) {}
                } else {
                    String password = authState.password;
                    // The password is not trimmed; "abc1234" has 7 characters and is rejected,
                    // while "abc12345" has 8 and passes.
                    if (password.length() < 8) {
                        Object value;
                        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), AuthState.copy((AuthState) value, null, null, null, null, null, null, null, null, null, false, authViewModel.getString(R.string.auth_error_password_short), null, 0, 7167))) {}
                    } else if (authState.action == AuthAction.SignUp && !password.equals(authState.confirmPassword)) {
                        // Reached only for SignUp when password and confirmPassword differ; SignIn
                        // skips the confirmation check.
                        Object value;
                        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), AuthState.copy((AuthState) value, null, null, null, null, null, null, null, null, null, false, authViewModel.getString(R.string.auth_error_passwords_mismatch), null, 0, 7167))) {}
                    } else {
                        // The email and password both come from the snapshot that was just
                        // checked, so the job gets exactly the validated values.
                        CoroutineScopes.launch(ComposedModifiers.scopeOf(authViewModel), null, null, new CredentialsSubmitJob(authViewModel, authState, email, password, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                MutableStateFlow mutableStateFlow = ((AuthViewModel) bound).state;
                Object value;
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), AuthState.copy((AuthState) value, AuthMode.ForgotEmail, null, null, null, null, null, null, null, null, false, null, null, 0, 7166))) {}
                return Unit.INSTANCE;
            }
            case 15: {
                MutableStateFlow mutableStateFlow = ((AuthViewModel) bound).state;
                Object value;
                // Replaces the whole state with a fresh AuthState; the old value is read only so
                // compareAndSet has something to compare against.
                do {
                    value = mutableStateFlow.getValue();
                    AuthState authState = (AuthState) value;
                } while (!mutableStateFlow.compareAndSet(value, new AuthState()));
                return Unit.INSTANCE;
            }
            // Delivers pending focus events. With no active target, every listener in eventNodes
            // becomes Inactive. With an attached target, listeners on its ancestor path get the
            // target's state or ActiveParent, and the rest become Inactive. With a target that is
            // not attached, no events are sent. In every case the sets are cleared and the pending
            // flag is reset at the end.
            case 16: {
                FocusInvalidator invalidator = (FocusInvalidator) bound;
                FocusTarget focusTarget = (FocusTarget) invalidator.activeTargetRef.get();
                androidx.collection.MutableScatterSet schedulingExecutor = invalidator.targetNodes;
                androidx.collection.MutableScatterSet updateNodes = invalidator.eventNodes;
                if (focusTarget == null) {
                    // Scan every occupied slot of the set and mark its listener inactive.
                    Object[] elements = updateNodes.elements;
                    long[] metadata = updateNodes.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Groups that fail this mask test are skipped whole. Within a group,
                            // each metadata byte below 128 marks an occupied slot, and word is
                            // shifted 8 bits to reach the next one.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Example: with lastIndex 3, groups 0 to 2 give a negative
                                // difference, so ~diff >>> 31 is 0 and 8 slots are scanned. Group
                                // 3 gives ~0 >>> 31 = 1, so it scans 7 slots, after which the loop
                                // ends.
                                int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(FocusStatus.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (focusTarget.attached) {
                    // getFocusState is read after invalidateFocus, so the events below carry the
                    // state as it stands after that call.
                    if (schedulingExecutor.contains(focusTarget)) {
                        focusTarget.invalidateFocus();
                    }
                    FocusStatus state = focusTarget.getFocusState();
                    if (!focusTarget.node.attached) {
                        // Precondition: the target's node must be attached before its ancestors
                        // are walked; otherwise throwIllegalState is called.
                        ErrorHelpers.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    ModifierNodeBase node = focusTarget.node;
                    LayoutTreeNode layoutNode = ComposeUtils.getNodeCoordinator(focusTarget);
                    // Counts nodes whose kindSet has the 0x400 bit, starting with the target's own
                    // node, as the walk climbs. If only the target's node has it, targetCount
                    // stays 1 and listeners get the target's state; once a second such node is
                    // passed, listeners from there up get ActiveParent.
                    int targetCount = 0;
                    // Walk up through the ancestors, notifying listeners that are still pending.
                    while (layoutNode != null) {
                        // Layout nodes whose aggregateKindSet has neither bit of 0x1400 are passed
                        // over without visiting their modifier nodes.
                        if ((layoutNode.nodeChain.head.aggregateKindSet & 0x1400) != 0) {
                            for (; node != null; node = node.parent) {
                                int kindSet = node.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        targetCount++;
                                    }
                                    if (node instanceof FocusEventListener && updateNodes.contains(node)) {
                                        if (targetCount <= 1) {
                                            ((FocusEventListener) node).onFocusEvent(state);
                                        } else {
                                            ((FocusEventListener) node).onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        // Removing a notified listener keeps it from getting a
                                        // second event and from being sent Inactive by the sweep
                                        // below.
                                        updateNodes.remove(node);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeList chain = layoutNode.nodeChain;
                            if (chain != null) {
                                // Each parent layout node is scanned from the tail of its chain,
                                // upward through parent links.
                                node = chain.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Whatever is left was not reached from the target and becomes inactive.
                    Object[] elements2 = updateNodes.elements;
                    long[] metadata2 = updateNodes.metadata;
                    int lastIndex2 = metadata2.length - 2;
                    if (lastIndex2 >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata2[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastIndex2) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((FocusEventListener) elements2[(group << 3) + slot]).onFocusEvent(FocusStatus.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex2) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Runs after all events have been sent; then both sets are emptied and
                // invalidationPending is reset, whichever branch ran above.
                invalidator.onInvalidated.invoke();
                schedulingExecutor.clear();
                updateNodes.clear();
                invalidator.invalidationPending = false;
                return Unit.INSTANCE;
            }
            case 17: {
                FocusRequestHandler handler = (FocusRequestHandler) bound;
                // onFocusCleared runs when no target is pending or when the root target is
                // Inactive; otherwise nothing happens.
                if (handler.pendingTarget == null || handler.rootTarget.getFocusState() == FocusStatus.Inactive) {
                    handler.onFocusCleared.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                HomeViewModel homeViewModel = (HomeViewModel) bound;
                homeViewModel.getClass();
                // Cases 18 to 21 and 27 each launch a job in the view model's scope and return at
                // once without waiting for it; 20 and 21 start the same HomeReloadJob.
                CoroutineScopes.launch(ComposedModifiers.scopeOf(homeViewModel), null, null, new HomeRefreshJob(null, homeViewModel), 3);
                return Unit.INSTANCE;
            }
            case 19: {
                HomeViewModel homeViewModel = (HomeViewModel) bound;
                homeViewModel.getClass();
                CoroutineScopes.launch(ComposedModifiers.scopeOf(homeViewModel), null, null, new HomeSyncJob(null, homeViewModel), 3);
                return Unit.INSTANCE;
            }
            case 20: {
                HomeViewModel homeViewModel = (HomeViewModel) bound;
                homeViewModel.getClass();
                CoroutineScopes.launch(ComposedModifiers.scopeOf(homeViewModel), null, null, new HomeReloadJob(null, homeViewModel), 3);
                return Unit.INSTANCE;
            }
            case 21: {
                HomeViewModel homeViewModel = (HomeViewModel) bound;
                homeViewModel.getClass();
                CoroutineScopes.launch(ComposedModifiers.scopeOf(homeViewModel), null, null, new HomeReloadJob(null, homeViewModel), 3);
                return Unit.INSTANCE;
            }
            case 22: {
                HomeViewModel homeViewModel = (HomeViewModel) bound;
                // updateCheckStarted is set before launching and is shared by cases 22 to 24, so
                // once any one of them runs, clicks of all three are ignored while it stays true.
                if (!homeViewModel.updateCheckStarted) {
                    homeViewModel.updateCheckStarted = true;
                    CoroutineScopes.launch(ComposedModifiers.scopeOf(homeViewModel), null, null, new UpdateCheckJob(null, homeViewModel), 3);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                HomeViewModel homeViewModel = (HomeViewModel) bound;
                if (!homeViewModel.updateCheckStarted) {
                    homeViewModel.updateCheckStarted = true;
                    CoroutineScopes.launch(ComposedModifiers.scopeOf(homeViewModel), null, null, new UpdateFetchJob(null, homeViewModel), 3);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                HomeViewModel homeViewModel = (HomeViewModel) bound;
                if (!homeViewModel.updateCheckStarted) {
                    homeViewModel.updateCheckStarted = true;
                    CoroutineScopes.launch(ComposedModifiers.scopeOf(homeViewModel), null, null, new UpdateApplyJob(null, homeViewModel), 3);
                }
                return Unit.INSTANCE;
            }
            case 25:
                ((HomeViewModel) bound).getClass();
                return Unit.INSTANCE;
            case 26:
                ((HomeViewModel) bound).resetScreenState();
                return Unit.INSTANCE;
            case 27: {
                HomeViewModel homeViewModel = (HomeViewModel) bound;
                homeViewModel.getClass();
                CoroutineScopes.launch(ComposedModifiers.scopeOf(homeViewModel), null, null, new DisconnectAndClear(null, homeViewModel), 3);
                return Unit.INSTANCE;
            }
            case 28:
                ((HomeViewModel) bound).resetScreenState();
                return Unit.INSTANCE;
            // Catches every kind not matched above, so it assumes a HomeViewModel receiver and
            // calls handleDismiss.
            default:
                ((HomeViewModel) bound).handleDismiss();
                return Unit.INSTANCE;
        }
    }
}
