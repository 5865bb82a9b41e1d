package app.auth;

import unnamed.AsmError;
import unnamed.AuthFailure;
import unnamed.ClientResponse;
import unnamed.FlagMixerE;
import unnamed.HttpError;
import unnamed.ServerFailure;

/**
 * Converts three error families, ClientResponse, ServerFailure and AuthFailure, into AsmError
 * values. Each public map overload passes its own token to dispatchMap, and the remainder picks
 * the case for that family. Within a case, an instanceof chain chooses the AsmError factory by
 * subtype. The factory receives the description, the optional cause as null when absent, and for
 * request and server errors the server and the optional HTTP error.
 */
class ErrorMapper {

  /**
   * Used for ClientResponse inputs; the result is whatever dispatchMap's case for this token
   * yields, and null if no case matches.
   */
  public static AsmError map(ClientResponse ew) {
    AsmError asmError = (AsmError) dispatchMap(278018, ew);
    return asmError;
  }

  public static AsmError map(ServerFailure failure) {
    AsmError asmError = (AsmError) dispatchMap(95571, failure);
    return asmError;
  }

  public static AsmError map(AuthFailure auth) {
    AsmError asmError = (AsmError) dispatchMap(26068, auth);
    return asmError;
  }

  private ErrorMapper() {
  }

  /**
   * The token is reduced modulo 0x512bda34 XOR ConstantProvider.nextInt2(). There is no default,
   * so an unmatched remainder returns null.
   */
  public static Object dispatchMap(int _token, Object... _argv) {
    Object _result = null;
    switch (_token % (0x512bda34 ^ ConstantProvider.nextInt2())) {
      case 2: {
        ClientResponse ew = (ClientResponse) _argv[0];
        if (ew instanceof ClientResponse.RequestError) {
          ClientResponse.RequestError v = (ClientResponse.RequestError) ew;
          _result = RequestFailure.create(ew.description(), v.server(),
                  ew.cause().orElse(null),
                  v.httpError().orElse(null));
        } else if (ew instanceof ClientResponse.GeneralError) {
          _result = Failure3.create(ew.description(),
              ew.cause().orElse(null));
        } else if (ew instanceof ClientResponse.ServerError) {
          ClientResponse.ServerError v = (ClientResponse.ServerError) ew;
          _result = FailureResult10.create(ew.description(), v.server(),
              ew.cause().orElse(null),
              v.httpError().orElse(null));
        } else if (ew instanceof ClientResponse.ClientError) {
          _result = FailureResult9.create(ew.description(),
              ew.cause().orElse(null));
        } else if (ew instanceof ClientResponse.ExceptionError) {
          _result = ExceptionFailure.create(ew.description(),
              ew.cause().orElse(null));
        } else {
          // Any other ClientResponse goes through the BaseError2 builder, which also copies the
          // error code.
          _result = BaseError2.getInstance()
              .setErrorCode(ew.errorCode())
              .setDescription(ew.description())
              .setCause(ew.cause().orElse(null))
              .toError();
        }
        break;
      }
      case 3: {
        ServerFailure failure = (ServerFailure) _argv[0];
        if (failure instanceof ServerFailure.Generic) {
          // For server failures the optional cause is cast to Exception before it reaches the
          // factory.
          _result = Failure3.create(failure.description(),
              (Exception) failure.cause().orElse(null));
        } else if (failure instanceof ServerFailure.HttpRequest) {
          ServerFailure.HttpRequest v = (ServerFailure.HttpRequest) failure;
          _result = RequestFailure.create(failure.description(), v.server(),
              (Exception) failure.cause().orElse(null), v.httpError().orElse(null));
        } else if (failure instanceof ServerFailure.Info) {
          _result = FailureInfo3.create(failure.description(),
              (Exception) failure.cause().orElse(null));
        } else if (failure instanceof ServerFailure.Simple) {
          _result = Failure.create(failure.description(),
              (Exception) failure.cause().orElse(null));
        } else if (failure instanceof ServerFailure.WithException) {
          _result = ExceptionFailure.create(failure.description(),
              (Exception) failure.cause().orElse(null));
        } else {
          // A server failure of any other subtype becomes an ExceptionInfo with its description
          // and cause.
          _result = ExceptionInfo.create(failure.description(),
              (Exception) failure.cause().orElse(null));
        }
        break;
      }
      case 4: {
        AuthFailure auth = (AuthFailure) _argv[0];
        if (auth instanceof AuthFailure.Detail) {
          _result = ErrorDetail.create(auth.description(),
              auth.cause().orElse(null));
        } else if (auth instanceof AuthFailure.Generic) {
          _result = Failure3.create(auth.description(),
              auth.cause().orElse(null));
        } else if (auth instanceof AuthFailure.Credential) {
          _result = CredentialError.create(auth.description(),
              auth.cause().orElse(null));
        } else {
          // An AuthFailure of any other subtype builds a message and passes it with the failure to
          // StateChecks.fail. If that returns, map returns null.
          short key = (short) (MaskProvider.value() ^ 0xffffe86c);
          int[] is = new int[34];
          CodePointReader reader = new CodePointReader("");
          int i = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            is[i] = FlagMixerE.mixFlags(key, key, i, codec.width(codePoint), codec);
            i++;
          }
          StateChecks.fail(new String(is, 0, i), auth);
        }
        break;
      }
    }
    return _result;
  }
}
