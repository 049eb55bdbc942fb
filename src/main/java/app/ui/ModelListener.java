/*
 * Interface that declares no members of its own beyond those of ElementHandler2.
 */
package app.ui;

public interface ModelListener extends ElementHandler2 {
}
