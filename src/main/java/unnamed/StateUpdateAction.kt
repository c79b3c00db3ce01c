package unnamed

/**
 * A navigation action over one of MainActivity's screen states (a Boolean state): kind 10 opens
 * the plans screen and 7 or 8 closes it (state: plans open); 11 opens the app picker and 9 closes
 * it (state: app picker open).
 */
class StateUpdateAction(private val state: StateValue, private val kind: Int) : ClickAction {
    override fun invoke(): Any {
        (state as MutableValue).value = kind == 10 || kind == 11
        return Unit
    }
}

/** An action with nothing to do (kind 10): a callback whose outcome the screens follow through state instead. */
class StaticAction(@Suppress("unused") private val kind: Int) : ClickAction {
    override fun invoke(): Any = Unit
}
