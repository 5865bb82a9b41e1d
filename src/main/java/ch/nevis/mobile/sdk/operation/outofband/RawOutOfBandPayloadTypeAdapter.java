/*
 * Reads and writes an out-of-band payload as a JSON object with three members: a type string, a
 * header handled by the PayloadType adapter, and a data member. On write, the data member holds
 * either an OobResponse object or an encrypted string. On read, the token kind decides which of
 * the two variants is parsed. The delegate adapters are fetched from gson on first use and cached
 * in fields under the instance lock. Each member name is matched by hash and then by its decoded
 * form, and the collected values are passed to a builder that produces the payload.
 */
package ch.nevis.mobile.sdk.operation.outofband;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.auth.CharCursor;
import app.auth.CodePointType;
import app.auth.DualKeyDecoder;
import app.auth.EntropySource;
import app.auth.OobResponse;
import app.auth.OptionalChecks;
import app.auth.OptionalGet;
import app.auth.OptionalOrElseGet;
import app.auth.OutOfBandPayload2;
import app.auth.OutOfBandPayloadSupplier;
import app.auth.RandomSource;
import app.auth.SeedGenerator;
import app.auth.SeedSource;
import app.auth.SingleKeyDecoder;

import java.io.IOException;
import java.util.Optional;

import unnamed.ArrayMatch;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.FlagMixer;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.PayloadType;
import unnamed.StreamException;

public final class RawOutOfBandPayloadTypeAdapter extends TypeAdapter {

  public final Gson gson;

  /**
   * Each of these adapters starts null and is filled on first use while holding the lock on this
   * instance. Every lookup site checks and assigns the same field, so later writes and reads reuse
   * one adapter per type.
   */
  public TypeAdapter<String> stringAdapter;
  public TypeAdapter<PayloadType> attestationAdapter;
  public TypeAdapter<OobResponse> dataAdapter;

  public RawOutOfBandPayloadTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  /** Fails the write of a payload that carries neither plain nor encrypted data. */
  public static Object e(int selector) {
    // The selector's remainder is taken against the generated value XORed with the constant. Any
    // result other than 4 returns null, and exactly 4 throws IllegalStateException. If that
    // divisor is zero, the remainder throws ArithmeticException instead.
    if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 4) {
      return null;
    }
    throw new IllegalStateException();
  }

  /**
   * gson is asked only once, and the result is cached. The adapter is shared by the type member
   * and by the encrypted data branch, on both write and read.
   */
  public final synchronized TypeAdapter<String> getStringAdapter() {
    TypeAdapter<String> adapter;
    synchronized (this) {
      adapter = stringAdapter;
      if (adapter == null) {
        adapter = gson.getAdapter(String.class);
        stringAdapter = adapter;
      }
    }
    return adapter;
  }

  @Override
  public final void write(JsonWriter out, Object o) throws IOException {
    OutOfBandPayload2 value = (OutOfBandPayload2) o;
    // A null payload becomes a JSON null, which read turns back into null.
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    String type = value.getType();
    // Field names are stored encoded and decoded at runtime.
    out.name(SingleKeyDecoder.decode("", (short) (RandomSource.value() ^ 0x1624)));
    getStringAdapter().write(out, type);
    PayloadType attestation = value.getHeader();
    TypeAdapter<PayloadType> outOfBandHeaderAdapter;
    synchronized (this) {
      outOfBandHeaderAdapter = attestationAdapter;
      if (outOfBandHeaderAdapter == null) {
        outOfBandHeaderAdapter = gson.getAdapter(PayloadType.class);
        attestationAdapter = outOfBandHeaderAdapter;
      }
    }
    // The header name is rebuilt one code point at a time into a 21-slot buffer. Only the first
    // headerNameLength entries form the string passed to out.name.
    short headerNameKey = (short) (SeedSource.nextInt3() ^ 0x4c6);
    int[] headerNameChars = new int[21];
    CharCursor headerNameCursor = new CharCursor("");
    int headerNameLength = 0;
    while (headerNameCursor.hasNext()) {
      int codePoint = headerNameCursor.next();
      CodePointType codePointType = CodePointType.of(codePoint);
      headerNameChars[headerNameLength] = ByteMixer.mix(headerNameKey, headerNameKey, headerNameLength,
          codePointType.width(codePoint), codePointType);
      headerNameLength++;
    }
    out.name(new String(headerNameChars, 0, headerNameLength));
    outOfBandHeaderAdapter.write(out, attestation);
    // The data member name is built before the branch, so both the plain and the encrypted variant
    // are written under the same key. Read later tells the two apart by token kind.
    Optional<OobResponse> responseOptional = value.data();
    boolean present = OptionalChecks.isPresent(responseOptional);
    short dataNameKey = (short) (SeedGenerator.value() ^ 0xffffb183);
    int[] dataNameChars = new int[8];
    CharCursor dataNameCursor = new CharCursor("");
    int dataNameLength = 0;
    while (dataNameCursor.hasNext()) {
      int codePoint = dataNameCursor.next();
      CodePointType codePointType = CodePointType.of(codePoint);
      dataNameChars[dataNameLength] = codePointType.encode(
          FlagMixer.mix(dataNameKey, dataNameKey, dataNameKey, dataNameLength, codePointType.width(codePoint)));
      dataNameLength++;
    }
    String dataName = new String(dataNameChars, 0, dataNameLength);
    // When plain data is present it is written as a nested object, and the encrypted data is not
    // consulted.
    if (present) {
      OobResponse data = OptionalGet.getValue(responseOptional);
      TypeAdapter<OobResponse> oobDataAdapter;
      synchronized (this) {
        oobDataAdapter = dataAdapter;
        if (oobDataAdapter == null) {
          oobDataAdapter = gson.getAdapter(OobResponse.class);
          dataAdapter = oobDataAdapter;
        }
      }
      out.name(dataName);
      oobDataAdapter.write(out, data);
    } else {
      // Without plain data, the encrypted string is written instead. If that is empty too, the
      // supplier provides the value, so both branches end with a data member.
      Optional<String> encryptedData = value.encryptedData();
      OutOfBandPayloadSupplier orElseSupplier = new OutOfBandPayloadSupplier();
      String data = (String) OptionalOrElseGet.getOrElseGet(encryptedData, orElseSupplier);
      out.name(dataName);
      getStringAdapter().write(out, data);
    }
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // A top-level JSON null yields a null payload, mirroring write.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    PayloadType attestation = null;
    String type = null;
    OobResponse data = null;
    String encryptedData = null;
    while (in.hasNext()) {
      String name = in.nextName();
      JsonToken peeked = in.peek();
      // A member whose value is JSON null is consumed and ignored. Its local stays null and goes
      // to the builder as null.
      if (JsonToken.NULL.equals(peeked)) {
        in.nextNull();
        continue;
      }
      // Field names are matched by hash first, then against their decoded form.
      int hashCode = name.hashCode();
      // This is the data member. An object token is parsed as OobResponse, and any other token as
      // the encrypted string, matching the two forms write emits.
      if (hashCode == -742899897) {
        if (name.equals(DualKeyDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x3fba),
            (short) (SeedSource.nextInt3() ^ 0x29a8)))) {
          if (JsonToken.BEGIN_OBJECT.equals(peeked)) {
            TypeAdapter<OobResponse> dataAdapter;
            synchronized (this) {
              dataAdapter = this.dataAdapter;
              if (dataAdapter == null) {
                dataAdapter = gson.getAdapter(OobResponse.class);
                this.dataAdapter = dataAdapter;
              }
            }
            data = dataAdapter.read(in);
          } else {
            encryptedData = getStringAdapter().read(in);
          }
          continue;
        }
      } else if (hashCode == -459444936) {
        short nameKey = (short) (SeedSource.nextInt3() ^ 0x1948);
        int[] nameChars = new int[21];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
          int codePoint = nameCursor.next();
          CodePointType codePointType = CodePointType.of(codePoint);
          nameChars[nameLength] = CharDecoder.decode(nameKey, nameLength, codePointType.width(codePoint),
              codePointType);
          nameLength++;
        }
        if (ArrayMatch.matches(nameChars, 0, nameLength, name)) {
          TypeAdapter<PayloadType> adapter;
          synchronized (this) {
            adapter = attestationAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(PayloadType.class);
              attestationAdapter = adapter;
            }
          }
          attestation = adapter.read(in);
          continue;
        }
      } else if (hashCode == 864603104) {
        short nameKey = (short) (SeedSource.nextInt3() ^ 0x5ee5);
        short nameStep = (short) (SeedSource.nextInt3() ^ 0x2adc);
        int[] nameChars = new int[16];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
          int codePoint = nameCursor.next();
          CodePointType codePointType = CodePointType.of(codePoint);
          nameChars[nameLength] = codePointType.encode(
              (nameLength * nameStep ^ nameKey) + codePointType.width(codePoint));
          nameLength++;
        }
        if (ArrayMatch.matches(nameChars, 0, nameLength, name)) {
          type = getStringAdapter().read(in);
          continue;
        }
      }
      // This is reached for unknown names and for names whose hash matches but whose decoded form
      // differs. Such members are skipped instead of failing the read.
      in.skipValue();
    }
    in.endObject();

    // Members that never appeared reach the builder as null. A NullPointerException or
    // IllegalArgumentException raised while building is wrapped in StreamException, so callers see
    // a stream failure rather than a builder error.
    try {
      return OutOfBandPayload2.typeAdapterFactory().withCategory(attestation).withLabel(type).withOob(data)
          .withDescription(encryptedData).build();
    } catch (NullPointerException | IllegalArgumentException io) {
      throw new StreamException(io);
    }
  }
}
