package app.auth;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.InstanceProvider;

public class TaskDispatcher implements Registrar {
    private final Executor executor;
    private final Map<Class<? extends Executable>, InstanceProvider<Executable>> providers;
    private final Set<AuthState> activeIds = ConcurrentSets.newConcurrentSet();
    final Set<WeakReference<Runnable>> listeners = new LinkedHashSet<WeakReference<Runnable>>();

    public TaskDispatcher(Executor executor, Map<Class<? extends Executable>, InstanceProvider<Executable>> providers) {
        this.executor = Objects.requireNonNull(executor);
        this.providers = Objects.requireNonNull(providers);
    }

    private void cleanupListeners() {
        listeners.removeIf(TaskDispatcher::isCollected);
    }

    public static boolean isCollected(WeakReference<Runnable> ref) {
        return isCleared(ref);
    }

    private static boolean isCleared(WeakReference<Runnable> ref) {
        return ref.get() == null;
    }

    private void executeJob(String jobName, Executable task) {
        runJob(jobName, task);
    }

    public static void executeJobFor(TaskDispatcher dispatcher, String jobName, Executable task) {
        dispatcher.executeJob(jobName, task);
    }

    private synchronized void notifyListeners() {
        for (Iterator<WeakReference<Runnable>> it = listeners.iterator(); it.hasNext(); ) {
            Runnable r = it.next().get();
            if (r == null) {
                it.remove();
            } else {
                r.run();
            }
        }
    }

    // Runs the job and logs its start and elapsed time; listeners are notified when it fails.
    private void runJob(String name, Executable job) {
        Object[] startArgs = new Object[2];
        startArgs[0] = name;
        long start = System.currentTimeMillis();
        String startTag = logTag;
        startArgs[1] = LabelDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xFFFF9567));
        short offset = (short) (EntropySource.nextInt2() ^ 0xFFFF8E94);
        short step = (short) (EntropySource.nextInt2() ^ 0xFFFFBDD3);
        int[] formatChars = new int[5];
        CharCursor formatCursor = new CharCursor("");
        int formatLength = 0;
        while (formatCursor.hasNext()) {
            int codePoint = formatCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            int value = type.encode(codePoint);
            short[] table = KeyTable.table;
            formatChars[formatLength] = type.width(value - (table[formatLength % table.length] ^ formatLength * step + offset));
            formatLength++;
        }
        String format = new String(formatChars, 0, formatLength);
        AppLogger.verbose(startTag, format, startArgs);
        try {
            job.execute();
        } catch (RuntimeException e) {
            notifyListeners();
            throw e;
        } finally {
            activeIds.remove(job.getConfig());
        }
        String endTag = logTag;
        Long elapsed = System.currentTimeMillis() - start;
        short labelKey = (short) (RandomSource.nextInt() ^ 0xFFFFD1C4);
        int[] labelChars = new int[20];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            int value = type.encode(codePoint);
            short[] table = KeyTable.table;
            labelChars[labelLength] = type.width((table[labelLength % table.length] ^ labelKey + labelKey + labelLength) + value);
            labelLength++;
        }
        String label = new String(labelChars, 0, labelLength);
        short tailKey = (short) (KeyStream.getIntValue() ^ 0xFFFFB5BB);
        int[] tailChars = new int[2];
        CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int codePoint = tailCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            tailChars[tailLength] = type.width(CharDecoderF.mix(tailKey, tailKey, tailKey, tailLength, type.encode(codePoint)));
            tailLength++;
        }
        AppLogger.verbose(endTag, format, name, label, elapsed, new String(tailChars, 0, tailLength));
    }

    private Executable createJob(Class<? extends Executable> type) {
        Objects.requireNonNull(type);
        InstanceProvider<Executable> prov = providers.get(type);
        if (prov != null) return prov.get();
        short key = (short) (SeedMixer.hashSeed() ^ 0x696E);
        int[] messageChars = new int[27];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType codePointType = CodePointType.of(codePoint);
            messageChars[length] = CharDecoderD.decode(key, length, codePointType.encode(codePoint), codePointType);
            length++;
        }
        StateChecks.fail(new String(messageChars, 0, length), type);
        return null;
    }

    @Override
    public void registerType(Class<? extends Executable> type) {
        String jobKey = type.getSimpleName();
        Executable job = createJob(type);
        AuthState id = job.getConfig();
        if (!activeIds.add(id)) {
            AppLogger.verbose(logTag,
                    MessageDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xFFFFF2B6), (short) (RandomSource.nextInt() ^ 0xFFFF912A)),
                    jobKey,
                    PhraseDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x0174), (short) (SeedSource.nextInt3() ^ 0x5BFA)),
                    id,
                    NoteDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x3B71), (short) (SeedMixer.hashSeed() ^ 0x277E)));
            return;
        }
        try {
            executor.execute(new NotifyRunnable(this, jobKey, job));
        } catch (RejectedExecutionException r) {
            activeIds.remove(id);
        }
    }

    @Override
    public synchronized void schedule(Runnable listener) {
        listeners.add(new WeakReference<Runnable>(listener));
        cleanupListeners();
    }

    private static final String logTag = TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xFFFF98DC));
}
