/*
 * Derives an Android app's signature hash from a Context, routing every public static method
 * through one opcode dispatcher. One branch asks SignatureVerifier3 directly for a hash. Another
 * branch digests the raw signature bytes with SHA-256 through KeyEncoding and passes the digest to
 * formatHash. formatHash splits the uppercase hex text into fixed-size groups and joins them with
 * a separator. The class has a private constructor and keeps only a static logger.
 */
package app.auth;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.DigestSource;
import unnamed.KeyEncoding;
import unnamed.LogSink;

public class AppSignatureHasher implements DigestSource {
  private static final LogSink logger = LogSink.named(
      ClassNameDecoderC.shiftChars("",(short)(EntropySource.nextInt2() ^ 0xffffd39b),(short)(EntropySource.nextInt2() ^ 0xffffd79b)));

  private AppSignatureHasher() {}

  public static String getAppSignature(final Context context) {
    return (String) (dispatch(98469,context));
  }

  public static String getAppSignatureHash(final Context context) {
    return (String) (dispatch(225891,context));
  }

  /**
   * Each branch reads its inputs from args by position, and any remainder without a case returns
   * null.
   */
  public static Object dispatch(final int opcode, final Object... args) {
    switch(opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
      {
        Context context = (Context) (args[0]);
        // A null context fails here with NullPointerException, before any verifier is built.
        Objects.requireNonNull(context);
        context = context.getApplicationContext();
        SignatureVerifier3 signatureVerifier = new SignatureVerifier3(
          new DigestFactory(),new ApiLevelChecker()
        );
        return signatureVerifier.getSignatureHash(context);
      }
      case 4:
      {
        return logger;
      }
      case 5:
      {
        Context context = (Context) (args[0]);
        Objects.requireNonNull(context);
        context = context.getApplicationContext();
        SignatureVerifier3 signatureVerifier = new SignatureVerifier3(
          new DigestFactory(),new ApiLevelChecker()
        );
        byte[] signatureBytes = signatureVerifier.getSignature(context).toByteArray();
        KeyEncoding hashedSignature = new KeyEncoding(signatureBytes)
            .digest("SHA-256");
        // The hash is grouped in pairs of hex digits and joined with a separator decoded at run
        // time.
        return AppSignatureHasher.formatHash(hashedSignature,2,
          ReflectiveInvoker15.decodeText("*",(short)(SeedGenerator.getIntValue() ^ 0x794b)));
      }
      case 6:
      {
        KeyEncoding hash = (KeyEncoding) (args[0]);
        int wordSize = (Integer) (args[1]);
        CharSequence separator = (CharSequence) (args[2]);
        List<String> words = new ArrayList<>();
        // Uppercasing with Locale.ENGLISH keeps the output independent of the device's default
        // locale.
        String hexString = hash.asString().toUpperCase(Locale.ENGLISH);
        int hexLength = hexString.length();
        // i advances by exactly wordSize on each pass, so wordSize must be positive. For example,
        // "ABC12" with wordSize 2 gives the groups "AB", "C1" and "2", because Math.min trims the
        // last group.
        for (int i = 0; i < hexLength;) {
          int end = i + wordSize;
          words.add(hexString.substring(i,Math.min(hexLength,end)));
          i = end;
        }
        return CharSequenceJoiner.join(separator,words.toArray(new String[0]));
      }
      default:
      {
        return null;
      }
    }
  }

  public static String formatHash(final KeyEncoding hash,final int wordSize,final CharSequence separator) {
    return (String) (dispatch(49238,
      hash,wordSize,separator));
  }

  public static LogSink getLogger() {
    return (LogSink) (dispatch(251956));
  }
}
