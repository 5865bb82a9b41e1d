// Stands in for io.insert-koin:koin-androidx-compose (Android): koinViewModel resolves the view model from
// Koin once per owner (ViewModelStore) and key, like the library.
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

@Composable
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner? = LocalViewModelStoreOwner.current,
    key: String? = null,
    noinline parameters: ParametersDefinition? = null,
): T = resolveViewModel(T::class, qualifier, viewModelStoreOwner, key, parameters)

@Composable
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    qualifier: Qualifier?,
    owner: ViewModelStoreOwner?,
    key: String?,
    parameters: ParametersDefinition?,
): T = remember(vmClass, qualifier, owner, key) {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: KClass<VM>, extras: CreationExtras): VM =
            GlobalContext.get().get(modelClass, qualifier, parameters)
    }
    if (owner == null) factory.create(vmClass, CreationExtras.Empty)
    else ViewModelProvider.create(owner, factory)[key ?: (qualifier?.value ?: vmClass.qualifiedName!!), vmClass]
}
