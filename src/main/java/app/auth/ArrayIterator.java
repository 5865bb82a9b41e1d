/*
 * Walks an array once and is both its own Iterable and its own Iterator. Because iterator()
 * returns this same cursor, a second loop over one instance yields nothing further.
 */
package app.auth;

import java.util.Iterator;

public class ArrayIterator
implements Iterable,
Iterator {

	private Object[] items;
	private int index = 0;

	public ArrayIterator(Object[] items) {
		this.items = items;
	}

	@Override
	public boolean hasNext() {
		int position = this.index;
		Object[] array = this.items;
		return position < array.length;
	}

	@Override
	public Iterator<Object> iterator() {
		return this;
	}

	@Override
	public Object next() {
		Object[] array = this.items;
		// The post-increment returns the current slot and then advances. Calling next() past the
		// end throws ArrayIndexOutOfBoundsException from the array access.
		int position = this.index++;
		return array[position];
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
}
