// Stand-in for the switch map R8 made for foundation's text Handle (HandleState): Cursor is 1,
// SelectionStart 2, SelectionEnd 3.
package unnamed;

final class HandleStateSwitchMap {
    static final int[] $SwitchMap$unnamed$HandleState = new int[HandleState.values().length];

    static {
        $SwitchMap$unnamed$HandleState[HandleState.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$HandleState[HandleState.SelectionStart.ordinal()] = 2;
        $SwitchMap$unnamed$HandleState[HandleState.SelectionEnd.ordinal()] = 3;
    }

    private HandleStateSwitchMap() {
    }
}
