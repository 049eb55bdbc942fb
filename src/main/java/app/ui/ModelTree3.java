/*
 * Tree model over the current view of a project. Root building depends on a ScaleSetting that
 * holds the enabled flag and the kind. setContent swaps the project listener and builds a new
 * root. setRoot removes the node listener from every ModelTreeNode2 of the old tree and adds it
 * across the new one, and insertNode and removeNode keep that listener in step for single nodes.
 * Changing the kind stores it in the setting, rebuilds the root in place, notifies observers and
 * saves it as the project tree margin option.
 */
package app.ui;

import java.util.Enumeration;

import javax.swing.tree.TreeNode;

public class ModelTree3 extends ObservableTreeModel implements Selectable, ContentHolder
{
   /**
    * Added to the project in setContent, and removed from the old project when the content is
    * replaced.
    */
   private ModelChangeListener16 listener;
   private Project2 diagram;
   /**
    * Listener added to every ModelTreeNode2 in the tree. Adding and removing must stay paired so
    * removed nodes no longer carry it.
    */
   private NodeConnectionListener nodeMarker;
   private ElementFilter2 nodeRenderer;
   /**
    * Holds the kind and the enabled flag, and is passed to each ObjectTreeNode built as root.
    */
   private ScaleSetting options;

   public void setKind(int kind)
   {
      // An unchanged kind does nothing, so no rebuild or option save happens.
      if(getKind() != kind)
      {
         options.setScale(kind);
         // Requires a root already set by setContent. The root is rebuilt in place, not replaced
         // through setRoot.
         ObjectTreeNode rootNode = (ObjectTreeNode) getRoot();
         rootNode.rebuild();
         notifyObservers();
         OptionsManager manager = OptionsManager.getInstance();
         ProjectTreeSettings settings = manager.getProjectTreeOptions();
         settings.setMargin(kind);
      }
   }

   final void removeNode(ModelTreeNode2 parent, ModelTreeNode2 node, int index)
   {
      node.removeListener(nodeMarker);
      // Single-element arrays suit nodesWereRemoved for one child. The index must be the child's
      // position before it was removed.
      int[] indices = new int[1];
      indices[0] = index;
      Object[] objects = new Object[1];
      objects[0] = node;
      nodesWereRemoved(parent, indices, objects);
   }

   /**
    * Walks the subtree below an inserted node so that nodes under it also get the marker listener.
    */
   private void updateNodeMarks(ModelTreeNode2 node)
   {
      node.addListener(nodeMarker);

      if(!node.isLeaf())
      {

         Enumeration children = node.children();
         Object child;

         while(children.hasMoreElements())
         {
            child = children.nextElement();

            if(child instanceof ModelTreeNode2)
            {
               ModelTreeNode2 n = (ModelTreeNode2)child;
               n.addListener(nodeMarker);
               updateNodeMarks(n);
            }
         }
      }
   }

   final void insertNode(ModelTreeNode2 parent, ModelTreeNode2 node)
   {
      int[] indices = new int[1];
      // The index is asked of the parent, so the node must already be its child when this is
      // called.
      indices[0] = parent.getIndex(node);
      nodesWereInserted(parent, indices);
      updateNodeMarks(node);
   }

   public void setSelectedState(boolean selected)
   {
      // Acts only on a real change. Enabling rebuilds a fresh root from the current view, while
      // disabling leaves the existing root in place.
      if(options.isEnabled() != selected)
      {
         options.setEnabled(selected);
         if(selected)
         {
            rebuildRoot();
         }
      }
   }

   public void setContent(Project2 diagram)
   {
      // The old project's listener is removed first so that project stops updating this model.
      if(this.diagram != null)
      {
         this.diagram.removeListener(listener);
         this.diagram = null;
      }

      this.diagram = diagram;

      if(this.diagram != null)
      {
         // A new project always gets a new root, whatever the enabled flag says.
         ObjectTreeNode diagramNode = new ObjectTreeNode(this.diagram.getCurrentView(), options);
         diagramNode.setElement(nodeRenderer);
         setRoot(diagramNode);
         this.diagram.addListener(listener);
      }
      else
      {
         setRoot(null);
      }
   }

   /**
    * Does nothing while disabled. When enabled it needs content to be set, because diagram is
    * dereferenced.
    */
   final void rebuildRoot()
   {
      if(options.isEnabled())
      {
         ObjectTreeNode rootNode = new ObjectTreeNode(diagram.getCurrentView(), options);
         rootNode.setElement(nodeRenderer);
         setRoot(rootNode);
      }
   }

   public ModelTree3()
   {
      super();
      listener = new TreeModelAdapter(this);
      nodeRenderer = new ElementTypeFilter();
      nodeMarker = new TreeChangeForwarder(this);
      options = new ScaleSetting();
      // The starting kind is read from the saved project tree margin, which setKind writes back.
      ProjectTreeSettings settings = OptionsManager.getInstance().getProjectTreeOptions();
      options.setScale(settings.getMargin());
   }

   public boolean isSelectedState()
   {
      return options.isEnabled();
   }

   public Project2 getContent()
   {
      return diagram;
   }

   public void setRoot(TreeNode root)
   {

      // Listeners come off the old tree before super.setRoot replaces it, then go onto the new
      // tree. Roots that are not a ModelTreeNode2, null included, are skipped.
      if(getRoot() instanceof ModelTreeNode2)
      {
         detachNodes((ModelTreeNode2) getRoot(), nodeMarker);
      }

      super.setRoot(root);

      if(root instanceof ModelTreeNode2)
      {
         attachNodes((ModelTreeNode2) root, nodeMarker);
      }
   }

   public int getKind()
   {
      return options.getScale();
   }

   /**
    * Recurses depth-first. A child that is not a ModelTreeNode2 is skipped together with its whole
    * subtree.
    */
   private void detachNodes(ModelTreeNode2 node, NodeConnectionListener listener)
   {
      node.removeListener(listener);
      Enumeration children = node.children();
      Object child;

      while(children.hasMoreElements())
      {
         child = children.nextElement();

         if(child instanceof ModelTreeNode2)
         {
            detachNodes((ModelTreeNode2) child, listener);
         }
      }
   }

   private void attachNodes(ModelTreeNode2 node, NodeConnectionListener listener)
   {
      node.addListener(listener);
      Enumeration children = node.children();
      Object child;

      while(children.hasMoreElements())
      {
         child = children.nextElement();

         if(child instanceof ModelTreeNode2)
         {
            attachNodes((ModelTreeNode2) child, listener);
         }
      }
   }
}
