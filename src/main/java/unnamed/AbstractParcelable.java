/*
 * Base for parcelable entities that fixes describeContents at zero for every subclass.
 */
package unnamed;

public abstract class AbstractParcelable implements ParcelableEntity {

    @Override
    public final int describeContents() {
        return 0;
    }

}
