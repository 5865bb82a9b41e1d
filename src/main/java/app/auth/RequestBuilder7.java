/*
 * Collects the six parts of a biometric TLV request and checks them before assembly. Each setter
 * passes a fixed key and its argument to dispatch, which stores a non-null value in the matching
 * field and returns the builder so calls can chain; a null value is reported through a failure
 * helper instead. build succeeds only once every field is set, and then copies all six into a
 * ResultRecord. Fields can be set in any order and replaced by calling a setter again, but never
 * cleared, since null is refused.
 */
package app.auth;

import unnamed.Appender;
import unnamed.BuilderErrors;
import unnamed.Failures;
import unnamed.FlagMixerE;
import unnamed.KeyEncoding;
import unnamed.StringHelper;

final class RequestBuilder7 extends BiometricTlvRequestBuilder {
	/**
	 * All six fields start null and are only ever assigned non-null values by the setter branches.
	 */
	private KeyEncoding body;
	private KeyEncoding method;
	private KeyEncoding timeout;
	private LongPairTlv headers;
	private TlvEntry auth;
	private KeyEncoding url;

	public RequestBuilder7() {}

	// Routes every builder call by the remainder of its key.
	private Object dispatch(int _dispatchKey, Object... _args) {
		String message;
		// Keys whose remainder matches no case return null without changing any field, so invoke
		// with an unknown key has no effect.
		switch (_dispatchKey % (DispatchSeed.value() ^ 0x512bda34)) {
			case 1: {
				KeyEncoding timeoutValue = (KeyEncoding) _args[0];
				if (timeoutValue != null) {
					timeout = timeoutValue;
					return this;
				}
				// A null timeout, like a null auth, headers or url, picks a message and breaks out
				// to the single Failures.raise call after the switch; the field keeps its earlier
				// value.
				message = NetworkUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffa6b1),
						(short) (KeyStream.getIntValue() ^ 0xffffbb19));
				break;
			}
			case 2: {
				TlvEntry authValue = (TlvEntry) _args[0];
				if (authValue != null) {
					auth = authValue;
					return this;
				}
				message = TextDecoder.decode("", (short) (NoiseSource.next() ^ 0x5963),
						(short) (NoiseSource.next() ^ 0x4f24));
				break;
			}
			case 3: {
				// The null checks cover every field, so ResultRecord never receives a missing
				// part; its argument order is timeout, url, method, auth, headers, body, then null
				// for a seventh slot.
				if (timeout != null && url != null && method != null && auth != null && headers != null && body != null) {
					return new ResultRecord(timeout, url, method, auth, headers, body, null);
				}
				// Otherwise each unset field appends its own fragment in a fixed order, so with
				// only url and body missing the report holds the url fragment before the body
				// fragment.
				StringBuilder missingFields = new StringBuilder();
				if (timeout == null) {
					missingFields.append(ReflectionHelper.decodeString("", (short) (ShortSeed.value() ^ 0x7fac),
							(short) (ShortSeed.value() ^ 0x393)));
				}
				if (url == null) {
					missingFields.append(ByteDecoder.decodeString("", (short) (DispatchSeed.value() ^ 0xffffb603),
							(short) (DispatchSeed.value() ^ 0xffffaf88)));
				}
				if (method == null) {
					short seed = (short) (RandomGenerator.seedInt() ^ 0x2b58);
					int[] codes = new int[6];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.nextChar();
						CodePointType type = CodePointType.of(codePoint);
						codes[count] = type.encode(type.width(codePoint) - (seed ^ count));
						count++;
					}
					Appender.appendCodePoints(codes, 0, count, missingFields);
				}
				if (auth == null) {
					missingFields.append(StringCodec.decode("", (short) (ShortSeed.value() ^ 0x2fb2)));
				}
				if (headers == null) {
					missingFields.append(CharDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffcbcc),
							(short) (RandomSource.nextInt() ^ 0xffff8769)));
				}
				if (body == null) {
					short seed = (short) (RandomGenerator.seedInt() ^ 0x5a0b);
					int[] codes = new int[7];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.nextChar();
						CodePointType type = CodePointType.of(codePoint);
						codes[count] = type.encode((seed ^ count) + type.width(codePoint));
						count++;
					}
					Appender.appendCodePoints(codes, 0, count, missingFields);
				}
				// A further code-point buffer is built after the per-field fragments and passed
				// with them to BuilderErrors.fail, so one failure reports every missing field at
				// once.
				short seed = (short) (DispatchSeed.value() ^ 0xffff8712);
				short step = (short) (DispatchSeed.value() ^ 0xffffffe4);
				int[] codes = new int[28];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.nextChar();
					CodePointType type = CodePointType.of(codePoint);
					codes[count] = type.encode((count * step ^ seed) + type.width(codePoint));
					count++;
				}
				BuilderErrors.fail(codes, 0, count, missingFields);
				// Null is returned only if BuilderErrors.fail returns, so the caller of build then
				// gets null rather than a request.
				return null;
			}
			case 4: {
				LongPairTlv headersTlv = (LongPairTlv) _args[0];
				if (headersTlv != null) {
					headers = headersTlv;
					return this;
				}
				message = SymbolDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x389));
				break;
			}
			case 5: {
				KeyEncoding endpoint = (KeyEncoding) _args[0];
				if (endpoint != null) {
					url = endpoint;
					return this;
				}
				message = ResourceDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xfffffc49),
						(short) (KeyStream.getIntValue() ^ 0xfffff5c8));
				break;
			}
			// Unlike the four setters handled above, a null method or body reports through
			// StringHelper.fail and returns null directly.
			case 6: {
				KeyEncoding methodValue = (KeyEncoding) _args[0];
				if (methodValue != null) {
					method = methodValue;
					return this;
				}
				short seed = (short) (KeyStream.getIntValue() ^ 0xffffb018);
				int[] codes = new int[10];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.nextChar();
					CodePointType type = CodePointType.of(codePoint);
					int width = type.width(codePoint);
					short[] keys = KeyTable.keys;
					codes[count] = type.encode(width - (keys[count % keys.length] ^ seed + count));
					count++;
				}
				StringHelper.fail(0, count, codes);
				return null;
			}
			case 7: {
				KeyEncoding requestData = (KeyEncoding) _args[0];
				if (requestData != null) {
					body = requestData;
					return this;
				}
				short seed = (short) (NoiseSource.next() ^ 0x5380);
				int[] codes = new int[11];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.nextChar();
					CodePointType type = CodePointType.of(codePoint);
					codes[count] = FlagMixerE.mix(seed, seed, count, type.width(codePoint), type);
					count++;
				}
				StringHelper.fail(0, count, codes);
				return null;
			}
			default:
				return null;
		}
		// Reached only from the break branches, each of which assigns message first.
		Failures.raise(message);
		return null;
	}

	@Override
	public Object invoke(int key, Object... vararg) {
		return dispatch(key, vararg);
	}

	@Override
	public BiometricTlvRequest build() {
		return (BiometricTlvRequest) dispatch(220099);
	}

	@Override
	public BiometricTlvRequestBuilder setMethod(KeyEncoding method) {
		return (BiometricTlvRequestBuilder) dispatch(78198, method);
	}

	@Override
	public BiometricTlvRequestBuilder setTimeout(KeyEncoding timeout) {
		return (BiometricTlvRequestBuilder) dispatch(254849, timeout);
	}

	@Override
	public BiometricTlvRequestBuilder setBody(KeyEncoding body) {
		return (BiometricTlvRequestBuilder) dispatch(101367, body);
	}

	@Override
	public BiometricTlvRequestBuilder setUrl(KeyEncoding url) {
		return (BiometricTlvRequestBuilder) dispatch(43445, url);
	}

	@Override
	public BiometricTlvRequestBuilder setHeaders(LongPairTlv headers) {
		return (BiometricTlvRequestBuilder) dispatch(147700, headers);
	}

	@Override
	public BiometricTlvRequestBuilder setAuth(TlvEntry auth) {
		return (BiometricTlvRequestBuilder) dispatch(240370, auth);
	}
}
