package ch.zalvatix.access;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import androidx.compose.ui.platform.ComposeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The QR scanner, from the home screen, with the camera stand-in showing a code the app cannot use. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    @After
    public void noCamera() {
        System.clearProperty("agov.camera.image");
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aCodeThatIsNoLinkOrPayloadShowsTheInvalidCodeError() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Start.device(app);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = ComposeView.of(activity);
        settle(view, 2000);
        assertTrue(view.click("Scan QR code"));

        File image = File.createTempFile("scan", ".png");
        image.deleteOnExit();
        BitMatrix matrix = new QRCodeWriter().encode("hello world", BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage png = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) png.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
        ImageIO.write(png, "png", image);
        System.setProperty("agov.camera.image", image.getAbsolutePath());

        long end = System.currentTimeMillis() + 10_000;
        while (!view.find("Invalid QR code") && System.currentTimeMillis() < end) settle(view, 100);
        String tree = view.printTree();
        assertTrue(tree, tree.contains("Invalid QR code") && tree.contains("This QR code cannot be used for signing in.") && tree.contains("Try again"));
    }

    private static void settle(ComposeView view, long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        view.waitForIdle(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
