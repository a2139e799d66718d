// Stand-in for Kettle.
package org.pentaho.di.core;

public interface CheckResultInterface {
	int getType();
}
