package ch.zalvatix.access;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.hardware.biometrics.BiometricManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidkeystore.AndroidKeyStoreProvider;
import androidx.activity.compose.BackHandlers;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import authserver.StandInAuthServer;
import backend.StandInBackend;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import unnamed.DebugMenu;

/**
 * The start: Robolectric creates the application from the manifest (AGovApplication) and takes the
 * manifest's launcher activity (MainActivity) through create, start and resume, as Android would;
 * then the screen is printed, and after each action of
 * the optional script (-Dscript=FILE, or actions separated by ';'):
 * tap TEXT | type FIELD TEXT | intent URI | camera IMAGEFILE | biometric match|fail | back | wait MS |
 * debug ENTRY (the debug menu, opened as the host's gesture would, runs the entry of that label).
 * Arguments with spaces go in double quotes. The camera stand-in reads the image file from the system
 * property agov.camera.image; the phone's biometric sensor (Robolectric's) answers the open biometric
 * prompt with a match or a finger it does not know. After each step the rendered screen is written as a PNG
 * (00.png, 01.png... in -Dshots=DIR, by default target/shots).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private ActivityController<? extends Activity> controller;
    private int shotNumber;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        device(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(main, launch).setup();
        show("start");
        for (String line : script()) {
            List<String> args = words(line);
            if (args.isEmpty()) continue;
            act(args);
            show(line.trim());
        }
    }

    private void act(List<String> a) throws Exception {
        Activity activity = controller.get();
        ComposeView view = ComposeView.of(activity);
        switch (a.get(0)) {
            case "tap":
                if (view == null || !view.click(a.get(1))) System.out.println("! nothing to tap: " + a.get(1));
                break;
            case "type":
                if (view == null || !view.type(a.get(1), a.get(2))) System.out.println("! no field: " + a.get(1));
                break;
            case "intent":
                controller.pause();
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(a.get(1))));
                if (!((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) controller.resume();
                break;
            case "camera":
                System.setProperty("agov.camera.image", new File(a.get(1)).getAbsolutePath());
                break;
            case "biometric":
                if (ShadowBiometricPrompt.getCurrentPrompt() == null) System.out.println("! no biometric prompt");
                else if (a.get(1).equals("match")) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                else ShadowBiometricPrompt.failCurrentSessionOnce();
                break;
            case "debug":
                DebugMenu.Entry entry = DebugMenu.getEntries().stream().filter(e -> e.getLabel().equals(a.get(1))).reduce((first, last) -> last).orElse(null);
                if (entry == null) System.out.println("! no debug menu entry: " + a.get(1));
                else entry.getAction().invoke();
                break;
            case "back":
                if (!BackHandlers.onBackPressed()) activity.onBackPressed();
                break;
            case "wait":
                long end = System.currentTimeMillis() + Long.parseLong(a.get(1));
                while (System.currentTimeMillis() < end) { settle(100); Thread.sleep(20); }
                break;
            default:
                System.out.println("! unknown action: " + a.get(0));
        }
    }

    /**
     * The phone: a key store, a screen lock, an enrolled biometric sensor (class 3), and (unless -Dagov.backend.url / -Dagov.auth.url point
     * elsewhere) the stand-in backend and authentication server on this machine.
     */
    static void device(Context app) throws Exception {
        AndroidKeyStoreProvider.install();
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        ShadowBiometricManager sensor = Shadow.extract(app.getSystemService(BiometricManager.class));
        sensor.setCanAuthenticate(true);
        sensor.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        if (System.getProperty("agov.backend.url") == null && System.getenv("AGOV_BACKEND_URL") == null) {
            System.setProperty("agov.backend.url", new StandInBackend(0).start().baseUrl());
        }
        if (System.getProperty("agov.auth.url") == null) {
            System.setProperty("agov.auth.url", new StandInAuthServer(0).start().baseUrl());
        }
    }

    /** Runs the main looper and the composition's frames until both are quiet. */
    private void settle(long millis) {
        ComposeView view = ComposeView.of(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        if (view != null) view.waitForIdle(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(String step) {
        settle(2000);
        Activity activity = controller.get();
        ComposeView view = ComposeView.of(activity);
        System.out.println("=== " + step + (activity.isFinishing() ? " (activity finished)" : ""));
        System.out.println(view == null ? "(no content)" : view.printTree());
        if (view != null) {
            File shot = new File(System.getProperty("shots", "target/shots"), String.format("%02d.png", shotNumber++));
            view.screenshot(shot);
            System.out.println("(screen: " + shot.getPath() + ")");
        }
    }

    private static List<String> script() throws Exception {
        String s = System.getProperty("script", "");
        if (s.isBlank()) return List.of();
        File f = new File(s);
        return f.isFile() ? Files.readAllLines(f.toPath()) : Arrays.asList(s.split("[;\n]"));
    }

    private static List<String> words(String line) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line.trim());
        while (m.find()) out.add(m.group(1) != null ? m.group(1) : m.group(2));
        return out;
    }
}
