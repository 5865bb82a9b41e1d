package unnamed;

import java.util.List;

/**
 * A certificate revocation list: its entries, one per revoked serial number.
 */
public interface RevocationList {
    List entries();
}
