// Stand-in for Kettle.
package org.pentaho.di.trans;

public class TransMeta {
}
