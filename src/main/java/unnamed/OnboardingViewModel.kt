package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.koin.dsl.module

/**
 * [onboardingShown] is null until [OnboardingViewModel.load] has read the stored flag; false on the
 * first start only.
 */
data class OnboardingUiState(
    val snackbarHostState: SnackbarHostState = SnackbarHostState(),
    val onboardingShown: Boolean? = null,
)

/** State of the root screen: its snackbar host and whether the onboarding was seen before. */
class OnboardingViewModel(private val preferences: DevicePreferencesDataStore) : ViewModel() {
    private val _uiState = MutableStateFlow(OnboardingUiState())
    val uiState: StateFlow<OnboardingUiState> = _uiState.asStateFlow()

    /** Reads the stored flag, and on the first start stores it, so the onboarding is shown once. */
    suspend fun load() {
        val shown = preferences.onboardingShown.first()
        _uiState.update { it.copy(onboardingShown = shown) }
        if (!shown) preferences.setOnboardingShown(true)
    }

    companion object {
        val onboardingModule = module {
            factory { OnboardingViewModel(get()) }
        }
    }
}
