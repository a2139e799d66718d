// Stand-in for Kettle.
package org.pentaho.di.core.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLHandler {
	public static Node getSubNode(Node node, String tag) {
		// Searches all descendants, unlike Kettle, which checks direct children only.
		return ((Element) node).getElementsByTagName(tag).item(0);
	}

	public static String getNodeValue(Node node) {
		return node == null ? null : node.getTextContent();
	}

	public static String getTagValue(Node node, String tag) {
		return getNodeValue(getSubNode(node, tag));
	}
}
