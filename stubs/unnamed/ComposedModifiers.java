// Stand-in for an R8-merged holder: Compose's materializeModifier, a material icon getter and the view model's viewModelScope.
package unnamed;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(Composer composer, Object modifier) {
        return composer.materialize(modifier);
    }

    public static IconPainter helpCardIcon() {
        return ImageVector.named("Outlined.SupportAgent");
    }

    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
