package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class StringListAdapter {
	public static QueryBuilder4 getInstance() {
		return (QueryBuilder4) dispatchStatic(43445);
	}
	public static Object dispatchStatic(int code, Object... args) {
		int key = code % (DispatchSeed.seed() ^ 0x512bda34);
		switch (key) {
			case 5: {
				return new StringListBuilder().withTags(Collections.EMPTY_LIST);
			}
			case 6: {
				Gson gson = (Gson) args[0];
				return new StringListHolder.GsonTypeAdapter(gson);
			}
		}
		return null;
	}
	public abstract List<String> getNames();
	public static TypeAdapter<StringListAdapter> typeAdapter(Gson gson) {
		return (TypeAdapter<StringListAdapter>) dispatchStatic(28966, gson);
	}
	public abstract Object dispatch(int code, Object... args);
}
