/*
 * A no-argument callback that starts the onboarding view model's load in its viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelLoadAction(private val viewModel : OnboardingViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.load()
        }
    }
}
