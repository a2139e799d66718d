/*
 * Kettle step that runs the validator once per input row, on the transfer file path found in that
 * row, and appends the outcome to the row. The first row builds the output row layout from the
 * input layout plus the fields added by meta.getFields, and finds the index of the file field.
 * Both are cached in ValidatorStepData for later rows. Each row passes its path, and an optional
 * log path, through Settings to Validator.runValidation, then goes out with the boolean result and
 * the log path appended.
 */
package org.mimevio.kettle.plugin.ilivalidator;

import java.util.Arrays;

import org.interlis2.validator.Validator;
import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.trans.Trans;
import org.pentaho.di.trans.TransMeta;
import org.pentaho.di.trans.step.BaseStep;
import org.pentaho.di.trans.step.StepDataInterface;
import org.pentaho.di.trans.step.StepInterface;
import org.pentaho.di.trans.step.StepMeta;
import org.pentaho.di.trans.step.StepMetaInterface;

import ch.ehi.basics.settings.Settings;

public class ValidatorStep extends BaseStep implements StepInterface {

	public ValidatorStep(StepMeta stepMeta, StepDataInterface stepDataInterface, int copyNr, TransMeta transMeta, Trans trans) {
		super(stepMeta, stepDataInterface, copyNr, transMeta, trans);
	}

	public boolean processRow(StepMetaInterface smi, StepDataInterface sdi) throws KettleException {
		ValidatorStepMeta meta = (ValidatorStepMeta) smi;
		ValidatorStepData data = (ValidatorStepData) sdi;

		Object[] r = getRow();
		// A null row means the input is used up; returning false tells the caller's processRow
		// loop to stop.
		if (r == null) {
			setOutputDone();
			return false;
		}

		if (first) {
			first = false;
			data.outputRowMeta = getInputRowMeta().clone();
			meta.getFields(data.outputRowMeta, getStepname(), null, null, this);
			// indexOfValue gives -1 for a field name that is not in the input, and the array read
			// below then fails on every row.
			data.transferFileFieldIndex = getInputRowMeta().indexOfValue(meta.getTransferFileField());
		}

		String transferFile = (String) r[data.transferFileFieldIndex];
		// Example: a.xtf with log files on gives a.xtf.log; with log files off the setting is null
		// and null is also put in the row.
		String logFile = meta.getLogFile() ? transferFile + ".log" : null;
		Settings settings = new Settings();
		settings.setValue(Validator.SETTING_LOGFILE, logFile);

		// copyOf pads with nulls up to the output width: one input field plus two added fields
		// gives length 3, so the result goes at index 1 and the log path at 2.
		Object[] outputRow = Arrays.copyOf(r, data.outputRowMeta.size());
		int size = getInputRowMeta().size();
		outputRow[size] = Validator.runValidation(transferFile, settings);
		outputRow[size + 1] = logFile;
		putRow(data.outputRowMeta, outputRow);
		return true;
	}
}
