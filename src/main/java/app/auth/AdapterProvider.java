/*
 * Declares abstract accessors for options, settings and a result adapter, plus two static
 * factories that pass fixed selectors to dispatchStatic. dispatchStatic picks its result from the
 * selector's remainder, and any remainder without a case yields null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class AdapterProvider {
   public abstract List<AuthenticatorMetadata> getOptions();

   public abstract List<ValueSet2> getSettings();

   public static ResponseBuilder getDefaultAdapter() {
      return (ResponseBuilder)dispatchStatic(133222, new Object[0]);
   }

   public abstract ResponseBuilder getResultAdapter();

   public static TypeAdapter<AdapterProvider> createAdapter(Gson gson) {
      return (TypeAdapter)dispatchStatic(17383, new Object[]{gson});
   }

   public abstract Object invoke(int selector, Object ... args);

    /**
     * The divisor is recomputed from EntropySource.nextInt2() on every call. Remainder 6 gives a
     * ReportBuilder with an empty header list, and remainder 7 wraps the Gson in args[0] in a
     * TrustBundle type adapter.
     */
    public static Object dispatchStatic(int selector, Object ... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 6:
                return new ReportBuilder().withHeaders(Collections.EMPTY_LIST);
            case 7: {
                Gson gson = (Gson)args[0];
                return new TrustBundle.GsonTypeAdapter(gson);
            }
            default:
                return null;
        }
    }
}
