package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import org.junit.Test;
import unnamed.AuthenticatorStatus2;
import unnamed.DispatchChannel;

/** The SDK's JSON codec, as its component graph makes it, writes and reads the SDK's model values through its own adapters. */
public class ModelJsonTest {
    private final TextCodec codec = (TextCodec) DefaultInstanceProvider3.getInstance().get();

    @Test
    public void aUafStatusCodeIsItsNumber() throws IOException {
        assertEquals("1493", codec.serialize(AuthenticatorStatus2.LOCKED_OUT));
        assertEquals(AuthenticatorStatus2.OK, codec.read("1200", AuthenticatorStatus2.class));
        assertThrows(IOException.class, () -> codec.read("1234", AuthenticatorStatus2.class));
    }

    @Test
    public void anAaidIsReadAsVendorAndProductAndRefusedWithoutThem() throws IOException {
        List<ValuePair> aaids = codec.readList("[\"F1D0#0001\",\"abcd#00ef\"]", ValuePair.class);
        assertEquals("F1D0", aaids.get(0).getLeft().get());
        assertEquals("0001", aaids.get(0).getRight().get());
        assertEquals("ABCD", aaids.get(1).getLeft().get());
        assertThrows(IOException.class, () -> codec.read("\"F1D00001\"", ValuePair.class));
        assertThrows(IOException.class, () -> codec.read("\"F1D0#00Z1\"", ValuePair.class));
    }

    @Test
    public void algorithmsAndKeyFormatsAreTheirRegistryNumbers() throws IOException {
        assertEquals("[256,259]", codec.serialize(Arrays.asList(Key2.EC, Key2.RSA_DER)));
        assertEquals(Arrays.asList(Category.SIGNING, Category.AGREEMENT), codec.readList("[1,3]", Category.class));
        assertEquals(EnumSet.of(Key2.EC_DER), codec.readSet("[257]", Key2.class));
        assertThrows(IOException.class, () -> codec.readList("[9]", Category.class));
        assertEquals("null", codec.serialize(Collections.emptyList()));
    }

    @Test
    public void anOutOfBandDispatchChannelIsItsCode() throws IOException {
        assertEquals(DispatchChannel.PUSH, codec.read("\"PUSH\"", DispatchChannel.class));
        assertThrows(IOException.class, () -> codec.read("\"FAX\"", DispatchChannel.class));
    }

    @Test
    public void aUsernameMessageReadsBackWhatItWrote() throws IOException {
        String json = codec.serialize(ValueFactory.fromString("alice"));
        assertEquals("alice", codec.read(json, ValueFactory.class).getName());
    }

    @Test
    public void theServersReturnUafRequestIsRead() throws IOException {
        RegistrationResponse response = codec.read("{\"statusCode\":1200,\"op\":\"Auth\",\"uafRequest\":\"[{}]\"}", RegistrationResponse.class);
        assertEquals(AuthenticatorStatus2.OK, response.getMetadata());
        assertEquals(KeyType.AUTHENTICATION, response.operation().get());
        assertEquals("[{}]", response.uafRequest().get());
        assertEquals(AuthenticatorStatus2.ACCESS_DENIED, codec.read("{\"statusCode\":1401}", RegistrationResponse.class).getMetadata());
    }

    @Test
    public void aModelMissingItsRequiredFieldsIsRefused() {
        assertThrows(IOException.class, () -> codec.read("{\"name\":\"alice\"}", KeyConfig.class));
        assertThrows(IOException.class, () -> codec.readList("[{}]", JsonModelBase.class));
    }

    /** Values whose adapters name their fields with hidden text: the fields' values, in order, with the names taken out. */
    @Test
    public void valuesWithHiddenFieldNamesAreWrittenAsObjectsOfTheirFields() {
        String session = codec.serialize(new FacetCredentials("Phone", Collections.emptySet(), "device-1", "token-1"));
        assertEquals("{\"Phone\",\"device-1\",\"token-1\"}", session.replaceAll("\"[^\"]*\":", ""));
        String token = codec.serialize(new TokenRecord("s3cret", "key-1"));
        assertEquals("{\"s3cret\",\"key-1\"}", token.replaceAll("\"[^\"]*\":", ""));
        String request = new CredentialsJson.GsonTypeAdapter(new Gson()).toJson(new CredentialsJson(Collections.emptyList(), "alice"));
        assertEquals("{\"alice\",[]}", request.replaceAll("\"[^\"]*\":", ""));
        String snapshot = codec.serialize(new Snapshot(1000L, 3, true, "token-1"));
        assertEquals("{1000,3,true,\"token-1\"}", snapshot.replaceAll("\"[^\"]*\":", ""));
        String named = codec.serialize(new NamedValue5("alice"));
        assertEquals("{\"alice\"}", named.replaceAll("\"[^\"]*\":", ""));
        String statement = codec.serialize(new SettingsValue(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptySet(), 1,
                Collections.emptySet(), 2, Collections.emptySet(), 4, Collections.emptySet(), 8, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, 3));
        assertEquals("{1,2,4,8,3}", statement.replaceAll("\"[^\"]*\":", ""));
        String params = codec.serialize(new ConfigEntry("argon2id", "base64", 19, "user", HashVariant.DEFAULT, 65536, 2));
        assertEquals("{\"argon2id\",\"base64\",19,\"user\",\"VARIANT_B\",65536,2}", params.replaceAll("\"[^\"]*\":", ""));
    }

    @Test
    public void aMigratedRecordKeepsAnExplicitNullUnderItsNewName() throws Exception {
        java.lang.reflect.Method replace = LegacyStoreMigrator.class.getDeclaredMethod("replaceValue", String.class, String.class, String.class);
        replace.setAccessible(true);
        assertEquals("[{\"new\":null}]", replace.invoke(new LegacyStoreMigrator(null, null, null, codec), "[{\"old\":null}]", "old", "new"));
    }
}
