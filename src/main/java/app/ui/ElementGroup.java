/*
 * Builds a tree of groups, each wrapping one ModelNode3 and a list of child groups, with lookup by
 * node identity and an export that mirrors the tree as directories. A group is marked dirty when
 * it is given a node with no model element, or one whose model element has no repository. exportTo
 * walks the tree recursively, applies target paths for clean groups, and removes the directory of
 * a dirty group after its children are done.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

public class ElementGroup extends ItemRegistry7{

	  /**
	   * Holds only ElementGroup objects, because findOrAddChild and exportTo cast every entry to
	   * that type.
	   */
	  private final Vector children = new Vector();

	  private ModelNode3 element;

	  /**
	   * Written only by setElement, so it reflects the node given there and is not recomputed if
	   * that node's model changes later.
	   */
	  private boolean dirty;

	  public ModelNode3 getElement()
	  {
	    return element;
	  }

	  /**
	   * @return Returns the children.
	   */
	  private Vector getChildren ()
	  {
	    return children;
	  }

	  /**
	   * Searches by reference (==), not equals, so two distinct but equal nodes count as
	   * different; when nothing matches it appends a new child if asked to, and otherwise returns
	   * null.
	   */
	  public ElementGroup findOrAddChild (ModelNode3 n, boolean addIfNotFound)
	  {
	    for (Iterator i = childIterator(); i.hasNext();)
	    {
	      ElementGroup aGroup = (ElementGroup) i.next();
	      if (aGroup.getElement() == n)
	      {
	        return aGroup;
	      }
	    }

	    if (addIfNotFound)
	    {
	      return addNewChild(n);
	    }
	    else
	    {
	      return null;
	    }
	  }

	  public void setElement (ModelNode3 element)
	  {
	    this.element = element;
	    // The element must not be null, since getModelElement is called on it straight away.
	    ModelElement5 model = element.getModelElement();
	    // check if modelElement has no repository i.e. not saved in model
	    this.setDirty(model == null ||
	                  model.getRepository() == null);
	  }

	  void prepareFolder (File codeRoot)
	  {
	  }

	  /**
	   * Compares the short name against the container name read from the node's meta info; if
	   * either read throws, the error is logged and the affected value stays null.
	   */
	  public boolean isNameChanged ()
	  {
	    ModelNode3 n = getElement();
	    String newName = null;
	    String oldName = null;
	    PackageNameBuilder info = n.getMetaInfo();
	    try
	    {
	      newName = info.getShortName().toString();
	      oldName = info.getContainerName().toString();
	    }
	    catch (Throwable t)
	    {
	      Log.logStackTraceDebug(t);
	    }
	    // The root node is cleared after the read whether or not the read succeeded.
	    info.setRootNode(null); //Clear it
	    // For example, "B" against "A" gives true, null against null gives false, and null against
	    // "A" gives true.
	    return newName == null ? oldName != null : !newName.equals(oldName);
	  }

	  private void setDirty (boolean isDirty)
	  {
	    dirty = isDirty;
	  }

	  public void saveElement ()
	  {
	    getElement().updateName();
	  }

	  public ElementGroup findChild (ModelNode3 element)
	  {
	    return findOrAddChild(element, false);
	  }

	  public boolean isDirty ()
	  {
	    return dirty;
	  }

	  public Iterator childIterator ()
	  {
	    return getChildren().iterator();
	  }

	  /**
	   * Copy the content of the model to the export dir.
	   * @param destDir File
	   */
	  void exportTo (File destDir)
	  {
	    if (!destDir.exists())
	    {
	      destDir.mkdirs(); //make all
	    }

	    // Only clean groups give their bindings a path; a detached binding just has its view
	    // queried, while an attached one gets destDir plus its file name as an absolute path.
	    if (!isDirty())
	    {
	      for (Iterator iter = iterator4(); iter.hasNext(); )
	      {
	        ElementBinding2 f = (ElementBinding2) iter.next();
	        AbstractElementContainer codeFile = f.getElement().getOwner();
	        TextFile.getFileName(codeFile.getView());
	        if (f.isDetached())
	        {
	          codeFile.getView().isOpen();
	        }
	        else
	        {
	          ObservableNode view = codeFile.getView();
	          view.applyValue(new File(destDir, TextFile.getFileName(view)).getAbsolutePath());
	        }
	      }
	    }

	    // Each child is exported into a subdirectory named after the child's element, so the
	    // directory tree follows the group tree.
	    for (Iterator i = childIterator(); i.hasNext(); )
	    {
	      ElementGroup dir = (ElementGroup) i.next();
	      dir.exportTo(new File(destDir, dir.getElement().getName()));
	    }
	    // For a dirty group the children have already been exported under destDir by this point,
	    // and the whole directory, including them, is then deleted.
	    if (isDirty())
	    {
	      FileUtils.deleteDirectory(destDir);
	    }
	  }

	  public int childCount ()
	  {
	    return getChildren().size();
	  }

	  public ElementGroup addNewChild (ModelNode3 n)
	  {
	    ElementGroup group = new ElementGroup();
	    group.setElement(n);
	    addChild(group);
	    return group;
	  }

	  public void addChild (ElementGroup group)
	  {
	    getChildren().add(group);
	  }

	}
