package unnamed

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import org.koin.core.context.GlobalContext

/**
 * The app's navigation graph (a NavHost over the routes): Home is the start destination; the QR
 * scanner and an account's settings open from Home, and the registration opens when the coordinator
 * starts one. Back goes to the previous entry.
 */
@Composable
fun MainNavigation(navigator: AppNavigator, coordinatorViewModel: CoordinatorViewModel) {
    if (navigator.backStack.isEmpty()) navigator.navigate(HomeDestination)
    val operation = coordinatorViewModel.operationFlow.collectAsState()
    LaunchedEffect(operation.value) {
        if (operation.value == OperationResult.Registration && navigator.currentEntry?.destination != RegistrationDestination) {
            navigator.navigate(RegistrationDestination)
        }
    }
    BackHandler(enabled = navigator.backStack.size > 1) { navigator.popBackStack() }
    // The QR scanner starts its operations through this (the activity's) coordinator.
    remember(coordinatorViewModel) { GlobalContext.get().declare<OperationClient>(coordinatorViewModel, allowOverride = true) }
    val registration = remember(coordinatorViewModel) {
        RegistrationNavigation(coordinatorViewModel::register, { navigator.navigate(QrScannerRoute) }, coordinatorViewModel::register)
    }
    // A running authentication (QR code, deep link, app-to-app) is shown over the current screen.
    if (operation.value == OperationResult.Authentication) {
        AuthenticationScreen(coordinatorViewModel.authManager) {
            coordinatorViewModel.reset()
            AppNavigator.popBackTo(navigator, HomeDestination)
        }
        return
    }
    val entry = navigator.currentEntry ?: return
    val back: () -> Unit = { navigator.popBackStack() }
    key(entry) {
        when (val destination = entry.destination) {
            HomeDestination -> {
                HomeRoute(
                    registration.onInAppRegistrationClick,
                    registration.onExistingAccountClick,
                    { accountTechnicalId -> navigator.navigate(Route(accountTechnicalId)) },
                    currentComposer,
                    0,
                )
                ConsentDialog()
            }
            // A scanned registration may already have opened its steps over the scanner.
            QrScannerRoute -> QrScannerScreen(back, { if (navigator.currentEntry == entry) back() }, back, currentComposer, 0)
            RegistrationDestination -> RegistrationScreen(
                onBack = {
                    coordinatorViewModel.reset()
                    AppNavigator.popBackTo(navigator, HomeDestination)
                },
                finishActivity = false,
                allowFallback = true,
                onAccount = {
                    coordinatorViewModel.reset()
                    AppNavigator.popBackTo(navigator, HomeDestination)
                },
            )
            is Route -> AccountSettingsScreen(destination.accountTechnicalId, back)
            // Settings.PinChange has a route but no screen in the code.
            else -> Log.d("NAVIGATION", "No screen for $destination")
        }
    }
}
