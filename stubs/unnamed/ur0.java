// Stand-in for the switch map R8 made for kotlin-reflect's NullabilityQualifier: NULLABLE is 1,
// NOT_NULL 2.
package unnamed;

final class ur0 {
    static final int[] $SwitchMap$unnamed$T00 = new int[NullabilityQualifier.values().length];

    static {
        $SwitchMap$unnamed$T00[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        $SwitchMap$unnamed$T00[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
    }

    private ur0() {
    }
}
