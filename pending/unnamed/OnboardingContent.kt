package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * The content under the onboarding scaffold: the app's navigation (MainScreen), which handles the
 * pending deep link once the client is ready.
 */
@Composable
fun OnboardingContent(
    authResponseState: State<AuthResponse?>,
    coordinatorViewModel: CoordinatorViewModel,
    onboardingViewModel: OnboardingViewModel,
) {
    MainScreen(authResponseState, coordinatorViewModel)
}
