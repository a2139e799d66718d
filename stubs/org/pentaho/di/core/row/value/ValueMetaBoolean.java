// Stand-in for Kettle.
package org.pentaho.di.core.row.value;

import org.pentaho.di.core.row.ValueMetaInterface;

public class ValueMetaBoolean extends ValueMetaInterface {
	public ValueMetaBoolean(String name) {
		super(name);
	}
}
