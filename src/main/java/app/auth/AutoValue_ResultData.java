package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Objects;

/** The value class of ResultData: a transaction confirmation display's PNG characteristics (UAF DisplayPNGCharacteristicsDescriptor). */
final class AutoValue_ResultData extends ResultData {
    private final int width;
    private final int height;
    private final int bitDepth;
    private final int colorType;
    private final int compression;
    private final long dataOffset;
    private final long dataLength;
    private final java.util.List<Colour> palette;

    AutoValue_ResultData(int width, int height, int bitDepth, int colorType, int compression, long dataOffset, long dataLength, java.util.List<Colour> palette) {
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.colorType = colorType;
        this.compression = compression;
        this.dataOffset = dataOffset;
        this.dataLength = dataLength;
        this.palette = palette;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getBitDepth() {
        return bitDepth;
    }

    @Override
    public int getColorType() {
        return colorType;
    }

    @Override
    public int getCompression() {
        return compression;
    }

    @Override
    public long getDataOffset() {
        return dataOffset;
    }

    @Override
    public long getDataLength() {
        return dataLength;
    }

    @Override
    public java.util.List<Colour> getPalette() {
        return palette;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResultData)) {
            return false;
        }
        ResultData that = (ResultData) o;
        return width == that.getWidth()
                && height == that.getHeight()
                && bitDepth == that.getBitDepth()
                && colorType == that.getColorType()
                && compression == that.getCompression()
                && dataOffset == that.getDataOffset()
                && dataLength == that.getDataLength()
                && Objects.equals(palette, that.getPalette());
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ Integer.hashCode(width);
        h = h * 1000003 ^ Integer.hashCode(height);
        h = h * 1000003 ^ Integer.hashCode(bitDepth);
        h = h * 1000003 ^ Integer.hashCode(colorType);
        h = h * 1000003 ^ Integer.hashCode(compression);
        h = h * 1000003 ^ Long.hashCode(dataOffset);
        h = h * 1000003 ^ Long.hashCode(dataLength);
        h = h * 1000003 ^ Objects.hashCode(palette);
        return h;
    }

    @Override
    public String toString() {
        return "ResultData{" + "width=" + width + ", "
                + "height=" + height + ", "
                + "bitDepth=" + bitDepth + ", "
                + "colorType=" + colorType + ", "
                + "compression=" + compression + ", "
                + "dataOffset=" + dataOffset + ", "
                + "dataLength=" + dataLength + ", "
                + "palette=" + palette + "}";
    }

    static final class GsonTypeAdapter extends TypeAdapter<ResultData> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> widthAdapter;
        private volatile TypeAdapter<Integer> heightAdapter;
        private volatile TypeAdapter<Integer> bitDepthAdapter;
        private volatile TypeAdapter<Integer> colorTypeAdapter;
        private volatile TypeAdapter<Integer> compressionAdapter;
        private volatile TypeAdapter<Long> dataOffsetAdapter;
        private volatile TypeAdapter<Long> dataLengthAdapter;
        private volatile TypeAdapter<java.util.List<Colour>> paletteAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> widthAdapter() {
            TypeAdapter<Integer> adapter = widthAdapter;
            if (adapter == null) {
                widthAdapter = adapter = gson.getAdapter(new TypeToken<Integer>() {});
            }
            return adapter;
        }

        private TypeAdapter<Integer> heightAdapter() {
            TypeAdapter<Integer> adapter = heightAdapter;
            if (adapter == null) {
                heightAdapter = adapter = gson.getAdapter(new TypeToken<Integer>() {});
            }
            return adapter;
        }

        private TypeAdapter<Integer> bitDepthAdapter() {
            TypeAdapter<Integer> adapter = bitDepthAdapter;
            if (adapter == null) {
                bitDepthAdapter = adapter = gson.getAdapter(new TypeToken<Integer>() {});
            }
            return adapter;
        }

        private TypeAdapter<Integer> colorTypeAdapter() {
            TypeAdapter<Integer> adapter = colorTypeAdapter;
            if (adapter == null) {
                colorTypeAdapter = adapter = gson.getAdapter(new TypeToken<Integer>() {});
            }
            return adapter;
        }

        private TypeAdapter<Integer> compressionAdapter() {
            TypeAdapter<Integer> adapter = compressionAdapter;
            if (adapter == null) {
                compressionAdapter = adapter = gson.getAdapter(new TypeToken<Integer>() {});
            }
            return adapter;
        }

        private TypeAdapter<Long> dataOffsetAdapter() {
            TypeAdapter<Long> adapter = dataOffsetAdapter;
            if (adapter == null) {
                dataOffsetAdapter = adapter = gson.getAdapter(new TypeToken<Long>() {});
            }
            return adapter;
        }

        private TypeAdapter<Long> dataLengthAdapter() {
            TypeAdapter<Long> adapter = dataLengthAdapter;
            if (adapter == null) {
                dataLengthAdapter = adapter = gson.getAdapter(new TypeToken<Long>() {});
            }
            return adapter;
        }

        private TypeAdapter<java.util.List<Colour>> paletteAdapter() {
            TypeAdapter<java.util.List<Colour>> adapter = paletteAdapter;
            if (adapter == null) {
                paletteAdapter = adapter = gson.getAdapter(new TypeToken<java.util.List<Colour>>() {});
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter out, ResultData value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("width");
            widthAdapter().write(out, value.getWidth());
            out.name("height");
            heightAdapter().write(out, value.getHeight());
            out.name("bitDepth");
            bitDepthAdapter().write(out, value.getBitDepth());
            out.name("colorType");
            colorTypeAdapter().write(out, value.getColorType());
            out.name("compression");
            compressionAdapter().write(out, value.getCompression());
            out.name("filter");
            dataOffsetAdapter().write(out, value.getDataOffset());
            out.name("interlace");
            dataLengthAdapter().write(out, value.getDataLength());
            if (value.getPalette() != null) {
                out.name("plte");
                paletteAdapter().write(out, value.getPalette());
            }
            out.endObject();
        }

        @Override
        public ResultData read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            int width = 0;
            int height = 0;
            int bitDepth = 0;
            int colorType = 0;
            int compression = 0;
            long dataOffset = 0L;
            long dataLength = 0L;
            java.util.List<Colour> palette = java.util.Collections.emptyList();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "width":
                        width = widthAdapter().read(in);
                        break;
                    case "height":
                        height = heightAdapter().read(in);
                        break;
                    case "bitDepth":
                        bitDepth = bitDepthAdapter().read(in);
                        break;
                    case "colorType":
                        colorType = colorTypeAdapter().read(in);
                        break;
                    case "compression":
                        compression = compressionAdapter().read(in);
                        break;
                    case "filter":
                        dataOffset = dataOffsetAdapter().read(in);
                        break;
                    case "interlace":
                        dataLength = dataLengthAdapter().read(in);
                        break;
                    case "plte":
                        palette = paletteAdapter().read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_ResultData(width, height, bitDepth, colorType, compression, dataOffset, dataLength, palette);
        }
    }
}
