// Stand-in for Kettle.
package org.pentaho.di.trans.step;

import org.pentaho.di.core.exception.KettleException;

public interface StepInterface {
	boolean processRow(StepMetaInterface smi, StepDataInterface sdi) throws KettleException;
}
