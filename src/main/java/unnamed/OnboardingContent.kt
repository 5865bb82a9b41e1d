package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

/**
 * The content under the onboarding scaffold: loads the onboarding state once, then shows the app's
 * navigation (MainScreen), which handles the pending deep link once the client is ready.
 */
@Composable
fun OnboardingContent(
    authResponseState: State<AuthResponse?>,
    coordinatorViewModel: CoordinatorViewModel,
    onboardingViewModel: OnboardingViewModel,
) {
    LaunchedEffect(onboardingViewModel) { ViewModelLoadAction(onboardingViewModel).invoke() }
    MainScreen(authResponseState, coordinatorViewModel)
}
