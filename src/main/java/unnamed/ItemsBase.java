package unnamed;

import java.util.List;

import app.auth.ResultInfo;

/**
 * The entries of an attestation CRL.
 */
public abstract class ItemsBase extends DeserializedList {
    public abstract List<ResultInfo> getItems();

    public abstract Object dispatch(int code, Object... args);

    @Override
    public List entries() {
        return getItems();
    }
}
