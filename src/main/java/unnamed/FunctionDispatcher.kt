/*
 * Turns an integer kind, fixed at construction, into one of many small value functions. Most kinds
 * cast the argument to the type that kind expects, so a wrong argument fails with a
 * ClassCastException. Some kinds build enter and exit transitions and create further dispatchers
 * whose kinds turn a size into a slide offset. The only shared state touched is the observer
 * registry under its lock and the layout owner's line values.
 */
package unnamed

class FunctionDispatcher(
    private val kind: Int,
) : ValueFunction {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Formats the byte as two hex digits, so 10 gives "0a".
        0 -> String.format("%02x", value as Byte)
        1 -> (value as ItemEntry).item
        2 -> {
            val target = value as ContentTransitionScope
            // A target state later in enum order slides in from +size and exits to -size/3;
            // otherwise it enters from -size and exits to +size/3. For a size of 300 these are 300
            // and -100, or -300 and 100.
            val showSlow = (target.targetState() as AuthMode).ordinal > (target.initialState() as AuthMode).ordinal
            val offsetIn = if (showSlow) FunctionDispatcher(16) else FunctionDispatcher(3)
            val offsetOut = if (showSlow) FunctionDispatcher(4) else FunctionDispatcher(5)
            TransitionPair(
                Transitions.slideIn(AnimationSpecs.tween(280, 6, null), OffsetFunction(offsetIn, 2)).plus(
                    Transitions.fadeIn(AnimationSpecs.tween(280, 6, null), 2),
                ),
                Transitions.slideOut(AnimationSpecs.tween(240, 6, null), OffsetFunction(offsetOut, 3)).plus(
                    Transitions.fadeOut(AnimationSpecs.tween(240, 6, null), 2),
                ),
            )
        }
        3 -> -(value as Int)
        4 -> -(value as Int) / 3
        5 -> (value as Int) / 3
        6 -> {
            val mapView = value as AlignmentScope
            // The measure state is updated before the packed size is read.
            mapView.owner.layoutNode().measureState.update()
            // the upper 32 bits of the packed size hold the width
            val lon = (mapView.owner.measuredLayout().packedSize() shr 32).toInt()
            // Both blocks reuse one LineValues created on first use, so a width of 500 leaves the
            // end at 500f and the start at 0f.
            with(mapView.owner) {
                val keyToSet = EdgeLines.end
                val value = lon.toFloat()
                val merged = lineValues ?: LineValues().also { lineValues = it }
                merged.put(keyToSet, value)
            }
            with(mapView.owner) {
                val keyToSet = EdgeLines.start
                val value = 0.0f
                val merged = lineValues ?: LineValues().also { lineValues = it }
                merged.put(keyToSet, value)
            }
            Unit
        }
        7 -> {
            SemanticsSetters.setRole(value as SemanticsReceiver, 0)
            Unit
        }
        8 -> {
            value as TraversalNode
            throw ClassCastException()
        }
        9 -> {
            value as TraversalNode
            throw ClassCastException()
        }
        // Returns null instead of throwing when the value is not a DispatcherElement.
        10 -> value as? DispatcherElement
        11 -> {
            // Every registered observer gets the same value while the registry lock is held.
            synchronized(ObserverRegistry.lock) {
                val observers = ObserverRegistry.observers as List<*>
                for (i in 0 until observers.size) {
                    (observers[i] as ValueFunction).invoke(value)
                }
            }
            Unit
        }
        12 -> TransitionPair(
            Transitions.fadeIn(AnimationSpecs.tween(200, 6, null), 2),
            Transitions.fadeOut(AnimationSpecs.tween(140, 6, null), 2),
        )
        13 -> (value as OptionKind).name
        14 -> TransitionPair(
            Transitions.fadeIn(AnimationSpecs.tween(220, 6, null), 2),
            Transitions.fadeOut(AnimationSpecs.tween(140, 6, null), 2),
        )
        15 -> {
            val target = value as ContentTransitionScope
            // Screens other than Home and Auth enter from +width and leave to -width/3. Home and
            // Auth enter from -width/3 and leave to +width, so a width of 900 gives -300.
            if (target.targetState() != MainScreen.Home && target.targetState() != MainScreen.Auth) {
                TransitionPair(
                    Transitions.slideInHorizontally(FunctionDispatcher(16)).plus(Transitions.fadeIn(null, 3)),
                    Transitions.slideOutHorizontally(FunctionDispatcher(17)).plus(Transitions.fadeOut(null, 3)),
                )
            } else {
                TransitionPair(
                    Transitions.slideInHorizontally(FunctionDispatcher(18)).plus(Transitions.fadeIn(null, 3)),
                    Transitions.slideOutHorizontally(FunctionDispatcher(16)).plus(Transitions.fadeOut(null, 3)),
                )
            }
        }
        16 -> value as Int
        17 -> -(value as Int) / 3
        18 -> -(value as Int) / 3
        19 -> Unit
        20 -> {
            val kf = value as KeyframesConfig
            // Each quarter turn takes 300 ms and is then held for 1200 ms, ending at 360 degrees
            // at 6000 ms. Only the first keyframe gets the easing.
            kf.durationMillis = 6000
            kf.at(300, 90.0f).easing = EasingDefaults.keyframe
            kf.at(1500, 90.0f)
            kf.at(1800, 180.0f)
            kf.at(3000, 180.0f)
            kf.at(3300, 270.0f)
            kf.at(4500, 270.0f)
            kf.at(4800, 360.0f)
            kf.at(6000, 360.0f)
            Unit
        }
        21 -> {
            val layout = value as DrawContentScope
            val context = layout.drawScope.drawContext
            val size = context.size()
            // The restore in finally undoes the clip even if drawContent throws.
            context.canvas().save()
            try {
                // clips away everything above y = 0, then draws the content
                ((context.transform as CanvasTransform).context as CanvasContext).canvas()
                    .clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                layout.drawContent()
            } finally {
                CanvasContexts.restore(context, size)
            }
            Unit
        }
        22 -> {
            val f = value as Float
            val radians = Animated(f, Converters.floatConverter, null, 12)
            AnimatedHolder(radians)
        }
        23 -> MapState(value as Map<*, *>)
        24 -> value
        25 -> (value as ItemSequence).iterator()
        // Reports whether the value is null.
        26 -> value == null
        27 -> Unit
        else -> {
            // Every kind above 27, or below 0, marks the receiver's flag as true.
            SemanticsKeys.flag.setValue(value as SemanticsReceiver, true)
            Unit
        }
    }
}
