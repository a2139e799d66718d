/*
 * Holds the settings of a Kettle transformation step: the name of the incoming field that carries
 * a transfer file, a log-file flag, and the names of two fields the step adds to its output rows.
 * The settings are stored under the same four keys (transfer_file_field, log_file,
 * log_file_output_field, output_field) on each path: getXML and loadXML for transformation XML,
 * saveRep and readRep for a repository. setDefault fills in field names for a new step. getFields
 * tells downstream steps which fields are added, and getStep and getStepData create the runtime
 * step and its data object.
 */
package org.mimevio.kettle.plugin.ilivalidator;

import java.util.List;
import java.util.Map;

import org.pentaho.di.core.CheckResult;
import org.pentaho.di.core.CheckResultInterface;
import org.pentaho.di.core.Const;
import org.pentaho.di.core.Counter;
import org.pentaho.di.core.annotations.Step;
import org.pentaho.di.core.database.DatabaseMeta;
import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.core.exception.KettleValueException;
import org.pentaho.di.core.exception.KettleXMLException;
import org.pentaho.di.core.row.RowMetaInterface;
import org.pentaho.di.core.row.ValueMetaInterface;
import org.pentaho.di.core.row.value.ValueMetaBoolean;
import org.pentaho.di.core.row.value.ValueMetaString;
import org.pentaho.di.core.variables.VariableSpace;
import org.pentaho.di.core.xml.XMLHandler;
import org.pentaho.di.repository.ObjectId;
import org.pentaho.di.repository.Repository;
import org.pentaho.di.trans.Trans;
import org.pentaho.di.trans.TransMeta;
import org.pentaho.di.trans.step.BaseStepMeta;
import org.pentaho.di.trans.step.StepDataInterface;
import org.pentaho.di.trans.step.StepInterface;
import org.pentaho.di.trans.step.StepMeta;
import org.pentaho.di.trans.step.StepMetaInterface;
import org.pentaho.metastore.api.IMetaStore;
import org.w3c.dom.Node;

@Step(
		id = "ilivalidator",
		i18nPackageName = "org.mimevio.kettle.plugin.ilivalidator",
		name = "ilivalidator.name",
		description = "ilivalidator.description",
		categoryDescription="i18n:org.pentaho.di.trans.step:BaseStep.Category.Validation",
		image = "icon.png",
		documentationUrl = "http://docs.example"
)

public class ValidatorStepMeta extends BaseStepMeta implements StepMetaInterface {

	/**
	 * Starts as "" while the other two names stay null until setDefault, loadXML or readRep
	 * assigns them.
	 */
	private String transferFileField = "";
	private boolean logFile;
	private String logFileOutputField;
	private String outputField;

	public String getTransferFileField() {
		return transferFileField;
	}

	public void setTransferFileField(String transferFileField) {
		this.transferFileField = transferFileField;
	}

	public boolean getLogFile() {
		return this.logFile;
	}

	public void setLogFile(boolean logFile) {
		this.logFile = logFile;
	}

	public String getLogFileOutputField() {
		return logFileOutputField;
	}

	public void setLogFileOutputField(String logFileOutputField) {
		this.logFileOutputField = logFileOutputField;
	}

	public String getOutputField() {
		return outputField;
	}

	public void setOutputField(String outputField) {
		this.outputField = outputField;
	}

	/**
	 * Builds only the step-specific elements, tab-indented and one per line. The boolean is
	 * written as true or false, which loadXML reads back.
	 */
	public String getXML() throws KettleValueException {
		String retval = "";

		retval += "\t\t<transfer_file_field>" + Const.escapeXML(this.getTransferFileField()) + "</transfer_file_field>" + Const.CR;
		retval += "\t\t<log_file>" + this.getLogFile() + "</log_file>" + Const.CR;
		retval += "\t\t<log_file_output_field>" + Const.escapeXML(this.getLogFileOutputField())	+ "</log_file_output_field>" + Const.CR;
		retval += "\t\t<output_field>" + Const.escapeXML(this.getOutputField()) + "</output_field>" + Const.CR;

		return retval;
	}

	public void loadXML(Node stepnode, List<DatabaseMeta> databases, Map<String, Counter> counters) throws KettleXMLException {
		try {
			// Const.NVL turns a missing element into "", so the three name fields are never null
			// after loading.
			setTransferFileField(Const.NVL(XMLHandler.getNodeValue(XMLHandler.getSubNode(stepnode, "transfer_file_field")), ""));
			// A missing log_file tag gives false, because "true".equalsIgnoreCase(null) is false;
			// "TRUE" also counts as true.
			setLogFile("true".equalsIgnoreCase(XMLHandler.getTagValue(stepnode, "log_file")));
			setLogFileOutputField(Const.NVL(XMLHandler.getNodeValue(XMLHandler.getSubNode(stepnode, "log_file_output_field")), ""));
			setOutputField(Const.NVL(XMLHandler.getNodeValue(XMLHandler.getSubNode(stepnode, "output_field")), ""));
			
		} catch (Exception e) {
			// Any failure while reading is rethrown as a KettleXMLException with the original
			// cause attached.
			throw new KettleXMLException("Ilivalidator Plugin Unable to read step info from XML node", e);
		}

	}

	/* Adds the validation result field and the log file field to the outgoing rows */
	public void getFields(RowMetaInterface r, String origin, RowMetaInterface[] info, StepMeta nextStep, VariableSpace space) {
		
		// The result column is declared as a boolean named by outputField, for example "valid"
		// after setDefault.
		ValueMetaInterface vResult = new ValueMetaBoolean(outputField);
		vResult.setOrigin(origin);
		r.addValueMeta(vResult);
		
		// Both fields are appended to r in this order, result first and log second, whatever
		// logFile is set to. Row values need to follow the same order to line up with this
		// metadata.
		ValueMetaInterface vLogFile = new ValueMetaString(logFileOutputField);
		vLogFile.setOrigin(origin);
		r.addValueMeta(vLogFile);   
	}

	public void check(List<CheckResultInterface> remarks, TransMeta transmeta, StepMeta stepMeta, RowMetaInterface prev,
			String[] input, String[] output, RowMetaInterface info) {

		// See if we have input streams leading to this step!
		if (input.length > 0) {
			remarks.add(new CheckResult(CheckResult.TYPE_RESULT_OK, "Step is receiving info from other steps.", stepMeta));
		}
		else {
			remarks.add(new CheckResult(CheckResult.TYPE_RESULT_ERROR, "No input received from other steps!", stepMeta));
		}

	}


	@Override
	public Object clone() {
		// Every field is a String or a boolean, so the inherited shallow copy gives a copy whose
		// settings can change independently.
		return super.clone();
	}	

	/**
	 * transferFileField and logFile keep their current values. On a fresh step this gives "",
	 * false, "logfile" and "valid".
	 */
	public void setDefault() {
		logFileOutputField = "logfile";
		outputField = "valid";
	}

	public void readRep(Repository rep, IMetaStore metaStore, ObjectId id_step, List<DatabaseMeta> database)
			throws KettleException {
		try {

			// The keys match those used in saveRep, so a save followed by a read restores all four
			// settings.
			transferFileField = rep.getStepAttributeString(id_step, "transfer_file_field");
			logFile = rep.getStepAttributeBoolean(id_step, "log_file");
			logFileOutputField = rep.getStepAttributeString(id_step, "log_file_output_field");
			outputField = rep.getStepAttributeString(id_step, "output_field");

		} catch (Exception e) {
			// Repository errors are wrapped so callers handle a single KettleException type.
			throw new KettleException("Unable to read step info from repository", e);
		}
	}

	public void saveRep(Repository rep, IMetaStore metaStore, ObjectId id_transformation, ObjectId id_step)
			throws KettleException {
		try {

			rep.saveStepAttribute(id_transformation, id_step, "transfer_file_field", transferFileField);
			rep.saveStepAttribute(id_transformation, id_step, "log_file", logFile);
			rep.saveStepAttribute(id_transformation, id_step, "log_file_output_field", logFileOutputField);
			rep.saveStepAttribute(id_transformation, id_step, "output_field", outputField);

		} catch (Exception e) {
			throw new KettleException("Unable to save step info to repository", e);
		}
	}

	/**
	 * A new runtime instance is created on each call; cnr is the copy number, passed through when
	 * the step runs in several copies.
	 */
	public StepInterface getStep(StepMeta stepMeta, StepDataInterface stepDataInterface, int cnr, TransMeta transMeta, Trans disp) {
		return new ValidatorStep(stepMeta, stepDataInterface, cnr, transMeta, disp);
	}

	public StepDataInterface getStepData() {
		return new ValidatorStepData();
	}
}
