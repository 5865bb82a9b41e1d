package app.auth;

import java.util.List;

/** Builder of a ResultData (the PNG characteristics of a transaction confirmation display). */
public final class ResultDataBuilderImpl {
    private int width;
    private int height;
    private int bitDepth;
    private int colorType;
    private int compression;
    private long dataOffset;
    private long dataLength;
    private List<Colour> palette;

    public ResultDataBuilderImpl setWidth(int width) {
        this.width = width;
        return this;
    }

    public ResultDataBuilderImpl setHeight(int height) {
        this.height = height;
        return this;
    }

    public ResultDataBuilderImpl setBitDepth(int bitDepth) {
        this.bitDepth = bitDepth;
        return this;
    }

    public ResultDataBuilderImpl setColorType(int colorType) {
        this.colorType = colorType;
        return this;
    }

    public ResultDataBuilderImpl setCompression(int compression) {
        this.compression = compression;
        return this;
    }

    public ResultDataBuilderImpl setDataOffset(long dataOffset) {
        this.dataOffset = dataOffset;
        return this;
    }

    public ResultDataBuilderImpl setDataLength(long dataLength) {
        this.dataLength = dataLength;
        return this;
    }

    public ResultDataBuilderImpl setPalette(List<Colour> palette) {
        this.palette = palette;
        return this;
    }

    public ResultData build() {
        return new AutoValue_ResultData(width, height, bitDepth, colorType, compression, dataOffset, dataLength, palette);
    }
}
