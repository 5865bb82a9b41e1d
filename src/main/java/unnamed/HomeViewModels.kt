package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.module.Module
import org.koin.dsl.module

/** What the home screen lists: the accounts, and whether the SDK's accounts are still loading. */
data class HomeUiState(
    val accounts: List<Account> = emptyList(),
    val isLoading: Boolean = true,
    val isMissingRequirement: Boolean = false,
)

/** The accounts of the device for the home screen. */
class AccountsViewModel(controller: AccountsController) : ViewModel() {
    val uiState: StateFlow<HomeUiState> = combine(controller.accounts, controller.isLoadedFlow) { accounts, loaded ->
        HomeUiState(accounts, !loaded)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, HomeUiState())
}

/** An info popup from the remote config. A blocking one replaces the home screen. */
data class Banner(
    val id: String?,
    val title: String?,
    val text: String?,
    val style: Style,
    val isSeen: Boolean,
) {
    enum class Style { Blocking, BoxDismissible }

    val isNonBlocking: Boolean get() = style != Style.Blocking
}

data class DecodeQrUiState(val banner: Banner? = null, val config: RemoteConfig? = null)

/** The remote config for the home screen: its info popup and footer. */
class DecodeQrViewModel(
    private val repository: RemoteConfigRepository,
    private val application: ApplicationService,
) : ViewModel() {
    private val mutableState = MutableStateFlow(DecodeQrUiState())
    val state: StateFlow<DecodeQrUiState> = mutableState.asStateFlow()

    init {
        // Loaded again whenever the debug menu forces another popup.
        viewModelScope.launch { application.popupOverride.collect { load(it != null) } }
    }

    private suspend fun load(forceRefresh: Boolean) {
        val config = try {
            repository.getRemoteConfig(forceRefresh, application.forceMessageId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DECODE-QR-VIEWMODEL", "Failed to load the remote config: $e")
            return
        }
        val banner = config.message?.let {
            val style = if (it.blocking) Banner.Style.Blocking else Banner.Style.BoxDismissible
            Banner(it.id, it.title, it.text, style, it.id?.let { id -> repository.isMessageShown(id) } ?: false)
        }
        mutableState.value = DecodeQrUiState(banner, config)
    }

    /** Remembers that the popup was shown, so it is not shown again. */
    fun markMessageShown(id: String) {
        viewModelScope.launch {
            repository.markMessageShown(id)
            mutableState.update { state -> state.copy(banner = state.banner?.copy(isSeen = true)) }
        }
    }
}

/** Reports a shown dismissible popup to the view model. */
class ConfigBannerShownCallback(private val viewModel: DecodeQrViewModel) : (String) -> Unit {
    override fun invoke(id: String) = viewModel.markMessageShown(id)
}

/** Closes the popup dialog. */
class BannerDismiss(private val kind: Int, private val showBanner: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showBanner.value = false
    }
}

/** Which of its three faces the home content shows. */
sealed class ContentState {
    data class Error(val error: Any) : ContentState()
    data object Empty : ContentState()
    data object Content : ContentState()
}

val homeModule: Module = module {
    factory { AccountsViewModel(get()) }
    factory { DecodeQrViewModel(get(), get()) }
    factory { QrLoginViewModel(get()) }
}
