/*
 * Holds the values of a failed device attestation and returns them through the
 * DeviceAttestationResult accessors: the keymaster security level and version, the bootloader lock
 * and verified boot flags, the chain validation result, and the exception that caused the failure.
 * The constructor rejects a null security level, chain result or cause before storing them. That
 * is why the equality and hash paths can call methods on those fields without checking for null.
 * toString, equals and hashCode each pass a fixed state code, plus any argument, to dispatchState,
 * and the public invoke exposes the same dispatch. dispatchState reduces the code and picks a
 * branch: a string builder, a field-by-field comparison, a hash, an accessor or a raw field.
 */
package app.auth;

import unnamed.Appender;
import unnamed.ChainValidationResult;
import unnamed.KeyDecoder;
import unnamed.KeyErrors;
import unnamed.KeyMixer;
import unnamed.PairKeyDecoder;
import unnamed.RepeatKeyDecoder;
import unnamed.SecurityLevel;
import unnamed.StringHelper;

/** A failed {@link DeviceAttestationResult}. */
final class AttestationFailure extends DeviceAttestationResult {
  private final SecurityLevel securityLevel;
  private final int keymasterVersion;
  private final boolean bootloaderLocked;
  private final boolean verifiedBootValid;
  private final ChainValidationResult chainValidationResult;
  private final Exception cause;

  public AttestationFailure(SecurityLevel securityLevel, int keymasterVersion,
      boolean bootloaderLocked, boolean verifiedBootValid,
      ChainValidationResult chainValidationResult, Exception cause) {
    // This check runs before any field is assigned. When the security level is null, a message
    // array is filled from a cursor and passed to KeyErrors.fail. If that call returns, `throw
    // null` raises a NullPointerException, so a null level never yields an object.
    if (securityLevel == null) {
      short key = (short) (MersenneTwister.nextInt() ^ 0xfffff448);
      int[] message = new int[27];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int c = cursor.next();
        CharMapper mapper = CharMapper.of(c);
        message[length] = mapper.encode(KeyMixer.mix(key, key, key, length, mapper.width(c)));
        length++;
      }
      KeyErrors.fail(0, length, message);
      throw null;
    }
    this.securityLevel = securityLevel;
    this.keymasterVersion = keymasterVersion;
    this.bootloaderLocked = bootloaderLocked;
    this.verifiedBootValid = verifiedBootValid;
    // The flags are already stored when this check runs. As with the other two checks, a null
    // value ends construction with an exception, so later code can call
    // chainValidationResult.equals and hashCode directly.
    if (chainValidationResult == null) {
      Validator.validate(ReflectionUtils2.decodeString("",
              (short) (KeyStream.getIntValue() ^ 0xffffe5df)));
      throw null;
    }
    this.chainValidationResult = chainValidationResult;
    // The cause is checked last, so an object exists only when all three reference fields are
    // non-null.
    if (cause == null) {
      short offset = (short) (SeedGenerator.getIntValue() ^ 0x6817);
      short step = (short) (SeedGenerator.getIntValue() ^ 0x48af);
      int[] message = new int[10];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int c = cursor.next();
        CharMapper mapper = CharMapper.of(c);
        int index = mapper.width(c);
        short[] keys = CipherTable.keys;
        // The key is picked by position modulo the table size, so it cycles through
        // CipherTable.keys. With a four-entry table, the fifth character reuses the first key. The
        // shift term grows by step for each position.
        message[length] = mapper.encode(index - (keys[length % keys.length] ^ length * step + offset));
        length++;
      }
      KeyErrors.fail(0, length, message);
      throw null;
    }
    this.cause = cause;
  }

  /** 
   * Level of security in the device keymaster.
   *
   * @return security level
   */
  @Override
  public SecurityLevel keymasterSecurityLevel() {
    return securityLevel;
  }

  /** 
   * The version of the keymaster in this device.
   *
   * @return keymaster version
   */
  @Override
  public int keymasterVersion() {
    return keymasterVersion;
  }

  /** 
   * True if the device's bootloader is locked, false if unlocked.
   *
   * @return bootloader locked
   */
  @Override
  public boolean isDeviceBootloaderLocked() {
    return bootloaderLocked;
  }

  /** 
   * Verified boot state validity result on the attestation.
   *
   * @return boot state validity
   */
  @Override
  public boolean isVerifiedBootStateValid() {
    return verifiedBootValid
         ;
  }

  /** 
   * Result from the certificate chain validation.
   *
   * @return validation result for this signer chain
   */
  @Override
  public ChainValidationResult certificateChainValidationResult() {
    return chainValidationResult;
  }

  /** 
   * The exception that caused the failure.
   *
   * @return exception
   */
  @Override
  public Exception cause() {
    return this.cause;
  }

  private Object dispatchState(int state, Object... input) {
    // The incoming code is reduced modulo a value read from EntropySource before the switch. The
    // case taken therefore depends on both the state code and that value. A result that matches no
    // case falls to the default and returns null.
    int state2 = state % (EntropySource.nextInt2() ^ 0x512bda34);
    switch (state2) {
      case 2562: return invokeUnshare(input);
      case 1352: return arraycopyCall(input);
      case 636: return invokeCall(input);
      case 1487: return isDeviceBootloaderLocked();
      case 1564: return isVerifiedBootStateValid();
      case 1576: return keymasterSecurityLevel();
      case 1577: return keymasterVersion();
      // These two cases return the stored fields directly, and the cases above them go through the
      // accessor methods.
      case 319: return chainValidationResult;
      case 314: return cause;
      default: return null;
    }
  }

  /**
   * Builds the text form. Helper-produced text parts are interleaved with the security level,
   * keymaster version, bootloader flag, verified boot flag, chain validation result and cause, in
   * that order. The result is whatever StringHelper.appendAndBuild returns after adding the last
   * part.
   */
  private Object invokeUnshare(Object[] input) {
    StringBuilder builder = new StringBuilder();
    short firstKey = (short) (MersenneTwister.nextInt() ^ 0xffffe9ac);
    int[] firstPart = new int[58];
    CharCursor firstCursor = new CharCursor("");
    int firstLength = 0;
    while (firstCursor.hasNext()) {
      int c = firstCursor.next();
      CharMapper mapper = CharMapper.of(c);
      firstPart[firstLength] = KeyDecoder.decode(firstKey, firstLength, mapper.width(c), mapper);
      firstLength++;
    }
    // Only the first firstLength entries of the array are appended, so its fixed size of 58 is an
    // upper bound.
    Appender.append(firstPart, 0, firstLength, builder);
    builder.append(securityLevel);
    builder.append(AppUtils.deobfuscate("", (short) (EntropySource.nextInt2() ^ 0xffffab03), (short) (EntropySource.nextInt2() ^ 0xffffb0ef)));
    builder.append(keymasterVersion);
    short secondKey = (short) (KeyStream.getIntValue() ^ 0xffffb570);
    short secondShift = (short) (KeyStream.getIntValue() ^ 0xffffc5a2);
    int[] secondPart = new int[27];
    CharCursor secondCursor = new CharCursor("");
    int secondLength = 0;
    while (secondCursor.hasNext()) {
      int c = secondCursor.next();
      CharMapper mapper = CharMapper.of(c);
      secondPart[secondLength] = PairKeyDecoder.decode(secondKey, secondLength, mapper.width(c), secondShift, mapper);
      secondLength++;
    }
    Appender.append(secondPart, 0, secondLength, builder);
    StringBuilder result = builder.append(bootloaderLocked)
        .append(ReflectionHelper.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x3255), (short) (SeedGenerator.getIntValue() ^ 0x7ea1))).append(verifiedBootValid)
        .append(ByteDecoder.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffd831), (short) (EntropySource.nextInt2() ^ 0xffffd921))).append(chainValidationResult)
        .append(ReflectionUtil.decodeName("", (short) (EntropySource.nextInt2() ^ 0xffffc81c))).append(cause);
    short lastKey = (short) (SeedMixer.hashSeed() ^ 0x137e);
    int[] lastPart = new int[1];
    CharCursor lastCursor = new CharCursor("");
    int lastLength = 0;
    while (lastCursor.hasNext()) {
      int c = lastCursor.next();
      CharMapper mapper = CharMapper.of(c);
      lastPart[lastLength] = RepeatKeyDecoder.decode(lastKey, lastKey, lastLength, mapper.width(c), mapper);
      lastLength++;
    }
    return StringHelper.appendAndBuild(lastPart, 0, lastLength, result);
  }

  /**
   * The same reference is equal at once. Otherwise any DeviceAttestationResult, not only another
   * failure, counts as equal when all six values match through its accessors. A null argument
   * fails the instanceof test and gives false.
   */
  private Object invokeCall(Object[] input) {
    if (this == input[0]) {
      return true;
    }
    if (input[0] instanceof DeviceAttestationResult) {
      DeviceAttestationResult other = (DeviceAttestationResult) input[0];
      // securityLevel, chainValidationResult and cause are dereferenced here, which is allowed
      // because the constructor refuses nulls for all three.
      return (securityLevel.equals(other.keymasterSecurityLevel()) &&
              keymasterVersion == other.keymasterVersion() &&
              bootloaderLocked == other.isDeviceBootloaderLocked() &&
              verifiedBootValid == other.isVerifiedBootStateValid() &&
              chainValidationResult.equals(other.certificateChainValidationResult()) &&
              cause.equals(other.cause()));
    }
    return false;
  }

  /**
   * Combines the six fields in the same order that equals compares them. Each step multiplies the
   * running value by 1000003 and XORs in the field's hash. Booleans map to 1231 for true and 1237
   * for false, the values Boolean.hashCode uses. Example: starting from 1, a security level hash
   * of 5 gives 1000003 ^ 5 = 1000006.
   */
  private Object arraycopyCall(Object[] input) {
    int result = 1;
    result = result * 1000003 ^ securityLevel.hashCode();
    result = result * 1000003 ^ keymasterVersion;
    result = result * 1000003 ^ (bootloaderLocked ? 1231 : 1237);
    // The test is inverted but the mapping is the same: true still gives 1231 and false gives
    // 1237.
    result = result * 1000003 ^ (!verifiedBootValid ? 1237 : 1231);
    result = result * 1000003 ^ chainValidationResult.hashCode();
    result = result * 1000003 ^ cause.hashCode();
    return result;
  }

  /**
   * Casts whatever dispatchState returns to String, and the branch taken depends on the reduced
   * state code.
   */
  @Override
  public String toString() {
    return (String) dispatchState(202386);
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean)  dispatchState(203356, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchState(288056);
  }

  /**
   * Public entry to the same dispatch, which lets callers pass any state code and arguments.
   */
  public Object invoke(int state, Object... input) {
    return dispatchState(state, input);
  }

}
