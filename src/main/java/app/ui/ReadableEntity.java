/*
 * Declares no members beyond those of ElementHandler2.
 */
package app.ui;

public interface ReadableEntity extends ElementHandler2
{

}
