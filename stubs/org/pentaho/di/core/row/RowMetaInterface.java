// Stand-in for Kettle.
package org.pentaho.di.core.row;

import java.util.ArrayList;

public class RowMetaInterface {
	/**
	 * Keeps only field names, not types, unlike Kettle's row meta.
	 */
	private ArrayList<String> names = new ArrayList<>();

	public void addValueMeta(ValueMetaInterface value) {
		names.add(value.getName());
	}

	public int size() {
		return names.size();
	}

	public int indexOfValue(String name) {
		return names.indexOf(name);
	}

	public RowMetaInterface clone() {
		RowMetaInterface copy = new RowMetaInterface();
		copy.names.addAll(names);
		return copy;
	}
}
