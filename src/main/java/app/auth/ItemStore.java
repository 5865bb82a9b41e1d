/*
 * Interface for a store of UriEndpoint items that can be cleared, appended to and listed.
 */
package app.auth;

import java.util.List;

public interface ItemStore {
	void clear();
	void add(UriEndpoint state);
	List<UriEndpoint> getItems();

}
