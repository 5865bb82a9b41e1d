/*
 * Completes a future with the outcome of an attestation fetch by handling the three HTTP result
 * callbacks. An HTTP error or a network failure is logged under the cache's endpoint and turned
 * into an IOException on the future. A success parses the body into an AttestationCrl, stores it
 * and the fetch time in the owning AttestationCache, and completes the future with the stored
 * value.
 */
package app.auth;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import unnamed.AttestationCrl;

class ResponseCallback implements HttpResultListener {
	final CompletableFuture future;
	final AttestationCache owner;

	public ResponseCallback(AttestationCache hash, CompletableFuture future1) {
		future = future1;
		owner = hash;
	}

	private static NullPointerException createNullPointer() {
		return (NullPointerException) dispatchStatic(185347);
	}

	private Object dispatch(int _dispatchKey, Object... _args) {
		switch (_dispatchKey % (DispatchSeed.value() ^ 0x512bda34)) {
			case 1848: {
				HttpResponse response = (HttpResponse) _args[0];
				String message = TextDecoder.decode("",
						(short) (NoiseSource.next() ^ 0x450f), (short) (NoiseSource.next() ^ 0x9e1)) + response.statusCode()
						+ ReflectionHelper.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x1da3), (short) (RandomGenerator.seedInt() ^ 0x1862))
						+ response.message();
				AppLogger.debug(AttestationCache.getEndpoint(), message);
				// The message carries the status code and the response message, so callers of the
				// future can see why the request was rejected.
				FutureUtil2.completeExceptionally(future, new IOException(message));
				return null;
			}
			case 1883: {
				Object[] logArgs = new Object[1];
				IOException e = ((ExceptionProvider) _args[0]).getFailure();
				String message = ByteDecoder.decodeString("",
						(short) (KeyStream.getIntValue() ^ 0xffffe14f), (short) (KeyStream.getIntValue() ^ 0xffffaaea)) + e;
				logArgs[0] = message;
				AppLogger.warnWithThrowable(AttestationCache.getEndpoint(), e, logArgs);
				// The original IOException is kept as the cause so its stack trace survives.
				FutureHelper.completeExceptionally(future, new IOException(message, e));
				return null;
			}
			case 1910: {
				HttpResponse2 response2 = (HttpResponse2) _args[0];
				try {
					// A missing body throws from orElseThrow with ResultSupplier's exception and
					// is caught below just like a parse failure.
					String jsonBody = (String) OptionalOrThrow3.orElseThrow(response2.body(), new ResultSupplier());
					AttestationCache cache = owner;
					AttestationCache.setCachedAttestation(cache, AttestationCache.getStorage(cache).read(jsonBody, AttestationCrl.class));
					AttestationCache cache2 = owner;
					// The fetch time is recorded only after the parsed value is stored, and the
					// future is then completed with whatever the cache returns for its
					// attestation.
					AttestationCache.setLastFetchTime(cache2, (Long) SupplierUnwrap.get(cache2.clock));
					FutureCompleter.complete(future, AttestationCache.getCachedAttestation(owner));
					return null;
				} catch (Exception e2) {
					Object[] logArgs = new Object[1];
					String logMsg = ReflectionUtil.decodeName("",
							(short) (RandomSource.nextInt() ^ 0xffff9418)) + e2;
					logArgs[0] = logMsg;
					AppLogger.warnWithThrowable(AttestationCache.getEndpoint(), e2, logArgs);
					FutureUtil.completeExceptionally(future, new IOException(logMsg, e2));
					return null;
				}
			}
			default:
				return null;
		}
	}

	public static Object dispatchStatic(int _dispatchKey, Object... _args) {
		switch (_dispatchKey % (DispatchSeed.value() ^ 0x512bda34)) {
			case 1:
				return createNullPointer();
			case 3:
				return new NullPointerException(NetworkUtil.decodeString("",
						(short) (MersenneTwister.nextInt() ^ 0xffff8164), (short) (MersenneTwister.nextInt() ^ 0xffff91ee)));
			default:
				return null;
		}
	}

	public static NullPointerException nullPointer() {
		return (NullPointerException) dispatchStatic(286705);
	}

	@Override
	public void onHttpFailure(HttpResponse resp) {
		dispatch(132168, resp);
	}

	@Override
	public void onNetworkFailure(ExceptionProvider aux) {
		dispatch(71387, aux);
	}

	@Override
	public void onRequestSuccess(HttpResponse2 resp) {
		dispatch(103270, resp);
	}

	public Object invoke(int key, Object... vararg) {
		return dispatch(key, vararg);
	}
}
