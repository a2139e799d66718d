// Stand-in for Kettle.
package org.pentaho.di.trans.step;

import java.util.LinkedList;

import org.pentaho.di.core.row.RowMetaInterface;
import org.pentaho.di.core.variables.VariableSpace;
import org.pentaho.di.trans.Trans;
import org.pentaho.di.trans.TransMeta;

public abstract class BaseStep implements StepInterface, VariableSpace {
	public boolean first = true;
	public RowMetaInterface inputRowMeta;
	public LinkedList<Object[]> inputRows = new LinkedList<>(), outputRows = new LinkedList<>();
	private String stepname;

	public BaseStep(StepMeta stepMeta, StepDataInterface data, int copyNr, TransMeta transMeta, Trans trans) {
		stepname = stepMeta.getName();
	}

	public String getStepname() {
		return stepname;
	}

	public RowMetaInterface getInputRowMeta() {
		return inputRowMeta;
	}

	public Object[] getRow() {
		return inputRows.poll();
	}

	/**
	 * Collects rows in outputRows and ignores rowMeta; Kettle passes rows on to following steps.
	 */
	public void putRow(RowMetaInterface rowMeta, Object[] row) {
		outputRows.add(row);
	}

	public void setOutputDone() {
	}
}
