// Stand-in for Kettle.
package org.pentaho.di.trans.step;

public class BaseStepMeta implements Cloneable {
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}
}
