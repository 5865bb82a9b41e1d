/*
 * Sends a key deregistration to a server over HTTP and parses the reply. performFacetValidation
 * parses the raw request with the TextCodec and passes the first entry's app id, with a
 * FacetIdValidationCallback2, to the facet validator. sendDeregistrationRequest builds the HTTP
 * request and hands it, with an AuthResponseHandler, to the EntrySource. The public static
 * accessors expose the converter, log tag and parseResponse to other classes, and checked
 * exceptions in building and parsing are rethrown unchecked via sneakyThrow.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.function.Consumer;

import unnamed.ServerConfig;
import unnamed.HttpRequest;
import unnamed.ClientResponse;
import unnamed.HttpMethod;
import unnamed.FixedByteContent;
import unnamed.HttpContentFactory;
import unnamed.Config;
import unnamed.AuthenticatorStatus2;
import unnamed.RegistrationOptions;
import unnamed.StringBuilderApi;
import unnamed.IntCipherA;
import unnamed.CharDecoderE;

public class DeregistrationRequester {

  private final Dispatcher converter;
  private final FacetValidator facetValidator;
  private final TextCodec client;
  private final ServerConfig config;

  /**
   * Log tag, set once by the static initializer and read through getTag.
   */
  private static String TAG;

  static {
    // Each code point from the iterator is mapped by its CharMapper and mixed with seed, index and
    // step in IntCipherA.decode. The collected code points replace the empty starting value.
    TAG = "";
    short seed = (short) (BitConstants.getIntValue() ^ 0x466e);
    short step = (short) (BitConstants.getIntValue() ^ 0x7315);
    int[] codePoints = new int[35];
    CodePointIterator iterator = new CodePointIterator("");
    int length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharMapper mapper = CharMapper.of(codePoint);
      codePoints[length] = IntCipherA.decode(seed, length, mapper.width(codePoint), step, mapper);
      length++;
    }
    TAG = new String(codePoints, 0, length);
  }

  public DeregistrationRequester(
      TextCodec client,
      FacetValidator facetValidator,
      ServerConfig config,
      Dispatcher converter) {
    this.client = client;
    this.facetValidator = facetValidator;
    this.config = config;
    this.converter = converter;
  }

  final void performFacetValidation(
      ApiRequest rawDeregReq,
      RegistrationOptions options,
      Consumer<ClientResponse> onRequestComplete,
      Runnable deregRequestRunnable)
      throws FidoUafException {
    ResultHolder deregKey;
    try {
      List<? extends ResultHolder> resultHolders =
          rawDeregReq.parseList(client);
      // Only the first parsed entry is used. An empty list throws IndexOutOfBoundsException, which
      // the IOException handler below does not catch.
      deregKey = resultHolders.get(0);
    } catch (IOException e) {
      // The log message ends with the raw request. The failure is reported as PARSE_ERROR with the
      // IOException as cause.
      LogWriter.warnWithThrowable(
          TAG,
          e,
          NameDecoder2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x685)) + rawDeregReq,
          e);
      throw new FidoUafException(Config.PARSE_ERROR, e);
    }

    // What runs after the facet check is up to FacetIdValidationCallback2, which receives this
    // requester, the Runnable and the completion consumer.
    facetValidator.validateFacetId(
        new FacetIdValidationCallback2(
            this, deregRequestRunnable, onRequestComplete),
        deregKey.getResult().appId(),
        options);
  }

  private void sendRequest(
      HttpRequest httpRequest,
      RegistrationOptions deregistration,
      EntrySource httpClient,
      Consumer<ClientResponse> onRequestComplete,
      Consumer<ApiRequest> onDeregistrationResponse) {
    AuthResponseHandler responseHandler =
        new AuthResponseHandler(
            this,
            deregistration,
            onRequestComplete,
            onDeregistrationResponse);
    httpClient.detach(httpRequest, responseHandler);
  }

  public static Dispatcher getConverter(DeregistrationRequester _receiver) {
    return _receiver.converter;
  }

  public static ApiRequest parseResponseWith(
      DeregistrationRequester _receiver, String responseJson) {
    return _receiver.parseResponse(responseJson);
  }

  public static String getTag() {
    return TAG;
  }

  /**
   * Builds the HTTP request that deregisters the given key at the deregistration URI.
   */
  private HttpRequest buildDeregistrationRequest(
      final ResultModel deregKey,
      final URI deregUri,
      RegistrationOptions deregistration) {
    try {
      // The key is serialized into the facet info's url, and the DEREGISTRATION value is its
      // method. The facet info is then serialized again as the body content.
      ValueBase releaseRequestFacetInfo =
          ValueBase.create()
              .withUrl(client.serialize(deregKey))
              .withMethod(KeyType.DEREGISTRATION.value())
              .build();

      HttpMethod defaultMethod = HttpContentFactory.DEFAULT_METHOD;
      FixedByteContent streamEntity =
          HttpContentFactory.INSTANCE.create(
              client.serialize(releaseRequestFacetInfo),
              AppConstants.primaryPattern);

      HttpRequest.Builder builder = new HttpRequest.Builder();
      // The endpoint is the caller's URI with the config's deregistration request path appended.
      builder.setUrl(
          ApiEndpointConfig.appendPath(
                  deregUri, config.deregistrationRequestPath())
              .toString());

      // Decodes the header name.
      short nameSeed = (short) (ConstantsC.nextInt() ^ 0xffffac5d);
      int[] nameCodePoints = new int[6];
      CodePointIterator nameIterator = new CodePointIterator("");
      int nameLength = 0;
      while (nameIterator.hasNext()) {
        int codePoint = nameIterator.next();
        CharMapper mapper = CharMapper.of(codePoint);
        nameCodePoints[nameLength] =
            mapper.encode((nameSeed ^ nameLength) + mapper.width(codePoint));
        nameLength++;
      }
      String headerName = new String(nameCodePoints, 0, nameLength);

      // Decodes the header value.
      short valueSeed = (short) (BitConstants.getIntValue() ^ 0x38a2);
      short valueStep = (short) (BitConstants.getIntValue() ^ 0x6eaa);
      int[] valueCodePoints = new int[20];
      CodePointIterator valueIterator = new CodePointIterator("");
      int valueLength = 0;
      while (valueIterator.hasNext()) {
        int codePoint = valueIterator.next();
        CharMapper mapper = CharMapper.of(codePoint);
        // Unlike the header name, which adds seed XOR index to each width, the value also mixes in
        // a step: index times step, XOR seed.
        valueCodePoints[valueLength] =
            mapper.encode((valueLength * valueStep ^ valueSeed) + mapper.width(codePoint));
        valueLength++;
      }
      builder.addHeader(
          headerName,
          new String(valueCodePoints, 0, valueLength));
      builder.setBody(
          "", streamEntity);
      return ValueListFactory.withHeaders(
          new HttpRequest(builder),
          deregistration);
    } catch (Throwable thrown) {
      // Checked failures from serialization leave this method unchecked through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  private ApiRequest parseResponse(String resultLines) {
    try {
      // Null or empty replies are rejected before parsing and reported as EMPTY_RESPONSE.
      if (StringChecks.isNullOrEmpty(resultLines)) {
        throw new FidoUafException(
            DualKeyDecoder.decode(
                "",
                (short) (ConstantPool.hashSeed() ^ 0x2679),
                (short) (ConstantPool.hashSeed() ^ 0x3730)),
            Config.EMPTY_RESPONSE);
      }
      try {
        ApiRequest response =
            client.read(resultLines, ApiRequest.class);
        // A reply that parses but whose status differs from SUCCESS's code becomes a DescribedKey,
        // so only successful replies are returned.
        if (response.getStatus().intValue()
            != AuthenticatorStatus2.SUCCESS.getCode()) {
          throw new DescribedKey(
              (AuthenticatorStatus2) AuthenticatorStatus2.fromValue(34758, response.getStatus()));
        }
        return response;
      } catch (IOException e) {
        // The warning text is the built text followed by the raw reply, and the caller sees
        // PARSE_ERROR.
        StringBuilder message = new StringBuilder();
        short seed = (short) (BitConstants.getIntValue() ^ 0x288f);
        int[] codePoints = new int[44];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharMapper mapper = CharMapper.of(codePoint);
          codePoints[length] = CharDecoderE.decode(seed, length, mapper.width(codePoint), mapper);
          length++;
        }
        LogWriter.warnWithThrowable(
            TAG, e, StringBuilderApi.appendAll(codePoints, 0, length, message, resultLines),
            e);
        throw new FidoUafException(Config.PARSE_ERROR, e);
      }
    } catch (Throwable thrown) {
      // This catch also receives the FidoUafException and DescribedKey thrown above and rethrows
      // each of them unchanged.
      throw sneakyThrow(thrown);
    }
  }

  public void sendDeregistrationRequest(
      ResultModel deregKey,
      URI deregUri,
      RegistrationOptions deregistration,
      Consumer<ClientResponse> onRequestComplete,
      Consumer<ApiRequest> onDeregistrationResponse,
      EntrySource httpClient) {
    HttpRequest httpRequest = buildDeregistrationRequest(deregKey, deregUri, deregistration);
    sendRequest(httpRequest, deregistration, httpClient, onRequestComplete, onDeregistrationResponse);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call sites, so no throws clause is needed, and the
    // unchecked cast lets the original object through. The return type only lets callers write
    // throw sneakyThrow(...) so the path visibly ends.
    throw (T) thrown;
  }
}
