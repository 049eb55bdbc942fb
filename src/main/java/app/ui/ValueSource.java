/*
 * Interface that adds no members to Marker5 and only marks a type.
 */
package app.ui;

public interface ValueSource
    extends Marker5
{
}
