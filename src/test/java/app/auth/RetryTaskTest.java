package app.auth;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.RetryPolicy;

/** The delay RetryTask waits before each retry (Robolectric: it logs through android.util.Log). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetryTaskTest {
    @Test
    public void exponentialDelayGrowsByTheMultiplier() {
        RetryPolicy.Exponential policy = new RetryPolicy.Exponential() {
            @Override public int maxRetries() { return 5; }
            @Override public double initialDelayInSeconds() { return 10; }
            @Override public double multiplier() { return 2; }
            @Override public long maximumDelayInSeconds() { return 1000; }
        };
        List<Long> delays = new ArrayList<>();
        TaskExecutor executor = new TaskExecutor() {
            @Override public void execute(Runnable task) { }
            @Override public void executeWithListener(Runnable task, Duration delay) { delays.add(delay.getSeconds()); }
        };
        RetryTask task = new RetryTask(policy, executor, t -> { });
        for (int i = 0; i < 3; i++) {
            task.retryOrElse(() -> { });
        }
        assertEquals(List.of(10L, 20L, 40L), delays);
    }
}
