// Stand-in for Kettle.
package org.pentaho.di.core.row.value;

import org.pentaho.di.core.row.ValueMetaInterface;

public class ValueMetaString extends ValueMetaInterface {
	public ValueMetaString(String name) {
		super(name);
	}
}
