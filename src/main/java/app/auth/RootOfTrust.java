/*
 * Models a root-of-trust record with a root hash, a flag, a verified-boot state and an optional
 * verified-boot hash, and converts it to and from an ASN.1 sequence. Parsing, state decoding and
 * state encoding all go through the static dispatch, which reduces its selector modulo a value
 * from EntropySource before switching. Encoding goes through buildRecord, which returns null
 * unless its reduced selector equals 2. Sequence elements are ordered root hash, flag, state code,
 * then the optional hash.
 */
package app.auth;

import java.util.Optional;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Encodable;

import unnamed.AsnEnumerated;
import unnamed.AsnOctetString;
import unnamed.AsnSequence;
import unnamed.KeyEncoding;

/** Root-of-trust record that converts to and from an ASN.1 sequence. */
public abstract class RootOfTrust {

  public abstract KeyEncoding rootHash();

  public abstract boolean hasFlag();

  public abstract VerifiedBootState state();

  public abstract Optional<KeyEncoding> verifiedBootHash();

  /** Creates record from ASN.1 encoded record. */
  public static RootOfTrust createRootOfTrust(AsnSequence el, int size) {
    return (RootOfTrust) dispatch(11592, el, size);
  }

  /** Returns an ASN.1 encoded record. */
  public AsnSequence toAsn1Sequence() {
    return (AsnSequence) buildRecord(34754);
  }

  private Object buildRecord(int op, Object... args) {
    if (op % (EntropySource.nextInt2() ^ 0x512bda34) != 2) {
      return null;
    }
    // The verified-boot hash becomes a fourth element only when present, so the sequence has
    // either three or four items.
    KeyEncoding el = OptionalElse.orElse(verifiedBootHash(), null);
    ASN1Encodable[] items = null;
    if (el != null) {
      items = new ASN1Encodable[4];
      items[3] = new AsnOctetString(el.toBytes());
    } else {
      items = new ASN1Encodable[3];
    }
    items[0] = new AsnOctetString(rootHash().toBytes());
    items[1] = hasFlag() ? ASN1Boolean.TRUE : ASN1Boolean.FALSE;
    items[2] = new AsnEnumerated(codeOf(state()));
    return new AsnSequence(items);
  }

  public static Object dispatch(int selector, Object... args) {
    int sel = selector % (EntropySource.nextInt2() ^ 0x512bda34);
    switch (sel) {
      case 8:
        {
          AsnSequence el = (AsnSequence) args[0];
          int sizeValue = (Integer) args[1];
          // Elements are read in the order buildRecord writes them: octet-string root hash,
          // boolean flag, then the integer state code decoded through fromCode.
          byte[] digest = AsnOctetString.from(el.elementAt(0)).bytes;
          // loads the shared empty value; the result is not used
          KeyEncoding empty = KeyEncoding.EMPTY;
          KeyEncoding hash = KeyEncoding.FACTORY.copyOf(digest);
          boolean flag = ScalarConverter.toBoolean(el.elementAt(1));
          VerifiedBootState stateValue = RootOfTrust.fromCode(ScalarConverter.toInt(el.elementAt(2)));
          Optional optional;
          // When sizeValue is 3 or more, element 3 is parsed as the verified-boot hash; otherwise
          // the optional is empty.
          if (sizeValue >= 3) {
            optional = OptionalFactory24.of(KeyEncoding.FACTORY.copyOf(AsnOctetString.from(el.elementAt(3)).bytes));
          } else {
            optional = OptionalEmpty.empty();
          }
          return new RootOfTrustValue(
              hash,
              flag,
              stateValue,
              optional);
        }
      case 9:
        {
          int code = (Integer) args[0];
          // Codes 0 to 3 map to the four states. Any other code goes to
          // ArgumentChecks2.throwIllegalArgument, and null is returned if that call returns.
          switch (code) {
            case 0:
              return VerifiedBootState.VERIFIED;
            case 1:
              return VerifiedBootState.SELF_SIGNED;
            case 2:
              return VerifiedBootState.UNVERIFIED;
            case 3:
              return VerifiedBootState.FAILED;
            default:
              ArgumentChecks2.throwIllegalArgument(ReflectionRunner.decode("", (short) (SeedSource.nextInt3() ^ 0x6e6)), code);
          }
          return null;
        }
      case 10:
        {
          int ordinal = ((VerifiedBootState) args[0]).ordinal();
          // Ordinals 0, 1 and 2 map to themselves, and every other ordinal maps to 3.
          switch (ordinal) {
            case 0:
              return 0;
            case 1:
              return 1;
            case 2:
              return 2;
            default:
              return 3;
          }
        }
      default:
        return null;
    }
  }

  /**
   * Exposes buildRecord to callers with any selector; a selector that does not reduce to 2 yields
   * null.
   */
  public Object invoke(int selector, Object... args) {
    return buildRecord(selector, args);
  }

  public static VerifiedBootState fromCode(int code) {
    return (VerifiedBootState) dispatch(28969, code);
  }

  private static int codeOf(VerifiedBootState state) {
    return (Integer) dispatch(10, state);
  }
}
