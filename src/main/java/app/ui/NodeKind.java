/*
 * Shared labels naming the class and package node kinds.
 */
package app.ui;

public interface NodeKind
{
	static final String CLASS_LABEL = "Class";
	static final String PACKAGE_LABEL = "Package";
}
