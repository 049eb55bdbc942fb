/*
 * Marker interface that only inherits StateNames and adds no members.
 */
package app.ui;

public interface DiagramSource
	extends StateNames
{
}
