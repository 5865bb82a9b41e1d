/*
 * Composable that picks the UI for the current AuthState. Initial draws nothing. Loading shows an
 * optional prompt. InteractionRequired draws according to the Prompt use case's result. Started
 * shows an email tab button, IrrecoverableError an error view, and Success a retry button. onSkip
 * is wired only to the failed-prompt button and onRetry only to the Success button, while onAction
 * serves the prompt, the email button and the error view.
 */
package unnamed

import androidx.compose.ui.Modifier
import ch.zalvatix.access.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable

object ResultContentRenderer {

  @Composable
  fun render(
    state: AuthState,
    onAction: () -> Unit,
    onRetry: () -> Unit,
    onSkip: () -> Unit,
  ) {
    when (state) {
      is AuthState.Initial -> {}
      is AuthState.Loading -> {
        // With no prompt, the Loading state draws nothing.
        state.prompt?.let {
          PromptView(it, onAction)
        }
      }
      is AuthState.InteractionRequired -> {
        val useCase = state.useCase
        // Use cases other than Prompt draw nothing.
        if (useCase is PromptFlow) {
          when (val result = useCase.result) {
            is PromptResult.Failed -> {
              // Full width with 16 of padding, the same layout the Started and Success buttons
              // use.
              val modifier =
                Paddings.paddingAll(Modifier.fillMaxWidth(), 16.0f)
              Buttons.primary(
                stringResource(R.string.prompt_failed_skip),
                modifier,
                icon = R.drawable.ic_skip,
                onClick = onSkip,
              )
            }
            is PromptResult.Pending -> {
              // A pending result with no action draws nothing; with one, the action view fills the
              // available size.
              result.action?.let {
                ActionView(it, Modifier.fillMaxSize())
              }
            }
            is PromptResult.Ready -> {
              // A ready result always carries an action, so it is shown at its default size.
              ActionView(result.action)
            }
          }
        }
      }
      is AuthState.Started -> {
        Buttons.secondary(
          stringResource(R.string.registration_tab_email),
          Paddings.paddingAll(Modifier.fillMaxWidth(), 16.0f),
          onClick = onAction,
        )
      }
      is AuthState.IrrecoverableError -> {
        ErrorDialog(state.exception, onAction)
      }
      is AuthState.Success -> {
        val modifier = Paddings.paddingAll(Modifier.fillMaxWidth(), 16.0f)
        Buttons.primary(
          stringResource(R.string.error_registration_session_expired),
          modifier,
          onClick = onRetry,
        )
      }
    }
  }
}
