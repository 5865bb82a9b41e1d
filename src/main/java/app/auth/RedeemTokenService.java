/*
 * Carries out a token redeem exchange for TokenRedeemCallback. redeemToken puts the payload's
 * token into a serialized body and builds an HTTP request for the payload's redeem URL. It then
 * hands that request, together with the response callback, to the submitter.
 * validateRedeemTokenRequestResult parses the returned text into a UafOperation. It returns the
 * operation or throws a ReasonedException whose ErrorKind depends on the status code. Both routes
 * go through dispatch, which picks a case from the code's remainder modulo an EntropySource value
 * and rethrows any Throwable unchanged.
 */
package app.auth;

import java.io.IOException;

import unnamed.CharDecoderA;
import unnamed.ErrorKind;
import unnamed.FixedByteContent;
import unnamed.HttpContentFactory;
import unnamed.HttpMethod;
import unnamed.HttpRequest;
import unnamed.AuthenticatorStatus2;
import unnamed.CharDecoder;
import unnamed.CharDecoderF;
import unnamed.KeyErrors;
import unnamed.RedeemPayload;
import unnamed.RegistrationOptions;

public class RedeemTokenService implements TokenRedeemCallback {

	/**
	 * Log tag shared by all instances. It is set once in the static initializer and used for every
	 * AppLogger call.
	 */
	private static String tag;

	/**
	 * Codec used both to serialize the outgoing request body and to parse the response text.
	 */
	private final TextCodec client;
	/**
	 * Only registerType is called on it, once at the start of each operation, with a different
	 * class for each operation.
	 */
	private final Registrar context;

	static {
		tag = "";
		tag = TagDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffd918));
	}

	public RedeemTokenService(TextCodec client, Registrar context) {
		this.client = client;
		this.context = context;
	}

	// routes an operation code to its implementation
	private Object dispatch(int state0, Object... args) {
		try {
			// A remainder that matches neither case skips both and returns null.
			int state = state0 % (EntropySource.nextInt2() ^ 0x512bda34);
			switch (state) {

				// Validation case: it registers Controller and then checks, in order, for empty
				// input, a parse failure, a null parse result and finally the status code.
				case 2639: {
					String ufo = (String) args[0];
					context.registerType(Controller.class);

					// Null or empty text fails before any parsing, with ErrorKind.UNKNOWN and no
					// cause.
					if (StringUtils.isNullOrEmpty(ufo)) {
						ErrorKind err_type = ErrorKind.UNKNOWN;
						String err_msg = StringDecoderH.decodeString(
						"",
						(short)(EntropySource.nextInt2()^0xffff98be)
						);
						throw new ReasonedException(err_msg, err_type, null);
					}

					UafOperation firstJsonResponse = null;
					try {
						firstJsonResponse = client.read(ufo, UafOperation.class);
					} catch (IOException e) {
						StringBuilder msgBuilder = new StringBuilder();
						short k1 = (short) (NoiseSource.nextInt() ^ 0xffffee30);
						short k2 = (short) (NoiseSource.nextInt() ^ 0xffffd05a);
						int[] cps = new int[33];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharMapper mapper = CharMapper.of(cp);
							int value = mapper.width(cp);
							short[] shifts = CipherTable.SHIFTS;
							cps[n] = mapper.encode((shifts[n % shifts.length] ^ n * k2 + (k1 + k1)) + value);
							n++;
						}
						msgBuilder.append(new String(cps, 0, n)).append(ufo);
						short k3 = (short) (ShiftSource.nextInt() ^ 0x577c);
						int[] suffixCps = new int[11];
						CodePointReader suffixReader = new CodePointReader("");
						int m = 0;
						while (suffixReader.hasNext()) {
							int cp = suffixReader.next();
							CharMapper mapper = CharMapper.of(cp);
							suffixCps[m] = mapper.encode(mapper.width(cp) - (k3 ^ m));
							m++;
						}
						String err_msg = msgBuilder.append(new String(suffixCps, 0, m)).append(e).toString();
						AppLogger.trace(tag, err_msg);
						AppLogger.logException(tag, e);
						ErrorKind err_type = ErrorKind.UNKNOWN;
						throw new ReasonedException(err_msg, err_type, e);
					}
					// A parse that returns null instead of throwing is also treated as UNKNOWN.
					if (firstJsonResponse == null) {
						String err_msg = ReflectionHelper.decodeString(
							"",
							(short)(SeedMixer.hashSeed()^0x77ff),
							(short)(SeedMixer.hashSeed()^0x3cd8)
						);
						AppLogger.verbose(tag, err_msg);
						ErrorKind err_type = ErrorKind.UNKNOWN;
						throw new ReasonedException(err_msg, err_type, null);
					}

					int code = firstJsonResponse.getCode();
					// OK succeeds only when uafRequest holds a value. OK with no request is still
					// an UNKNOWN failure.
					if (code == AuthenticatorStatus2.OK.getValue()) {
						if (ValueCheck.hasValue(firstJsonResponse.uafRequest()))
							return firstJsonResponse;
						short k1 = (short) (NoiseSource.nextInt() ^ 0xfffff2a8);
						short k2 = (short) (NoiseSource.nextInt() ^ 0xffff92e7);
						int[] cps = new int[52];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharMapper mapper = CharMapper.of(cp);
							cps[n] = CharDecoderA.decode(k1, n, mapper.width(cp), k2, mapper);
							n++;
						}
						String err_msg = new String(cps, 0, n);
						AppLogger.verbose(tag, err_msg);
						ErrorKind err_type = ErrorKind.UNKNOWN;
						throw new ReasonedException(err_msg, err_type, null);
					}
					// The remaining known statuses map one to one: USER_CANCELLED to REJECTED,
					// REQUEST_EXPIRED to TIMEOUT and USER_NOT_RESPONSIVE to QUOTA. Each is logged
					// verbosely before the throw.
					if (code == AuthenticatorStatus2.USER_CANCELLED.getValue()) {
						short k1 = (short) (MersenneTwister.nextInt() ^ 0xffffb309);
						short k2 = (short) (MersenneTwister.nextInt() ^ 0xffff9c50);
						int[] cps = new int[38];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharMapper mapper = CharMapper.of(cp);
							cps[n] = CharDecoder.decodeKeyed(k1, n, mapper.width(cp), k2, mapper);
							n++;
						}
						String err_msg2 = new String(cps, 0, n);
						AppLogger.verbose(tag, err_msg2);
						ErrorKind err_type2 = ErrorKind.REJECTED;
						throw new ReasonedException(err_msg2, err_type2, null);
					}
					if (code == AuthenticatorStatus2.REQUEST_EXPIRED.getValue()) {
						String err_msg4 = NativeLoader.decodeText(
						"",
						(short)(RandomGenerator.seedInt()^0x46c7)
						);
						AppLogger.verbose(tag, err_msg4);
						ErrorKind err_type4 = ErrorKind.TIMEOUT;
						throw new ReasonedException(err_msg4, err_type4, null);
					}
					if (code == AuthenticatorStatus2.USER_NOT_RESPONSIVE.getValue()) {
						short k1 = (short) (NoiseSource.nextInt() ^ 0xffff8530);
						short k2 = (short) (NoiseSource.nextInt() ^ 0xffff8708);
						int[] cps = new int[34];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharMapper mapper = CharMapper.of(cp);
							int value = mapper.width(cp);
							short[] shifts = CipherTable.SHIFTS;
							cps[n] = mapper.encode(value - (shifts[n % shifts.length] ^ n * k2 + k1));
							n++;
						}
						String err_msg5 = new String(cps, 0, n);
						AppLogger.verbose(tag, err_msg5);
						ErrorKind err_type5 = ErrorKind.QUOTA;
						throw new ReasonedException(err_msg5, err_type5, null);
					}

					// Any other status ends here with ErrorKind.EXPIRED, and the numeric code is
					// embedded in the message. For example, an unmatched code 3 gives a decoded
					// prefix, then "3", then a decoded suffix.
					StringBuilder msgBuilder = new StringBuilder();
					short k = (short) (RandomGenerator.seedInt() ^ 0x33b2);
					int[] cps = new int[38];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharMapper mapper = CharMapper.of(cp);
						int value = mapper.width(cp);
						short[] shifts = CipherTable.SHIFTS;
						cps[n] = mapper.encode((shifts[n % shifts.length] ^ k + k + n) + value);
						n++;
					}
					msgBuilder.append(new String(cps, 0, n)).append(code);
					short k2 = (short) (EntropySource.nextInt2() ^ 0xffffd40f);
					int[] suffixCps = new int[1];
					CodePointReader suffixReader = new CodePointReader("");
					int m = 0;
					while (suffixReader.hasNext()) {
						int cp = suffixReader.next();
						CharMapper mapper = CharMapper.of(cp);
						suffixCps[m] = mapper.encode(CharDecoderF.decode(k2, k2, k2, m, mapper.width(cp)));
						m++;
					}
					String err_msg = KeyErrors.append(suffixCps, 0, m, msgBuilder);
					AppLogger.verbose(tag, err_msg);
					ErrorKind err_type = ErrorKind.EXPIRED;
					throw new ReasonedException(err_msg, err_type, null);
				}

				// Request case: args are positional as payload, options, callback and submitter,
				// and any other order fails with ClassCastException.
				case 2835: {
					RedeemPayload req = (RedeemPayload) args[0];
					RegistrationOptions opts = (RegistrationOptions) args[1];
					RequestCallback2 userAttestation = (RequestCallback2) args[2];
					EntrySource submitter = (EntrySource) args[3];
					context.registerType(DefaultHandler.class);

					// Only the payload's token goes into the body, while the payload's redeem URL
					// becomes the request address.
					JsonValue ufOperationNoBase64 = JsonValue.newBuilder()
						.withName(req.token())
						.build();
					HttpMethod defaultMethod = HttpContentFactory.defaultMethod;
					FixedByteContent fbcReqEntity
					= HttpContentFactory.Creator
							.create(client.serialize(ufOperationNoBase64),
							AppConstants.secondaryPattern);
					HttpRequest.Builder reqBuilder = new HttpRequest.Builder();
					reqBuilder.url(req.redeemUrl().toString());
					reqBuilder.method("", fbcReqEntity);

					// The request, with opts applied through ValueListFactory.withHeaders, is
					// handed to submitter.detach together with the callback. This case itself
					// returns null.
					submitter.detach(
						ValueListFactory.withHeaders(new HttpRequest(reqBuilder), opts),
						userAttestation
					);
					return null;
				}

				default: break;
			}
			return null;
		} catch (Throwable thrown) {
			// Every Throwable, checked or not, leaves unchanged through sneakyThrow. This lets the
			// ReasonedException from validation reach callers as declared.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public UafOperation validateRedeemTokenRequestResult(String ufo) throws ReasonedException {
		return (UafOperation) dispatch(147439, ufo);
	}

	@Override
	public void redeemToken(
		RedeemPayload req,
		RegistrationOptions opts,
		RequestCallback2 userAttestation,
		EntrySource submitter
	) {
		dispatch(289539, req, opts, userAttestation, submitter);
	}

	public Object dispatchOp(int state0, Object... args) {
		return dispatch(state0, args);
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}

}
