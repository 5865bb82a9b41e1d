/*
 * Exposes the home screen state as a StateFlow and registers a factory for the ViewModel in a Koin
 * module. The init block looks up an AccountStore and an AuthService through Koin lazily and
 * combines four of their flows through HomeUiStateCollector. It then shares the result in
 * viewModelScope, with an initial state read from current values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

// ViewModel Class
class HomeViewModel : ViewModel(), KoinComponent {

    @JvmField
    val uiState: StateFlow<HomeUiState>

    init {
        // Resolved in LazyThreadSafetyMode.SYNCHRONIZED mode. Uses this component's own scope when it is a KoinScopeComponent,
        // otherwise the global root scope.
        val stateSource = lazy(LazyThreadSafetyMode.SYNCHRONIZED, object : () -> Any? {
            override fun invoke(): Any? {
                // HomeViewModel declares only KoinComponent, so lookups fall through to the root
                // scope of the default global Koin context.
                val component: KoinComponent = this@HomeViewModel
                if (component is KoinScopeComponent) {
                    return component.scope.get(AuthService::class, null, null)
                }
                return KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(AuthService::class, null, null)
            }
        })
        val listSource = lazy(LazyThreadSafetyMode.SYNCHRONIZED, object : () -> Any? {
            override fun invoke(): Any? {
                val component: KoinComponent = this@HomeViewModel
                if (component is KoinScopeComponent) {
                    return component.scope.get(AccountStore::class, null, null)
                }
                return KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(AccountStore::class, null, null)
            }
        })
        // The first .value read resolves the service; later reads return the same instance.
        val items = (listSource.value as AccountStore).accounts
        val connected = (stateSource.value as AuthService).isEnabled()
        val secondState = (stateSource.value as AuthService).isAuthenticated()
        val thirdState = (listSource.value as AccountStore).accountsFlow
        val collector = HomeUiStateCollector(5, null)
        // Array order fixes the collector's arguments: accounts, isEnabled, isAuthenticated and
        // accountsFlow go to items, isConnected, firstRequirement and secondRequirement.
        val flows = arrayOf<Flow<*>>(items, connected, secondState, thirdState)
        uiState = combine(flows[0], flows[1], flows[2], flows[3], collector as suspend (Any?, Any?, Any?, Any?) -> HomeUiState).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000L, Long.MAX_VALUE),
            HomeUiState(
                (listSource.value as AccountStore).accounts.value as List<Account>,
                (stateSource.value as AuthService).isEnabled().value as Boolean
            ),
        )
    }

    /**
     * The same global context that the lazy lookups use.
     */
    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    companion object {
        // Factory assignment
        @JvmField
        val module: Module = Module()

        init {
            val initializer = object : (Scope, ParametersHolder) -> Any? {
                override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = HomeViewModel()
            }
            // Root scope, no qualifier, Kind.Factory: each resolution runs the initializer and
            // builds a new HomeViewModel.
            val definition = BeanDefinition(ScopeRegistry.rootScopeQualifier, HomeViewModel::class, null, initializer, Kind.Factory)
            val factory = FactoryInstanceFactory(definition)
            // Registers the factory under HomeViewModel's class key in the module's mappings.
            module.indexPrimaryType(factory)
            KoinDefinition(module, factory)
        }
    }

}
