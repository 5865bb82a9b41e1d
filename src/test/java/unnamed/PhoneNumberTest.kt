package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A phone number as the registration checks it and the SMS step shows it, through the native libphonenumber_kmp. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneNumberTest {
    @Test
    fun aSwissMobileNumberIsParsedValidatedAndFormatted() {
        val number = PhoneNumber.parse("+41791234567")
        assertTrue(number.isValid())
        assertTrue(number.getType() in RegistrationRepository.ALLOWED_PHONE_NUMBER_TYPES)
        assertEquals("CH", number.getRegionCode())
        assertEquals("+41 79 123 45 67", number.formatAs(PhoneNumberFormat.INTERNATIONAL))
        assertEquals("079 123 45 67", number.formatAs(PhoneNumberFormat.NATIONAL))
    }

    @Test
    fun aLandlineIsNotAllowedATooShortNumberIsInvalidAndTextIsNoNumber() {
        val landline = PhoneNumber.parse("+41 44 668 18 00")
        assertTrue(landline.isValid())
        assertEquals(PhoneNumberType.FIXED_LINE, landline.getType())
        assertFalse(PhoneNumber.parse("+41 79 12").isValid())
        assertThrows(IllegalArgumentException::class.java) { PhoneNumber.parse("hello") }
    }
}
