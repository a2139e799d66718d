// Stand-in for Kettle.
package org.pentaho.di.core.exception;

public class KettleValueException extends KettleException {
	public KettleValueException(String message, Throwable cause) {
		super(message, cause);
	}
}
