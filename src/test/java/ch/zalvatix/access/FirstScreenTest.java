package ch.zalvatix.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.platform.ComposeView;
import java.io.File;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start as the README's command runs it: the application and the launcher activity bring up the home screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startShowsTheHomeScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Start.device(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView view = ComposeView.of(activity);
        view.waitForIdle(2000);
        String screen = view.printTree();
        assertTrue(screen, screen.contains("Your accounts"));
        assertTrue(screen, screen.contains("Create a new account"));
        File shot = new File("target/shots/home-test.png");
        view.screenshot(shot);
        BufferedImage image = ImageIO.read(shot);
        assertEquals(ComposeView.WIDTH, image.getWidth());
        // Drawn, not blank: the screen has more than one colour.
        assertTrue(image.getRGB(10, 10) != image.getRGB(ComposeView.WIDTH / 2, ComposeView.HEIGHT / 2) || image.getRGB(10, 10) != image.getRGB(100, 100));
    }

    @Test
    public void rotationKeepsTheViewModels() throws Exception {
        Start.device(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Object store = controller.get().getViewModelStore();
        assertSame(store, controller.recreate().get().getViewModelStore());
    }
}
