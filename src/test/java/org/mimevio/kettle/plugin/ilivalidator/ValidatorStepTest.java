/*
 * Tests ValidatorStep and ValidatorStepMeta through ValidatorStepExample and the stubs. One test
 * validates a well-formed file and a missing one, checking the result column and the log file
 * written for each. Another round-trips the meta through XML, clone and the stub repository, and
 * checks how an empty step element loads. A third checks that check reports an error without input
 * steps and OK with one.
 */
package org.mimevio.kettle.plugin.ilivalidator;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.pentaho.di.core.CheckResult;
import org.pentaho.di.core.CheckResultInterface;
import org.pentaho.di.repository.Repository;
import org.w3c.dom.Node;

public class ValidatorStepTest {

	@Test
	public void validatesEachFile() throws Exception {
		File good = File.createTempFile("good", ".xtf");
		Files.writeString(good.toPath(), "<TRANSFER/>");
		// good + "x" names a file that does not exist, so its result is false, though its log file
		// is still written next to it.
		List<Object[]> rows = ValidatorStepExample.run(ValidatorStepExample.newMeta(), good.getPath(), good + "x");
		assertEquals(true, rows.get(0)[1]);
		assertEquals(false, rows.get(1)[1]);
		for (Object[] row : rows) {
			assertTrue(new File(row[0] + ".log").exists() && row[2].equals(row[0] + ".log"));
		}
	}

	@Test
	public void keepsSettings() throws Exception {
		ValidatorStepMeta meta = ValidatorStepExample.newMeta();
		// The < and & make the XML round trip prove that getXML escapes and loadXML restores these
		// characters.
		meta.setOutputField("a<b&c");
		ValidatorStepMeta read = new ValidatorStepMeta();
		// getXML gives a fragment with no single root, so it is wrapped in a step element before
		// parsing.
		read.loadXML(parse("<step>" + meta.getXML() + "</step>"), null, null);
		assertEquals(meta.getXML(), read.getXML());
		assertEquals(meta.getXML(), ((ValidatorStepMeta) meta.clone()).getXML());

		Repository rep = new Repository();
		meta.saveRep(rep, null, null, null);
		read = new ValidatorStepMeta();
		read.readRep(rep, null, null, null);
		assertEquals(meta.getXML(), read.getXML());
		assertThrows(Exception.class, () -> meta.saveRep(null, null, null, null));
		assertThrows(Exception.class, () -> meta.readRep(null, null, null, null));

		read.loadXML(parse("<step/>"), null, null);
		// The concatenation equals false only if all three text getters give an empty string and
		// the flag is false, so missing tags load as empty text.
		assertEquals("false", read.getTransferFileField() + read.getLogFileOutputField() + read.getOutputField() + read.getLogFile());
	}

	@Test
	public void checkWantsInput() {
		List<CheckResultInterface> remarks = new ArrayList<>();
		new ValidatorStepMeta().check(remarks, null, null, null, new String[0], null, null);
		// The first call passes no input step names and the second passes one, so remark 0 should
		// be an error and remark 1 OK.
		new ValidatorStepMeta().check(remarks, null, null, null, new String[] { "in" }, null, null);
		assertEquals(CheckResult.TYPE_RESULT_ERROR, remarks.get(0).getType());
		assertEquals(CheckResult.TYPE_RESULT_OK, remarks.get(1).getType());
	}

	/**
	 * Returns the root element, which loadXML reads as the step node.
	 */
	private static Node parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes())).getDocumentElement();
	}
}
