/*
 * Declares no methods; implementing it only tags a class by its type.
 */
package app.ui;

public interface MarkerInterface 
{
}
