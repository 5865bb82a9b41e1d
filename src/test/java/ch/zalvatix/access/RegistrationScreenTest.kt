package ch.zalvatix.access

import android.app.Activity
import android.os.Looper
import androidx.activity.compose.BackHandlers
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppTextField
import unnamed.InAppRegistrationPersonalInfo
import unnamed.InputFieldState
import unnamed.ProfileEditor
import unnamed.RegistrationRepository
import unnamed.RegistrationScreen
import unnamed.RegistrationState
import unnamed.RegistrationStep

/**
 * The registration's steps on their screen in the started app, against the stand-in backend: e-mail, a wrong
 * and the issued code, empty and filled personal data, phone, PIN, up to the device registration. The start
 * cannot open it (CoordinatorViewModel.register waits for the SDK, whose initialisation ends in the APK
 * integrity check on this host), so the test sets the state that register() sets and shows the screen.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationScreenTest {
    private val backend = StandInBackend(0).start()

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
        backend.stop()
        System.clearProperty("agov.backend.url")
    }

    @Test
    fun theStepsRunOnTheStandInBackendWithTheirErrors() {
        System.setProperty("agov.backend.url", backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Start.device(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        val view = ComposeView.of(activity)!!
        GlobalContext.get().get<RegistrationRepository>()
            .updateState(RegistrationState.InteractionRequired(RegistrationStep.ConnectOrRegisterDimilar(null, false), null))
        activity.setContent { RegistrationScreen({}, false, true, {}) }
        // Runs the main looper and the frames until [text] shows, or is gone when not [shown] (each backend answer
        // resumes on the main thread).
        fun until(text: String, shown: Boolean = true): String {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                view.waitForIdle(200)
                if (view.printTree().contains("\"$text\"") == shown) return view.printTree()
                Thread.sleep(50)
            }
            throw AssertionError("\"$text\" shown: ${!shown}:\n" + view.printTree())
        }
        // Each entry is shown before the next one is typed, as a person types.
        fun type(field: String, value: String) { view.type(field, value); until(value) }

        until("Create a new account"); view.click("Create a new account")
        until("E-mail"); type("E-mail", "anna@example.ch"); view.click("Continue")
        // Back on the code returns to the e-mail, which is kept.
        until("Send a new code"); assertTrue(BackHandlers.onBackPressed()); until("Send a new code", false)
        until("anna@example.ch"); view.click("Continue")
        until("Send a new code"); type("Code", "1234567"); view.click("Continue")
        until("The code is wrong. Please check it and try again.")
        view.type("Code", backend.emailCodeFor("anna@example.ch")); view.click("Continue")
        until("Given name"); view.click("Continue")
        assertTrue(until("Please fill in this field.").contains("text \"Please fill in this field.\""))
        type("Given name", "Anna"); type("Family name", "Muster")
        type("Date of birth (YYYY-MM-DD)", "1990-04-07"); view.click("Female"); until("Female")
        type("Nationality (country code)", "CH"); type("Country of residence (country code)", "CH")
        view.click("Continue")
        until("Check your data"); view.click("Confirm")
        until("Your mobile number"); type("Phone", "+41791234567"); view.click("Continue")
        until("Choose a PIN"); view.type("PIN", "135790"); view.click("Continue")
        until("Confirm PIN"); view.type("PIN", "135790"); view.click("Continue")
        until("Register this device")
    }

    @Test
    fun theMaskedPinFieldHandsOnTheDigitsTypedOneByOne() {
        val pin = mutableStateOf("")
        val scene = ImageComposeScene(1080, 2340) { AppTextField(pin.value, { pin.value = it }, InputFieldState.Normal, true, null, "PIN", {}, {}) }
        fun field(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.InsertTextAtCursor in n.config) n else n.children.firstNotNullOfOrNull { field(it) }
        // As a keyboard does: each digit goes in at the cursor of what the field holds.
        for (digit in listOf("1", "2")) {
            field(scene.semanticsOwners.first().rootSemanticsNode)!!.config[SemanticsActions.InsertTextAtCursor].action!!(AnnotatedString(digit))
            scene.render()
        }
        scene.close()
        assertEquals("12", pin.value)
    }

    /** The personal data form keeps a birth date that is typed only in part (no date yet). */
    @Test
    fun theProfileFormKeepsAPartlyTypedBirthDate() {
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            val profile = remember { mutableStateOf(InAppRegistrationPersonalInfo()) }
            ProfileEditor(profile.value, emptyMap(), {}, {}, {}, {}, { profile.value = profile.value.copy(birthDate = it) },
                {}, {}, {}, {}, {})
        }
        view.type("Date of birth (YYYY-MM-DD)", "1990-0")
        assertTrue(view.printTree(), view.printTree().contains("= \"1990-0\""))
    }
}
