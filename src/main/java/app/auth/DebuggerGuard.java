/*
 * Resolves a class and a static method by decoded names and invokes that method. It chooses
 * between two decoder sets according to whether RuntimeProbe, ProbeUtil and ReflectionUtils report
 * active. When the method has no no-arg form, it looks the method up with one decoded parameter
 * type, obtains the argument from a static no-arg method on a second decoded class, and passes it
 * cast to Context. Lookup failures end initialize quietly, while exceptions thrown by the target
 * are handed to ThrowUtils.sneakyThrow. isDebuggerAttached reports VMDebug.isDebuggerConnected().
 */
package app.auth;

import android.content.Context;

import dalvik.system.VMDebug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ByteMixer;
import unnamed.CharDecoderE;
import unnamed.FlagMixerE;

public class DebuggerGuard {

    public static void initialize() {
        try {
            // Returns without calling anything when IntegrityChecker4.isFieldTampered() reports
            // true.
            if(IntegrityChecker4.isFieldTampered()) return;

            Class<?> cls;
            Method m = null;
            boolean usePm;
            // The first decoder set is used only when all three probes report inactive. Any active
            // one selects the else branch.
            if(!RuntimeProbe.isActive() && !ProbeUtil.isActive() && !ReflectionUtils.isActive()) {
                String cn = ReflectiveInvoker15.decodeText("", (short)(SeedSource.nextInt3() ^ 0x71aa));
                short k1 = (short)(SeedGenerator.getIntValue() ^ 11716);
                // Has room for one code point, so this method name can be at most one character
                // long. More would throw and be rethrown below.
                int[] ec = new int[1];
                int ei = 0;
                CharCursor cc = new CharCursor("");
                while(cc.hasNext()) {
                    int cp = cc.nextChar();
                    CodePointType ct = CodePointType.of(cp);
                    int w = ct.width(cp);
                    // The slot and the position argument both refer to the current code point,
                    // since ei - 1 is read after ei++.
                    ec[ei++] = FlagMixerE.mix(k1, k1, ei - 1, w, ct);
                }
                String mn = (new String(ec, 0, ei));
                try {
                    cls = Class.forName((cn));
                    try {
                        m = cls.getDeclaredMethod((mn));
                        // When a no-arg method is found, both usePm branches are skipped and the
                        // call at the end runs it.
                        usePm = false;
                    } catch(NoSuchMethodException e) {
                        usePm = true;
                    }
                } catch(Exception e) {
                    return;
                }

                // The target takes a Context: look it up with its parameter type and pass the provider's context.
                if(usePm) {
                    short k2 = (short)(SeedMixer.hashSeed() ^ 3601);
                    int[] ec2 = new int[23];
                    int ei2 = 0;
                    CharCursor cc2 = new CharCursor("");
                    while(cc2.hasNext()) {
                        int cp = cc2.nextChar();
                        CodePointType ct = CodePointType.of(cp);
                        int w = ct.width(cp);
                        int hk = (ByteMixer.blend(k2, k2, k2, ei2++, w));
                        ec2[ei2 - 1] = (ct.encode(hk));
                    }
                    Class<?>[] pt = new Class[1];
                    String ptn = new String(ec2, 0, ei2);
                    try {
                        pt[0] = Class.forName(ptn);
                        // cls is assigned at this point because the lookup above returns on
                        // failure.
                        m = cls.getDeclaredMethod(mn, pt);
                    } catch(Exception e) {
                        return;
                    }

                    String pn = SystemUtil2.decodeClassName("", (short)(SeedSource.nextInt3() ^ 10247), (short)(SeedSource.nextInt3() ^ 5876));
                    Class<?> providerCls;
                    try {
                        providerCls = Class.forName(pn);
                    } catch(Exception e) {
                        return;
                    }

                    short k3 = (short)(SeedSource.nextInt3() ^ 17382);
                    int[] ec3 = new int[1];
                    int ei3 = 0;
                    CharCursor cc3 = new CharCursor("");
                    while(cc3.hasNext()) {
                        int cp = cc3.nextChar();
                        CodePointType ct = CodePointType.of(cp);
                        int w = ct.width(cp);
                        short[] kt = KeyTable.values;
                        // Parses as (kt[i % length] ^ (k3 + k3 + i)) + w, with the index wrapping
                        // over KeyTable.values. At i = 0 the code is (kt[0] ^ (k3 + k3)) + w.
                        ec3[ei3] = ct.encode((kt[ei3 % kt.length] ^ k3 + k3 + ei3) + w);
                        ei3++;
                    }
                    String sn = (new String(ec3, 0, ei3));
                    try {
                        Method gm = providerCls.getDeclaredMethod(sn);
                        Object ctx;
                        try {
                            gm.setAccessible(true);
                            ctx = gm.invoke(null, null);
                        } catch(InvocationTargetException e) {
                            // This cause is thrown inside the outer try, so an Exception from the
                            // getter is swallowed by catch(Exception) and only an Error escapes.
                            throw e.getCause();
                        }
                        // A value that is not a Context throws ClassCastException, which is
                        // swallowed below.
                        m.invoke(null, (Context)ctx);
                    } catch(InvocationTargetException e) {
                        ThrowUtils.sneakyThrow(e.getTargetException());
                    } catch(Exception e) {}
                    // Returns so that the no-arg call at the end is never made on the
                    // one-parameter method.
                    return;
                }
            } else {
                int ka = SeedSource.nextInt3() ^ 0xe4dadbc6;
                int kb = KeyStream.getIntValue() ^ 0x7df5445e;
                // Each key is a seed value XORed with a constant and then with a fresh
                // EntropySource.nextInt2() result.
                String cn = StringDecoder.decode("", (short)(ka ^ EntropySource.nextInt2()), (short)(kb ^ EntropySource.nextInt2()));
                String mn = TextDecoder.decode("", (short)(EntropySource.nextInt2() ^ 0xffffafb1));
                try {
                    cls = Class.forName((cn));
                    try {
                        m = cls.getDeclaredMethod((mn));
                        usePm = false;
                    } catch(NoSuchMethodException e) {
                        usePm = true;
                    }
                } catch(Exception e) {
                    return;
                }

                // The target takes a Context: look it up with its parameter type and pass the provider's context.
                if(usePm) {
                    Class<?>[] pt = new Class[1];
                    String ptn = ReflectionHelper3.decodeString("", (short)(SeedMixer.hashSeed() ^ 0x5a6e), (short)(SeedMixer.hashSeed() ^ 0x722c));
                    try {
                        pt[0] = Class.forName(ptn);
                        m = cls.getDeclaredMethod(mn, pt);
                    } catch(Exception e) {
                        return;
                    }

                    short k2 = (short)(RandomGenerator.seedInt() ^ 0x3b79);
                    // Has room for five code points in the provider class name, while ec3 below
                    // allows only one for the getter name.
                    int[] ec2 = new int[5];
                    int ei2 = 0;
                    CharCursor cc2 = new CharCursor("");
                    while(cc2.hasNext()) {
                        int cp = cc2.nextChar();
                        CodePointType ct = CodePointType.of(cp);
                        int w = ct.width(cp);
                        ec2[ei2++] = CharDecoderE.decode(k2, ei2 - 1, w, ct);
                    }
                    String pn = (new String(ec2, 0, ei2));
                    Class<?> providerCls;
                    try {
                        providerCls = Class.forName(pn);
                    } catch(Exception e) {
                        return;
                    }

                    short k3 = (short)(SeedGenerator.getIntValue() ^ 0x3b65);
                    short k4 = (short)(SeedGenerator.getIntValue() ^ 0x491c);
                    int[] ec3 = new int[1];
                    int ei3 = 0;
                    CharCursor cc3 = new CharCursor("");
                    while(cc3.hasNext()) {
                        int cp = cc3.nextChar();
                        CodePointType ct = CodePointType.of(cp);
                        int w = ct.width(cp);
                        // Parses as w - ((i * k4) ^ k3), so at i = 0 the code is w - k3.
                        ec3[ei3] = ct.encode(w - (ei3 * k4 ^ k3));
                        ei3++;
                    }
                    String sn = (new String(ec3, 0, ei3));
                    try {
                        Method gm = providerCls.getDeclaredMethod(sn);
                        Object ctx;
                        try {
                            gm.setAccessible(true);
                            ctx = gm.invoke(null, null);
                        } catch(InvocationTargetException e) {
                            throw e.getCause();
                        }
                        m.invoke(null, (Context)ctx);
                    } catch(InvocationTargetException e) {
                        ThrowUtils.sneakyThrow(e.getTargetException());
                    } catch(Exception e) {}
                    return;
                }
            }

            try {
                // m is non-null here, because both usePm branches return and this point is reached
                // only when the no-arg lookup succeeded. Exceptions other than
                // InvocationTargetException are swallowed.
                m.invoke(null, null);
            } catch(InvocationTargetException e) {
                Throwable t = e.getTargetException();
                ThrowUtils.sneakyThrow(t);
            } catch(Exception e) {}
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
