/*
 * Drives ValidatorStep without a transformation. newMeta sets up a meta that reads paths from a
 * field named file and writes log files. run feeds each path as a one-field row, calls processRow
 * until it returns false and returns the collected output rows. main prints those rows for the
 * command-line paths.
 */
package org.mimevio.kettle.plugin.ilivalidator;

import java.util.Arrays;
import java.util.List;

import org.pentaho.di.core.row.RowMetaInterface;
import org.pentaho.di.core.row.value.ValueMetaString;
import org.pentaho.di.trans.Trans;
import org.pentaho.di.trans.TransMeta;
import org.pentaho.di.trans.step.StepDataInterface;
import org.pentaho.di.trans.step.StepMeta;

public class ValidatorStepExample {

	public static void main(String[] args) throws Exception {
		run(newMeta(), args).forEach(row -> System.out.println(Arrays.toString(row)));
	}

	public static ValidatorStepMeta newMeta() {
		ValidatorStepMeta meta = new ValidatorStepMeta();
		meta.setDefault();
		meta.setTransferFileField("file");
		meta.setLogFile(true);
		return meta;
	}

	public static List<Object[]> run(ValidatorStepMeta meta, String... files) throws Exception {
		StepDataInterface data = meta.getStepData();
		ValidatorStep step = (ValidatorStep) meta.getStep(new StepMeta("ilivalidator"), data, 0, new TransMeta(), new Trans());
		// The input layout must be set before the first processRow, which clones it and looks up
		// the file field in it.
		step.inputRowMeta = new RowMetaInterface();
		step.inputRowMeta.addValueMeta(new ValueMetaString(meta.getTransferFileField()));
		for (String file : files) {
			step.inputRows.add(new Object[] { file });
		}
		while (step.processRow(meta, data)) {
		}
		return step.outputRows;
	}
}
