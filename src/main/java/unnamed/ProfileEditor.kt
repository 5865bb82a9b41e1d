package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ch.zalvatix.access.R
import kotlinx.datetime.LocalDate

/**
 * The personal data form. [options] holds each pickable field's choices by the field's name
 * ("nationality"); [onOpen] and [onClose] report a picker shown and hidden, [onPick] the field picked from.
 */
@Composable
fun ProfileEditor(
    profile: InAppRegistrationPersonalInfo,
    options: Map<String, List<Citizenship>>,
    onFirstName: (String) -> Unit,
    onLastName: (String) -> Unit,
    onOpen: (String) -> Unit,
    onClose: (String) -> Unit,
    onBirthDate: (LocalDate?) -> Unit,
    onPick: (String) -> Unit,
    onGender: (Gender) -> Unit,
    onNationality: (Citizenship) -> Unit,
    onResidence: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    // The typed birth date stays shown while it is no date yet (the profile then holds null).
    val birthDateText = remember { mutableStateOf("") }
    Column {
        AppTextField(profile.firstName, onFirstName, InputFieldState.Normal, false, null,
            stringResource(R.string.registration_form_given_name), {}, {})
        AppTextField(profile.lastName, onLastName, InputFieldState.Normal, false, null,
            stringResource(R.string.registration_form_family_name), {}, {})
        AppTextField(profile.birthDate?.toString() ?: birthDateText.value, { birthDateText.value = it; onBirthDate(runCatching { LocalDate.parse(it.trim()) }.getOrNull()) },
            InputFieldState.Normal, false, null, stringResource(R.string.registration_form_birth_date), {}, {})
        Text(stringResource(R.string.registration_form_gender), style = AppTypography.label)
        TextButton(onClick = { onGender(Gender.FEMALE) }) { Text(stringResource(R.string.registration_gender_female)) }
        TextButton(onClick = { onGender(Gender.MALE) }) { Text(stringResource(R.string.registration_gender_male)) }
        TextButton(onClick = { onOpen(NATIONALITY) }) {
            Text(profile.nationality?.name ?: stringResource(R.string.registration_form_nationality))
        }
        options[NATIONALITY]?.forEach { choice ->
            TextButton(onClick = {
                onNationality(choice)
                onPick(NATIONALITY)
                onClose(NATIONALITY)
            }) { Text(choice.name) }
        }
        AppTextField(profile.residence ?: "", onResidence, InputFieldState.Normal, false, null,
            stringResource(R.string.registration_form_residence), {}, {})
        Button(onClick = onSubmit) { Text(stringResource(R.string.registration_next)) }
    }
}

private const val NATIONALITY = "nationality"
