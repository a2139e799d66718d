// Stand-in for Kettle.
package org.pentaho.di.core.exception;

public class KettleValueException extends Exception {
}
