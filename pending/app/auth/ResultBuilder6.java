package app.auth;

import java.util.Set;

import unnamed.ErrorApi;
import unnamed.ErrorDetail;

public abstract class ResultBuilder6 {
    public abstract ResultBuilder6 setFirst(Set<ErrorApi> first);

    public abstract ResultBuilder6 setSecond(Set<ErrorDetail> second);

    public abstract ValidationResult build();
}
