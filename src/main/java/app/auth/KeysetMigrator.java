/*
 * Migrates stored keys between versions. The migration entry points, deleteKey and three static
 * helpers route fixed indices through handle or dispatchStatic, which pick a case from the
 * remainder of each index divided by a value from EntropySource. The main migration case scans the
 * RecordStore records and generates one key pair in KeyStoreManager under a fixed alias if any
 * record counts as active. It then deletes two other named keys, and also deletes the alias when
 * no pair was generated. The spec for generation comes from a static case that sets the algorithm,
 * the digest from keyType(), a 2048 key size and keysetName.
 */
package app.auth;

import java.util.Arrays;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderE;
import unnamed.DescribedApi;

public class KeysetMigrator implements CredentialMigrator {

  /**
   * prefix and suffix are built once in the static initializer by code-point loops.
   */
  static final String prefix;
  static final String suffix;

  /**
   * Comes from Category.SECONDARY's algorithm name and is also used as the spec's negative text.
   */
  public static final String keysetName;

  private static final String logTag;

  /**
   * Target of key-pair generation and of every deletion.
   */
  private final KeyStoreManager storage;
  /**
   * Supplies the KeyConfig records scanned to decide whether a key is generated.
   */
  private final RecordStore keyHandles;

  static {
    // Each string is built by reading code points from an iterator, transforming each one with two
    // seeds and its position, and collecting the results in a fixed-size array. The array size
    // caps how many code points fit.
    short first = (short) (EntropySource.nextInt2() ^ 0xffff8e72);
    short second = (short) (EntropySource.nextInt2() ^ 0xffffe3ec);
    int[] codePoints = new int[36];
    CodePointIterator iterator = new CodePointIterator("");
    int length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CodePointType type = CodePointType.of(codePoint);
      codePoints[length] = CharDecoderA.mixChar(first, length, type.width(codePoint), second, type);
      length++;
    }
    prefix = new String(codePoints, 0, length);
    short third = (short) (RandomGenerator.seedInt() ^ 0x6291);
    short fourth = (short) (RandomGenerator.seedInt() ^ 0x6241);
    int[] suffixCodePoints = new int[39];
    CodePointIterator suffixIterator = new CodePointIterator("");
    int suffixLength = 0;
    while (suffixIterator.hasNext()) {
      int codePoint = suffixIterator.nextCodePoint();
      CodePointType type = CodePointType.of(codePoint);
      suffixCodePoints[suffixLength] = CharDecoder.decodeChar(third, suffixLength, type.width(codePoint), fourth, type);
      suffixLength++;
    }
    suffix = new String(suffixCodePoints, 0, suffixLength);
    keysetName = Category.SECONDARY.getAlgorithmName();
    logTag = "";
  }

  public KeysetMigrator(
    KeyStoreManager storage, RecordStore keyHandles) {
    this.storage = storage;
    this.keyHandles = keyHandles;
  }

  /**
   * Each migration entry point is a single indexed call to handle, and any AuthException2
   * propagates to the caller.
   */
  @Override
  public void migrateIfNeededFromPre34() throws AuthException2 {
    handle(181188);
  }

  @Override
  public void migrateIfNeededFromPre37() throws AuthException2 {
    handle(239109);
  }

  @Override
  public void migrateIfNeededFromPre42() throws AuthException2 {
    handle(221734);
  }

  @Override
  public void migrateFromFile(String selectedFile) throws AuthException2 {
    handle(286653, selectedFile);
  }

  /**
   * Deletion is scoped by both the alias and the type from keyType().
   */
  private void deleteKey(String alias) throws AuthException2 {
    handle(69508, alias);
  }

  private static KeyType2 keyType() {
    return (KeyType2) dispatchStatic(144806);
  }

  private static boolean isActiveKey(KeyConfig config) {
    return (Boolean) dispatchStatic(246163, config);
  }

  private static BaseSignatureSpec getRegistry() {
    return (BaseSignatureSpec) dispatchStatic(101365);
  }

  public static Object dispatchStatic(int methodIndex, Object... params) {
    switch (methodIndex % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
        {
          // A record is active only if its type is SIGNING, ENCRYPTION or AGREEMENT, it does not
          // require user authentication, and it is not trusted. For example, an ENCRYPTION record
          // with isRequireUserAuth() true is not active, and neither is a record of any other
          // Category.
          KeyConfig config = (KeyConfig) params[0];
          Category purpose = config.getKeyType();
          return (purpose == Category.SIGNING
            || purpose == Category.ENCRYPTION
            || purpose == Category.AGREEMENT) && ! config.isRequireUserAuth()
              && ! config.isTrusted();
        }
      case 5:
        {
          // Starts from BaseSignatureSpec defaults and sets the algorithm, the digest from
          // keyType(), key size 2048, minimum strength 4 and keysetName as negative text. A
          // description and two signature paddings are added below before build().
          SignatureSpecBuilder builder = BaseSignatureSpec.defaults()
            .setAlgorithm(AlgorithmName.value)
            .setDigest(keyType())
            .setKeySize(2048)
            .setMinStrength(4)
            .setNegativeText(keysetName);
          short first = (short) (NoiseSource.nextNoise() ^ 0xffff8a9b);
          short second = (short) (NoiseSource.nextNoise() ^ 0xffff8cb2);
          int[] codePoints = new int[5];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[length] = CharDecoderA.decodeChar(first, length, type.width(codePoint), second, type);
            length++;
          }
          SignatureSpecBuilder described = builder.withDescription(new String(codePoints, 0, length));
          // The paddings are listed in a fixed order: this string first, then the one from the
          // loop below, which subtracts key XOR position from each code point's width.
          String firstPadding = StringDecoder.decode("",
            (short) (SeedGenerator.getIntValue() ^ 0x1429), (short) (SeedGenerator.getIntValue() ^ 0x33eb));
          short key = (short) (EntropySource.nextInt2() ^ 0xffffd1bd);
          int[] paddingCodePoints = new int[7];
          CodePointIterator paddingIterator = new CodePointIterator("");
          int paddingLength = 0;
          while (paddingIterator.hasNext()) {
            int codePoint = paddingIterator.nextCodePoint();
            CodePointType type = CodePointType.of(codePoint);
            paddingCodePoints[paddingLength] = type.encode(type.width(codePoint) - (key ^ paddingLength));
            paddingLength++;
          }
          return described
            .setSignaturePaddings(Arrays.asList(new String[] {
              firstPadding,
              new String(paddingCodePoints, 0, paddingLength)
            }))
            .build();
        }
      case 6:
        {
          return KeyType2.DEFAULT;
        }
      default:
        return null;
    }
  }

  private Object handle(int methodIndex, Object... params) throws AuthException2 {
    switch (methodIndex % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 4:
        {
          String alias = (String) params[0];
          storage.deleteKey(alias, keyType());
          return null;
        }
      case 1637:
        {
          // The pair is generated under this alias, and the alias is deleted when no active record
          // exists.
          final String alias = AliasDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x1c72));
          // Records whether a pair was generated, so that the alias is kept only in that case.
          boolean alreadyMigrated = false;
          try {
            // Only the first active key is migrated.
            for (KeyConfig registered : keyHandles.getRecords()) {
              if (isActiveKey(registered)) {
                // getRegistry() builds a fresh spec on each call.
                storage.generateKeyPair(alias, getRegistry());
                alreadyMigrated = true;
                break;
              }
            }
          } catch (CardException | SetupException e) {
            short key = (short) (SeedGenerator.getIntValue() ^ 0x71d7);
            int[] codePoints = new int[62];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              CodePointType type = CodePointType.of(codePoint);
              codePoints[length] = CharDecoderE.decodeChar(key, length, type.width(codePoint), type);
              length++;
            }
            ExceptionWrapper.wrapAndThrow(new String(codePoints, 0, length), e);
            return null;
          }
          short first = (short) (OffsetSource.nextOffset() ^ 0xffffa991);
          short second = (short) (OffsetSource.nextOffset() ^ 0xfffff573);
          int[] codePoints = new int[36];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[length] = DescribedApi.decodeChar(first, length, type.width(codePoint), second, type);
            length++;
          }
          final String migrationKeysetName = new String(codePoints, 0, length);
          // Deletions run in this order: the first built name, the reserved name, then the alias
          // if nothing was generated. A CardException at any step skips the later deletions and is
          // only logged as a warning, so the call returns normally.
          try {
            deleteKey(migrationKeysetName);
            short key = (short) (RandomGenerator.seedInt() ^ 0x7c7c);
            int[] reservedCodePoints = new int[39];
            CodePointIterator reservedIterator = new CodePointIterator("");
            int reservedLength = 0;
            while (reservedIterator.hasNext()) {
              int codePoint = reservedIterator.nextCodePoint();
              CodePointType type = CodePointType.of(codePoint);
              reservedCodePoints[reservedLength] = type.encode((key ^ reservedLength) + type.width(codePoint));
              reservedLength++;
            }
            final String newReservedName = new String(reservedCodePoints, 0, reservedLength);
            deleteKey(newReservedName);
            if (alreadyMigrated == false) {
              deleteKey(alias);
            }
          } catch (CardException cardError) {
            AppLogger.warnWithThrowable(logTag, cardError, MessageDecoder.decode("",
              (short) (RandomGenerator.seedInt() ^ 0x5f08), (short) (RandomGenerator.seedInt() ^ 0x3f1a)) + cardError);
          }
          return null;
        }
      case 2845:
        {
          String selectedFile = (String) params[0];
          return null;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int methodIndex, Object... params) throws AuthException2 {
    return handle(methodIndex, params);
  }
}
