package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.dsl.module

val settingsModule = module {
    // A factory, so each request gets a new view model instance.
    factory { SettingsViewModel() }
}

class SettingsViewModel : ViewModel(), KoinComponent {
    
    // Memoized jobs to prevent duplicate requests
    private var loadingJob: Job? = null
    private var saveJob: Job? = null
    private var refreshJob: Job? = null
    
    // Account repository
    private val accountRepository: AccountsController by inject()
    
    // Expose account state
    val accountState = accountRepository
    
    // Preferences repository
    private val preferencesRepository: PreferencesRepository by inject()
    
    // Expose preferences state
    val preferencesState = preferencesRepository.preferencesState
    
    // Session repository
    private val sessionRepository: SessionRepository by inject()
    
    // Expose session state
    val sessionState = sessionRepository.sessionStore.sessionState
    
    // Expose session status
    val sessionStatus = sessionRepository.sessionStore.sessionStatus
    
    // Expose connection state
    val connectionState = inject<ConnectionRepository>().value.connectionState
    
    // Save state
    private val isSavingState = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = isSavingState.asStateFlow()
    
    // Delete account state
    private val isDeletingState = MutableStateFlow(false)
    val isDeleting: StateFlow<Boolean> = isDeletingState.asStateFlow()
    
    // Refresh state
    private val isRefreshingState = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = isRefreshingState.asStateFlow()
    
    // The SDK client, for the About screen
    private val client: ClientApi by inject()

    fun clientInfo(): ClientInfo = ClientInfo(client)

    /** The authentication server the SDK talks to, whether the SDK is up, and this device's id there. */
    val status: StateFlow<ServiceStatus> = client.statusFlow
        .map { StatusInfo(authUrl(), it, client.deviceId ?: "") }
        .stateIn(viewModelScope, SharingStarted.Eagerly, StatusInfo(authUrl(), false, ""))

    /** One About entry per account. */
    val items: StateFlow<List<ListItem>> = accountRepository.accounts
        .map { accounts -> accounts.map { ListItem(it.name, it.tags, it.kinds) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun refreshAccount(account: Account, force: Boolean) {
        // Calls made while a refresh is still active are ignored. They start no parallel request
        // and do not apply their force flag.
        if (refreshJob?.isActive == true) return
        
        refreshJob = viewModelScope.launch {
            if (force) {
                // The indicator is shown only for forced refreshes, but finally clears it either
                // way.
                isRefreshingState.value = true
            }
            try {
                accountRepository.refreshAccount(account.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Other failures are only logged, so callers never see a refresh error.
                Log.e("SETTINGS-VIEWMODEL", "Failed to refresh account: ${e.message}")
            } finally {
                isRefreshingState.value = false
            }
        }
    }
    
    /**
     * Removes the account's credentials: the SDK deregisters each of its methods at the server (or,
     * failing that, forgets them locally) and the device drops the account's details. onRemoved runs
     * once the account is gone.
     */
    fun removeAccount(account: Account, onRemoved: () -> Unit) {
        if (isDeletingState.value) return
        isDeletingState.value = true
        viewModelScope.launch {
            try {
                accountRepository.unlinkAccount(account, false)
                onRemoved()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("SETTINGS-VIEWMODEL", "Failed to remove account: ${e.message}")
            } finally {
                isDeletingState.value = false
            }
        }
    }

    /**
     * Unlike refresh, this has no duplicate guard, and repository exceptions reach the caller.
     */
    suspend fun saveAccount(account: Account?, enabled: Boolean) {
        // The flag is set even when account is null. It is reset after success, failure or
        // cancellation.
        isSavingState.value = true
        try {
            if (account != null) {
                accountRepository.setPinEnabled(account, enabled)
            }
        } finally {
            isSavingState.value = false
        }
    }
}
