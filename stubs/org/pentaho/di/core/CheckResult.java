// Stand-in for Kettle.
package org.pentaho.di.core;

import org.pentaho.di.trans.step.StepMeta;

public class CheckResult implements CheckResultInterface {
	public static final int TYPE_RESULT_OK = 1, TYPE_RESULT_ERROR = 4;
	private int type;

	/**
	 * Ignores text and stepMeta, unlike Kettle's CheckResult, which keeps both.
	 */
	public CheckResult(int type, String text, StepMeta stepMeta) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
