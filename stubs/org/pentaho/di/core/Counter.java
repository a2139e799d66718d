// Stand-in for Kettle.
package org.pentaho.di.core;

public class Counter {
}
