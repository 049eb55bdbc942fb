/*
 * Node in a tree of elements, with a parent link, several Vector lists, a classifier model and a
 * GenerateItem delegate. Its reader and writer accessors each ask a factory singleton for an
 * object built around this node. resolve places the node inside its classifier's namespace tree.
 * It collects the owner chain of the model element, walks down from the classifier's root node
 * creating any missing packages, and then adds itself to the innermost one. isReadOnly and resolve
 * both clear the folder's root node after each use.
 */
package app.ui;

import java.util.Stack;
import java.util.Vector;

/**
 * Node of the element tree linking a model element to its classifier model
 * and its code-generation data.
 *
 */
public class ElementNode extends ElementBase implements ModelHolder2 {
   private final Vector children;
   private final Stack pathStack;
   private final Vector subItems;
   private final Vector linkedItems;
   private GenerateItem generateItem;
   private AbstractElementContainer ownerView;
   private ElementNode parent;
   private ModelNode3 classifier;
   private final Vector items;
   private final Vector extras;
   private final Vector attributes;
   public ElementNode() {
      items = new Vector();
      children = new Vector();
      subItems = new Vector();
      linkedItems = new Vector();
      attributes = new Vector();
      extras = new Vector();
      pathStack = new Stack();
   }
   public boolean hasParent() {
      return getParent() != null;
   }
   public ElementBase getBase() {
      return getClassifierModel();
   }
   public ModelHolder2 getParentHolder() {
      return getParent();
   }
   /**
    * A generator that is not a VisitableNode2 is cast to VisitableNode13; a null generator takes
    * this second branch.
    */
   public ModelNavigator getGenerator() {
      TreeNode4 gen = getGeneratorValue();
      if( gen instanceof VisitableNode2 )
         return CodeReaderFactory.getInstance().getClassReader((VisitableNode2)gen);
      return CodeReaderFactory.getInstance().getInnerClassReader((VisitableNode13)gen);
   }
   public Vector getAttributes() {
      return attributes;
   }
   public boolean isClass() {
      // This needs a model element; it is true only when the direct parent element has type
      // "Class".
      ModelElement5 container = getModel().getParentElement();
      boolean state = false;
      if( container != null && "Class".equals(container.getElementType()) )
         state = true;
      return state;
   }
   public boolean isReadOnly() {
      // Without a classifier this returns false. Otherwise it removes this node's class entry from
      // the classifier's folder, logs any failure, clears the folder's root node and returns true.
      ModelNode3 m = getClassifierModel();
      if( m == null )
         return false;
      NamespaceFolder browser = m.getEditor();
      try {
         browser.removeClassEntry(this, false);
      }
      catch( Throwable t ) {
         Log.logStackTraceDebug(t);
      }
      browser.setRootNode(null);
      return true;
   }
   public boolean isVisible() {
      return getSubItemList().size() > 0;
   }
   public AbstractElementContainer getOwner() {
      return ownerView;
   }
   public AbstractElementContainer getOwnerView() {
      return ownerView;
   }
   public ElementNode getParent() {
      return parent;
   }
   public ElementNode getRoot() {
      ElementNode root = null;
      // The loop stops at the node whose parent is null, so a node without a parent returns
      // itself.
      for( ElementNode next = this; next != null; next = next.getParent() )
         root = next;
      return root;
   }
   public GenerateItem getDelegate() {
      return generateItem;
   }
   public JavaClassDeclarer getActions() {
      return ModelReaderFactory.getInstance().obtainClassReader(this);
   }
   public JavaClassDetailProvider getProperties() {
      return ModelWriterFactory.getInstance().getClassModelWriter(this);
   }
   public ModelNode3 getClassifierModel() {
      return classifier;
   }
   public Vector getChildren() {
      return children;
   }
   public Vector getExtras() {
      return extras;
   }
   public Vector getItems() {
      return items;
   }
   public Stack getPathStack() {
      return pathStack;
   }
   public Vector getSubItemList() {
      return subItems;
   }
   public Vector getLinkedItems() {
      return linkedItems;
   }
   public void setParent(ElementNode value) {
      parent = value;
   }
   public void setClassifier(ModelNode3 value) {
      classifier = value;
   }
   public void setDelegate(GenerateItem generator) {
      // A null delegate is still stored; the only effect is a printed stack trace.
      if( generator == null )
         new RuntimeException("set null generateItem").printStackTrace();
      generateItem = generator;
   }
   void setOwner(AbstractElementContainer view) {
      ownerView = view;
   }
   public ModelClassifier getHandler() {
      return CodeWriterFactory.getInstance().getClassWriter(this);
   }
   public ModifierHolder getPainter() {
      return ModelReaderRegistry.getInstance().getClassReader(this);
   }
   public void resolve() {
      // The stack is cleared so that repeated calls do not pile old paths on top of each other.
      pathStack.clear();
      ModelElement5 p = getModel().getParentElement();
      // The nearest owner is pushed first and the outermost owner ends up on top. For an element
      // in C inside P2 inside P1, the stack holds C, P2, P1 at indexes 0 to 2.
      while( p != null ) {
         pathStack.push(p);
         p = p.getParentElement();
      }
      if( getClassifierModel() == null ) {
         return;
      }
      ModelNode3 next = null;
      try {
         // A failure here is logged and leaves next as null, which ends resolve below without
         // adding the node.
         next = getClassifierModel().getRootNode();
      }
      catch( Throwable t ) {
         Log.logThrowableError(t);
      }
      if( next == null ) {
         return;
      }
      // walk down from the root node along the owner path, creating missing nodes
      for( int i = pathStack.size() - 1; i >= 0; i-- ) {
         // The loop runs from the top index down, so the example above visits P1, then P2, then C,
         // from the root inward.
         p = (ModelElement5)pathStack.get(i);
         ModelNode3 ns = null;
         NamespaceFolder browser = next.getEditor();
         try {
            ns = browser.findPackageByModel(p, false);
            // A package for this owner is created only when the lookup finds none.
            if( ns == null )
               ns = browser.createPackage(p);
         }
         catch( Throwable t ) {
            Log.logStackTraceDebug(t);
         }
         // The folder's root node is cleared after each step, as after every other use of a folder
         // in this class.
         browser.setRootNode(null);
         next = ns;
      }
      // The node is added to the folder of the innermost namespace reached by the loop.
      NamespaceFolder browser = next.getEditor();
      try {
         browser.addClass(this);
      }
      catch( Throwable t ) {
         Log.logStackTraceDebug(t);
      }
      browser.setRootNode(null);
   }
}
