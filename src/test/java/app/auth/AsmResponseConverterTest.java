package app.auth;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AuthErrorCode;
import unnamed.ErrorCode;

/** The authenticator's command results reach the ASM response as success or as their failure status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsmResponseConverterTest {
    @Test
    public void successIsOneStatusAndACancelIsReportedAsInterrupted() {
        AsmResponseConverter converter = new AsmResponseConverter();
        assertTrue(converter.convertCmdResponseToAsmResponse(TlvHolder.fromTlv(AuthErrorCode.NONE)).failureDetails().isEmpty());
        assertTrue(converter.convertCmdResponseToAsmResponse(TlvHolder.fromTlv(ErrorCode.STATE_CLEARED)).failureDetails().isEmpty());
        assertTrue(converter.convertCmdResponseToAsmResponse(TlvHolder.fromTlv(AuthErrorCode.CANCELED)).failureDetails().orElse("").contains("INTERRUPTED"));
    }
}
