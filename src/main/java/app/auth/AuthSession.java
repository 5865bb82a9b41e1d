/*
 * An abstract Gson-serialised session record that also answers NevisDeviceInformation queries.
 * Subclasses supply the target, device id, name and id/username pairs, and fcmRegistrationToken
 * derives an optional token from the target. builder() and typeAdapter(Gson) each pass a fixed id
 * to dispatch2 and cast whatever it returns. What they get back therefore depends on the remainder
 * that id leaves against the EntropySource value.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.Optional;
import java.util.Set;

import unnamed.ByteMixer;
import com.google.gson.annotations.SerializedName;
import unnamed.NevisDeviceInformation;

public abstract class AuthSession implements NevisDeviceInformation {
    /**
     * Built once in the static initializer from the CharCursor characters; it can hold at most 13
     * code points, the size of its buffer.
     */
    public static final String DECODED_VALUE;

    static {
        short seed = (short) (SeedGenerator.getIntValue() ^ 31953);
        int[] decoded = new int[13];
        CharCursor cursor = new CharCursor("");
        int len = 0;
        while (cursor.hasNext()) {
            int point = cursor.nextChar();
            CodePointType type = CodePointType.of(point);
            decoded[len] = type.encode(ByteMixer.mix(seed, seed, seed, len, type.width(point)));
            len++;
        }
        DECODED_VALUE = new String(decoded, 0, len);
    }

    public static PushRegistrationBuilder builder() {
        return (PushRegistrationBuilder) dispatch2(167972);
    }

    public static Object dispatch2(int id, Object... args) {
        // Picks a case by the remainder of id against a value read from EntropySource at call
        // time; any other remainder returns null.
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 4:
                // Starts a builder with an empty application id and no topics, for the caller to
                // fill in.
                return new ChallengeBuilder().setApplicationId("").setTopics((Set) Collections.emptySet());
            case 5:
                // Expects the Gson instance as the first argument.
                return new FacetCredentials.GsonTypeAdapter((Gson) args[0]);
        }
        return null;
    }

    /**
     * Ties this accessor to the JSON key target; fcmRegistrationToken reads its value.
     */
    @SerializedName("target")
    public abstract String getTarget();

    public abstract Object dispatch(int id, Object... args);

    public static TypeAdapter<AuthSession> typeAdapter(Gson gson) {
        return (TypeAdapter<AuthSession>) AuthSession.dispatch2(144805, gson);
    }

    @Override
    public abstract String deviceId();

    @Override
    public Optional<String> fcmRegistrationToken() {
        String t = getTarget();
        // Yields the target only when it is non-null and differs from the decoded comparison
        // string; a null target or a match gives an empty result.
        if (t != null && !SystemUtil2.decodeString("", (short) (RandomGenerator.seedInt() ^ 10823), (short) (RandomGenerator.seedInt() ^ 0x157)).equals(t)) {
            return OptionalsOfNonNull.of(t);
        }
        return OptionalEmpty17.emptyOptional();
    }

    @Override
    public abstract Set idUsernamePairs();

    @Override
    public abstract String name();
}
