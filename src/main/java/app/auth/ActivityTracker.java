/*
 * Tracks live activities in a static set and keeps a static resumed flag. attachTo obtains an
 * Application reflectively from a given object and passes a new instance to a reflectively
 * resolved one-argument method on it. Every class, method and field name used by reflection comes
 * from decoder helpers keyed by seed-source values rather than from literals. initContext runs
 * once after that call and again before each activity is created. It passes a value read from the
 * context to a resolved static method, then compares a decoded string with a static field and, on
 * mismatch, writes a field and calls another static method.
 */
package app.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import unnamed.CharDecoderF;
import unnamed.DescribedApi;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Becomes true on the first resume, and no shown code clears it.
     */
    private static boolean resumed = false;
    private static boolean enabled = true;

    /**
     * Static, so all instances share it. HashSet ignores the repeated adds from pre-create, create
     * and resume, and items leave only in onActivityDestroyed.
     */
    private static final Set<Activity> activities = new HashSet<>();

    private int count = 0;

    /**
     * Throwables from the final branch, and Errors from earlier steps, reach the caller through
     * rethrow, while lookup failures inside the setup block are swallowed.
     */
    private static void initContext(Context ctx) {
        try {
            // Holds the single argument for the static call below, filled with the result of a
            // no-arg method invoked on ctx.
            Object[] oa = new Object[1];
            // Any failed lookup breaks out of this block, which skips the rest of setup but still
            // runs the field comparison after it.
            setup: {
                String n1 = ReflectUtil.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffffd5de),
                        (short)(KeyStream.getIntValue() ^ 0xffffc5c6));
                Class<?> c1;
                try {
                    c1 = Class.forName((n1));
                } catch(Exception e) {
                    break setup;
                }
                String n2 = ReflectionHelper.decodeString("", (short)(RandomSource.nextInt() ^ 0xffffea16),
                        (short)(RandomSource.nextInt() ^ 0xffffb173));
                try {
                    // ctx must be an instance of c1, or invoke throws and setup is abandoned.
                    oa[0] = (c1.getMethod((n2))).invoke((ctx));
                } catch(Exception e) {
                    break setup;
                }
                String n3 = NameDecoder.decode("", (short)(RandomGenerator.seedInt() ^ 0x3c3f),
                        (short)(RandomGenerator.seedInt() ^ 0x5c6f));
                Class<?> c2;
                try {
                    c2 = Class.forName(n3);
                } catch(Exception e) {
                    break setup;
                }
                Class<?>[] pt = new Class[1];
                String n4 = TypeNameDecoder.decode("", (short)(RandomGenerator.seedInt() ^ 0x4197));
                try {
                    pt[0] = Class.forName(n4);
                } catch(Exception e) {
                    break setup;
                }
                String n5 = MemberNameDecoder.decode("", (short)(KeyStream.getIntValue() ^ 0xffffc855));
                try {
                    Method im = c2.getDeclaredMethod(n5, pt);
                    try {
                        im.setAccessible(true);
                        im.invoke(null, oa);
                    } catch(InvocationTargetException e) {
                        // The unwrapped cause is thrown inside the catch(Exception) below, so only
                        // an Error escapes to the outer handler.
                        throw e.getCause();
                    }
                } catch(Exception e) {}
            }
            // Returns before the field comparison when IntegrityChecker4.isMethodTampered()
            // reports true.
            if(IntegrityChecker4.isMethodTampered()) return;
            short k4a = (short)(EntropySource.nextInt2() ^ 36760);
            short k5a = (short)(EntropySource.nextInt2() ^ 57871);
            // Holds one slot per decoded code point, so the text may have at most four. A fifth
            // would throw ArrayIndexOutOfBoundsException, which is rethrown below.
            int[] ec = new int[4];
            int ei = 0;
            CharCursor cc = new CharCursor("");
            while(cc.hasNext()) {
                int cp = cc.nextChar();
                CodePointType ct = CodePointType.of(cp);
                int w = ct.width(cp);
                // The slot index is taken before ei++, and ei - 1 is read afterwards, so both
                // refer to the current position: for the first code point both are 0.
                ec[ei++] = DescribedApi.describe(k4a, ei - 1, w, k5a, ct);
            }
            String es = (new String(ec, 0, ei));
            short k6a = (short)(SeedGenerator.getIntValue() ^ 11347);
            int[] ec2 = new int[5];
            int ei2 = 0;
            CharCursor cc2 = new CharCursor("");
            while(cc2.hasNext()) {
                int cp = cc2.nextChar();
                CodePointType ct = CodePointType.of(cp);
                int w = ct.width(cp);
                // Subtraction binds tighter than XOR, so the offset is k6a ^ index: the first code
                // point gets w + k6a and the second gets w + (k6a ^ 1).
                ec2[ei2++] = (ct.encode(w + ((k6a ^ ei2 - 1))));
            }
            String cn3 = (new String(ec2, 0, ei2));
            String fn4 = ReflectionHelper3.decodeString("", (short)(SeedMixer.hashSeed() ^ 0x232)
                    , (short)(SeedMixer.hashSeed() ^ 23102));
            Object f4 = null;
            try {
                Class<?> cls = Class.forName(cn3);
                Field field = cls.getDeclaredField(fn4);
                field.setAccessible(true);
                // f4 stays null when the class or field cannot be read. Because es.equals(null) is
                // false, the mismatch branch then runs.
                f4 = field.get(null);
            } catch(Throwable t) {}
            // A field value that is not a String throws ClassCastException here, and the outer
            // catch rethrows it.
            if(!es.equals((String)f4)) {
                String fv = ReflectionUtils.decodeLiteral("", (short)(RandomGenerator.seedInt() ^ 25533));
                short k3a = (short)(RandomSource.nextInt() ^ 35612);
                short k7a = (short)(RandomSource.nextInt() ^ 0xffffc509);
                int[] ec3 = new int[5];
                int ei3 = 0;
                CharCursor cc3 = new CharCursor("");
                while(cc3.hasNext()) {
                    int cp = cc3.nextChar();
                    CodePointType ct = CodePointType.of(cp);
                    int w = ct.width(cp);
                    // Parses as w - ((k7a * index) ^ k3a), so at index 0 the result is w - k3a.
                    ec3[ei3++] = (ct.encode((int)(w - ((k7a * (ei3 - 1) ^ k3a)))));
                }
                String cn5 = (new String(ec3, 0, ei3));
                String fn5 = ReflectiveInvoker15.decodeText("", (short)(SeedSource.nextInt3() ^ 23048));
                try {
                    Class<?> cls = Class.forName((cn5));
                    Field field = cls.getDeclaredField(fn5);
                    field.setAccessible(true);
                    // Failures while writing the field are ignored, so the static call below still
                    // runs.
                    field.set(null, fv);
                } catch(Throwable t) {}
                String n6a = ProbeUtil.decodeString("", (short)(EntropySource.nextInt2() ^ 55956));
                // Unlike the earlier lookups, these are not guarded, so a missing class or method
                // reaches the caller through rethrow.
                Class<?> c5 = Class.forName((n6a));
                String n6b = ReflectionRunner.decode("", (short)(EntropySource.nextInt2() ^ 0xfffff5ed));
                Method m = c5.getDeclaredMethod((n6b));
                try {
                    m.setAccessible(true);
                    // Passing null as the varargs array invokes the method with no arguments.
                    m.invoke(null, null);
                } catch(InvocationTargetException e) {
                    Throwable t = e.getCause();
                    throw t;
                }
            }
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns silently if the getter class, the Application or the callback class cannot be
     * resolved. Exceptions from the final invoke or from initContext are swallowed by the last
     * catch, while Errors propagate because the method declares Throwable.
     */
    public static void attachTo(Object thiz) throws Throwable {
        Class<?> cls;
        Method gm;
        Application app;
        String cn = SystemUtil2.decodeClassName("", (short)(SeedMixer.hashSeed() ^ 24138)
                , (short)(SeedMixer.hashSeed() ^ 16175));
        try {
            cls = Class.forName((cn));
        } catch(Exception e) {
            return;
        }
        String mn = ReflectionUtils2.decodeString("", (short)(SeedMixer.hashSeed() ^ 30429));
        ActivityTracker at;
        try {
            gm = cls.getMethod((mn));
            // thiz must be an instance of cls and the result must be an Application, otherwise
            // invoke or the cast fails and attachTo returns.
            app = (Application)gm.invoke((thiz));
            at = new ActivityTracker();
        } catch(Exception e) {
            return;
        }

        short k8 = (short)(SeedSource.nextInt3() ^ 30200);
        // Leaves room for at most 23 decoded code points.
        int[] ec = new int[23];
        int ei = 0;
        CharCursor cc = new CharCursor("");
        while(cc.hasNext()) {
            int cp = cc.nextChar();
            CodePointType ct = CodePointType.of(cp);
            int w = ct.width(cp);
            // ei++ inside the call passes the pre-increment index, and the next line writes to ei
            // - 1, which is that same slot.
            int hk = (CharDecoderF.shift(k8, k8, k8, ei++, w));
            ec[ei - 1] = (ct.encode(hk));
        }
        String ecc = (new String(ec, 0, ei));
        Class<?> atc;
        try {
            atc = Class.forName((ecc));
        } catch(Exception e) {
            return;
        }
        Class<?>[] pt = new Class[1];
        String ecc2 = NativeLoader.decodeText("", (short)(SeedGenerator.getIntValue() ^ 15233));
        Object[] oa;
        try {
            pt[0] = Class.forName((ecc2));
            oa = new Object[1];
            oa[0] = at;
        } catch(Exception e) {
            return;
        }

        String ss = MethodNameDecoder.decode("", (short)(SeedSource.nextInt3() ^ 0x7aed),
                (short)(SeedSource.nextInt3() ^ 0x7498));
        try {
            Method am = atc.getMethod(ss, pt);
            try {
                am.setAccessible(true);
                // Invokes the method on the Application with the new tracker as its sole argument.
                am.invoke((app), oa);
            } catch(InvocationTargetException e) {
                Throwable t = e.getCause();
                throw t;
            }
            // Runs only after the invoke succeeded, so a failed call skips it.
            initContext(app);
        } catch(Exception e) {
            return;
        }
    }

    public static boolean isResumed() {
        return resumed;
    }

    public static boolean isDebugBuild() {
        return false;
    }

    public static void reset() {
    }

    /**
     * Returns the live static set itself, so later lifecycle events change what callers see.
     */
    public static Set<Activity> getActivities() {
        return activities;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        // initContext runs before the activity is recorded. Anything it throws leaves this
        // callback, and the activity is then not added.
        initContext(activity);
        activities.add(activity);
        Application.ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, bundle);
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(activity);
    }
    @Override
    public void onActivityStarted(Activity activity) {}
    @Override
    public void onActivityResumed(Activity activity) {
        resumed = true;
        activities.add(activity);
    }
    @Override
    public void onActivityPaused(Activity activity) {}
    @Override
    public void onActivityStopped(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only destruction removes an activity, so paused and stopped ones stay in the set.
        activities.remove(activity);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
