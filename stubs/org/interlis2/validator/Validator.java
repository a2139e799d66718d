// Stand-in for ilivalidator.
package org.interlis2.validator;

import java.io.File;
import java.io.FileWriter;
import javax.xml.parsers.DocumentBuilderFactory;

import ch.ehi.basics.settings.Settings;

public class Validator {
	public static final String SETTING_LOGFILE = "logfile";

	/**
	 * Unlike ilivalidator, this only checks that the file parses as XML, against no model.
	 */
	public static boolean runValidation(String dataFilename, Settings settings) {
		String log = "...validation done";
		try {
			DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dataFilename));
		} catch (Exception e) {
			log = e + "\n...validation failed";
		}
		String logFile = settings.getValue(SETTING_LOGFILE);
		if (logFile != null) {
			try (FileWriter writer = new FileWriter(logFile)) {
				writer.write(log + "\n");
			} catch (Exception e) {
				return false;
			}
		}
		return log.endsWith("done");
	}
}
