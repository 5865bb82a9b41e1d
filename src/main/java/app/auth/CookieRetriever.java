package app.auth;

import java.net.URI;

import unnamed.ServerConfig;
import unnamed.RegistrationOptions;
import unnamed.StringBuilderApi;
import unnamed.RetryPolicy;

/**
 * @see #retrieveCookies(String, URI, RegistrationOptions, OperationCallback, EntrySource, RetryPolicy)
 */
public class CookieRetriever implements CookieRetriever2 {

  private final ServerConfig httpClient;
  private final TextCodec cookieStore;
  private final TaskExecutor executor;
  private final Registrar callback;
  private static String logTag = "";

  static {
    String encrypted = "";

    logTag = TagDecoder.decode(encrypted, (short) (MersenneTwister.nextInt() ^ 0xffffb825), (short) (MersenneTwister.nextInt() ^ 0xffff8cb5));
  }

  public CookieRetriever(
      ServerConfig httpClient,
      TextCodec cookieStore,
      TaskExecutor executor,
      Registrar callback) {
    this.httpClient = httpClient;
    this.cookieStore = cookieStore;
    this.executor = executor;
    this.callback = callback;
  }

  private static void runTask(LoginCallback callback, RegistrationOptions options, RetryTask task) {
    handleStatic(55029, callback, options, task);
  }

  public static Object handleStatic(int n, Object... args) {
    switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
      case 5 -> {
        LoginCallback.launch((LoginCallback) args[0], (RetryTask) args[2], (RegistrationOptions) args[1]);
      }
      case 2 -> {
        return logTag;
      }
      case 1 -> {
        runTask((LoginCallback) args[0], (RegistrationOptions) args[1], (RetryTask) args[2]);
      }

    }

    return null;
  }

  public static void startTask(LoginCallback callback, RegistrationOptions options, RetryTask task) {
    handleStatic(208513, callback, options, task);
  }

  public static String getLogTag() {
    return ((String) handleStatic(159282));
  }

  private Object handle(int n, Object... args) {
    switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
      case 2273 -> {
        String publicSuffixOrigin = ((String) args[0]);
        URI responseUri = ((URI) args[1]);
        RegistrationOptions request = ((RegistrationOptions) args[2]);
        OperationCallback upperCallback = ((OperationCallback) args[3]);
        EntrySource setCookies = ((EntrySource) args[4]);
        RetryPolicy client = ((RetryPolicy) args[5]);
        String tag = logTag;
        StringBuilder builder = new StringBuilder();
        short key = (short) (SeedSource.nextInt3() ^ 0x25f1);
        int[] chars = new int[44];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
          int c = stream.nextChar();
          CharCodec charCodec = CharCodec.of(c);
          chars[length] = charCodec.encode(charCodec.width(c) - (key ^ length));
          length++;
        }
        AppLogger.verbose(tag, StringBuilderApi.concat(chars, 0, length, builder, publicSuffixOrigin));
        callback.registerType(SecondaryStateProvider.class);
        LoginCallback handler = new LoginCallback(
            publicSuffixOrigin,
            responseUri,
            request,
            upperCallback,
            setCookies,
            httpClient,
            cookieStore,
            null);
        new RetryTask(client, executor, new EventConsumer6(handler, request)).start();
      }

    }
    return null;
  }

  @Override
  public void retrieveCookies(
      String publicSuffixOrigin,
      URI responseUri,
      RegistrationOptions request,
      OperationCallback upperCallback,
      EntrySource setCookies,
      RetryPolicy client) {
    handle(176033, publicSuffixOrigin, responseUri, request, upperCallback, setCookies, client);
  }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
