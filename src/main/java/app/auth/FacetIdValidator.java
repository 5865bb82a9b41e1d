/*
 * Decides whether a facet ID is allowed by an app trust name and, when needed, by a metadata
 * document fetched over HTTP, reporting each outcome through a FacetValidationListener rather than
 * a return value. Most methods forward to dispatch or dispatchStatic with a selector, and the
 * branch that runs is that selector modulo a value computed at call time. The validation branch
 * settles simple cases locally and otherwise starts a RetryTask for a GET of the metadata URL.
 * Responses go through an HttpResponseHandler on a lazily created, lock-guarded EntrySource, and
 * body checks parse the document and match facet lists exactly or as regexes.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Pattern;

import unnamed.CodePointAppender;
import unnamed.CodePointJoiner;
import unnamed.CodePointLogger;
import unnamed.Config;
import unnamed.DualKeyStep;
import unnamed.HttpRequest;
import unnamed.KeyStep;
import unnamed.OffsetKeyStep;
import unnamed.RegistrationOptions;
import unnamed.RepeatedKeyStep;
import unnamed.RetryPolicy;

/**
 * FacetIdValidator provides methods to validate FacetId against AppTrustName
 */
public class FacetIdValidator implements FacetValidator {
  /**
   * Passed as maxRetries to the default RetryPolicy built by the five-argument constructor.
   */
  private static final int RETRY_LIMIT = 3;
  private static final long VERSION = 1L;
  /**
   * Log tag for every AppLogger call here; assigned in the static initializer and returned by the
   * dispatchStatic branch for case 3.
   */
  private static String errorTag;
  /**
   * When true, matchingFacetId accepts only exact string equality and never treats trusted entries
   * as regexes.
   */
  private final boolean lenient;
  private final StringSupplier3 settings;
  private final TextCodec fetcher;
  private final Registrar injector;
  private final ResultSource factory;
  private final TaskExecutor executor;
  private final RetryPolicy config;
  /**
   * Null until the dispatch branch for case 11 first fills it from factory.fromDefault(); read and
   * written only while holding lock.
   */
  private EntrySource cachedService;
  private final Object lock = new Object();

  /*
   * Constructor
   */
  public FacetIdValidator(TextCodec fetcher, StringSupplier3 settings, ResultSource factory, Registrar injector, TaskExecutor executor) {
    // matchesItself returns true for any non-null string, so this constructor builds a lenient
    // validator with up to three retries one second apart.
    this(fetcher, settings, factory, injector, executor,
        matchesItself(LiteralDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffc344))),
        RetryPolicyFactory.createDefault().maxRetries(RETRY_LIMIT).delayInSeconds(1L).build());
  }

  public FacetIdValidator(TextCodec fetcher, StringSupplier3 settings, ResultSource factory, Registrar injector, TaskExecutor executor, boolean lenient, RetryPolicy config) {
    this.fetcher = fetcher;
    this.settings = settings;
    this.injector = injector;
    this.factory = factory;
    this.executor = executor;
    this.lenient = lenient;
    this.config = config;
  }

  /**
   * String.equals on itself is true for every non-null value; a null argument throws
   * NullPointerException.
   */
  private static boolean matchesItself(String value) {
    return value.equals(value);
  }

  @Override
  public void validateFacetId(FacetValidationListener facetValidationListener, String metadataUrl, RegistrationOptions registrationOptions) {
    dispatch(130060, facetValidationListener, metadataUrl, registrationOptions);
  }

  public static String getErrorTag() {
    return (String) dispatchStatic(214307);
  }

  /**
   * The Boolean cast is unboxed on return, so a null result from an unmatched branch would throw
   * NullPointerException here.
   */
  private static boolean hasExpectedScheme(String url) {
    return (Boolean) dispatchStatic(104264, url);
  }

  /**
   * Any FidoUafException thrown inside dispatch reaches the caller unchanged through
   * rethrowUnchecked.
   */
  private String findMatchingFacet(String facetId, String body) throws FidoUafException {
    return (String) dispatch(7, facetId, body);
  }

  /**
   * Scans entries in list order and returns the first that matches, checking exact equality before
   * the regex test for each entry; an empty list yields an empty Optional.
   */
  private Optional<String> matchingFacetId(List<String> facets, String facetId) {
    for (String trustedFacetId : facets) {
      // check for exact Match
      if (facetId.equals(trustedFacetId)) {
        return NonNullOptional.of(trustedFacetId);
      }
      // check for trustedFacetId as regex
      if (!lenient) {
        String extensionScheme = SymbolDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x7073));
        short key = (short) (RandomSource.nextInt() ^ 0xffffbe00);
        int[] codePoints = new int[2];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CodePointType type = CodePointType.of(code);
          codePoints[length] = KeyStep.decode(key, length, type.width(code), type);
          length++;
        }
        // The trusted entry, after substitution, is compiled on every call and must match the
        // whole facetId; an invalid pattern throws PatternSyntaxException out of this method.
        if (Pattern.compile(trustedFacetId.replace(extensionScheme, new String(codePoints, 0, length))).matcher(facetId).matches()) {
          return OptionalOf.of(trustedFacetId);
        }
      }
    }

    return EmptyOptions.empty();
  }

  /**
   * Static entry that lets code holding a validator reach its private validateFacet; the
   * dispatchStatic branch for case 2 casts args[0] to FacetIdValidator and calls it.
   */
  public static void validateFacetFor(FacetIdValidator target, String uri, String facetId, FacetValidationListener listener) {
    dispatchStatic(66610, target, uri, facetId, listener);
  }

  private void validateFacet(String facetId, String body, FacetValidationListener listener) {
    dispatch(208525, facetId, body, listener);
  }

  /**
   * Static counterpart for runRequest; the dispatchStatic branch for case 1 invokes it on the
   * given target.
   */
  public static void runRequestFor(FacetIdValidator target, HttpRequest request, String uri, FacetValidationListener listener, RetryTask retryTask) {
    dispatchStatic(179553, target, request, uri, listener, retryTask);
  }

  private void runRequest(HttpRequest request, String uri, FacetValidationListener factoryCallback, RetryTask retryTask) {
    dispatch(153497, request, uri, factoryCallback, retryTask);
  }

  /**
   * Returns the shared EntrySource, creating it on first call.
   */
  private EntrySource getCachedService() {
    return (EntrySource) dispatch(49243);
  }

  private void scheduleRequest(HttpRequest request, String uri, FacetValidationListener factoryCallback, RetryTask retryTask) {
    dispatch(234588, request, uri, factoryCallback, retryTask);
  }

  static {
    // errorTag is rebuilt once at class load from code points derived from each index and two
    // keys; the array allows at most 19 code points.
    errorTag = "";
    short key1 = (short) (MersenneTwister.nextInt() ^ 0xffffe006);
    short key2 = (short) (MersenneTwister.nextInt() ^ 0xffffd963);
    int[] codePoints = new int[19];
    CodePointReader reader = new CodePointReader("");
    int i = 0;
    while (reader.hasNext()) {
      int code = reader.next();
      CodePointType type = CodePointType.of(code);
      codePoints[i] = type.width((i * key2 ^ key1) + type.width(code));
      i++;
    }
    errorTag = new String(codePoints, 0, i);
  }

  /**
   * Same routing scheme as dispatch but without instance state; unmatched remainders return null,
   * and a zero divisor throws ArithmeticException.
   */
  public static Object dispatchStatic(int selector, Object... args) {
    switch (selector % (EntropySource.nextInt() ^ 0x512bda34)) {
      case 1:
        ((FacetIdValidator) args[0]).runRequest((HttpRequest) args[1], (String) args[2], (FacetValidationListener) args[3], (RetryTask) args[4]);
        return null;

      case 2:
        ((FacetIdValidator) args[0]).validateFacet((String) args[1], (String) args[2], (FacetValidationListener) args[3]);
        return null;

      case 3:
        return errorTag;

      case 8: {
        String url = (String) args[0];
        try {
          URI metadataUri = new URI(url);
          // getScheme is null for a URI without a scheme, and equalsIgnoreCase(null) is false, so
          // such URLs and unparsable ones both give false.
          return KeywordDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x3d1c)).equalsIgnoreCase(metadataUri.getScheme());
        } catch (URISyntaxException e) {
          return false;
        }
      }

      default:
        return null;
    }
  }

  /**
   * Every Throwable raised in a branch is caught below and rethrown unchanged, which lets checked
   * FidoUafException leave this method without a throws clause.
   */
  private Object dispatch(int selector, Object... args) {
    try {
      switch (selector % (EntropySource.nextInt() ^ 0x512bda34)) {
        case 7: {
          String facetId = (String) args[0];
          String body = (String) args[1];
          // A null or empty body is logged and turned into a FidoUafException with FACET_ID_ERROR
          // before any parsing.
          if (!StringUtils.isNullOrEmpty(body)) {
            ValueFactory2 parsedBody;
            try {
              // A parse failure is logged with the IOException and replaced by FidoUafException
              // carrying FACET_ID_ERROR.
              parsedBody = fetcher.read(body, ValueFactory2.class);
            } catch (IOException e) {
              AppLogger.debug(errorTag, BasicDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x3d7)), new Object[] {e});
              throw new FidoUafException(Config.FACET_ID_ERROR);
            }
            // Only items whose schema equals ShortPairAdapter.INSTANCE are searched, in order; the
            // first item with a matching facet wins, and the returned value is the trusted entry,
            // which in regex mode can be a pattern rather than facetId itself.
            for (TypeAdapterHolder2 item : parsedBody.getItems()) {
              if (item.getSchema().equals(ShortPairAdapter.INSTANCE)) {
                Optional<String> matchingFacetId = matchingFacetId(item.getNames(), facetId);
                if (OptionalChecks.isPresent(matchingFacetId)) {
                  StringBuilder builder = new StringBuilder();
                  short key1 = (short) (RandomGenerator.seedInt() ^ 0x55e5);
                  short key2 = (short) (RandomGenerator.seedInt() ^ 0x408b);
                  int[] codePoints = new int[33];
                  CodePointReader reader = new CodePointReader("");
                  int length = 0;
                  while (reader.hasNext()) {
                    int code = reader.next();
                    CodePointType type = CodePointType.of(code);
                    codePoints[length] = type.width(type.width(code) - (length * key2 ^ key1));
                    length++;
                  }
                  AppLogger.verbose(errorTag, builder.append(new String(codePoints, 0, length)).append(item).toString());
                  return (String) OptionalValues.unwrap(matchingFacetId);
                }
              }
            }
            // Reached when no eligible item matched; the message combines facetId with the parsed
            // body, is logged, then thrown with FACET_ID_ERROR.
            StringBuilder builder = new StringBuilder()
                .append(TextDecoder.decode("", (short) (EntropySource.nextInt() ^ 0xffff8978))).append(facetId);
            short key = (short) (SeedSource.nextInt3() ^ 0x55e);
            int[] codePoints = new int[26];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int code = reader.next();
              CodePointType type = CodePointType.of(code);
              codePoints[length] = RepeatedKeyStep.decode(key, key, length, type.width(code), type);
              length++;
            }
            String errorMsg = builder.append(new String(codePoints, 0, length)).append(parsedBody).toString();
            AppLogger.debug(errorTag, errorMsg);
            throw new FidoUafException(errorMsg, Config.FACET_ID_ERROR);
          } else {
            String errorMsg = TwinKeyDecoder.decode("",
                (short) (SeedSource.nextInt3() ^ 0x2b5a), (short) (SeedSource.nextInt3() ^ 0x21d9));
            AppLogger.verbose(errorTag, errorMsg, new Object[0]);
            throw new FidoUafException(errorMsg, Config.FACET_ID_ERROR);
          }
        }

        case 9:
          scheduleRequest((HttpRequest) args[0], (String) args[1], (FacetValidationListener) args[2], (RetryTask) args[3]);
          return null;

        // The null check and the assignment sit in one synchronized block, so concurrent first
        // callers create only one EntrySource and later callers reuse it.
        case 11: {
          EntrySource res;
          synchronized (lock) {
            res = cachedService;
            if (res == null) {
              res = factory.fromDefault();
              cachedService = res;
            }
          }
          return res;
        }

        // Binds this validator, the URI, the listener and the retry task into an
        // HttpResponseHandler, then hands it with the request to the shared EntrySource's detach.
        case 12: {
          HttpRequest request = (HttpRequest) args[0];
          String uri = (String) args[1];
          FacetValidationListener factoryCallback = (FacetValidationListener) args[2];
          RetryTask retryTask = (RetryTask) args[3];
          HttpResponseHandler responseCallback = new HttpResponseHandler(this, uri, factoryCallback, retryTask);
          getCachedService().detach(request, responseCallback);
          return null;
        }

        // Turns findMatchingFacet's result or FidoUafException into a listener callback;
        // exceptions of other types still propagate through the outer catch.
        case 13: {
          String facetId = (String) args[0];
          String body = (String) args[1];
          FacetValidationListener listener = (FacetValidationListener) args[2];
          try {
            listener.onFacetIdValidationSuccess(findMatchingFacet(facetId, body));
            return null;
          } catch (FidoUafException e) {
            listener.onFacetIdValidationFailure(e);
          }
          break;
        }

        // Registers SessionResetter with the injector before any check, then reads the app trust
        // name that every success path reports.
        case 2636: {
          FacetValidationListener facetValidationListener = (FacetValidationListener) args[0];
          String metadataUrl = (String) args[1];
          RegistrationOptions registrationOptions = (RegistrationOptions) args[2];
          injector.registerType(SessionResetter.class);

          String appTrustNameString = settings.get();
          // No metadata URL means nothing to check, so the app trust name is accepted without any
          // request.
          if (StringUtils.isNullOrEmpty(metadataUrl)) {
            StringBuilder builder = new StringBuilder();
            short key1 = (short) (SeedGenerator.getIntValue() ^ 0x7f9a);
            short key2 = (short) (SeedGenerator.getIntValue() ^ 0x9e3);
            int[] codePoints = new int[22];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int code = reader.next();
              CodePointType type = CodePointType.of(code);
              codePoints[length] = DualKeyStep.decodeAlt(key1, length, type.width(code), key2, type);
              length++;
            }
            AppLogger.debug(errorTag, CodePointJoiner.join(codePoints, 0, length, builder, metadataUrl));
            facetValidationListener.onFacetIdValidationSuccess(appTrustNameString); // success if metadataUrl is null or empty
            return null;
          }

          // metadataPrefix is shared by the log lines of the two scheme-less branches below.
          boolean metadataHasScheme = hasExpectedScheme(metadataUrl);
          String metadataPrefix = DualKeyDecoder.decode("",
              (short) (RandomGenerator.seedInt() ^ 0x399d), (short) (RandomGenerator.seedInt() ^ 0x1b21));
          // A scheme-less URL equal to the app trust name succeeds locally; if settings returned
          // null, equals throws NullPointerException here.
          if (!metadataHasScheme && appTrustNameString.equals(metadataUrl)) {
            StringBuilder builder = new StringBuilder().append(metadataPrefix).append(metadataUrl);
            short key1 = (short) (NoiseSource.nextValue() ^ 0xffffd03a);
            short key2 = (short) (NoiseSource.nextValue() ^ 0xffffbcbb);
            int[] codePoints = new int[41];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int code = reader.next();
              CodePointType type = CodePointType.of(code);
              codePoints[length] = DualKeyStep.decode(key1, length, type.width(code), key2, type);
              length++;
            }
            AppLogger.debug(errorTag, CodePointAppender.appendTo(codePoints, 0, length, builder));
            facetValidationListener.onFacetIdValidationSuccess(appTrustNameString); // success if metadataUrl lacks the expected scheme and matches appTrustNameString
            return null;
          }

          // Any other scheme-less URL is rejected with FACET_ID_ERROR and no request is made.
          if (!hasExpectedScheme(metadataUrl)) {
            AppLogger.debug(errorTag, metadataPrefix + metadataUrl
                + PairedKeyDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x64c), (short) (SeedGenerator.getIntValue() ^ 0x7fd9)));
            facetValidationListener.onFacetIdValidationFailure(new FidoUafException(Config.FACET_ID_ERROR));
            return null; // fail if metadataUrl lacks the expected scheme and does not match appTrustNameString
          }

          // Stays null only when metadataUrl itself fails to parse; the requireNonNull below then
          // throws, while a parse failure of the trust name alone is logged and the fetch
          // proceeds.
          URI metadataUri = null;
          try {
            metadataUri = new URI(metadataUrl);
            URI appTrustNameUrI = new URI(appTrustNameString);
            // Only hosts are compared, so paths and ports may differ; getHost returns null for a
            // URI without a host, which makes equals throw NullPointerException.
            if (hasExpectedScheme(appTrustNameString) && metadataUri.getHost().equals(appTrustNameUrI.getHost())) {
              StringBuilder builder = new StringBuilder();
              String prefix = MessageDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x34ce));
              String suffix = PhraseDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffb610));
              AppLogger.verbose(errorTag, builder.append(prefix).append(appTrustNameString).append(suffix).toString());
              facetValidationListener.onFacetIdValidationSuccess(appTrustNameString); // success if both have the expected scheme and the hosts match
              return null;
            }
          } catch (URISyntaxException e) {
            Object[] logArgs = {e};
            short key1 = (short) (SeedSource.nextInt3() ^ 0x4398);
            short key2 = (short) (SeedSource.nextInt3() ^ 0x7e85);
            int[] codePoints = new int[22];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int code = reader.next();
              CodePointType type = CodePointType.of(code);
              codePoints[length] = OffsetKeyStep.decode(key1, length, type.width(code), key2, type);
              length++;
            }
            CodePointLogger.log(codePoints, 0, length, errorTag, logArgs);
          }

          Objects.requireNonNull(metadataUri, StringDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x2f8f)));
          // Builds a GET to metadataUrl with one added header, then combines it with
          // registrationOptions before retrying.
          HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
          requestBuilder.url(metadataUrl);
          short key1 = (short) (EntropySource.nextInt() ^ 0xffffcc3b);
          short key2 = (short) (EntropySource.nextInt() ^ 0xffffbbef);
          int[] codePoints = new int[6];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int code = reader.next();
            CodePointType type = CodePointType.of(code);
            codePoints[length] = type.width((length * key2 ^ key1) + type.width(code));
            length++;
          }
          requestBuilder.header(new String(codePoints, 0, length),
              LiteralDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffef48)));
          requestBuilder.get();
          final HttpRequest requestObj = ValueListFactory.withHeaders(new HttpRequest(requestBuilder), registrationOptions);

          // The RetryTask gets the retry policy, the executor and a CallbackBinding carrying this
          // validator, the request, the trust name and the listener; this branch returns without
          // calling the listener itself.
          RetryTask retryTask = new RetryTask(config, this.executor, new CallbackBinding(this, requestObj,
              appTrustNameString, facetValidationListener));

          retryTask.start();
          return null;
        }

        default:
          break;
      }

      return null;
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  /**
   * Exposes the private routing to other classes; arguments are cast inside each branch, so wrong
   * types throw ClassCastException.
   */
  public Object dispatchPublic(int selector, Object... args) {
    return dispatch(selector, args);
  }

  /**
   * T is inferred as RuntimeException at the call site, and the erased cast lets any throwable
   * pass unchanged; the RuntimeException return type exists only so callers can write throw, since
   * this never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
