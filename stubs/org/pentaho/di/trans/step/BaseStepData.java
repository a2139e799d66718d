// Stand-in for Kettle.
package org.pentaho.di.trans.step;

public class BaseStepData {
}
