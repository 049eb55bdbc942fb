/*
 * Adds nothing to EdgeRegion; it exists only as a distinct type.
 */
package app.ui;

public class DefaultStub extends EdgeRegion
{

}
