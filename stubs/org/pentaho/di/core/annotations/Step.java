// Stand-in for Kettle.
package org.pentaho.di.core.annotations;

/**
 * Lacks Kettle's runtime retention.
 */
public @interface Step {
	String id();
	String i18nPackageName();
	String name();
	String description();
	String categoryDescription();
	String image();
	String documentationUrl();
}
