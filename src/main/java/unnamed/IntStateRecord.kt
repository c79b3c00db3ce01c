package unnamed

class IntStateRecord(
    var value: Int,
    snapshotId: Long,
) : StateRecord(snapshotId) {
    // Copies the value from another record of the same state.
    override fun assign(value: StateRecord) {
        // Throws ClassCastException for any other record type.
        this.value = (value as IntStateRecord).value
    }

    // Creates a copy of this record for the given snapshot.
    override fun create(snapshotId: Long): StateRecord = IntStateRecord(value, snapshotId)
}
