// Stand-in for the switch map R8 made for kotlin-reflect's NullabilityQualifier: NULLABLE is 1,
// NOT_NULL 2.
package unnamed;

final class NullabilityQualifierSwitchMap {
    static final int[] $SwitchMap$unnamed$NullabilityQualifier = new int[NullabilityQualifier.values().length];

    static {
        $SwitchMap$unnamed$NullabilityQualifier[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        $SwitchMap$unnamed$NullabilityQualifier[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
    }

    private NullabilityQualifierSwitchMap() {
    }
}
