/*
 * Declares an AuthRequestInfo subtype that only forwards its four constructor values, plus a Gson
 * TypeAdapter that reads and writes UafOperation objects as JSON. read and write hand their
 * streams to route with fixed codes. route picks a branch from the code's remainder against the
 * DispatchKey-derived modulus, and some branches call route again with another code. Field names
 * are produced at run time from encoded code points and decoder helpers rather than literals. The
 * Integer, Long and String adapters are fetched from Gson on first use and cached in volatile
 * fields shared by every branch.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ArrayMatch;
import unnamed.CharDecoder;
import unnamed.FlagMixerE;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyCharMixer;

final class SessionInfo extends AuthRequestInfo {
	public SessionInfo(int level, String title, Long timestamp, String op) {
		super(level, title, timestamp, op);
	}

	/**
	 * Holds one Gson instance and three lazily cached adapters; apart from that cache it keeps no
	 * state between calls.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter {
		public final Gson gson;
		/**
		 * Each adapter stays null until some branch needs it; volatile makes a stored adapter
		 * visible to other threads, and concurrent first uses may each fetch one from Gson and
		 * store it.
		 */
		public volatile TypeAdapter<Integer> integerAdapter;
		public volatile TypeAdapter<Long> longAdapter;
		public volatile TypeAdapter<String> stringAdapter;

		public GsonTypeAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override
		public final Object read(JsonReader reader) throws IOException {
			return route(60820, reader);
		}

		@Override
		public final void write(JsonWriter writer, Object value) throws IOException {
			route(147701, writer, value);
		}

		// Reading, writing and describing are selected by the remainder of the call code.
		public final Object route(int code, Object... args) throws IOException {
			JsonToken nullToken = JsonToken.NULL;
			int branch = code % (DispatchKey.get() ^ 0x512bda34);
			// Remainder 1 reads an object from args[0], 2 writes args[1] to args[0], 4 and 5
			// re-enter route with new codes passing the reader or the writer and operation along,
			// 2562 builds a description, and anything else returns null.
			if (branch != 1) {
				if (branch != 2) {
					if (branch != 4) {
						if (branch != 5) {
							if (branch != 2562) {
								return null;
							}
							// The description joins three decoded pieces: a prefix from this loop,
							// a literal from ClassNameLookupB, and a suffix added by
							// CharDecoder.appendDecoded; toString casts the result to String.
							StringBuilder builder = new StringBuilder();
							short key = (short) (DispatchKey.get() ^ 0xfffff5f8);
							short step = (short) (DispatchKey.get() ^ 0xffffeaa6);
							int[] codePoints = new int[12];
							CharCursor cursor = new CharCursor("");
							int count = 0;
							while (cursor.hasNext()) {
								int next = cursor.nextChar();
								CodePointType type = CodePointType.of(next);
								// Java precedence makes the offset (index * step) ^ key, added to
								// the character value; for example index 2, step 3 and key 1 give
								// 6 ^ 1 = 7.
								codePoints[count] = type.encode((count * step ^ key) + type.width(next));
								count++;
							}
							StringBuilder prefix = builder.append(new String(codePoints, 0, count))
									.append(ClassNameLookupB.decodeLiteral("", (short) (SeedSource.nextInt3() ^ 0xffff90fe)));
							short suffixKey = (short) (DispatchKey.get() ^ 0xffffbcdc);
							short suffixStep = (short) (DispatchKey.get() ^ 0xffffd3ef);
							int[] suffixCodePoints = new int[1];
							CharCursor suffixCursor = new CharCursor("");
							int suffixCount = 0;
							while (suffixCursor.hasNext()) {
								int next = suffixCursor.nextChar();
								CodePointType type = CodePointType.of(next);
								// This loop subtracts the offset instead of adding it, otherwise
								// using the same index, step and key arithmetic.
								suffixCodePoints[suffixCount] = type.encode(type.width(next) - (suffixCount * suffixStep ^ suffixKey));
								suffixCount++;
							}
							return CharDecoder.appendDecoded(suffixCodePoints, 0, suffixCount, prefix);
						}
						route(107154, (JsonWriter) args[0], (UafOperation) args[1]);
						return null;
					}
					return (UafOperation) route(11585, (JsonReader) args[0]);
				}
				JsonWriter writer = (JsonWriter) args[0];
				UafOperation info = (UafOperation) args[1];
				// A null operation is written as a JSON null rather than as an empty object, which
				// the reading branch turns back into null.
				if (info == null) {
					writer.nullValue();
					return null;
				}
				writer.beginObject();
				short firstKey = (short) (RandomGenerator.seedInt() ^ 0x17e6);
				int[] firstCodePoints = new int[10];
				CharCursor firstCursor = new CharCursor("");
				int firstCount = 0;
				while (firstCursor.hasNext()) {
					int next = firstCursor.nextChar();
					CodePointType type = CodePointType.of(next);
					int width = type.width(next);
					short[] table = MaskTable.values;
					// Because + binds tighter than ^, the mask entry is XORed with (key + index);
					// the modulo cycles through MaskTable.values so any name length stays inside
					// the table.
					firstCodePoints[firstCount] = type.encode(width - (table[firstCount % table.length] ^ firstKey + firstCount));
					firstCount++;
				}
				writer.name(new String(firstCodePoints, 0, firstCount));
				// The volatile field is read once into a local, fetched from Gson only if still
				// null, then stored back for later calls.
				TypeAdapter<Integer> integerAdapter = this.integerAdapter;
				if (integerAdapter == null) {
					integerAdapter = this.gson.getAdapter(Integer.class);
					this.integerAdapter = integerAdapter;
				}
				// The code value is written with no null check, unlike the three fields that
				// follow.
				integerAdapter.write(writer, info.getCode());
				short secondKey = (short) (SeedGenerator.getIntValue() ^ 0x1f59);
				int[] secondCodePoints = new int[2];
				CharCursor secondCursor = new CharCursor("");
				int secondCount = 0;
				while (secondCursor.hasNext()) {
					int next = secondCursor.nextChar();
					CodePointType type = CodePointType.of(next);
					secondCodePoints[secondCount] = FlagMixerE.mixChar(secondKey, secondKey, secondCount, type.width(next), type);
					secondCount++;
				}
				writer.name(new String(secondCodePoints, 0, secondCount));
				// Each optional field writes its name first, then either a JSON null or the value,
				// so the key appears in the output even when the value is missing.
				if (info.getOperation() == null) {
					writer.nullValue();
				} else {
					TypeAdapter<String> stringAdapter = this.stringAdapter;
					if (stringAdapter == null) {
						stringAdapter = this.gson.getAdapter(String.class);
						this.stringAdapter = stringAdapter;
					}
					stringAdapter.write(writer, info.getOperation());
				}
				// This name comes from FieldKeyDecoder rather than a local loop; the value written
				// after it is the lifetime in milliseconds through the Long adapter.
				writer.name(FieldKeyDecoder.decode("", (short) (OffsetSource.get() ^ 0xffffa234)));
				if (info.getLifetimeMillis() == null) {
					writer.nullValue();
				} else {
					TypeAdapter<Long> longAdapter = this.longAdapter;
					if (longAdapter == null) {
						longAdapter = this.gson.getAdapter(Long.class);
						this.longAdapter = longAdapter;
					}
					longAdapter.write(writer, info.getLifetimeMillis());
				}
				short lastKey = (short) (SeedMixer.hashSeed() ^ 0x503e);
				short lastStep = (short) (SeedMixer.hashSeed() ^ 0x1494);
				int[] lastCodePoints = new int[10];
				CharCursor lastCursor = new CharCursor("");
				int lastCount = 0;
				while (lastCursor.hasNext()) {
					int next = lastCursor.nextChar();
					CodePointType type = CodePointType.of(next);
					int width = type.width(next);
					short[] table = MaskTable.values;
					// Precedence gives table[i % length] ^ ((i * step) + key), subtracted from the
					// character value.
					lastCodePoints[lastCount] = type.encode(width - (table[lastCount % table.length] ^ lastCount * lastStep + lastKey));
					lastCount++;
				}
				writer.name(new String(lastCodePoints, 0, lastCount));
				if (info.getUafRequest() == null) {
					writer.nullValue();
				} else {
					TypeAdapter<String> stringAdapter = this.stringAdapter;
					if (stringAdapter == null) {
						stringAdapter = this.gson.getAdapter(String.class);
						this.stringAdapter = stringAdapter;
					}
					stringAdapter.write(writer, info.getUafRequest());
				}
				writer.endObject();
				return null;
			}
			JsonReader reader = (JsonReader) args[0];
			// A top-level JSON null yields null rather than an empty UafOperation.
			if (reader.peek() == nullToken) {
				reader.nextNull();
				return null;
			}
			reader.beginObject();
			// Values go into a builder from UafOperation.defaultFactory and are built once the
			// object closes; a field absent from the JSON is never set on the builder.
			RecordBuilder6 localBuilder = UafOperation.defaultFactory();
			while (reader.hasNext()) {
				String nextName = reader.nextName();
				// A field whose value is null is consumed and skipped, so it is handled exactly
				// like an absent field.
				if (reader.peek() == nullToken) {
					reader.nextNull();
					continue;
				}
				// Hash codes narrow the choice first and each candidate is then confirmed against
				// a decoded name, so a hash match alone never selects a field.
				int hashCode = nextName.hashCode();
				if (hashCode != -608293419) {
					if (hashCode != 3553) {
						// A name with this hash but different text falls through to the level
						// check below instead of being read as a timestamp.
						if (hashCode == 280948591
								&& nextName.equals(FieldNameTable.decodeName("", (short) (SeedMixer.hashSeed() ^ 0x5795)))) {
							TypeAdapter<Long> longAdapter = this.longAdapter;
							if (longAdapter == null) {
								longAdapter = this.gson.getAdapter(Long.class);
								this.longAdapter = longAdapter;
							}
							localBuilder.setTimestamp(longAdapter.read(reader));
							continue;
						}
					} else {
						// For this hash the name is decoded locally and checked with ArrayMatch
						// against the code points instead of String.equals.
						short key = (short) (SeedGenerator.getIntValue() ^ 0x39de);
						int[] codePoints = new int[2];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int next = cursor.nextChar();
							CodePointType type = CodePointType.of(next);
							codePoints[count] = KeyCharMixer.mixChar(key, key, count, type.width(next), type);
							count++;
						}
						if (ArrayMatch.matches(codePoints, 0, count, nextName)) {
							TypeAdapter<String> stringAdapter = this.stringAdapter;
							if (stringAdapter == null) {
								stringAdapter = this.gson.getAdapter(String.class);
								this.stringAdapter = stringAdapter;
							}
							localBuilder.withKey(stringAdapter.read(reader));
							continue;
						}
					}
				} else if (nextName.equals(MethodNameDecoderB.decodeKey("", (short) (SeedMixer.hashSeed() ^ 0x5CAB),
						(short) (SeedMixer.hashSeed() ^ 0x4CCE)))) {
					TypeAdapter<String> stringAdapter = this.stringAdapter;
					if (stringAdapter == null) {
						stringAdapter = this.gson.getAdapter(String.class);
						this.stringAdapter = stringAdapter;
					}
					localBuilder.withTitle(stringAdapter.read(reader));
					continue;
				}
				// Every name not matched above, whatever its hash, reaches this test; a match
				// reads an Integer level, anything else has its value skipped.
				if (NameDecoder.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x3596)).equals(nextName)) {
					TypeAdapter<Integer> integerAdapter = this.integerAdapter;
					if (integerAdapter == null) {
						integerAdapter = this.gson.getAdapter(Integer.class);
						this.integerAdapter = integerAdapter;
					}
					localBuilder.withLevel(integerAdapter.read(reader));
					continue;
				}
				// Unrecognised names have their whole value skipped, so extra JSON fields do not
				// stop reading.
				reader.skipValue();
			}
			reader.endObject();
			return localBuilder.build();
		}

		@Override
		public final String toString() {
			try {
			    // toString cannot declare IOException, so any raised by route is wrapped in
			    // UncheckedIOException.
			    return (String) route(156050);
			} catch (IOException e) {
			    throw new java.io.UncheckedIOException(e);
			}
		}
	}
}
