/*
 * Holds a server input plus a username and password as an immutable value, and gives it value
 * semantics: equality, a hash and a printable form. Every public accessor and each Object override
 * passes a fixed integer key to the private decode method. The remainder of that key by a divisor
 * read from KeyStream at run time picks the case, and dispatch offers the same routing to outside
 * callers. The three fields are final and set once in the constructor, so every result depends
 * only on them.
 */
package app.auth;

import unnamed.Appender;
import unnamed.RegistrationInput;
import unnamed.StringFinisher;

final class ServerSession extends FcmRegistration {

  // Routes a member key to its implementation.
  private Object decode(int key, Object... args) {
    switch (key % (KeyStream.getIntValue() ^ 0x512bda34)) {
      case 1352: {
        // Each field is folded in with the multiplier 1000003, wrapping on int overflow. A null
        // username or password contributes 0, while server is dereferenced directly and must not
        // be null here.
        int accu = (server.hashCode() ^ 1000003) * 1000003;
        accu ^= (username == null) ? 0 : username.hashCode();
        accu *= 1000003;
        accu ^= (password == null) ? 0 : password.hashCode();
        return accu;
      }
      case 2334: {
        return server;
      }
      case 2562: {
        StringBuilder sb = new StringBuilder();
        // Decode the leading label into code points.
        short labelKey = (short) (KeyStream.getIntValue() ^ 0xffff87ae);
        int[] codes = new int[43];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CharMapper mapper = CharMapper.of(codePoint);
          int index = mapper.toIndex(codePoint);
          short[] table = KeyTable.KEYS;
          // Because + binds tighter than ^, the offset is table[count % length] XOR (labelKey +
          // count). The key table is reused cyclically and the key grows by one per position;
          // codes has room for at most 43 code points.
          codes[count] = mapper.fromIndex(index - (table[count % table.length] ^ labelKey + count));
          count++;
        }
        Appender.append(codes, 0, count, sb);
        // append returns the same builder each time, so the output order is label, server,
        // separator, username, separator, password, and then the closing suffix.
        StringBuilder tail = sb.append(server).append(NoopCrypto9.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x3044))).append(username).append(ReflectionRunner.decode("", (short) (SeedShifter.value() ^ 0x2489))).append(password);
        // Decode the closing suffix.
        short tailBase = (short) (RandomGenerator.seedInt() ^ 0xffffbe21);
        short tailStep = (short) (RandomGenerator.seedInt() ^ 0xffffef71);
        int[] tailCodes = new int[1];
        CodePointIterator tailIterator = new CodePointIterator("");
        int tailCount = 0;
        while (tailIterator.hasNext()) {
          int codePoint = tailIterator.nextCodePoint();
          CharMapper mapper = CharMapper.of(codePoint);
          int index = mapper.toIndex(codePoint);
          short[] table = KeyTable.KEYS;
          // Here the offset is the table entry XOR (tailCount * tailStep + tailBase), a key that
          // rises linearly with position; tailCodes has room for only one code point.
          tailCodes[tailCount] = mapper.fromIndex(index - (table[tailCount % table.length] ^ tailCount * tailStep + tailBase));
          tailCount++;
        }
        return StringFinisher.finish(tailCodes, 0, tailCount, tail);
      }
      case 1: {
        return password;
      }
      case 2: {
        return username;
      }
      case 636: {
        Object obj = args[0];
        // Identity returns true at once. Otherwise any FcmRegistration, not only this class, is
        // equal when server matches by equals and username and password match null-safely through
        // the other object's accessors; null and other types give false.
        return obj == this ? true : obj instanceof FcmRegistration ? this.server.equals(((FcmRegistration)obj).server()) && (this.username == null ? ((FcmRegistration)obj).username() == null : this.username.equals(((FcmRegistration)obj).username())) && (this.password == null ? ((FcmRegistration)obj).password() == null : this.password.equals(((FcmRegistration)obj).password())) : false;
      }
    }
    // This is reached when the key's remainder matches no case. equals and hashCode unbox the
    // result, so they would throw NullPointerException on null.
    return null;
  }

  @Override
  public boolean equals(Object obj) {
    return (boolean) decode(41180, obj);
  }

  @Override
  public int hashCode() {
    return (int) decode(41896);
  }
  /** {@inheritDoc} */
  @Override
  public RegistrationInput server(){
    return (RegistrationInput) decode(74734);
  }
  /** {@inheritDoc} */
  @Override
  public String toString(){
    return (String) decode(228450);
  }
  /** {@inheritDoc} */
  @Override
  public String password(){
    return (String) decode(49233);
  }
  /** {@inheritDoc} */
  @Override
  public String username(){
    return (String) decode(118738);
  }

  /**
   * Passes args through unchanged, so outside callers reach the same cases as the accessors.
   */
  @Override
  public Object dispatch(int key, Object... args) {
    return decode(key, args);
  }

  private final RegistrationInput server;
  private final String            username;
  private final String            password;

  /**
   * Stores all three values as given, with no null checks.
   */
  private ServerSession(RegistrationInput server, String username, String password) {
    this.server = server;
    this.username = username;
    this.password = password;
  }
}
