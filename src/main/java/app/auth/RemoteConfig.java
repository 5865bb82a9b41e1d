package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;
import unnamed.KeyErrors;
import com.google.gson.stream.JsonReader;
import unnamed.FlagMixerE;
import unnamed.KeyMatcher;
import com.google.gson.stream.JsonToken;

final class RemoteConfig
extends NamedTarget2 {
  public RemoteConfig(String target, String keyName, String valueName) {
    super(target, keyName, valueName);
  }

  public static final class GsonTypeAdapter
  extends TypeAdapter {
    public final Gson gson;
    public volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      NamedBuilder3 namedBuilder3 = DispatchTarget.getInstance();
      while (jsonReader.hasNext()) {
        TypeAdapter<String> typeAdapter;
        String string2 = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        if (string2.hashCode() != -880905839
            || !string2.equals(SystemUtil.decodeString("", (short)(SaltSource.nextInt() ^ 28960)))) {
          short s = (short)(MersenneTwister.nextInt() ^ 46472);
          short s2 = (short)(MersenneTwister.nextInt() ^ 49994);
          int[] nArray = new int[2];
          CharCursor charCursor = new CharCursor("");
          int n = 0;
          while (charCursor.hasNext()) {
            int n2 = charCursor.nextChar();
            CodePointType codePointType = CodePointType.of(n2);
            nArray[n] = codePointType.encode((n * s2 ^ s) + codePointType.width(n2));
            ++n;
          }
          if (KeyMatcher.matches(nArray, 0, n, string2)) {
            typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
            }
            namedBuilder3.withValue(typeAdapter.read(jsonReader));
            continue;
          }
          if (TextUnscrambler.unscramble("", (short)(MersenneTwister.nextInt() ^ 53392)).equals(string2)) {
            typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
            }
            namedBuilder3.withName(typeAdapter.read(jsonReader));
            continue;
          }
          jsonReader.skipValue();
          continue;
        }
        typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
        }
        namedBuilder3.withLabel(typeAdapter.read(jsonReader));
      }
      jsonReader.endObject();
      return namedBuilder3.build();
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
      DispatchTarget entityProfile = (DispatchTarget) value;
      if (entityProfile == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name(ReflectionRunner.decode("", (short)(MersenneTwister.nextInt() ^ 54696)));
      if (entityProfile.getValueName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, entityProfile.getValueName());
      }
      jsonWriter.name(SystemUtil2.readText("", (short)(MersenneTwister.nextInt() ^ 41292), (short)(MersenneTwister.nextInt() ^ 47347)));
      if (entityProfile.getKeyName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, entityProfile.getKeyName());
      }
      jsonWriter.name(ReflectionUtils2.decodeString("", (short)(EntropySource.nextInt2() ^ 52532)));
      if (entityProfile.readTarget() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, entityProfile.readTarget());
      }
      jsonWriter.endObject();
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
      short s = (short)(MersenneTwister.nextInt() ^ 39042);
      short s2 = (short)(MersenneTwister.nextInt() ^ 60518);
      int[] nArray = new int[12];
      CharCursor charCursor = new CharCursor("");
      int n = 0;
      while (charCursor.hasNext()) {
        int n2 = charCursor.nextChar();
        CodePointType codePointType = CodePointType.of(n2);
        nArray[n] = codePointType.encode(codePointType.width(n2) - (n * s2 ^ s));
        ++n;
      }
      StringBuilder builder2 = builder.append(new String(nArray, 0, n))
          .append(TextDecoder.decode("", (short)(SeedMixer.hashSeed() ^ 3518)));
      short s3 = (short)(SeedMixer.hashSeed() ^ 23091);
      int[] nArray2 = new int[1];
      CharCursor charCursor2 = new CharCursor("");
      int n3 = 0;
      while (charCursor2.hasNext()) {
        int n4 = charCursor2.nextChar();
        CodePointType codePointType = CodePointType.of(n4);
        nArray2[n3] = FlagMixerE.mix(s3, s3, n3, codePointType.width(n4), codePointType);
        ++n3;
      }
      return KeyErrors.appendAndBuild(nArray2, 0, n3, builder2);
    }
  }
}
