// Stand-in for Kettle.
package org.pentaho.di.repository;

public class ObjectId {
}
