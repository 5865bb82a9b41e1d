/*
 * Abstract base for RequestContext builders; subclasses supply the field setters and file().
 * Public methods such as build(), name() and setRegistrationId() forward a fixed id to
 * dispatchCore. That id is reduced by a DispatchKey-derived modulus, and the matching case either
 * calls an abstract setter or validates the AuthSession from file(). The validating case returns
 * the session only if its name is non-empty and its target is not the empty string. Otherwise it
 * reports the problem and yields null.
 */
package app.auth;

import java.util.Set;

import unnamed.CharDecoderA;
import unnamed.CodePointSink;
import unnamed.RequestContext;

public abstract class PushRegistrationBuilder implements RequestContext.Builder {

  /**
   * Each case casts args[0] to the type the setter expects; an unmatched remainder returns null.
   */
  private Object dispatchCore(int id, Object... args) {
    int key = id % (DispatchKey.value() ^ 0x512bda34);
    switch (key) {
      case 1672:
        {
          String projectId = (String) args[0];
          return (setProjectId(projectId));
        }
      case 669:
        {
          String registrationId = (String) args[0];
          return (setRegistrationId(registrationId));
        }
      case 1:
        {
          // The session comes from the subclass's file(); if that returns null, session.name()
          // throws NullPointerException.
          AuthSession session = file();
          if (session.name().isEmpty()) {
            short seed = (short) (SaltSource.value() ^ 0x18d4);
            short step = (short) (SaltSource.value() ^ 0x52ff);
            int[] codes = new int[20];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasMore()) {
              int code = reader.next();
              CharCodec codec = CharCodec.of(code);
              codes[length] = CharDecoderA.decode(seed, length, codec.width(code), step, codec);
              length++;
            }
            // An empty name writes a decoded message to CodePointSink and returns null instead of
            // throwing.
            CodePointSink.write(0, length, codes);

            return null;
          }
          // Putting the literal first keeps a null target from throwing; a null target passes this
          // check.
          if ("".equals(session.getTarget())) {
            LogWrapper.log(
                TextDecoder.decode(
                    "",
                    (short) (OffsetSource.value() ^ 0x1699),
                    (short) (OffsetSource.value() ^ 0x69a8)));

            return null;
          }
          // Only a session that passed both checks reaches the caller.
          return session;
        }
      case 4:
        {
          String senderId = (String) args[0];
          return (setSenderId(senderId));
        }
      case 263:
        {
          return (buildValidated());
        }
    }
    return null;
  }

  public abstract PushRegistrationBuilder setApplicationId(String applicationId);

  public abstract PushRegistrationBuilder setSenderId(String senderId);

  public PushRegistrationBuilder setRegistrationId(String registrationId) {
    return (PushRegistrationBuilder) dispatchCore(112948, registrationId);
  }

  public abstract PushRegistrationBuilder setProjectId(String projectId);

  public abstract AuthSession file();

  public abstract PushRegistrationBuilder setTopics(Set<RequestContext.IdUsernamePair> topics);

  @Override
  public RequestContext build() {
    return (RequestContext) dispatchCore(55287);
  }

  @Override
  public RequestContext.Builder name(String name) {
    return (RequestContext.Builder) dispatchCore(233352, name);
  }

  public RequestContext.Builder fcmRegistrationToken(String fcmRegistrationToken) {
    return (RequestContext.Builder) dispatchCore(203389, fcmRegistrationToken);
  }

  public Object dispatch(int id, Object... args) {
    return dispatchCore(id, args);
  }

  public AuthSession buildValidated() {
    return (AuthSession) dispatchCore(191137);
  }
}
