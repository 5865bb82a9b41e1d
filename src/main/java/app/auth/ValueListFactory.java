/*
 * Builds RegistrationOptions as one flat list of alternating names and values, and copies such a
 * list into an HttpRequest's headers. The three factories flatten varargs pairs, a map or a
 * multimap into that list and wrap it in NamesAndValues. withHeaders reads the list two items at a
 * time. All four route through dispatchStatic, where the code's remainder modulo a value from
 * EntropySource.nextInt2() picks the branch and unmatched remainders return null.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.CodePointErrors;
import unnamed.HeaderUtils;
import unnamed.HttpRequest;
import unnamed.NameValueTable;
import unnamed.RegistrationOptions;

public abstract
class ValueListFactory
		implements RegistrationOptions {

	public static RegistrationOptions ofPairs(String... pairs) {
		// Wrapping pairs in an Object[] keeps the array as a single argument instead of spreading
		// it across args.
		return (RegistrationOptions) dispatchStatic(63716, new Object[]{pairs});
	}

	public static RegistrationOptions ofMultimap(Map<String, List<String>> m) {
		return (RegistrationOptions) dispatchStatic(121637, m);
	}

	public static RegistrationOptions ofMap(Map<String, String> m) {
		return (RegistrationOptions) dispatchStatic(251955, m);
	}

	public static HttpRequest withHeaders(HttpRequest request,
                                                  RegistrationOptions headers) {
		return (HttpRequest) dispatchStatic(101362, request, headers);
	}

	public static Object dispatchStatic(int code, Object... args) {
		switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
		case 2: {
			HttpRequest request = (HttpRequest) args[0];
			RegistrationOptions headers = (RegistrationOptions) args[1];
			List<String> namesAndValues = headers.namesAndValues();
			// An empty list returns the same request object, with no copy made.
			if (namesAndValues.isEmpty()) {
				return request;
			}
			// An odd count logs a message and returns null instead of a request.
			if (namesAndValues.size() % 2 != 0) {
				LogWrapper.log(SystemUtil.decodeString(""
						, (short) (SeedGenerator.getIntValue() ^ (0x328d))));
				return null;
			}

			Iterator<String> iterator = headers.namesAndValues()
					.iterator();
			// Headers go into a mutable copy of the request's headers, so the original request's
			// headers are only read. Every name and value is null-checked and validated before it
			// is put.
			NameValueTable.Builder mutableMultimap = HeaderUtils.mutableCopy(request.headers);
			while (iterator.hasNext()) {
				String name = iterator.next();
				String value = iterator.next();
				Objects.requireNonNull(name);
				Objects.requireNonNull(value);
				HeaderUtils.checkName(name);
				HeaderUtils.checkValue(value, name);
				HeaderUtils.put(mutableMultimap, name, value);
			}
			// The new request comes from a builder of the old one, with only its headers replaced.
			HttpRequest.Builder snapshot = request.newBuilder();
			snapshot.headers = HeaderUtils.wrap(HeaderUtils.build(mutableMultimap));
			return new HttpRequest(snapshot);
		}
		case 3: {
			@SuppressWarnings("unchecked")
			Map<String, String> m = (Map<String, String>) args[0];
			ArrayList<String> list = new ArrayList<>();
			// Each entry adds its key and then its value; for example {a=1, b=2} in a
			// LinkedHashMap gives [a, 1, b, 2].
			for (Map.Entry<String, String> entry : m.entrySet()) {
				list.add(entry.getKey());
				list.add(entry.getValue());
			}
			return new NamesAndValues(list);
		}
		case 4: {
			String[] namesAndValues = (String[]) args[0];
			// An odd-length array such as ("a", "1", "b") ends in CodePointErrors.fail, with the
			// rebuilt code points as its message.
			if (namesAndValues.length % 2 != 0) {
				// Decodes the failure message before raising it.
				short key = (short) (KeyStream.getIntValue() ^ (0xffffd8c8));
				short step = (short) (KeyStream.getIntValue() ^ (0xffffce90));
				int[] codePoints = new int[51];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int codePoint = reader.nextCodePoint();
					Alphabet alphabet = Alphabet.of(codePoint);
					codePoints[count] = alphabet.encode((count * step ^ key) + alphabet.width(codePoint));
					count++;
				}
				CodePointErrors.fail(0, count, codePoints);
				return null;
			}
			// Arrays.asList wraps the array without copying, so later writes to the array show in
			// the list.
			return new NamesAndValues(Arrays.asList(namesAndValues));
		}
		case 5: {
			@SuppressWarnings("unchecked")
			Map<String, List<String>> m = (Map<String, List<String>>) args[0];
			ArrayList<String> list = new ArrayList<>();
			for (Map.Entry<String, List<String>> entry : m.entrySet()) {
				// Each value repeats its key, so {a=[1, 2]} gives [a, 1, a, 2]. A key with an
				// empty list adds nothing.
				for (String value : entry.getValue()) {
					list.add(entry.getKey());
					list.add(value);
				}
			}
			return new NamesAndValues(list);
		}
		}
		return null;
	}

	@Override
	public abstract List namesAndValues();
}
