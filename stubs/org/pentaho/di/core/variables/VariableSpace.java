// Stand-in for Kettle.
package org.pentaho.di.core.variables;

public interface VariableSpace {
}
