/*
 * Abstract tree menu that gets its target value and tree through bind after it has been created.
 */
package app.ui;

public abstract class ContextMenuItem extends ProjectTreeMenu {
   public abstract void bind(Object value, ExpandableTree tree);
}
