// Stand-in for Kettle.
package org.pentaho.di.core;

public class Const {
	public static final String CR = "\n";

	public static String NVL(String value, String ifNull) {
		return value == null ? ifNull : value;
	}

	public static String escapeXML(String content) {
		// Escapes only & and <, unlike Kettle's escapeXML.
		return String.valueOf(content).replace("&", "&amp;").replace("<", "&lt;");
	}
}
