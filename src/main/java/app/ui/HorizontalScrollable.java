/*
 * Single-method interface for components that accept a horizontal scroll value.
 */
package app.ui;

public interface HorizontalScrollable
{
    void r_setHorizontalScrollValue(int value);
}
