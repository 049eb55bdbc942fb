/*
 * Interface with no members of its own that only inherits ActivityConstants.
 */
package app.ui;

public interface DiagramView extends ActivityConstants
{
}
