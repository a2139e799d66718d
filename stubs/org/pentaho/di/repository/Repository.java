// Stand-in for Kettle.
package org.pentaho.di.repository;

import java.util.HashMap;

public class Repository {
	/**
	 * Held only in memory, unlike a real Kettle repository.
	 */
	private HashMap<String, Object> attributes = new HashMap<>();

	public void saveStepAttribute(ObjectId idTransformation, ObjectId idStep, String code, Object value) {
		attributes.put(idStep + code, value);
	}

	public String getStepAttributeString(ObjectId idStep, String code) {
		return (String) attributes.get(idStep + code);
	}

	public boolean getStepAttributeBoolean(ObjectId idStep, String code) {
		return Boolean.TRUE.equals(attributes.get(idStep + code));
	}
}
