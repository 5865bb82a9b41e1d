/*
 * Converts FidoUafException and WrappedException2 errors into response or result objects chosen by
 * exception type. Each public map overload sends a fixed hint to dispatch, where the hint modulo a
 * runtime key selects one of three mappings. Bucket 2 takes an exception and a RequestContext,
 * bucket 3 an exception alone, and bucket 4 a WrappedException2. Within each mapping an instanceof
 * chain picks a builder, which is filled with an error code, a message, the cause and, in bucket
 * 2, the context before build is called.
 */
package app.auth;

import java.util.Optional;

import unnamed.ClientResponse;
import unnamed.CharDecoder;
import unnamed.Config;
import unnamed.Appender;
import unnamed.AuthenticatorStatus2;
import unnamed.RequestContext;
import unnamed.HttpError;
import unnamed.ServiceResult;

public class ErrorResponses {

  /**
   * The private constructor allows only the static members to be used.
   */
  private ErrorResponses() { }

  public static ClientResponse map(FidoUafException exception) {
    return (ClientResponse)dispatch(234579, exception);
  }

  public static ClientResponse map(WrappedException2 error) {
    return (ClientResponse)dispatch(141908, error);
  }

  public static ServiceResult map(FidoUafException exception, RequestContext context) {
    return (ServiceResult)dispatch(98466, exception, context);
  }

  /**
   * The bucket is computed with Java's %, so a runtime key that XORs to zero would throw
   * ArithmeticException. Any bucket other than 2, 3 or 4 yields null.
   */
  public static Object dispatch(int hint, Object... args) {
    // The mapping is chosen by the hint modulo a runtime key.
    int bucket = hint % (ConstantProvider.nextInt2() ^ 0x512bda34);
    if (bucket == 2) {
      FidoUafException exception = (FidoUafException) args[0];
      RequestContext context = (RequestContext) args[1];
      // The instanceof tests run in order, so an exception that matches several types takes the
      // first branch. The final else covers every other FidoUafException.
      if (exception instanceof Resourced) {
        RequestInfo request = ((Resourced) exception).getRequest();
        // The request's server becomes the session. The network-error snapshot is passed through
        // OptionalOrElse25.orElse with a null fallback to become the model.
        return HttpFailure5.instance().withSession(request.server()).withModel((HttpError) OptionalOrElse25.orElse(HttpResponseSnapshot.fromNetworkError(request),
            null)).withInfo(exception.getInfo()).withMessage(exception.getMessage()).withCause(exception).withContext(context).build();
      } else if (exception instanceof WrappedCauseException) {
        return AbstractAuthResult.instance().withInfo(exception.getInfo()).withMessage(exception.getMessage()).withCause(exception).withContext(context).build();
      } else if (exception instanceof LoaderException) {
        // A LoaderException supplies its info through the cast, not through the FidoUafException
        // accessor used by the other branches.
        return AbstractErrorInfo2.defaultFailure().withInfo(((LoaderException) exception).getInfo()).withMessage(exception.getMessage()).withCause(exception).withContext(context).build();
      } else if (exception instanceof DescribedKey) {
        AuthenticatorStatus2 status = ((DescribedKey) exception).getKind();
        // FIXED_MESSAGE gets a single decoded message. Every other status gets a message joined
        // from decoded text, the status code, a code-point segment and the text returned by
        // status.invoke(257746), in that order.
        if (status == AuthenticatorStatus2.FIXED_MESSAGE) {
          return ErrorResult5.defaultInstance().withInfo(exception.getInfo()).withMessage(NetworkUtil.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x54ec), (short) (ConstantPool.hashSeed() ^ 0x7d1))).withCause(exception).withContext(context).build();
        } else {
          ErrorInfoBuilder<ErrorInfo7> builder = ErrorInfo7.provide().withInfo(exception.getInfo());
          StringBuilder message = new StringBuilder();
          message.append(MessageDecoder.decodeString("",
              (short) (RandomGenerator.seedInt() ^ 0x2434), (short) (RandomGenerator.seedInt() ^ 0x4dfa)));
          message.append(status.getCode());
          short key = (short) (SeedGenerator.getIntValue() ^ 0x1651);
          short step = (short) (SeedGenerator.getIntValue() ^ 0x712a);
          int[] codePoints = new int[3];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType mode = CodePointType.of(codePoint);
            codePoints[count] = CharDecoder.encode(key, count, mode.width(codePoint), step, mode);
            count++;
          }
          Appender.appendCodePoints(codePoints, 0, count, message);
          return builder.withMessage(message.append((String) status.invoke(257746)).toString()).withCause(exception).withContext(context).build();
        }
      } else {
        return ErrorInfo7.provide().withInfo(exception.getInfo()).withMessage(exception.getMessage()).withCause(exception).withContext(context).build();
      }
    } else if (bucket == 3) {
      // Bucket 3 carries no context. It adds branches for ServerException, NamedDefault, NamedTag
      // and UnknownMessageError.
      FidoUafException exception = (FidoUafException) args[0];
      if (exception instanceof Resourced) {
        RequestInfo request = ((Resourced) exception).getRequest();
        return ErrorResponse4.factory().applyRequest(request.server()).withRequest((HttpError) OptionalFallback13.orElse(HttpResponseSnapshot.fromNetworkError(request),
            null)).withErrorCode(exception.getInfo()).withMessage(exception.getMessage()).withCause(exception).build();
      } else if (exception instanceof WrappedCauseException) {
        return ErrorBase.create().withErrorCode(exception.getInfo()).withMessage(exception.getMessage()).withCause(exception).build();
      } else if (exception instanceof ServerException) {
        // A ServerException takes its server and maps its Optional HTTP error through
        // RequestFactory5, with null used as the fallback. It always reports Config.GENERAL_ERROR
        // rather than the exception's own info.
        ServerException serverException = (ServerException) exception;
        Optional httpError = serverException.getHttpError();
        return HttpFailure3.factory().withServer(serverException.getServer()).withBody((HttpError) HttpErrorOrElse
            .orElse(OptionalMapper15.mapValue(httpError, new RequestFactory5()), null)).withErrorCode(Config.GENERAL_ERROR).withMessage(exception.getMessage()).withCause(
            exception).build();
      } else if (exception instanceof LoaderException) {
        return AuthError2.create().withErrorCode(((LoaderException) exception).getInfo()).withMessage(exception.getMessage()).withCause(exception).build();
      } else if (exception instanceof DescribedKey) {
        AuthenticatorStatus2 status = ((DescribedKey) exception).getKind();
        if (status == AuthenticatorStatus2.FIXED_MESSAGE) {
          return AbstractServiceError.createAdapter().withErrorCode(exception.getInfo()).withMessage(StringUtilF
                  .decodeString("", (short) (KeyProvider5.getIntValue() ^ 0xffffe3f6), (short) (KeyProvider5
                      .getIntValue() ^ 0xfffffed6))).withCause(exception).build();
        } else {
          AuthenticatorStatus2 entry = status;
          // The message is built with string + from decoded text, the status code, more decoded
          // text and the result of invoke(257746).
          return ErrorModel.create().withErrorCode(exception.getInfo()).withMessage(FieldNameTable.decodeName("",
              (short) (RandomGenerator.seedInt() ^ 0x4d25)) + entry.getCode() + StringDecoderH.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x3158)) + (String) entry.invoke(
              257746)).withCause(exception).build();
        }
      } else if (exception instanceof NamedDefault) {
        return BaseError.value().withErrorCode(exception.getInfo()).withMessage(exception.getMessage()).withCause(exception).build();
      } else if (exception instanceof NamedTag) {
        return AppFailure.instance().withErrorCode(exception.getInfo()).withMessage(exception.getMessage()).withCause(exception).build();
      } else if (exception instanceof UnknownMessageError) {
        return AppError.instance().withErrorCode(exception.getInfo()).withMessage(exception.getMessage()).withCause(exception).build();
      } else {
        return ErrorModel.create().withErrorCode(exception.getInfo()).withMessage(exception.getMessage()).withCause(exception).build();
      }
    } else if (bucket != 4) {
      return null;
    } else {
      // A WrappedException2 offers no info here, so every branch in bucket 4 reports
      // Config.GENERAL_ERROR together with the exception's message.
      WrappedException2 exception = (WrappedException2) args[0];
      String message = exception.getMessage();
      // KeyedException and WrappedKey both yield a RequestInfo from getKey, which supplies the
      // server and the network-error snapshot. FingerprintError maps to ApiError, and anything
      // else maps to ErrorModel.
      if (exception instanceof KeyedException) {
        KeyedException keyed = (KeyedException) exception;
        RequestInfo request = keyed.getKey();
        return HttpFailure3.factory().withServer(request.server()).withBody((HttpError) OptionalOrElse10.orElseValue(HttpResponseSnapshot
            .fromNetworkError(request), null)).withErrorCode(Config.GENERAL_ERROR).withMessage(message).withCause(exception).build();
      } else if (exception instanceof WrappedKey) {
        WrappedKey wrapped = (WrappedKey) exception;
        RequestInfo request = wrapped.getKey();
        return ErrorResponse4.factory().applyRequest(request.server()).withRequest((HttpError) OptionalHelper14.orElseValue(HttpResponseSnapshot.fromNetworkError(request), null)).withErrorCode(Config.GENERAL_ERROR).withMessage(message).withCause(exception).build();
      } else {
        return exception instanceof FingerprintError ? ApiError.create().withErrorCode(Config.GENERAL_ERROR).withMessage(message).withCause(exception).build() : ErrorModel.create().withErrorCode(Config.GENERAL_ERROR).withMessage(message).withCause(exception).build();
      }
    }
  }

}
