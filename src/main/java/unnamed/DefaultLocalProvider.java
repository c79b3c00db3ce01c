/*
 * Supplies fixed default values through one zero-argument lambda class. Each static instance
 * carries a variant number, and invoke() switches on that number to return one of four things: a
 * constant, null, a freshly built object, or nothing at all, ending instead by reporting a missing
 * local by name. Callers hold one of the shared instances and call invoke() whenever they need the
 * default. Variants that build objects therefore give a new one on every call, while the others
 * hand back shared constants.
 */
package unnamed;

import android.graphics.PathMeasure;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DefaultLocalProvider extends Lambda implements ClickAction {
    /**
     * Each shared instance pairs a field name with a variant from 0 to 25 and arity 0, which
     * matches the no-argument invoke(); renumbering a variant changes what that field's callers
     * receive.
     */
    public static final DefaultLocalProvider defaultFalse = new DefaultLocalProvider(0, 0);
    public static final DefaultLocalProvider defaultNull = new DefaultLocalProvider(0, 1);
    public static final DefaultLocalProvider secondDefaultNull = new DefaultLocalProvider(0, 2);
    public static final DefaultLocalProvider textToolbar = new DefaultLocalProvider(0, 3);
    public static final DefaultLocalProvider uriHandler = new DefaultLocalProvider(0, 4);
    public static final DefaultLocalProvider viewConfiguration = new DefaultLocalProvider(0, 5);
    public static final DefaultLocalProvider windowInfo = new DefaultLocalProvider(0, 6);
    public static final DefaultLocalProvider fallbackValue = new DefaultLocalProvider(0, 7);
    public static final DefaultLocalProvider defaultTrue = new DefaultLocalProvider(0, 8);
    public static final DefaultLocalProvider secondDefaultTrue = new DefaultLocalProvider(0, 9);
    public static final DefaultLocalProvider secondDefaultFalse = new DefaultLocalProvider(0, 10);
    public static final DefaultLocalProvider defaultHolder = new DefaultLocalProvider(0, 11);
    public static final DefaultLocalProvider deprecationMap = new DefaultLocalProvider(0, 12);
    public static final DefaultLocalProvider objectClass = new DefaultLocalProvider(0, 13);
    public static final DefaultLocalProvider numberState = new DefaultLocalProvider(0, 14);
    public static final DefaultLocalProvider thirdDefaultNull = new DefaultLocalProvider(0, 15);
    public static final DefaultLocalProvider stateHolder = new DefaultLocalProvider(0, 16);
    public static final DefaultLocalProvider pathMeasure = new DefaultLocalProvider(0, 17);
    public static final DefaultLocalProvider fourthDefaultNull = new DefaultLocalProvider(0, 18);
    public static final DefaultLocalProvider fifthDefaultNull = new DefaultLocalProvider(0, 19);
    public static final DefaultLocalProvider sixthDefaultNull = new DefaultLocalProvider(0, 20);
    public static final DefaultLocalProvider sharedDefaults = new DefaultLocalProvider(0, 21);
    public static final DefaultLocalProvider themeDefaults = new DefaultLocalProvider(0, 22);
    public static final DefaultLocalProvider observerRegistry = new DefaultLocalProvider(0, 23);
    public static final DefaultLocalProvider unitValue = new DefaultLocalProvider(0, 24);
    public static final DefaultLocalProvider emptyRegistry = new DefaultLocalProvider(0, 25);

    /**
     * Selects the switch branch in invoke(); it is set once in the constructor and never changes
     * afterwards.
     */
    public final int variant;

    /**
     * arity goes to the Lambda base class and variant to the field; every shared instance passes 0
     * as arity.
     */
    public DefaultLocalProvider(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 8, 9 and 10 return the boxed Boolean constants, and 1, 2, 15 and 18 to 20
        // return null, so several different variants give identical results.
        switch (this.variant) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                // Variants 3 to 6 have no value: notProvided is given the local's name, and if it
                // returns, throw null raises a NullPointerException, so these branches never
                // return normally.
                LocalDefaults.notProvided("LocalTextToolbar");
                throw null;
            case 4:
                LocalDefaults.notProvided("LocalUriHandler");
                throw null;
            case 5:
                LocalDefaults.notProvided("LocalViewConfiguration");
                throw null;
            case 6:
                LocalDefaults.notProvided("LocalWindowInfo");
                throw null;
            case 7:
                return FallbackValue.INSTANCE;
            case 8:
                return Boolean.TRUE;
            case 9:
                return Boolean.TRUE;
            case 10:
                return Boolean.FALSE;
            case 11:
                return DefaultHolder.INSTANCE;
            case 12: {
                // A new single-entry map is built per call, keyed by the message key and holding a
                // note with a fixed text.
                PropertyKey key = DeprecationKeys.MESSAGE_KEY;
                DeprecationNote note = new DeprecationNote("Deprecated in Java");
                return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(key, note));
            }
            case 13:
                return Object.class;
            case 14:
                // Variants 12, 14, 16, 17, 23, 25, 26 and the default build a new object on each
                // call, so callers never share that state through this class.
                return new NumberState(3);
            case 15:
                return null;
            case 16:
                return new StateHolder();
            case 17:
                return new PathMeasureWrapper(new PathMeasure());
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                return SharedDefaults.VALUE;
            case 22:
                return ThemeDefaults.VALUE;
            case 23: {
                // The registry is started here, before it is returned, so the caller receives one
                // already running; each call makes and starts a separate registry.
                ObserverRegistry registry = new ObserverRegistry(ObserverCallbacks.DEFAULT);
                registry.start();
                return registry;
            }
            case 24:
                return Unit.INSTANCE;
            case 25:
                return new EmptyRegistry();
            // Variant 26 yields a zero pair, and any number not listed falls to a new Counter at
            // 0.
            case 26:
                return new IntPair(0, 0);
            default:
                return new Counter(0);
        }
    }
}
