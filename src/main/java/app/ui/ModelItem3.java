package app.ui;

/**
 * Contract for resolving a field to its element and for tracking the current field.
 */
public interface ModelItem3 {
   ModelElement5 createNode(CodeField field);

   CodeField getAttribute();

   void setAttribute(CodeField field);
}
