package ch.zalvatix.access;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.platform.ComposeView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DebugMenu;

/**
 * The jobs of the debug menu: info popups from the stand-in backend's remote config, and the consent
 * screen over Home, given and reset.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuJobsTest {
    private ComposeView view;

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void blockingPopupReplacesHome() throws Exception {
        start();
        debug("Enable blocking info popup");
        String screen = screen();
        assertTrue(screen, screen.contains("Info popup blocking"));
        assertFalse(screen, screen.contains("Create a new account"));
        debug("Disable info popup override");
        assertTrue(screen(), screen().contains("Create a new account"));
    }

    @Test
    public void dismissiblePopupClosedStaysClosed() throws Exception {
        start();
        debug("Enable dismissible info popup");
        assertTrue(screen(), screen().contains("Info popup dismissible"));
        assertTrue(view.click("OK"));
        assertFalse(screen(), screen().contains("Info popup dismissible"));
        debug("Disable info popup override");
        debug("Enable dismissible info popup");
        assertFalse(screen(), screen().contains("Info popup dismissible"));
        debug("Clear shown info popups");
        debug("Disable info popup override");
        debug("Enable dismissible info popup");
        assertTrue(screen(), screen().contains("Info popup dismissible"));
    }

    @Test
    public void consentGivenThenReset() throws Exception {
        start();
        assertTrue(screen(), screen().contains("Privacy"));
        assertTrue(view.click("Confirm"));
        assertFalse(screen(), screen().contains("Privacy"));
        debug("Reset consent screen");
        assertTrue(screen(), screen().contains("Privacy"));
    }

    private void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Start.device(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        view = ComposeView.of(activity);
        screen();
    }

    /** Runs the running application's entry of that label, as the debug menu does. */
    private void debug(String label) throws Exception {
        DebugMenu.Entry entry = null;
        for (DebugMenu.Entry e : DebugMenu.getEntries()) if (e.getLabel().equals(label)) entry = e;
        entry.getAction().invoke();
        screen();
    }

    private String screen() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            view.waitForIdle(100);
            Thread.sleep(50);
        }
        return view.printTree();
    }
}
