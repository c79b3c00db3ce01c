// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its obfuscated name; of() wraps a
// real factory.
package unnamed

import androidx.lifecycle.ViewModelProvider

interface Uu0 : ViewModelProvider.Factory {
    companion object {
        @JvmStatic
        fun of(factory: ViewModelProvider.Factory): Uu0 =
            factory as? Uu0 ?: object : Uu0, ViewModelProvider.Factory by factory {}
    }
}
