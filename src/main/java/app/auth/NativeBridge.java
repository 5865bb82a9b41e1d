/*
 * Runs a chain of reflective calls when the class is first initialized and declares a set of
 * native entry points. The static block calls a start method and writes its String result and
 * Boolean.FALSE into static fields of other classes. It then calls an entry method. Every class,
 * method and field name is decoded at run time from keyed code-point loops. initLoader reads a
 * Boolean from another static field and, while it is false, passes a stored String to a load
 * method and writes TRUE to a marker field. After that check it always calls a final method.
 */
package app.auth;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import unnamed.CharDecoder;
import unnamed.ClassDecoder;
import unnamed.IndexedCharDecoder;
import unnamed.SeededCharDecoder;

public final class NativeBridge {
  static {
    try {
      // Passing null parameter types to getDeclaredMethod finds a no-argument method, and invoking
      // it with a null receiver requires it to be static.
      Method startMethod = Class.forName(ReflectUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffe03e),
          (short) (EntropySource.nextInt2() ^ 0xffff9d0b)))
          .getDeclaredMethod(MethodNameDecoder.decode("",
              (short) (SaltSource.get() ^ 0x403150db ^ KeyStream.getIntValue()), (short) (KeyStream.getIntValue() ^ 0xffffffe0)),
              null);
      Object result;
      try {
        startMethod.setAccessible(true);
        result = startMethod.invoke(null, null);
      } catch (InvocationTargetException x) {
        // Unwrapping InvocationTargetException rethrows what the invoked method itself threw; the
        // outer catch then passes it through rethrow.
        throw x.getCause();
      }
      // The start method must return a String or null; any other type throws ClassCastException
      // here.
      String value = (String) result;
      String valueClass = ClassNameDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffb20a),
          (short) (EntropySource.nextInt2() ^ 0xffffdff5));
      String valueField = ReflectionUtil.decodeName("", (short) (SaltSource.get() ^ 0xffff928b));
      // Store the start result in the target field; failures are ignored
      try {
        Field field = Class.forName(valueClass).getDeclaredField(valueField);
        field.setAccessible(true);
        // A null receiver writes a static field; a missing class or field is swallowed, so that
        // field keeps its previous value.
        field.set(null, value);
      } catch (Throwable ignored) {}
      short key = (short) (OffsetSource.get() ^ 0xffff9191);
      int[] chars = new int[5];
      CodePointReader reader = new CodePointReader("");
      int i = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharCodec codec = CharCodec.of(c);
        chars[i] = CharDecoder.unshift(key, key, i, codec.width(c), codec);
        i++;
      }
      String flagClass = new String(chars, 0, i);
      String flagField = FieldNameDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffb111),
          (short) (EntropySource.nextInt2() ^ 0xffffb1fd));
      // Writes Boolean.FALSE into a second decoded static field, again ignoring any failure.
      Boolean flag = Boolean.FALSE;
      try {
        Field field = Class.forName(flagClass).getDeclaredField(flagField);
        field.setAccessible(true);
        field.set(null, flag);
      } catch (Throwable ignored) {}
      short seed = (short) (SeedMixer.hashSeed() ^ 0x3f39);
      int[] classChars = new int[5];
      CodePointReader classReader = new CodePointReader("");
      int j = 0;
      while (classReader.hasNext()) {
        int c = classReader.next();
        CharCodec codec = CharCodec.of(c);
        classChars[j] = codec.encode((seed ^ j) + codec.width(c));
        j++;
      }
      // Unlike the two field writes, failing to find or run this no-argument static entry method
      // aborts class initialization.
      Method entryMethod = ClassDecoder.forCodePoints(0, j, classChars)
          .getDeclaredMethod(EntryNameDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xfffff8dc),
              (short) (EntropySource.nextInt2() ^ 0xffffba21)), null);
      try {
        entryMethod.setAccessible(true);
        entryMethod.invoke(null, null);
      } catch (InvocationTargetException x) {
        throw x.getCause();
      }
    } catch (Throwable x) {
      // Any throwable leaves the static block through rethrow. The JVM then wraps a non-Error in
      // ExceptionInInitializerError, and later uses of the class throw NoClassDefFoundError.
      throw rethrow(x);
    }
  }

  private NativeBridge() {
  }

  /**
   * Decodes eight slots keyed from EntropySource.nextInt2() on every call and returns only the
   * first i code points; nothing is cached.
   */
  public static String getLabel() {
    short key = (short) (EntropySource.nextInt2() ^ 0xffffbf99);
    int[] chars = new int[8];
    CodePointReader reader = new CodePointReader("");
    int i = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      CharCodec codec = CharCodec.of(c);
      chars[i] = SeededCharDecoder.decode(key, i, codec.width(c), codec);
      i++;
    }
    return new String(chars, 0, i);
  }

  /**
   * These are bound to native code when called; calling one before its library is loaded or
   * registered throws UnsatisfiedLinkError.
   */
  public static native void Ǖэщ_亯לњρ();

  public static native void ǖחЭ乍();

  public static native long ǖ乎҃Њйइ(Method method);

  public static native boolean οǖ义џ_();

  public static native void ЊЊיпᎣ_Њҁ();

  public static native void ЊऊњЙ乊ū乌ο();

  public static native boolean Џ_щ亰();

  public static native byte[] Йיū义י(long handle);

  public static native boolean н_К(long handle);

  public static native void ъρ亰џ();

  public static native byte[] ъЯҁǕщ乍Ꭵς(long handle, int length);

  public static native boolean ѝכด҃乌њ亱();

  public static native boolean ҁךǓЯᎥ_();

  public static native boolean _҅ǘ_ǖך();

  public static native boolean _҇љน(String name);

  public static native long טน҅乊(long handle);

  public static native long יด乊(String name);

  public static native String ךธщЊ乎ถЏ(int id);

  public static native long לǕҀ_НᎥᎢ();

  public static native boolean ईŪइ_ŭךअ亲();

  public static native void ถธщНחэ();

  public static native void ธ__(long handle);

  public static native void Ꭳǖ亯Ꭲउ_();

  public static native byte[] Ꭳ_ऊ(long handle, int length);

  public static native byte[] _Ũ乍(long handle, int length, long extra);

  public static native long __ך҃亰ตᎣњ(long handle);

  public static native boolean _Кρआ();

  public static native Set _ทщǘэǕ(byte[] data);

  public static native void 乎ū之Щ();

  public static native float 乎_й();

  public static native long 亭ЉᎢך(long first, long second, long third);

  public static native void 亮ךνπѝᎠअ();

  public static native void 亮亯_Ҁך_Ꭲ();

  public static native boolean 亯ǖЯūך亯_();

  private static boolean initialized;

  private static String loadedValue;

  /**
   * Synchronized on the class, so concurrent callers run the sequence one at a time. It declares
   * Throwable because target exceptions are rethrown unwrapped.
   */
  private static synchronized void initLoader() throws Throwable {
    short base = (short) (SaltSource.get() ^ 0xffffb677);
    short factor = (short) (SaltSource.get() ^ 0xffff8da1);
    int[] flagClassChars = new int[5];
    CodePointReader flagClassReader = new CodePointReader("");
    int i = 0;
    while (flagClassReader.hasNext()) {
      int c = flagClassReader.next();
      CharCodec codec = CharCodec.of(c);
      flagClassChars[i] = codec.encode(codec.width(c) - (i * factor ^ base));
      i++;
    }
    String flagClass = new String(flagClassChars, 0, i);
    String flagField = FlagNameDecoder.decode("", (short) (NoiseSource.get() ^ 0x75b8));
    Object flagValue = null;
    try {
      Field field = Class.forName(flagClass).getDeclaredField(flagField);
      field.setAccessible(true);
      // The check below unboxes this value, so the flag field must exist and hold a non-null
      // Boolean; a missing field leaves null here.
      flagValue = field.get(null);
    } catch (Throwable ignored) {}

    // Only load once: skipped when the flag is already set
    if (!(Boolean) flagValue) {

      // A String read from a decoded static field becomes the single argument of the load call; if
      // the field is missing, null is passed.
      String valueClass = TargetClassDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffdbd0));
      String valueField = ValueNameDecoder.decode("", (short) (NoiseSource.get() ^ 0x4cd));
      Object fieldValue = null;
      try {
        Field field = Class.forName(valueClass).getDeclaredField(valueField);
        field.setAccessible(true);
        fieldValue = field.get(null);
      } catch (Throwable ignored) {}
      String argument = (String) fieldValue;
      short offset = (short) (PadSource.get() ^ 0x4678);
      short multiplier = (short) (PadSource.get() ^ 0x3542);
      int[] loaderChars = new int[5];
      CodePointReader loaderReader = new CodePointReader("");
      int j = 0;
      while (loaderReader.hasNext()) {
        int c = loaderReader.next();
        CharCodec codec = CharCodec.of(c);
        int decoded = codec.width(c);
        short[] table = KeyTable.entries;
        // Each loader-name point subtracts, from its width, a KeyTable entry picked by j modulo
        // the table length and mixed with j times multiplier plus offset.
        loaderChars[j] = codec.encode(decoded - (table[j % table.length] ^ j * multiplier + offset));
        j++;
      }
      Class<?> loaderClass = Class.forName(new String(loaderChars, 0, j));
      // The one parameter type is also looked up by a decoded name, and the method is called
      // statically with exactly the one argument.
      Class[] parameterTypes = {Class.forName(TextDecoder.decode("",
          (short) (EntropySource.nextInt2() ^ 0xffff8bd2)))};
      Object[] arguments = {argument};
      Method loadMethod = loaderClass.getDeclaredMethod(CallNameDecoder.decode("", (short) (MaskSource.get() ^ 0x7b7e)),
          parameterTypes);
      try {
        loadMethod.setAccessible(true);
        loadMethod.invoke(null, arguments);
      } catch (InvocationTargetException x) {
        throw x.getCause();
      }

      short markerKey = (short) (KeyStream.getIntValue() ^ 0xffffe6bb);
      int[] markerClassChars = new int[5];
      CodePointReader markerClassReader = new CodePointReader("");
      int k = 0;
      while (markerClassReader.hasNext()) {
        int c = markerClassReader.next();
        CharCodec codec = CharCodec.of(c);
        markerClassChars[k] = IndexedCharDecoder.decode(markerKey, k, codec.width(c), codec);
        k++;
      }
      String markerClass = new String(markerClassChars, 0, k);
      short first = (short) (KeyStream.getIntValue() ^ 0xffffb8e1);
      short second = (short) (KeyStream.getIntValue() ^ 0xffffa3cc);
      int[] markerFieldChars = new int[1];
      CodePointReader markerFieldReader = new CodePointReader("");
      int m = 0;
      while (markerFieldReader.hasNext()) {
        int c = markerFieldReader.next();
        CharCodec codec = CharCodec.of(c);
        markerFieldChars[m] = CharDecoder.unscramble(first, m, codec.width(c), second, codec);
        m++;
      }
      String markerField = new String(markerFieldChars, 0, m);

      // Boolean.TRUE is written only after the load call returned normally; a missing marker field
      // is ignored.
      Boolean bl = Boolean.TRUE;
      try {
        Field field = Class.forName(markerClass).getDeclaredField(markerField);
        field.setAccessible(true);
        field.set(null, bl);
      } catch (Throwable ignored) {}
    }

    // This final static method runs on every call, whether or not the load step was skipped.
    Method method = Class.forName(ReflectUtil.decodeString("",
        (short) (OffsetSource.get() ^ 0xffffb908), (short) (OffsetSource.get() ^ 0xffff95cd)))
        .getDeclaredMethod(MethodNameDecoder.decode("", (short) (NoiseSource.get() ^ 0x53b1),
            (short) (NoiseSource.get() ^ 0x3701)), null);
    try {
      method.setAccessible(true);
      method.invoke(null, null);
    } catch (InvocationTargetException x) {
      throw x.getCause();
    }
  }


  public static native void 亰น义νई_();
  public static native long 亱Ǖทњ();

  // Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
    }
}
