// Stand-in for Kettle.
package org.pentaho.di.core.row;

public class ValueMetaInterface {
	private String name;

	public ValueMetaInterface(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Drops the origin, unlike Kettle.
	 */
	public void setOrigin(String origin) {
	}
}
