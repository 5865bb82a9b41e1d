package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import unnamed.cv7;

public abstract class AuthenticatorMetadata {
    @cv7("userVerification")
    public abstract FlagSet rawUserVerification();

    @cv7("authenticatorVersion")
    public abstract Integer rawAuthenticatorVersion();

    @cv7("")
    public abstract List<String> tags();

    public abstract List<Category> algorithms();

    public abstract Set<Rule> keys();

    public abstract Set<Route> flagSet();

    public abstract Set<Filter> supportedSets();

    public abstract Set<Host> attestationSet();

    public abstract List<Alias> attestationList();

    @cv7("exts")
    public abstract List<ClientSettings> exts();

    @cv7("aaid")
    public abstract List<ValuePair> aaidList();

    @cv7("vendorID")
    public abstract List<StringValue2> vendorIds();

    @cv7("matcherProtection")
    public abstract Integer matcherProtection();

    @cv7("keyProtection")
    public abstract Integer keyProtection();

    @cv7("tcDisplay")
    public abstract Integer tcDisplay();

    @cv7("attachmentHint")
    public abstract Integer attachmentHint();

    public abstract List<Metadata> entries();

    public abstract Object invoke(int i, Object... objArr);

    public abstract RequestBuilder25 builderOf();

    public static RequestBuilder25 builder() {
        return (RequestBuilder25) dispatch(280934);
    }

    public static Object dispatch(int selector, Object... args) {
        int i = selector % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (i != 22) {
            return i != 23 ? null : new SettingsValue.GsonTypeAdapter((Gson) args[0]);
        } else {
            List<String> list = Collections.EMPTY_LIST;
            return new SettingsBuilder().setChallengeList(list).setUserList(list).setHintStrings(list).setAllowSet(Collections.EMPTY_SET).setExtensionSet(Collections.EMPTY_SET).setCredentialSet(Collections.EMPTY_SET).setHintSet(Collections.EMPTY_SET).setExtensionList(list).setPubKeyParams(list).setRelyingParty(list).setTransportList(list);
        }
    }

    public Optional<Integer> authenticatorVersion() {
        return NullableOptional24.of(rawAuthenticatorVersion());
    }

    public Optional<FlagSet> userVerification() {
        return NullableOptional6.ofNullable(rawUserVerification());
    }

    public static TypeAdapter<AuthenticatorMetadata> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(162199, gson);
    }
}
