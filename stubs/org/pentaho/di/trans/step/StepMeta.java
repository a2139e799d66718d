// Stand-in for Kettle.
package org.pentaho.di.trans.step;

public class StepMeta {
	private String name;

	public StepMeta(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
