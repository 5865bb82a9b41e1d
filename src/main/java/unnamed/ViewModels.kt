package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier
import org.koin.core.Koin
import kotlin.reflect.KClass

/** The Koin container that lowered composables resolve view models from. */
object DiScopes {
    @JvmStatic
    fun current(composer: Composer): Koin = GlobalContext.get()
}

/** The creation extras of a view model owner. */
object ViewModelExtras {
    @JvmStatic
    fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

/** A view model of the owner's store, created by Koin on first use (koinViewModel for lowered code). */
object ViewModels {
    @JvmStatic
    fun <T : ViewModel> resolve(vmClass: KClass<T>, store: ViewModelStore, extras: CreationExtras, scope: Koin, qualifier: Qualifier?): T {
        val factory = object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: KClass<VM>, extras: CreationExtras): VM = scope.get(modelClass, qualifier, null)
        }
        return ViewModelProvider.create(store, factory, extras)[qualifier?.value ?: vmClass.qualifiedName!!, vmClass]
    }
}
