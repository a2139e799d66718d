// Stand-in for the Pentaho metastore.
package org.pentaho.metastore.api;

public interface IMetaStore {
}
