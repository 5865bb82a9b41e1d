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
import com.google.gson.internal.bind.TreeTypeAdapter;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AdapterFactory;
import unnamed.AttestationCrl;
import unnamed.AuthenticatorStatus2;
import unnamed.ClassPolicy;
import unnamed.DispatchChannel;
import unnamed.GsonFactoryBuilder;
import unnamed.ProviderBundle;
import unnamed.SerializerMarker;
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

    public static ProtectionMigration createProcessor(MigrationContext migrationContext, KeyStoreCipher keyStoreCipher, TextCodec textCodec) {
        return new ProtectionMigration(migrationContext, keyStoreCipher, textCodec);
    }

    public static Dispatcher createStore() {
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
        GsonFactoryBuilder builder = new GsonFactoryBuilder();
        ClassChecker checker = new ClassChecker();
        builder.headFactories.addFirst(checker);
        // default serializers
        CollectionJsonSerializer serializer = new CollectionJsonSerializer();
        boolean isSerializerMarker = serializer instanceof SerializerMarker;
        builder.treeFactories.add(TreeTypeAdapter.g(serializer));
        ArrayList factories = builder.factories;
        AdapterFactory adapterFactory = GsonTypeAdapterFactory.create();
        Objects.requireNonNull(adapterFactory);
        factories.add(adapterFactory);
        // custom serializers
        builder.registerAdapter(AuthenticatorStatus2.class, new UafStatusCodeSerializer());
        builder.registerAdapter(DispatchChannel.class, new DispatchChannelDeserializer());
        builder.registerAdapter(AttestationCrl.class, new AttestationCrlDeserializer());
        builder.htmlEscaping = false;
        Gson gson = new Gson(builder);
        return new JsonCodec(gson);
    }

    public static TaskExecutor createBridge() {
        return new ScheduledTaskExecutor();
    }

    private static ClassPolicy.Policy defaultPolicy(Class clazz) {
        return ClassPolicy.Policy.BLOCK_ALL;
    }

    public static ClassPolicy.Policy policyFor(Class clazz) {
        return defaultPolicy(clazz);
    }

    public static ServiceRegistry createRegistry() {
        return new ServiceRegistry();
    }
}
