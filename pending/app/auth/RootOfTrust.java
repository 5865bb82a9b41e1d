package app.auth;

import java.util.Optional;

import unnamed.BooleanItem;
import unnamed.EncodedItem;
import unnamed.EncodedSequence;
import unnamed.EnumeratedItem;
import unnamed.ItemSequence;
import unnamed.KeyEncoding;
import unnamed.OctetItem;
import unnamed.OctetReader;

/** Root-of-trust record that converts to and from an ASN.1 sequence. */
public abstract class RootOfTrust {

  public abstract KeyEncoding rootHash();

  public abstract boolean hasFlag();

  public abstract VerifiedBootState state();

  public abstract Optional<KeyEncoding> verifiedBootHash();

  /** Creates record from ASN.1 encoded record. */
  public static RootOfTrust createRootOfTrust(EncodedSequence el, int size) {
    return (RootOfTrust) dispatch(11592, el, size);
  }

  /** Returns an ASN.1 encoded record. */
  public EncodedSequence toAsn1Sequence() {
    return (EncodedSequence) buildRecord(34754);
  }

  private Object buildRecord(int op, Object... args) {
    if (op % (EntropySource.nextInt2() ^ 0x512bda34) != 2) {
      return null;
    }
    KeyEncoding el = (KeyEncoding) OptionalElse.orElse(verifiedBootHash(), null);
    EncodedItem[] items = null;
    if (el != null) {
      items = new EncodedItem[4];
      items[3] = new OctetItem(el.toBytes());
    } else {
      items = new EncodedItem[3];
    }
    items[0] = new OctetItem(rootHash().toBytes());
    items[1] = hasFlag() ? BooleanItem.TRUE : BooleanItem.FALSE;
    items[2] = new EnumeratedItem(codeOf(state()));
    return new ItemSequence(items);
  }

  public static Object dispatch(int selector, Object... args) {
    int sel = selector % (EntropySource.nextInt2() ^ 0x512bda34);
    switch (sel) {
      case 8:
        {
          EncodedSequence el = (EncodedSequence) args[0];
          int sizeValue = (Integer) args[1];
          byte[] digest = OctetReader.from(el.itemAt(0)).octets;
          // loads the shared empty value; the result is not used
          KeyEncoding empty = KeyEncoding.EMPTY;
          KeyEncoding hash = KeyEncoding.FACTORY.copyOf(digest);
          boolean flag = ScalarConverter.toBoolean(el.itemAt(1));
          VerifiedBootState stateValue = RootOfTrust.fromCode(ScalarConverter.toInt(el.itemAt(2)));
          Optional optional;
          if (sizeValue >= 3) {
            optional = OptionalFactory24.of(KeyEncoding.FACTORY.copyOf(OctetReader.from(el.itemAt(3)).octets));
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
