package unnamed

class IntStateRecord(
    var value: Int,
    snapshotId: Long,
) : Mk0(snapshotId) {
    // Copies the value from another record of the same state.
    override fun a(value: Mk0) {
        // Throws ClassCastException for any other record type.
        this.value = (value as IntStateRecord).value
    }

    // Creates a copy of this record for the given snapshot.
    override fun b(snapshotId: Long): Mk0 = IntStateRecord(value, snapshotId)
}
