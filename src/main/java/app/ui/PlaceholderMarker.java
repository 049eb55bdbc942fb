/*
 * Class with no fields or methods beyond the implicit no-argument constructor.
 */
package app.ui;

public class PlaceholderMarker
{
}
