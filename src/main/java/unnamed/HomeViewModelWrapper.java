/*
 * Passes creation extras to DelegatingBase and adds no behaviour of its own.
 */
package unnamed;

public final class HomeViewModelWrapper extends DelegatingBase {

    public HomeViewModelWrapper(DelegateSource creationExtras) {
        super(creationExtras);
    }

}
