/*
 * Abstract Gson-mapped model of a service response with location, description, new UAF request and
 * post data strings, plus a list of children and a format. The Optional accessors wrap the raw
 * getter values. create and typeAdapter go through dispatchStatic, which picks a branch from the
 * key's remainder and returns null for any other.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import unnamed.AuthenticatorStatus2;
import com.google.gson.annotations.SerializedName;

public abstract class ServiceRequest {
    @SerializedName("location")
    public abstract String getLocationValue();

    public abstract List<AdapterFactory3> getChildren();

    public abstract AuthenticatorStatus2 getFormat();

    @SerializedName("description")
    public abstract String getDescriptionValue();

    @SerializedName("newUafRequest")
    public abstract String getNewUafRequestValue();

    @SerializedName("postData")
    public abstract String getPostDataValue();

    public static ResultBuilder9 create() {
        return (ResultBuilder9) dispatchStatic(23182, new Object[0]);
    }

    public static TypeAdapter<ServiceRequest> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatchStatic(246175, gson);
    }

    public Optional<String> location() {
        return OptionalFactory29.toOptional(getLocationValue());
    }

    public Optional<String> description() {
        return OptionalNullable5.ofNullable(getDescriptionValue());
    }

    public Optional<String> newUafRequest() {
        return OptionalNullableWrap.wrapNullable(getNewUafRequestValue());
    }

    public Optional<String> postData() {
        return NullableOptional3.ofNullable(getPostDataValue());
    }

    // Selects the operation by the remainder of the key.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 14:
                // The builder starts with an empty item list.
                return new ResultBuilder12().withItems(Collections.emptyList());
            case 15:
                // A new Gson adapter is made on each call, bound to the given Gson.
                return new UafRequestDataImpl.GsonTypeAdapter((Gson) objArr[0]);
            default:
                return null;
        }
    }

    public abstract Object invoke(int i, Object... objArr);
}
