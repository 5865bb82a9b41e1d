/*
 * Holds the mutable state of a UAF session: a fixed client, plus a response, session, request,
 * request id, a derived UAF session id and an integer state. Every getter and setter routes
 * through one private dispatcher, which picks a branch by the remainder of the opcode against
 * EntropySource.nextInt2() xor a fixed mask. Storing a session also recomputes uafSessionId by
 * searching the extensions of the session's result. That id therefore reflects only the most
 * recently stored session. The static initializer builds the log tag used by the search's verbose
 * messages.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.DescribedApi;
import unnamed.StringBuilderApi;

public class UafSession {
  /**
   * Decoded once during class initialization and shared by every verbose message in this class.
   */
  private static String logTag;

  static {
    UafSession.logTag = "";
    short key = (short)(RandomGenerator.seedInt() ^ 0x6932);
    short step = (short)(RandomGenerator.seedInt() ^ 0x202f);
    int[] chars = new int[26];
    StringCursor cursor = new StringCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharMapper mapper = CharMapper.of(c);
      chars[count] = CharDecoder.mixChar(key, count, mapper.width(c), step, mapper);
      count++;
    }
    UafSession.logTag = new String(chars, 0, count);
  }

  /**
   * Final and checked non-null in the constructor. Every other field starts as null or 0 until it
   * is set.
   */
  private final RequestType client;

  private SetPair response;

  private AbstractTransactionInfo session;

  private ServerResponse request;

  private String requestId;

  private String uafSessionId;

  private int state;

  public UafSession(final RequestType client) {
    super();
    Objects.requireNonNull(client);
    this.client = client;
  }

  public String getNonce() {
    return (String) (dispatch(104262));
  }

  public ServerResponse getRequest() {
    return (ServerResponse) (dispatch(37652));
  }

  public void setRequestId(final String requestId) {
    dispatch(159292,requestId);
  }

  public AbstractTransactionInfo getSession() {
    return (AbstractTransactionInfo) (dispatch(78195));
  }

  public String getUafSessionId() {
    return (String) (dispatch(278023));
  }

  public void setSession(final AbstractTransactionInfo session) {
    dispatch(182457,session);
  }

  public RequestType getClient() {
    return (RequestType) (dispatch(159281));
  }

  public void setResponse(final SetPair response) {
    dispatch(43453,response);
  }

  public void setState(final int state) {
    dispatch(43451,state);
  }

  public void setRequest(final ServerResponse request) {
    dispatch(266442,request);
  }

  public SetPair getResponse() {
    return (SetPair) (dispatch(95576));
  }

  public String getRequestId() {
    return (String) (dispatch(263538));
  }

  public Object dispatch2(final int opcode, final Object... args) {
    return dispatch(opcode,args);
  }

  public int getState() {
    return (Integer) (dispatch(237477));
  }

  private Object dispatch(final int opcode, final Object... args) {
    switch(opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
      {
        return client;
      }
      case 2:
      {
        // Reads the extra value from the session's result. This throws NullPointerException while
        // no session has been stored, because session starts as null.
        return session.getResult().extra();
      }
      case 3:
      {
        return session;
      }
      case 4:
      {
        return request;
      }
      case 5:
      {
        return state;
      }
      case 6:
      {
        return requestId;
      }
      case 7:
      {
        return uafSessionId;
      }
      case 8:
      {
        return response;
      }
      case 9:
      {
        // Storing the session and deriving uafSessionId in the same branch keeps the two
        // consistent. Replacing the session anywhere else would leave the id stale.
        session = (AbstractTransactionInfo) (args[0]);
        // This re-enters the dispatcher, with the new session passed as args[0].
        uafSessionId = findUafSessionId(session);
        return null;
      }
      case 10:
      {
        request = (ServerResponse) (args[0]);
        return null;
      }
      case 11:
      {
        state = (Integer) (args[0]);
        return null;
      }
      case 12:
      {
        requestId = (String) (args[0]);
        return null;
      }
      case 13:
      {
        response = (SetPair) (args[0]);
        return null;
      }
      case 16:
      {
        // The argument is held as a ResultHolder, and only its getResult is used.
        ResultHolder sessionResponse = (AbstractTransactionInfo) (args[0]);
        // Each early exit writes its own decoded message under logTag and returns null. This
        // covers a null session, a null result, and an extension list that is present but empty.
        if (sessionResponse == null) {
          short key = (short)(SeedSource.nextInt3() ^ 0x2fb2);
          short step = (short)(SeedSource.nextInt3() ^ 0x5203);
          int[] chars = new int[43];
          StringCursor cursor = new StringCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.of(c);
            chars[count] = CharDecoderA.mixChar(key, count, mapper.width(c), step, mapper);
            count++;
          }
          AppLogger.verbose(logTag, new String(chars, 0, count));
          return null;
        }
        ServiceAdapter sessionResult = sessionResponse.getResult();
        if (sessionResult == null) {
          short key = (short)(RandomGenerator.seedInt() ^ 0x1c04);
          short step = (short)(RandomGenerator.seedInt() ^ 0x3b4b);
          int[] chars = new int[37];
          StringCursor cursor = new StringCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.of(c);
            chars[count] = CharDecoder.foldChar(key, count, mapper.width(c), step, mapper);
            count++;
          }
          AppLogger.verbose(logTag, new String(chars, 0, count));
          return null;
        }
        if (sessionResult.exts() != null && sessionResult.exts().isEmpty()) {
          short key = (short)(EntropySource.nextInt2() ^ 0xffffa390);
          short step = (short)(EntropySource.nextInt2() ^ 0xffffc45e);
          int[] chars = new int[32];
          StringCursor cursor = new StringCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.of(c);
            int index = mapper.width(c);
            short[] table = ShortTable.values;
            chars[count] = mapper.encode((table[count % table.length] ^ count * step + (key + key)) + index);
            count++;
          }
          AppLogger.verbose(logTag, new String(chars, 0, count));
          return null;
        }
        AppLogger.verbose(logTag,
                ReflectionUtil.decodeName("",(short)(SeedSource.nextInt3() ^ 0x43a4)));
        for (final ClientSettings item : sessionResult.exts()) {
          final Optional<String> itemData = item.data();
          // An extension counts only if its name equals a constant decoded at run time and its
          // data is present. A matching name with empty data is skipped and the search goes on.
          boolean value = RuntimeProbe2.decodeString("",(short)(SeedGenerator.getIntValue() ^ 0x6cca)).equals(item.getName()) && OptionalUtil9.isPresent(itemData);
          if ( value) {
            final String data = (String) (OptionalGet10.getValue(itemData));
            StringBuilder builder = new StringBuilder();
            short key = (short)(SeedSource.nextInt3() ^ 0x4057);
            short step = (short)(SeedSource.nextInt3() ^ 0x26cf);
            int[] chars = new int[17];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              CharMapper mapper = CharMapper.of(c);
              chars[count] = DescribedApi.mixChar(key, count, mapper.width(c), step, mapper);
              count++;
            }
            AppLogger.verbose(
                UafSession.logTag,
                StringBuilderApi.appendTo(chars, 0, count, builder, data));
            // The search returns on the first match, so later extensions with the same name are
            // never read.
            return data;
          }
        }
        // Reached when no extension matched. The code logs that outcome and returns null, so the
        // UAF session id becomes null.
        short key = (short)(SeedMixer.hashSeed() ^ 0x6c7f);
        int[] chars = new int[20];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int c = cursor.next();
          CharMapper mapper = CharMapper.of(c);
          chars[count] = mapper.encode((key ^ count) + mapper.width(c));
          count++;
        }
        AppLogger.verbose(logTag, new String(chars, 0, count));
        return null;
      }
      default:
      {
        return null;
      }
    }
  }

  /**
   * Called from the branch that stores a session, so this runs inside an outer dispatch call.
   */
  private String findUafSessionId(final AbstractTransactionInfo session) {
    return (String) (dispatch(133232,
      session));
  }
}
