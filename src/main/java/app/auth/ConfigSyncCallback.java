/*
 * Handles the result of an HTTP request made while syncing the configuration of one device.
 * Success and network failure both end by running onComplete. A network failure first logs a
 * warning that names the client's host and passes a NetworkError to resultConsumer. An HTTP
 * failure asks DeviceCredentialsSyncer to interpret the error asynchronously, handing it a
 * BoundConsumer that is built with the same values onHttpFailureLambda takes, besides the
 * SyncFailure. handleHttpFailure then either reports the failure and completes, or calls
 * updateDeviceInformation for the remaining devices.
 */
package app.auth;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import unnamed.Appender;
import unnamed.FlagMixerE;
import unnamed.RegistrationInput;
import unnamed.RegistrationOptions;
import unnamed.SyncFailure;

class ConfigSyncCallback implements HttpResultListener {
	final Runnable onComplete;
	/**
	 * Holds every device id in this sync; deviceId is removed only from a copy of it, before the
	 * follow-up.
	 */
	final Collection deviceIds;
	final String deviceId;
	final EntrySource requestInfo;
	final RegistrationOptions callback;
	final Consumer resultConsumer;
	final RegistrationInput httpClient;
	final Function converter;
	final DeviceCredentialsSyncer syncManager;

	// Static entry point used by the http failure lambda
	public static void onHttpFailureLambda(ConfigSyncCallback configSyncCallback, Set set, Consumer consumer, Runnable runnable, RegistrationInput mv, Function function, RegistrationOptions t, EntrySource entrySource, SyncFailure s) {
		configSyncCallback.handleHttpFailure(set, consumer, runnable, mv, function, t, entrySource, s);
	}

	private void handleHttpFailure(Set set, Consumer consumer, Runnable runnable, RegistrationInput mv, Function function, RegistrationOptions t, EntrySource entrySource, SyncFailure s) {
		// An empty remaining set, or any failure other than DeviceError, ends the sync: the
		// description is logged, the failure goes to the consumer and completion runs. For
		// example, ids {A, B} with deviceId A leave {B}, so a DeviceError leads to an update for
		// B.
		if (set.isEmpty() || !(s instanceof SyncFailure.DeviceError)) {
			AppLogger.debug(DeviceCredentialsSyncer.getTag(), s.description());
			ConsumerKt.accept(consumer, s);
			runnable.run();
		} else {
			// The same consumer and runnable are handed on instead of being run here.
			syncManager.updateDeviceInformation(mv, set, function, t, entrySource, consumer, runnable);
		}
	}
	public ConfigSyncCallback(DeviceCredentialsSyncer invoker, Runnable runnable, Collection collection, String s, EntrySource entrySource, RegistrationOptions t, Consumer consumer, RegistrationInput mv, Function function){this.onComplete = runnable;
		this.deviceIds = collection;
		this.deviceId = s;
		this.requestInfo = entrySource;
		this.callback = t;
		this.resultConsumer = consumer;
		this.httpClient = mv;
		this.converter = function;
		this.syncManager = invoker;}
	private Object dispatch(int i, Object...args) {
		switch (i % (0x512bda34 ^ EntropySource.nextInt2())) {
			case 1848: { // onHttpFailure
				HttpResponse httpResponse = (HttpResponse) args[0];
				// Copying leaves deviceIds itself unchanged; the LinkedHashSet keeps the original
				// order and drops duplicates.
				Set set = new LinkedHashSet<>(this.deviceIds);
				set.remove(this.deviceId);
				DeviceCredentialsSyncer invoker = this.syncManager;
				EntrySource entrySource = this.requestInfo;
				RegistrationOptions t = this.callback;
				Consumer consumer = this.resultConsumer;
				Runnable runnable = this.onComplete;
				RegistrationInput mv = this.httpClient;
				Function function = this.converter;
				// onComplete is not run in this branch; it travels inside the BoundConsumer
				// instead.
				invoker.getErrorSyncingConfigurationAsync(httpResponse, entrySource, t, new BoundConsumer(this, set, consumer, runnable, mv, function, t, entrySource));
				return null;
			}
			case 1883: { // onNetworkFailure
				ExceptionProvider exceptionProvider = (ExceptionProvider) args[0];
				IOException e = exceptionProvider.getFailure();
				StringBuilder builder = new StringBuilder();
				short s = (short) (RandomSource.nextInt() ^ 0xFFFF8E45);
				int[] is = new int[46];
				CharCursor cursor = new CharCursor("");
				int i2 = 0;
				while (cursor.hasNext()) {
					int i3 = cursor.nextChar();
					CodePointType codePointType = CodePointType.of(i3);
					is[i2] = FlagMixerE.mix(s, s, i2, codePointType.width(i3), codePointType);
					i2++;
				}
				Appender.append(is, 0, i2, builder);
				Object[] objArr = new Object[1];
				// The message joins a decoded prefix, the host of the client's base URL, a decoded
				// separator and the exception; the same string is logged and wrapped in the
				// NetworkError.
				String string = builder.append(this.httpClient.baseUrl().getHost()).append(ReflectionRunner.decode("", (short) (EntropySource.nextInt2() ^ 0xFFFFEF9C))).append(e).toString();
				objArr[0] = string;
				AppLogger.warnWithThrowable(DeviceCredentialsSyncer.getTag(), e, objArr);
				ConsumerHelperKt.accept(this.resultConsumer, NetworkError.create(string, exceptionProvider));
				// Completion runs only after the error has been delivered to resultConsumer.
				this.onComplete.run();
				return null;
			}
			case 1910: { // onRequestSuccess
				HttpResponse2 httpResponse = (HttpResponse2) args[0];
				// On success only completion runs, and resultConsumer receives nothing.
				this.onComplete.run();
				return null;
			}
			default:
				return null;
		}
	}
	@Override
	public void onHttpFailure(HttpResponse httpResponse){dispatch(56872, httpResponse);}
	@Override
	public void onNetworkFailure(ExceptionProvider exceptionProvider){dispatch(77179, exceptionProvider);}
	@Override
	public void onRequestSuccess(HttpResponse2 httpResponse){dispatch(216214, httpResponse);}
	public Object invoke(int i, Object...args){return dispatch(i, args);}
}
