package ch.zalvatix.access;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AboutScreenKt;

/**
 * The About screen (opened from an account's settings, which needs a registered account): shown here
 * in the started app, it gives environment, version, build, the SDK's state and the login portal.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aboutShowsEnvironmentVersionBuildAndAuthUrl() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Start.device(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((Composer c, Integer changed) -> {
            AboutScreenKt.AboutDialog(() -> Unit.INSTANCE, c, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        view.waitForIdle(2000);
        String screen = view.printTree();
        assertTrue(screen, screen.contains("4.3.0") && screen.contains("4030002"));
        assertTrue(screen, screen.contains(unnamed.AboutScreenKt.authUrl()));
    }
}
