/*
 * Caches one revocation list in memory and hands it out as a CompletableFuture.
 * getAttestationRevocation checks, under the instance lock, whether the last fetch time lies
 * within the thirty-minute window. If so, it completes at once with the stored value. Otherwise it
 * creates a pending future and sends a request whose ResponseCallback holds both this cache and
 * that future. The static accessors route through dispatchStatic to read the storage and cached
 * value and to write the cached value and fetch time.
 */
package app.auth;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import unnamed.AttestationCrl;
import unnamed.DescribedApi;
import unnamed.HttpRequest;

/**
 * In-memory cache of the attestation revocation data, refetched once it is older than {@link #CACHE_TTL_MILLIS}.
 */
public class AttestationCache {
  /**
   * Filled by the static initializer from a decoded name and returned by getEndpoint.
   */
  private static String endpoint = "";
  static final String EMPTY;
  /**
   * 30 * 60,000 ms = 1,800,000 ms, thirty minutes.
   */
  private static final long CACHE_TTL_MILLIS = 30 * 60_000L;

  private final ResultSource client;
  private final TextCodec storage;
  /**
   * Starts at 0, so the first call fetches whenever the clock reads at least 1,800,000; within
   * this class it changes only through dispatchStatic.
   */
  private long lastFetchTime = 0L;
  /**
   * Null until set through setCachedAttestation, so a call inside the window before then completes
   * with null.
   */
  private AttestationCrl cachedAttestation = null;
  final Supplier<Long> clock;

  public AttestationCache(ResultSource client, TextCodec storage) {
    this(client, storage, new ClockSupplier());
  }

  public AttestationCache(ResultSource client, TextCodec storage, Supplier<Long> clock) {
    this.client = Objects.requireNonNull(client);
    this.storage = Objects.requireNonNull(storage);
    Objects.requireNonNull(clock);
    this.clock = SupplierCast2.asSupplier(clock);
  }

  /** Sends the revocation request; the response is handed to a callback holding {@code future}. */
  private void getAttestationRevocationFromGoogleServer(CompletableFuture<AttestationCrl> future) {
    EntrySource entrySource = client.fromDefault();
    ResponseCallback init = new ResponseCallback(this, future);
    HttpRequest.Builder builder = new HttpRequest.Builder();
    short seed = (short) (MersenneTwister.nextInt() ^ 0xffffd86d);
    short seed2 = (short) (MersenneTwister.nextInt() ^ 0xffffe8c8);
    int[] buffer = new int[49];
    int i = 0;
    for(CharCursor it = new CharCursor(""); it.hasNext(); ) {
      int ci = it.nextChar();
      CodePointType type = CodePointType.of(ci);
      int width = type.width(ci);
      buffer[i] = DescribedApi.describe(seed, i, width, seed2, type);
      i++;
    }
    // The code-point count i, not the array size 49, sets the body length; finish runs before the
    // builder is wrapped in the request.
    builder.setBody(new String(buffer, 0, i));
    builder.finish();
    entrySource.detach(new HttpRequest(builder), init);
  }

  /** Returns the cached value while it is fresh, otherwise a future for a new request. */
  public CompletableFuture<AttestationCrl> getAttestationRevocation() {
    CompletableFuture<AttestationCrl> future;
    synchronized (this) {
      // Elapsed time is clock minus lastFetchTime; with lastFetchTime 1,000,000 and a clock of
      // 2,000,000 the difference of 1,000,000 is under the TTL, so the stored value is returned.
      if ((Long) SupplierInvoker.get(clock) - lastFetchTime < CACHE_TTL_MILLIS) {
        future = FutureFactory.completed(cachedAttestation);
      } else {
        future = new CompletableFuture<>();
        // The request is sent while the lock is held; lastFetchTime is not updated here, so each
        // stale call starts its own request until it is set.
        getAttestationRevocationFromGoogleServer(future);
      }
    }
    return future;
  }

  public static Object dispatchStatic(int methodOrdinal, Object... args) {
    // Remainders 3 to 7 each read or write one field; the setters return null, as does any other
    // remainder.
    switch (methodOrdinal % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3: {
        return ((AttestationCache) args[0]).storage;
      }
      case 4: {
        return ((AttestationCache) args[0]).cachedAttestation;
      }
      case 5: {
        ((AttestationCache) args[0]).cachedAttestation = (AttestationCrl) args[1];
        return null;
      }
      case 6: {
        ((AttestationCache) args[0]).lastFetchTime = ((Long) args[1]).longValue();
        return null;
      }
      case 7: {
        return AttestationCache.endpoint;
      }
    }
    return null;
  }

  public static String getEndpoint() {
    return (String) dispatchStatic(14487, new Object[0]);
  }

  public static TextCodec getStorage(AttestationCache cache) {
    return (TextCodec) dispatchStatic(104259, cache);
  }

  public static void setLastFetchTime(AttestationCache cache, long time) {
    dispatchStatic(278022, cache, Long.valueOf(time));
  }

  public static void setCachedAttestation(AttestationCache cache, AttestationCrl attestation) {
    dispatchStatic(269333, cache, attestation);
  }

  public static AttestationCrl getCachedAttestation(AttestationCache cache) {
    return (AttestationCrl) dispatchStatic(249060, cache);
  }

  public Object invoke(int methodOrdinal, Object... args) {
    throw null;
  }

  static {
    endpoint = FieldNameTable.decodeName("", (short) (ConstantPool.hashSeed() ^ 0x4ae));
    EMPTY = RuntimeProbe2.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x2eb2));
  }
}
