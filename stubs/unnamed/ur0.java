// Stand-in for the switch map R8 made for kotlin-reflect's NullabilityQualifier (T00): NULLABLE is 1,
// NOT_NULL 2.
package unnamed;

final class ur0 {
    static final int[] $SwitchMap$unnamed$T00 = new int[T00.values().length];

    static {
        $SwitchMap$unnamed$T00[T00.NULLABLE.ordinal()] = 1;
        $SwitchMap$unnamed$T00[T00.NOT_NULL.ordinal()] = 2;
    }

    private ur0() {
    }
}
