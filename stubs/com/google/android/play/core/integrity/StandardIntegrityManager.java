// Stands in for com.google.android.play.core.integrity.StandardIntegrityManager (Play Integrity
// API): the request and token types of the standard API, with only the members the app uses.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;

public interface StandardIntegrityManager {

    Task<StandardIntegrityTokenProvider> prepareIntegrityToken(PrepareIntegrityTokenRequest request);

    interface StandardIntegrityTokenProvider {
        Task<StandardIntegrityToken> request(StandardIntegrityTokenRequest request);
    }

    abstract class StandardIntegrityToken {
        public abstract String token();
    }

    abstract class PrepareIntegrityTokenRequest {
        public abstract long cloudProjectNumber();

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private long cloudProjectNumber;

            public Builder setCloudProjectNumber(long cloudProjectNumber) {
                this.cloudProjectNumber = cloudProjectNumber;
                return this;
            }

            public PrepareIntegrityTokenRequest build() {
                final long number = cloudProjectNumber;
                return new PrepareIntegrityTokenRequest() {
                    @Override
                    public long cloudProjectNumber() {
                        return number;
                    }
                };
            }
        }
    }

    abstract class StandardIntegrityTokenRequest {
        public abstract String requestHash();

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String requestHash;

            public Builder setRequestHash(String requestHash) {
                this.requestHash = requestHash;
                return this;
            }

            public StandardIntegrityTokenRequest build() {
                final String hash = requestHash;
                return new StandardIntegrityTokenRequest() {
                    @Override
                    public String requestHash() {
                        return hash;
                    }
                };
            }
        }
    }
}
