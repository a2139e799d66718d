// Stand-in for ilivalidator.
package ch.ehi.basics.settings;

import java.util.HashMap;

public class Settings {
	private HashMap<String, String> values = new HashMap<>();

	public void setValue(String name, String value) {
		values.put(name, value);
	}

	public String getValue(String name) {
		return values.get(name);
	}
}
