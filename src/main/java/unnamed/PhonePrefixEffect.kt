package unnamed

// While the phone field is blank, fills in the step's phone prefix, defaulting to "+41"
internal class PhonePrefixEffect(
    private val state: PhoneFieldState,
    private val onChange: (String) -> Unit,
    private val uiState: RegistrationStep
) {

	suspend operator fun invoke() {
		// A non-blank field is never overwritten, so text the user typed is kept.
		if (state.text.isBlank()) {
			// The step must be a PhoneStep or the cast throws. A null or blank prefix falls back
			// to +41.
			val prefix = (uiState as RegistrationStep.PhoneStep).phonePrefix ?: ""
			onChange(if (prefix.isBlank()) "+41" else prefix)
		}
	}
}
