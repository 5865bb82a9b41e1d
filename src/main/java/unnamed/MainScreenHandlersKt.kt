/*
 * Composables that connect the coordinator and onboarding view models to the onboarding and main
 * screens. OnboardingScreen starts client and device-key setup and sets stateFlag once an auth
 * response exists. MainScreen keeps a saveable navigator and passes it, the enabled and
 * authenticated flags and the response to PendingDeeplinkHandling. That handler reruns the
 * deeplink coroutine whenever the response or either flag changes, so a response that arrives
 * early is handled once both flags turn true.
 */
@file:JvmName("MainScreenHandlersKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun ClientInitializationHandling(coordinatorViewModel: CoordinatorViewModel) {
    // The Unit key runs this effect only when it first enters composition. Launching in
    // viewModelScope lets initialization keep running after this composable leaves.
    LaunchedEffect(key1 = Unit) {
        coordinatorViewModel.viewModelScope.launch {
            coordinatorViewModel.initializeClient()
        }
    }
}

@Composable
fun DeviceKeyInitializationHandling(coordinatorViewModel: CoordinatorViewModel) {
    LaunchedEffect(key1 = Unit) {
        coordinatorViewModel.viewModelScope.launch {
            coordinatorViewModel.initializeDeviceKey()
        }
    }
}

@Composable
fun MainScreen(
    authResponseState: State<AuthResponse?>,
    coordinatorViewModel: CoordinatorViewModel
) {
    val context = LocalContext.current

    // The saver stores the navigator's own saved state and rebuilds a new host from it, so
    // navigation survives configuration changes and process recreation.
    val navigator = rememberSaveable(
        saver = Saver<AppNavigatorHost, Any>(
            save = { it.saveState() },
            restore = { savedState -> AppNavigatorHost(context).apply { restoreState(savedState) } }
        )
    ) {
        AppNavigatorHost(context)
    }

    val result = coordinatorViewModel.isEnabled.collectAsState()

    val value = coordinatorViewModel.isAuthenticated.collectAsState()

    PendingDeeplinkHandling(
        navigator,
        coordinatorViewModel.routeName,
        authResponseState,
        result.value,
        value.value,
        coordinatorViewModel::onPendingIntentHandled
    )

    ShowStyledContent(null) {
        MainNavigation(navigator, coordinatorViewModel)
    }
}

@Composable
fun OnboardingScreen(authResponseState: State<AuthResponse?>) {
    val coordinatorViewModel = koinViewModel<CoordinatorViewModel>()
    val onboardingViewModel = koinViewModel<OnboardingViewModel>()
    val value = authResponseState.value
    if (value != null) {
        // This write happens during composition, on every recomposition while a response is
        // present.
        coordinatorViewModel.stateFlag.value = true
    }
    ClientInitializationHandling(coordinatorViewModel)
    DeviceKeyInitializationHandling(coordinatorViewModel)
    val collectAsState = onboardingViewModel.uiState.collectAsState()
    ScreenContent(
        snackbarHostState = collectAsState.value.snackbarHostState,
        identifier = "onboarding"
    ) {
        OnboardingContent(
            authResponseState,
            coordinatorViewModel,
            onboardingViewModel
        )
    }

}

@Composable
fun PendingDeeplinkHandling(
    navigator: AppNavigator,
    routeName: DeeplinkHandler,
    authResponseState: State<AuthResponse?>,
    enabled: Boolean,
    state: Boolean,
    onInternet: Function0<Unit>
) {
    // Keying on the incoming value resets the local copy when a new response arrives. The
    // coroutine sets this copy to null after handling it, which stops further runs.
    val pendingResponse = remember(authResponseState.value) {
        mutableStateOf(authResponseState.value)
    }
    LaunchedEffect(pendingResponse.value, enabled, state) {
        PendingDeeplinkCoroutine(
            enabled,
            state,
            routeName,
            navigator,
            onInternet,
            pendingResponse
        )
    }
}
