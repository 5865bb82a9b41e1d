/*
 * Orders authentication events by creation time, then channel priority, then optional additional
 * information, then payload text, using a static list of comparators filled once when the class
 * loads. Static helpers forward an integer id to dispatch2, and instance comparison goes through
 * compareInternal. Both pick a case from the id's remainder against a divisor computed at run
 * time. The cases cover the event label, priorities, additional-information ordering, payload
 * text, a builder and a Gson type adapter. Subclasses supply the channel, timestamp, payload and
 * info key that these comparisons read.
 */
package app.auth;

import ch.nevis.mobile.sdk.data.fidouaf.device.PendingOutOfBandOperationTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import unnamed.CharDecoderD;
import unnamed.Event;
import unnamed.EventType;
import unnamed.EventPayload;
import unnamed.DispatchChannel;

public abstract class AuthEvent implements EventType, Comparable {
  /**
   * Shared by all instances and filled once in the static block. The order of the entries is the
   * order of tie-breaking, so moving one changes every sort.
   */
  private static final List<Comparator<AuthEvent>> comparators = new ArrayList<>();

  // Comparators applied in order until one tells the events apart
  static {
    Comparator comparator = Comparator.comparingLong(new CreationTimeKey());
    comparators.add(comparator);
    Comparator comparator1 = Comparator.comparingInt(new ChannelPriorityKey());
    comparators.add(comparator1);
    AdditionalInformationComparator additionalInformationComparator = new AdditionalInformationComparator();
    comparators.add(additionalInformationComparator);
    Comparator comparator2 = Comparator.comparing(new PayloadTextKey());
    comparators.add(comparator2);
  }

  public abstract String getInfoKey();

  @Override
  public abstract DispatchChannel dispatchChannel();

  @Override
  public abstract long creationTimeInEpochMillis();

  @Override
  public abstract EventPayload payload();

  public Optional<String> additionalInformation() {
    return OptionalFactory27.wrap(this.getInfoKey());
  }

  @Override
  public int compareTo(Object other) {
    // The case result is unboxed to int, so an id that lands on a case returning null makes
    // compareTo throw NullPointerException.
    return (Integer) this.compareInternal(3269, other);
  }

  private static int compareEventsInOrder(AuthEvent first, AuthEvent second) {
    return (Integer) dispatch2(57931, first, second);
  }

  public static String payloadText(AuthEvent event) {
    return (String) dispatch2(52132, event);
  }

  public static TypeAdapter<AuthEvent> typeAdapter(Gson gson) {
    return (TypeAdapter<AuthEvent>) dispatch2(55038, gson);
  }

  public static CredentialBuilder2 builder() {
    return (CredentialBuilder2) dispatch2(43449);
  }

  private static int priority(AuthEvent event) {
    return (Integer) dispatch2(86890, event);
  }

  public static int priorityOf(AuthEvent event) {
    return (Integer) dispatch2(280917, event);
  }

  public static int compareAdditionalInformation(AuthEvent first, AuthEvent second) {
    return (Integer) dispatch2(269334, first, second);
  }

  private static String label(AuthEvent event) {
    return (String) dispatch2(225900, event);
  }

  private static int channelPriority(DispatchChannel channel) {
    return (Integer) dispatch2(57933, channel);
  }

  public static Object dispatch2(int i, Object... args) {
    // The divisor comes from ConstantProvider.nextInt2() at call time, so that value alone fixes
    // which case an id reaches. A zero divisor throws ArithmeticException, and remainders with no
    // matching case return null.
    switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 4: {
        AuthEvent event1 = (AuthEvent) args[0];
        return label(event1);
      }
      case 5: {
        AuthEvent event2 = (AuthEvent) args[0];
        return priority(event2);
      }
      case 6: {
        AuthEvent event1 = (AuthEvent) args[0];
        AuthEvent event2 = (AuthEvent) args[1];
        return compareEventsInOrder(event1, event2);
      }
      case 9:
        return new SessionBuilder3();
      case 10: {
        AuthEvent event1 = (AuthEvent) args[0];
        return channelPriority(event1.dispatchChannel());
      }
      case 11: {
        AuthEvent event1 = (AuthEvent) args[0];
        AuthEvent event2 = (AuthEvent) args[1];
        // Both sides are unwrapped with null as the fallback, and nulls sort first. Equal values,
        // including two nulls, give 0; a null first value gives -1; a null second value gives 1;
        // otherwise String ordering applies, so "a" against "b" gives a negative number.
        String firstInfo = OptionalOrElseKt2.orElse(event1.additionalInformation(), null);
        String secondInfo = OptionalUtils5.orDefault(event2.additionalInformation(), null);
        if (Objects.equals(firstInfo, secondInfo)) {
          return 0;
        } else if (firstInfo == null) {
          return -1;
        } else {
          return secondInfo == null ? 1 : firstInfo.compareTo(secondInfo);
        }
      }
      case 12: {
        AuthEvent event1 = (AuthEvent) args[0];
        return event1.payload().toString();
      }
      case 13: {
        DispatchChannel channelArg = (DispatchChannel) args[0];
        switch (channelArg) {
          // Higher numbers mean higher priority: KEY 4, EMAIL 3, PUSH 2, NONE 1.
          case KEY:
            return 4;
          case EMAIL:
            return 3;
          case PUSH:
            return 2;
          case NONE:
            return 1;
          default: {
            // Any other channel builds a message in a 29-slot buffer and passes it, with the
            // channel, to ArgumentChecks.require. The case returns 0 only if that call returns
            // normally.
            short key = (short) (SeedGenerator.getIntValue() ^ 0x3d52);
            int[] result = new int[29];
            CharCursor cursor = new CharCursor("");
            int charIndex = 0;
            while (cursor.hasNext()) {
              int rawChar = cursor.nextChar();
              CodePointType type = CodePointType.of(rawChar);
              result[charIndex] = CharDecoderD.decodeChar(key, charIndex, type.width(rawChar), type);
              charIndex++;
            }

            String finalEncrypted = new String(result, 0, charIndex);
            ArgumentChecks.require(finalEncrypted, channelArg);
            return 0;
          }
        }
      }
      case 14: {
        Gson gson = (Gson) args[0];
        // Each call builds a new adapter from the nevis SDK, bound to the given Gson.
        return new PendingOutOfBandOperationTypeAdapter(gson);
      }
      default:
        return null;
    }
  }

  public int compareWith(AuthEvent other) {
    return (Integer) compareInternal(95569, other);
  }

  public Object dispatch(int id, Object... args) {
    // Lets outside callers reach the instance cases using the same id scheme.
    return compareInternal(id, args);
  }

  private Object compareInternal(int i, Object... args) {
    switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 1: {
        AuthEvent comparisonEvent = (AuthEvent) args[0];
        int result = 0;

        // The loop stops at the first comparator that sees a difference, and the result stays 0 if
        // all four tie. For two events with equal time and channel, info "a" against "b" decides
        // the order.
        for (Comparator<AuthEvent> nextComparator : comparators) {
          int compReturn = nextComparator.compare(this, comparisonEvent);
          if (compReturn != 0) {
            result = compReturn;
            break;
          }
        }

        return result;
      }
      case 373:
        // Forwards to compareWith, which re-enters compareInternal with its own id.
        return this.compareWith((AuthEvent) args[0]);
      default:
        break;
    }

    return null;
  }
}
