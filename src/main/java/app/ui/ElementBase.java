/*
 * Holds a model element, a TreeNode4 generator and an int of flags for its subclasses. Several
 * accessors are aliases: getModel and getModelElement both return node, getNode() and
 * getGeneratorValue both return generator, and getMode and getFlags share flags. The two setNode
 * overloads set different fields depending on the argument type. getName and setName delegate to
 * the model, so both throw when no model is set.
 */
package app.ui;

/**
 * Common superclass of elements that link a model element ({@link ModelElement5}) to a
 * code generator ({@link TreeNode4}), holding their back-pointers and display flags.
 *
 */
public abstract class ElementBase implements LayoutMode {
   private TreeNode4 generator;
   private int flags;
   private ModelElement5 node;
   public ElementBase() {
      flags = 0;
   }
   public void setGenerator(TreeNode4 value) {
      generator = value;
   }
   public String getName() {
      return getModel().getName();
   }
   public int getFlags() {
      return flags;
   }
   public abstract ElementBase getBase();
   public void setName(String name) {
      getModel().setName(name);
   }
   public void setFlags(int value) {
      flags = value;
   }
   public boolean isModified2() {
      ModelElement5 elem = getModel();
      // Returns true when there is no model element or when the element has no repository.
      return elem == null || elem.getRepository() == null;
   }
   public ModelElement5 getModel() {
      return node;
   }
   public ModelElement5 getModelElement() {
      return node;
   }
   public TreeNode4 getGeneratorValue() {
      return generator;
   }
   public void setNode(ModelElement5 aNode) {
      node = aNode;
   }
   public int getMode() {
      return flags;
   }
   public void setMode(int mode) {
      flags = mode;
   }
   public TreeNode4 getNode() {
      return generator;
   }
   public void setNode(TreeNode4 aNode) {
      generator = aNode;
   }
}
