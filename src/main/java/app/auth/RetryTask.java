/*
 * Runs a callback once, then schedules retries of it on a TaskExecutor under a RetryPolicy,
 * counting attempts. The op 2 branch marks the task started under the object's lock and hands a
 * CallbackRunnable to the executor; a second start throws IllegalStateException. The op 1 branch
 * increments attemptCount. While the count stays within the policy's maximum, it logs and
 * schedules a RetryRunnable after the policy's delay; past the maximum, it runs the given fallback
 * at once. Ops 7 and 10 compute the delay and the maximum, and ops 8 and 9 pass this task to the
 * callback.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.Appender;
import unnamed.DescribedApi;
import unnamed.RetryPolicy;

public class RetryTask
{
    /**
     * Set once by the static initializer and used as the log tag by the op 1 branch.
     */
    private static String TAG;
    /**
     * Changed only by the pre-increment in the op 1 branch. The op 7 branch uses attemptCount - 1
     * as its exponent, so a count of 1 gives the initial delay.
     */
    private int attemptCount = 0;
    /**
     * Read and written only inside synchronized(this). Once true it is never reset, so each task
     * can be started once.
     */
    private boolean started = false;
    private final RetryPolicy retryPolicy;
    private final TaskExecutor executor;
    private final Consumer<RetryTask> callback;

    static
    {
        TAG = "";
        short seed = (short) (SeedMixer.hashSeed() ^ 0x2491);
        short factor = (short) (SeedMixer.hashSeed() ^ 0x257e);
        int[] chars = new int[24];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while( cursor.hasNext() )
        {
            final int ch = cursor.nextChar();
            final CodePointType type = CodePointType.of( ch );
            final int width = type.width( ch );
            short[] keys = KeyTable.KEYS;
            chars[ n ] = type.encode( ( keys[ n % keys.length ] ^ n * factor + ( seed + seed ) ) + width );
            n++;
        }
        TAG = new String(chars, 0, n);
    }

    public RetryTask(RetryPolicy retryPolicy, TaskExecutor executor, Consumer<RetryTask> callback)
    {
        Objects.requireNonNull(retryPolicy);
        this.retryPolicy = retryPolicy;
        Objects.requireNonNull(executor);
        this.executor = executor;
        Objects.requireNonNull(callback);
        // Null arguments throw NullPointerException before any field is set. The callback is
        // stored as the result of ConsumerWrapper.wrap, and that result is what ops 8 and 9
        // receive.
        this.callback = ConsumerWrapper.wrap(callback);
    }

    private void notifyFailureOccurred()
    {
        dispatch(165080);
    }

    private void runScheduled()
    {
        dispatch(251961);
    }

    public static void onFailure(RetryTask task)
    {
        staticDispatch(188243, task);
    }

    private long getDelayInSeconds()
    {
        return (Long) dispatch(217207);
    }

    private Object dispatch(int id, Object... args)
    {
        int op = id % (EntropySource.nextInt() ^ 0x512bda34);
        // Stays 0 unless the op 10 branch finds a Fixed or Exponential policy.
        int maxRetries = 0;
        if( op != 1 )
        {
            if( op != 2 )
            {
                switch( op )
                {
                case 7:
                    {
                        RetryPolicy policy = retryPolicy;
                        long delayInSeconds;
                        // A Fixed policy uses the same delay for every attempt.
                        if( policy instanceof RetryPolicy.Fixed )
                        {
                            delayInSeconds = ((RetryPolicy.Fixed) policy).delayInSeconds();
                        }
                        else
                        {
                            // Any policy that is not Fixed reaches this cast, so other types throw
                            // ClassCastException. Example: initial 2, multiplier 3, attemptCount 3
                            // gives 2 × 3² = 18. The product is cast to long, truncating it,
                            // before Math.min caps it, so a maximum of 10 yields 10.
                            RetryPolicy.Exponential exponential = (RetryPolicy.Exponential) policy;
                            double initialDelay = exponential.initialDelayInSeconds();
                            double pow = Math.pow( exponential.multiplier(), attemptCount - 1 );
                            delayInSeconds = Math.min( (long) ( initialDelay * pow ), exponential.maximumDelayInSeconds() );
                        }
                        return delayInSeconds;
                    }
                case 8:
                    // Ops 8 and 9 both hand this task to the stored callback, each through a
                    // different helper.
                    ConsumerUtil17.accept(callback, this);
                    return null;
                case 9:
                    CallbackInvoker.accept(callback, this);
                    return null;
                case 10:
                    {
                        RetryPolicy policy = retryPolicy;
                        // An Immediate policy keeps maxRetries at 0. Any other unknown type is
                        // passed to Diagnostics.report, and if that call returns, 0 is the result.
                        if( !(policy instanceof RetryPolicy.Immediate) )
                        {
                            if( policy instanceof RetryPolicy.Fixed )
                            {
                                maxRetries = ((RetryPolicy.Fixed) policy).maxRetries();
                            }
                            else if( policy instanceof RetryPolicy.Exponential )
                            {
                                maxRetries = ((RetryPolicy.Exponential) policy).maxRetries();
                            }
                            else
                            {
                                short seed = (short) (KeyStream.getIntValue() ^ 0xffff9411);
                                int[] chars = new int[26];
                                CharCursor cursor = new CharCursor("");
                                int n = 0;
                                while( cursor.hasNext() )
                                {
                                    final int ch = cursor.nextChar();
                                    final CodePointType type = CodePointType.of( ch );
                                    chars[ n ] = type.encode( type.width( ch ) - ( seed ^ n ) );
                                    n++;
                                }
                                Diagnostics.report(new String(chars, 0, n), retryPolicy);
                            }
                        }
                        return maxRetries;
                    }
                default:
                    return null;
                }
            }
            // Uses the same monitor as the synchronized start(), so a concurrent second start sees
            // started already true.
            synchronized( this )
            {
                if( started )
                {
                    short seed = (short) (EntropySource.nextInt() ^ 0xffff84a8);
                    int[] chars = new int[29];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while( cursor.hasNext() )
                    {
                        final int ch = cursor.nextChar();
                        final CodePointType type = CodePointType.of( ch );
                        chars[ n ] = type.encode( ( seed ^ n ) + type.width( ch ) );
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    // A repeated start fails here, and the executor is not called again.
                    throw new IllegalStateException(message);
                }
                // The flag is set before execute, so it stays true even if execute throws.
                started = true;
                executor.execute(new CallbackRunnable(this));
            }
            return null;
        }
        // requireNonNull runs before the increment, so a null fallback throws without using up an
        // attempt.
        Runnable runnable = (Runnable) args[0];
        Objects.requireNonNull(runnable);
        // Once the policy's retry budget is used up, the fallback runs right away
        if( ++attemptCount > getMaxRetries() )
        {
            AppLog.v(RetryTask.TAG,
                    ShortKeyDecoder.decode("",
                    (short) (SeedMixer.hashSeed() ^ 0x3d15)) + retryPolicy);
            executor.execute(runnable);
            return null;
        }
        // Reached while attemptCount is at most the maximum. For example, with a maximum of 2,
        // calls 1 and 2 schedule retries and call 3 runs the fallback. With a maximum of 0, the
        // first call already runs the fallback.
        long delay = getDelayInSeconds();
        String tag = RetryTask.TAG;
        StringBuilder builder = new StringBuilder();
        short seed = (short) (SeedProvider.value() ^ 0xffffcdb1);
        short factor = (short) (SeedProvider.value() ^ 0xffffd5ab);
        int[] chars = new int[25];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while( cursor.hasNext() )
        {
            final int ch = cursor.nextChar();
            final CodePointType type = CodePointType.of( ch );
            chars[ n ] = DescribedApi.mix(seed, n, type.width( ch ), factor, type);
            n++;
        }
        // The log line is the decoded prefix followed by the current attemptCount.
        Appender.append(chars, 0, n, builder);
        AppLog.v(tag, builder.append(attemptCount).toString());
        // The retry runs this task again through RetryRunnable after the converted delay; the
        // fallback runnable is not used on this path.
        executor.executeWithListener(new RetryRunnable(this), DelayConverter.fromSeconds(delay));
        return null;
    }

    public static void run(RetryTask task)
    {
        staticDispatch(141908, task);
    }

    private int getMaxRetries()
    {
        return (Integer) dispatch(249066);
    }

    public static Object staticDispatch(int id, Object... args)
    {
        // Same op derivation as dispatch. Op 3 calls notifyFailureOccurred and op 4 calls
        // runScheduled on the task in args[0]; other ops do nothing.
        int op = id % (EntropySource.nextInt() ^ 0x512bda34);
        if( op != 3 )
        {
            if( op != 4 )
            {
                return null;
            }
            ((RetryTask) args[0]).runScheduled();
            return null;
        }
        ((RetryTask) args[0]).notifyFailureOccurred();
        return null;
    }

    public void scheduleRetry(Runnable task)
    {
        dispatch(278017, task);
    }

    /** Retries after the policy's delay, or runs the fallback once the retries are used up. */
    public void retryOrElse(Runnable fallback)
    {
        scheduleRetry(fallback);
    }

    /**
     * The method lock and the inner synchronized(this) are the same reentrant monitor, so nesting
     * them does not block.
     */
    public synchronized void start()
    {
        dispatch(55026);
    }

    public Object invoke(int i, Object... args)
    {
        return dispatch(i, args);
    }
}
