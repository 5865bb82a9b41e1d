package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;

public abstract class PreferenceStore {

    private final SharedPreferences prefs;
    private static String logTag = "";

    static {
        String encrypted = "";
        short key = (short) (SeedGenerator.getIntValue() ^ 0x3212);
        int[] chars = new int[25];
        CharStream stream = new CharStream(encrypted);
        int length = 0;
        while (stream.hasNext()) {
            int c = stream.nextChar();
            CharCodec codec = CharCodec.of(c);
            chars[length] = CharDecoderD.decode(key, length, codec.width(c), codec);
            length++;
        }
        logTag = new String(chars, 0, length);
    }

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
    }

    private Object handle(int n, Object... args) {
        switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
            case 1:
                synchronized (this) {
                    commitEditor(prefs.edit().clear());
                }
                break;

            case 4:
                synchronized (this) {
                    return prefs.getAll().keySet();
                }

            case 6:
                synchronized (this) {
                    commitEditor(prefs.edit().putString(
                            ((String) args[0]),
                            ((String) args[1])
                    ));
                }
                break;

            case 7:
                synchronized (this) {
                    commitEditor(prefs.edit().remove(
                            ((String) args[0])
                    ));
                }
                break;

            case 2:
                synchronized (this) {
                    return prefs.contains(
                            ((String) args[0])
                    );
                }

            case 3:
                synchronized (this) {
                    return prefs.getString(
                            ((String) args[0]),
                            ((String) args[1])
                    );
                }

            case 10: {
                SharedPreferences.Editor editor = ((SharedPreferences.Editor) args[0]);

                // Try the commit up to five times, logging every failed attempt.
                int retriesOnFailure;
                for (retriesOnFailure = 5; retriesOnFailure > 0 && !editor.commit(); retriesOnFailure--) {
                    String tag = logTag;
                    StringBuilder builder = new StringBuilder();
                    short prefixKey = (short) (ConstantPool.hashSeed() ^ 0x41ae);
                    short prefixStep = (short) (ConstantPool.hashSeed() ^ 0x12ff);
                    int[] prefix = new int[10];
                    CharStream prefixStream = new CharStream("");
                    int prefixLength = 0;
                    while (prefixStream.hasNext()) {
                        int c = prefixStream.nextChar();
                        CharCodec codec = CharCodec.of(c);
                        prefix[prefixLength] = CharDecoder.decodeVariant(prefixKey, prefixLength, codec.width(c), prefixStep, codec);
                        prefixLength++;
                    }
                    StringBuilder message = builder.append(new String(prefix, 0, prefixLength))
                            .append(this.getClass().getSimpleName());
                    short suffixKey = (short) (SeedSource.nextInt3() ^ 0x72dd);
                    short suffixStep = (short) (SeedSource.nextInt3() ^ 0x3930);
                    int[] suffix = new int[26];
                    CharStream suffixStream = new CharStream("");
                    int suffixLength = 0;
                    while (suffixStream.hasNext()) {
                        int c = suffixStream.nextChar();
                        CharCodec codec = CharCodec.of(c);
                        suffix[suffixLength] = CharDecoderA.decode(suffixKey, suffixLength, codec.width(c), suffixStep, codec);
                        suffixLength++;
                    }
                    AppLogger.debug(tag, message.append(new String(suffix, 0, suffixLength)).append(retriesOnFailure).toString());
                }
                if (retriesOnFailure == 0) {
                    String tag = logTag;
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (DispatchSeed.value() ^ 0xffffddc4);
                    short step = (short) (DispatchSeed.value() ^ 0xffff92e6);
                    int[] chars = new int[27];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = CharDecoder.decode(key, length, codec.width(c), step, codec);
                        length++;
                    }
                    AppLogger.debug(tag,
                            builder.append(new String(chars, 0, length)).append(this.getClass().getSimpleName())
                            .toString());
                }
                break;
            }

        }
        return null;
    }

  /**
   * Commits an editor, retrying a few times if the commit fails.
   * @param editor to be committed
   */
  private void commitEditor(SharedPreferences.Editor editor) {
    handle(280922, editor);
  }

  // ====== THREAD-SAFE OPERATIONS ======

  public synchronized boolean contains(String name) {
        return ((Boolean) handle(49234, name));
    }

  public synchronized String getString(String name, String value) {
        return ((String) handle(124531, name, value));
    }

  public synchronized void putString2(String name, String value) {
        handle(280918, name, value);
    }

  public synchronized void remove2(String name) {
        handle(5799, name);
    }

  public synchronized void clear2() {
        handle(173761);
    }

  public synchronized Set<String> getAllKeys() {
        return ((Set<String>) handle(141908));
    }

  public abstract String getPrefsName();

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
