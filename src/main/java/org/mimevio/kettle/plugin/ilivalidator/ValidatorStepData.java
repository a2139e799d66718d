/*
 * Per-run state that ValidatorStep sets on its first row and reuses for every later row: the
 * output row layout and the transfer file field's index.
 */
package org.mimevio.kettle.plugin.ilivalidator;

import org.pentaho.di.core.row.RowMetaInterface;
import org.pentaho.di.trans.step.BaseStepData;
import org.pentaho.di.trans.step.StepDataInterface;

public class ValidatorStepData extends BaseStepData implements StepDataInterface {

	public RowMetaInterface outputRowMeta;
	public int transferFileFieldIndex;
}
