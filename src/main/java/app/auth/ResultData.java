/*
 * Abstract value type holding width, height, bit depth, colour type, compression, a data offset
 * and length, and a palette serialised under the JSON name "plte". Gson uses the generated
 * AutoValue adapter, and builder() starts with an empty palette.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public abstract class ResultData {

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract int getBitDepth();

	public abstract int getColorType();

	public abstract int getCompression();

	public abstract long getDataOffset();

	public abstract long getDataLength();

	@SerializedName("plte")
	public abstract List<Colour> getPalette();

	public static TypeAdapter<ResultData> typeAdapter(final Gson gson) {
		return new AutoValue_ResultData.GsonTypeAdapter(gson);
	}

	public static ResultDataBuilderImpl builder() {
		return new ResultDataBuilderImpl().setPalette(Collections.EMPTY_LIST);
	}

}
