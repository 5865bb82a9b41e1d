/*
 * Calls a static entry point found by reflection, unless a field integrity check reports
 * tampering. Three environment probes choose one of two branches. The branches decode different
 * class and method names but follow the same steps. Each looks up a no-argument static method
 * first. If that method is missing, it uses a method taking a single argument class and passes in
 * a Context obtained from a static getter on a holder class. isDebuggerAttached queries the VM's
 * debugger state.
 */
package app.auth;

import android.content.Context;

import dalvik.system.VMDebug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ByteMixer;
import unnamed.DescribedApi;

public class ReflectiveInit {

  // Calls an entry point found by reflection, passing a Context when the entry point takes one.
  public static void initialize() {
    try {
      // Nothing runs at all when the field check reports tampering.
      if (!IntegrityChecker4.isFieldTampered()) {
        // Holds the entry point's own exception so it can be propagated after the branch finishes.
        InvocationTargetException failure;
        if (!ClassProbe.probeClass()
          && !SecurityHelper.isSupported()
          && !SecurityUtils.isEnabled())
        {
          String className = StringDecoder.decode("",
            (short) (SeedSource.nextInt3() ^ 0x2AE1));
          String methodName = TextDecoder.decode("",
            (short) ((KeyStream.getIntValue() ^ 0x7DF546B7) ^ RandomSource.nextInt()));
          try {
            Class clazz = Class.forName(className);
            Method method;
            boolean takesContext;
            // Prefers the no-argument overload. Only when that overload is missing does it decode
            // an argument class name and look up the one-argument form.
            try {
              method = clazz.getDeclaredMethod(methodName);
              takesContext = false;
            } catch (NoSuchMethodException unchecked) {
              short mxS1 = (short) (KeyStream.getIntValue() ^ 0xFFFFE4CA);
              final int[] mxCpArr = new int[23];
              int mxCpCount = 0;
              final CharCursor mxIt = new CharCursor("");
              while (mxIt.hasNext()) {
                final int mxCp = mxIt.nextChar();
                final CodePointType mxClass = CodePointType.of(mxCp);
                final int mxW = mxClass.width(mxCp);
                mxCpArr[mxCpCount] = mxClass.encode(ByteMixer.mix(mxS1, mxS1, mxS1, mxCpCount, mxW));
                mxCpCount++;
              }
              Class argClass = Class.forName(new String(
              mxCpArr, 0, mxCpCount));
              method = clazz.getDeclaredMethod(methodName, argClass);
              takesContext = true;
            }
            if (!takesContext) {
              method.invoke(null);
              return;
            }
            // Decodes the holder class whose static no-argument getter supplies the Context.
            Class holderClass;
            {
              short mxS1 = (short) (SeedGenerator.getIntValue() ^ 0x3CF5);
              short mxS2 = (short) (SeedGenerator.getIntValue() ^ 0x4479);
              final int[] mxCpArr = new int[5];
              int mxCpCount = 0;
              final CharCursor mxIt = new CharCursor("");
              while (mxIt.hasNext()) {
                final int mxCp = mxIt.nextChar();
                final CodePointType mxClass = CodePointType.of(mxCp);
                final int mxW = mxClass.width(mxCp);
                final short[] mxKeys = KeyTable.values;
                mxCpArr[mxCpCount] = mxClass.encode(mxW - ((mxS1 + (mxCpCount * mxS2)) ^ mxKeys[mxCpCount % mxKeys.length]));
                mxCpCount++;
              }
              holderClass = Class.forName(new String(
              mxCpArr, 0, mxCpCount));
            }
            Method contextGetter = holderClass.getDeclaredMethod(ReflectionUtils2.decodeString("",
              (short) (RandomSource.nextInt() ^ 0xFFFFEC08)));
            Object context;
            try {
              contextGetter.setAccessible(true);
              context = contextGetter.invoke(null);
            } catch (InvocationTargetException e) {
              // A getter's exception is rethrown here. If it is an Exception, the catch below
              // swallows it and returns. An Error reaches the outer handler instead and is
              // rethrown.
              throw e.getCause();
            }
            // If the getter returns a non-Context object, the ClassCastException is caught below
            // and the method returns quietly.
            method.invoke(null, (Context) context);
            return;
          } catch (InvocationTargetException e) {
            failure = e;
          } catch (Exception e) {
            return;
          }
        } else {
          // Follows the same sequence as the branch above, with names decoded by different helpers
          // and keys.
          String className;
          {
            short mxS1 = (short) ((KeyStream.getIntValue() ^ 0x820ADFCC) ^ SeedMixer.hashSeed());
            short mxS2 = (short) (SeedMixer.hashSeed() ^ 0x359B);
            int[] mxCpArr = new int[5];
            int mxCpCount = 0;
            CharCursor mxIt = new CharCursor("");
            while (mxIt.hasNext()) {
              int mxCp = mxIt.nextChar();
              CodePointType mxCls = CodePointType.of(mxCp);
              int mxW = mxCls.width(mxCp);
              mxCpArr[mxCpCount] = DescribedApi.mix(mxS1, mxCpCount, mxW,
                mxS2, mxCls);
              mxCpCount++;
            }
            className = new String(
            mxCpArr, 0, mxCpCount);
          }
          String methodName = SystemUtil.decodeString("",
            (short) (SeedSource.nextInt3() ^ 0xA43));
          try {
            Class clazz = Class.forName(className);
            Method method;
            boolean takesContext;
            try {
              method = clazz.getDeclaredMethod(methodName);
              takesContext = false;
            } catch (NoSuchMethodException unchecked) {
              Class argClass = Class.forName(ReflectionHelper3.decodeString("",
                (short) (RandomSource.nextInt() ^ 0xFFFF8265),
                (short) (RandomSource.nextInt() ^ 0xFFFF9BA0)));
              method = clazz.getDeclaredMethod(methodName, argClass);
              takesContext = true;
            }
            if (!takesContext) {
              method.invoke(null);
              return;
            }
            Class holderClass = Class.forName(ReflectionUtils.decodeLiteral("",
              (short) (NoiseSource.nextInt() ^ 0xFFFFA526)));
            Method contextGetter = holderClass.getDeclaredMethod(
              ReflectionUtils3.shiftChars("",
              (short) (SeedGenerator.getIntValue() ^ 0x3CB5),
              (short) (SeedGenerator.getIntValue() ^ 0x64ED)));
            Object context;
            try {
              contextGetter.setAccessible(true);
              context = contextGetter.invoke(null);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            method.invoke(null, (Context) context);
            return;
          } catch (InvocationTargetException e) {
            failure = e;
          } catch (Exception e) {
            return;
          }
        }
        // Reached only after the entry point has thrown; its underlying exception is passed to
        // ThrowableHandler.propagate.
        ThrowableHandler.propagate(failure.getTargetException());
      }
    } catch (Throwable $ex) {
      // Any throwable escaping the block is rethrown unchanged through rethrow, so initialize
      // declares no checked exceptions.
      throw rethrow($ex);
    }
  }

  /**
   * Reports whether a debugger is currently connected to this VM.
   */
  public static boolean isDebuggerAttached() {
    return VMDebug.isDebuggerConnected();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is.
    throw (T) thrown;
  }
}
