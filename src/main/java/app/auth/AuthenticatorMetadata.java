/*
 * Abstract description of an authenticator that Gson maps from JSON. It covers user verification,
 * version, tags, algorithm and key collections, extensions, AAIDs, vendor IDs, and integer fields
 * for matcher protection, key protection, display and attachment. Subclasses supply the values.
 * builder and typeAdapter go through a static dispatch that returns either a SettingsBuilder
 * preset with empty collections or a SettingsValue.GsonTypeAdapter bound to a given Gson.
 * authenticatorVersion and userVerification wrap the raw getters in Optional through helper
 * classes.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import com.google.gson.annotations.SerializedName;

public abstract class AuthenticatorMetadata {
    @SerializedName("userVerification")
    public abstract FlagSet rawUserVerification();

    @SerializedName("authenticatorVersion")
    public abstract Integer rawAuthenticatorVersion();

    @SerializedName("")
    public abstract List<String> tags();

    public abstract List<Category> algorithms();

    public abstract Set<Rule> keys();

    public abstract Set<Route> flagSet();

    public abstract Set<Filter> supportedSets();

    public abstract Set<Host> attestationSet();

    public abstract List<Alias> attestationList();

    @SerializedName("exts")
    public abstract List<ClientSettings> exts();

    @SerializedName("aaid")
    public abstract List<ValuePair> aaidList();

    @SerializedName("vendorID")
    public abstract List<StringValue2> vendorIds();

    @SerializedName("matcherProtection")
    public abstract Integer matcherProtection();

    @SerializedName("keyProtection")
    public abstract Integer keyProtection();

    @SerializedName("tcDisplay")
    public abstract Integer tcDisplay();

    @SerializedName("attachmentHint")
    public abstract Integer attachmentHint();

    public abstract List<Metadata> entries();

    /**
     * Subclasses route selector-based calls through this method.
     */
    public abstract Object invoke(int i, Object... objArr);

    public abstract RequestBuilder25 builderOf();

    public static RequestBuilder25 builder() {
        // The cast relies on dispatch reaching its builder branch, because other remainders return
        // null.
        return (RequestBuilder25) dispatch(280934);
    }

    public static Object dispatch(int selector, Object... args) {
        // Remainder 22 returns a preset builder, 23 returns a type adapter for the Gson in
        // args[0], and any other remainder returns null.
        int i = selector % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (i != 22) {
            return i != 23 ? null : new SettingsValue.GsonTypeAdapter((Gson) args[0]);
        } else {
            // Every list and set starts empty, so a caller sets only the fields it needs. One
            // immutable EMPTY_LIST instance is shared by all the list setters.
            List list = Collections.EMPTY_LIST;
            return new SettingsBuilder().setChallengeList(list).setUserList(list).setHintStrings(list).setAllowSet(Collections.EMPTY_SET).setExtensionSet(Collections.EMPTY_SET).setCredentialSet(Collections.EMPTY_SET).setHintSet(Collections.EMPTY_SET).setExtensionList(list).setPubKeyParams(list).setRelyingParty(list).setTransportList(list);
        }
    }

    /**
     * Callers use these Optional forms instead of the raw getters, which may return null.
     */
    public Optional<Integer> authenticatorVersion() {
        return NullableOptional24.of(rawAuthenticatorVersion());
    }

    public Optional<FlagSet> userVerification() {
        return NullableOptional6.m(rawUserVerification());
    }

    public static TypeAdapter<AuthenticatorMetadata> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(162199, gson);
    }
}
