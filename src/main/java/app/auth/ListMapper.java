package app.auth;

import java.util.List;
import java.util.function.Function;

public final class ListMapper implements Function {
    @Override
    public final Object apply(Object chain) {
       return KeyAttestation.fromCertificateChain((List)chain);
    }
 }
