/*
 * Static factory methods that construct the platform services, stores, executors and codecs used
 * elsewhere, each returning a new instance on every call. The dispatcher wraps a Handler on the
 * main Looper. createCallbacks configures a Gson instance with a reflection access filter, a
 * collection serializer, a default adapter factory and three type-specific adapters, then wraps it
 * in a JsonCodec.
 */
package app.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ch.nevis.mobile.sdk.devicecapabilities.AttestationCrlDeserializer;
import ch.nevis.mobile.sdk.operation.outofband.DispatchChannelDeserializer;
import ch.nevis.mobile.sdk.uafclient.UafStatusCodeSerializer;
import ch.nevis.mobile.sdk.util.CollectionJsonSerializer;
import ch.nevis.mobile.sdk.util.GsonTypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSerializer;
import com.google.gson.ReflectionAccessFilter;

import java.util.Collection;
import java.util.Objects;

import unnamed.AttestationCrl;
import unnamed.AuthenticatorStatus2;
import unnamed.DispatchChannel;
import unnamed.ProviderBundle;
import unnamed.ServiceRegistry;

public abstract class ServiceFactory13 {

    public static DeviceNameProvider createHandler(Context context) {
        return new DeviceNameProvider(context);
    }

    public static FileStore createJsonStore(Context context) {
        return new FileStore(context);
    }

    public static SimpleTask createSession(ContextProvider4 contextProvider, KeyStoreCipher keyStoreCipher, TextCodec textCodec) {
        return new SimpleTask(contextProvider, keyStoreCipher, textCodec);
    }

    public static ProtectionMigration createProcessor(ResourceHolder migrationContext, KeyStoreCipher keyStoreCipher, TextCodec textCodec) {
        return new ProtectionMigration(migrationContext, keyStoreCipher, textCodec);
    }

    public static Dispatcher createStore() {
        // Binds to the main Looper, so work posted through the returned Dispatcher runs on the UI
        // thread whichever thread posts it.
        return new HandlerExecutor(new Handler(Looper.getMainLooper()));
    }

    public static ApiLevelChecker createTracker() {
        return new ApiLevelChecker();
    }

    public static NamedContext createClient(Context context) {
        return new NamedContext(context);
    }

    public static ProviderBundle createBundle() {
        return new ProviderBundle();
    }

    public static TextCodec createCallbacks() {
        GsonBuilder builder = new GsonBuilder();
        ClassChecker checker = new ClassChecker();
        // Gson consults this filter before using reflection on a class, so types without a
        // registered adapter may be refused depending on what ClassChecker returns.
        builder.addReflectionAccessFilter(checker);
        // default serializers
        CollectionJsonSerializer serializer = new CollectionJsonSerializer();
        boolean isSerializerMarker = serializer instanceof JsonSerializer;
        // A type hierarchy adapter applies to every Collection subtype, not only to Collection
        // itself.
        builder.registerTypeHierarchyAdapter(Collection.class, serializer);
        TypeAdapterFactory adapterFactory = GsonTypeAdapterFactory.defaultFactory();
        // Makes a missing default factory fail here at configuration time instead of later during
        // serialization.
        Objects.requireNonNull(adapterFactory);
        builder.registerTypeAdapterFactory(adapterFactory);
        // custom serializers
        builder.registerTypeAdapter(AuthenticatorStatus2.class, new UafStatusCodeSerializer());
        builder.registerTypeAdapter(DispatchChannel.class, new DispatchChannelDeserializer());
        builder.registerTypeAdapter(AttestationCrl.class, new AttestationCrlDeserializer());
        // With HTML escaping off, characters such as <, >, &, = and ' are written literally in the
        // JSON output.
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        return new JsonCodec(gson);
    }

    public static TaskExecutor createBridge() {
        return new ScheduledTaskExecutor();
    }

    /**
     * Returns BLOCK_ALL and ignores its argument, so reflection is refused for every class this
     * policy is applied to.
     */
    private static ReflectionAccessFilter.FilterResult defaultPolicy(Class clazz) {
        return ReflectionAccessFilter.FilterResult.BLOCK_ALL;
    }

    /**
     * Public access to defaultPolicy; the result is the same for every class.
     */
    public static ReflectionAccessFilter.FilterResult policyFor(Class clazz) {
        return defaultPolicy(clazz);
    }

    public static ServiceRegistry createRegistry() {
        return new ServiceRegistry();
    }
}
