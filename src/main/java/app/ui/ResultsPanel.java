/*
 * Shows search result lists in a tree, with a right-click menu for selecting, copying, removing
 * and clearing results and for acting on a single chosen hit. Menu choices go to listener objects
 * built in the constructor that call back into the package-private methods here. updateSelection
 * and showContextMenu first record the single selected diagram or model element in fields that
 * selectDiagramElement and openSpecification then read. After changing the lists, methods call
 * tree.updateUI() to refresh the view, and most public list methods pass straight through to
 * resultList.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * Panel with find results.
 */
public class ResultsPanel extends JPanel {
  private ActionListener removeAction;
  private ItemCollection5 resultList;
  private final ItemSource2 diagramController;
  private ActionListener selectAllAction;
  private ActionListener clearAction;
  private TypeAheadTree tree;
  private ActionListener selectElementAction;
  private ObjectTreeModel treeModel;
  /**
   * Set only when exactly one tree node is selected; both are cleared before each new selection is
   * read so an earlier element is not acted on.
   */
  private transient DiagramElement5 selectedDiagramElement;
  private transient ModelElement5 selectedModelElement;
  private ActionListener openSpecAction = new ProcessActionListener2(this);
  private ActionListener copySelectedAction;
  private ActionListener copyAllAction;
  
  /**
   * Acts on a single selected node: a SearchableLink selects its diagram element through the
   * controller, an ElementSearchItem opens its specification. No selection, several nodes or other
   * node types only clear both fields.
   */
  void updateSelection()
  {
    selectedModelElement = null;
    selectedDiagramElement = null;
    Object item = null;
    TreePath[] paths = tree.getSelectionPaths();
    if (paths != null && paths.length == 1)
      item = paths[0].getLastPathComponent();
    if (item instanceof SearchableLink) {
       selectedDiagramElement = ((SearchableLink)item).getLink();
       selectDiagramElement();
    } else if (item instanceof ElementSearchItem) {
      selectedModelElement = ((ElementSearchItem)item).getElement();
      openSpecification();
    }
  }
  
  public void requestTreeFocus()
  {
    tree.requestFocus();
  }
  
  /* (non-Javadoc)
 * @see app.ui.ItemCollection5#removeAt(int)
 */
  public void removeAt(int i)
  {
    resultList.removeAt(i);
  }
  
  /* (non-Javadoc)
 * @see app.ui.ItemCollection5#add(app.ui.SearchResultList)
 */
  public boolean add(SearchResultList n)
  {
    // When resultList accepts the list, the tree is refreshed and the new list is expanded,
    // selected and scrolled to. The scroll target is a 1x1 rectangle one viewport height below the
    // node's top; example: a node at y 200 in a 300-pixel viewport asks for y 500 to be visible,
    // which moves the view down so the node lands near its top.
    boolean result = resultList.add(n);
    if (result) {
      tree.updateUI();
      TreePath path = new TreePath(new Object[] { treeModel.getRoot(), n });
      tree.expandPath(path);
      tree.setSelectionPath(path);
      Rectangle r = tree.getPathBounds(path);
      Rectangle v = tree.getVisibleRect();
      r = new Rectangle(0, r.y + v.height, 1, 1);
      tree.scrollRectToVisible(r);
    }
    return result;
  }
  
  private void layoutComponents()
  {
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, createTreePane());
  }
  
  /* (non-Javadoc)
 * @see app.ui.ItemCollection5#iterator()
 */
  public Iterator iterator()
  {
    return resultList.iterator();
  }
  
  /* (non-Javadoc)
 * @see app.ui.ItemCollection5#indexOf(app.ui.SearchResultList)
 */
  public int indexOf(SearchResultList n)
  {
    return resultList.indexOf(n);
  }
  
  void copySelected()
  {
    copyPaths(tree.getSelectionPaths());
  }
  
  /* (non-Javadoc)
 * @see app.ui.ItemCollection5#get(int)
 */
  public SearchResultList get(int i)
  {
    return resultList.get(i);
  }
  
  /**
   * Builds tab-indented text from the given nodes and puts it on the system clipboard. Only
   * CopyStringProvider nodes are written, one per line: NamedElementList with one tab,
   * SearchableItem with two, other providers with none, giving a three-level outline. A null array
   * copies nothing; a non-null one replaces the clipboard even when the text is empty.
   */
  private void copyPaths(TreePath[] paths)
  {
    if (paths != null) {
      StringBuffer result = new StringBuffer();
      int l = paths.length;
      for (int i = 0; i < l; i++) {
        Object item = paths[i].getLastPathComponent();
        if (item instanceof CopyStringProvider) {
          String s = ((CopyStringProvider)item).getCopyString();
          if (item instanceof NamedElementList)
            result.append("\t");
          else if (item instanceof SearchableItem)
            result.append("\t\t");
          result.append(s);
          result.append("\n");
        } 
      } 
      Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
      StringSelection selection = new StringSelection(result.toString());
      clipboard.setContents(selection, null);
    } 
  }
  
  /**
   * Creates the backing list, the tree model over it and the tree; the other methods use these, so
   * this runs from the constructor. The root stays hidden so result lists appear as top-level
   * nodes.
   */
  private Component createTreePane()
  {
    resultList = new ItemCollection19();
    treeModel = new ObjectTreeModel(resultList);
    
    tree = new TypeAheadTree(treeModel);
    tree.addMouseListener(new ContextMouseAdapter(this));

    tree.setRootVisible(false);
    tree.setCellRenderer(new SearchResultRenderer());
    return new JScrollPane(tree);
  }
  
  /**
   * Selects every collected path, the hidden root's included.
   */
  void selectAll()
  {
    tree.getSelectionModel().setSelectionPaths(allPaths());
  }
  
  void selectDiagramElement()
  {
    if (selectedDiagramElement != null) {
		diagramController.setOwner(selectedDiagramElement);
	}
  }
  
  /**
   * Builds a new popup on each call. A single selected link or element adds a specific first item
   * and sets the matching field for that action; the remaining items are enabled only when there
   * are results or a selection, and get their listener only when enabled, so disabled items do
   * nothing.
   */
  void showContextMenu(MouseEvent event)
  {
    AdjustingPopupMenu pop = new AdjustingPopupMenu();
    JMenuItem item;
    Object o = null;
    TreePath[] selectionRows = tree.getSelectionPaths();
    if (selectionRows != null && selectionRows.length == 1)
      o = selectionRows[0].getLastPathComponent();
    selectedModelElement = null;
    selectedDiagramElement = null;
    if (o != null) {
      if (o instanceof SearchableLink) {
        selectedDiagramElement = ((SearchableLink) o).getLink();
        item = new JMenuItem("Select Diagram Element", Icons5.defaultIcon);
        item.addActionListener(selectElementAction);
        pop.add(item);
        pop.addSeparator();
      } else if (o instanceof ElementSearchItem) {
	    selectedModelElement = ((ElementSearchItem) o).getElement();
	    item = new JMenuItem("Open Specification...",
		    ClassifierIcons.openSpecIcon);
		pop.add(item);
		pop.addSeparator();
		item.addActionListener(openSpecAction);
      }
    }

    item = new JMenuItem("Select All", Icons5.defaultIcon);
    item.setEnabled(resultList.size() > 0);
    if (item.isEnabled())
      item.addActionListener(selectAllAction);
    pop.add(item);
    pop.addSeparator();
    
    item = new JMenuItem("Copy Selected Results", Icons5.copyIcon);
    item.setEnabled(tree.getSelectionPaths() != null);
    if (item.isEnabled())
      item.addActionListener(copySelectedAction);
    pop.add(item);
    item = new JMenuItem("Copy All Results", Icons5.defaultIcon);
    item.setEnabled(resultList.size() > 0);
    if (item.isEnabled())
      item.addActionListener(copyAllAction);
    
    pop.add(item);
    pop.addSeparator();
    
    item = new JMenuItem("Remove Selected Results", Icons5.removeIcon);
    item.setEnabled(tree.getSelectionPaths() != null);
    if (item.isEnabled())
      item.addActionListener(removeAction);
    pop.add(item);
    
    item = new JMenuItem("Clear Results", Icons5.defaultIcon);
    pop.add(item);
    boolean enabled = resultList.size() > 0;
    item.setEnabled(enabled);
    if (enabled)
      item.addActionListener(clearAction);
    pop.show(event.getComponent(), event.getX(), event.getY());
  }
  
  /* (non-Javadoc)
 * @see app.ui.ItemCollection5#add7(app.ui.SearchResultList)
 */
  public void add7(SearchResultList n)
  {
    resultList.add7(n);
  }
  
  public boolean isEmpty()
  {
    return resultList.isEmpty();
  }
  
  private void collectPaths(Vector acc, TreePath parent, Object node)
  {
    TreePath path = null;
    if (parent != null) {
	  Object[] pathElements = parent.getPath();
	  int length = pathElements.length;
	  Object[] newPathElements = new Object[length + 1];
	  System.arraycopy(pathElements, 0, newPathElements, 0, length);
	  newPathElements[length] = node;
	  path = new TreePath(newPathElements);
	} else {
      path = new TreePath(new Object[] { node });
    }  
    acc.add(path);
    int cCount = treeModel.getChildCount(node);
    for (int i = 0; i < cCount; i++) {
      Object child = treeModel.getChild(node, i);
      collectPaths(acc, path, child);
    } 
  }
  
  void copyAll()
  {
    copyPaths(allPaths());
  }
  
  /* (non-Javadoc)
 * @see app.ui.ItemCollection5#toArray()
 */
  public SearchResultList[] toArray()
  {
    return resultList.toArray();
  }
  
  /**
   * Walks the selection from last to first and detaches each node from its owner: a result list
   * goes to its searcher's add7, a NamedElementList is removed from its result list, a
   * SearchableItem from its NamedElementList. Nodes without an owner are skipped, and the tree is
   * refreshed once at the end.
   */
  void removeSelected()
  {
    TreePath[] selectionPath = tree.getSelectionPaths();
    if (selectionPath != null) {
      for (int i = selectionPath.length - 1; i >= 0; i--) {
        Object item = selectionPath[i].getLastPathComponent();
        if (item instanceof SearchResultList) {
          SearchResultList e = (SearchResultList)item;
          ItemCollection5 s = e.getSearcher();
          if (s != null)
            s.add7(e);
        }
        else if (item instanceof NamedElementList) {
          NamedElementList n = (NamedElementList)item;
          SearchResultList e = n.getOwner();
          if (e != null)
            e.remove(n);
        } else if (item instanceof SearchableItem) {
          SearchableItem element = (SearchableItem) item;
          NamedElementList r = element.getOwner();
          if (r != null)
            r.remove(element);
        } 
      } 
      tree.updateUI();
    } 
  }
  
  /**
   * Opens a modal specification window for the chosen model element and refreshes the tree when
   * runModal returns 0; with no panel from the factory a warning dialog is shown instead.
   */
  void openSpecification()
  {
    if (selectedModelElement != null) {
      WindowFactory factory = WindowFactory.getInstance();
      ConfigurationDialogPanel panel = factory.createElementModel(selectedModelElement, null);
      if (panel != null) {
          int result = factory.runModal(panel, SwingUtilities.getRoot(this));
          if (result == 0)
            tree.updateUI();
        } else {
        JOptionPane.showMessageDialog(SwingUtilities.getRoot(this),
            "No open specification for the selected model element",
            "Warning", JOptionPane.WARNING_MESSAGE);
      }
    } 
  }
  
  /**
   * Constructor
   */
  public ResultsPanel(ItemSource2 diagramController) {
    // Every action listener is bound to this panel before layoutComponents runs; openSpecAction is
    // built at field initialization.
    selectElementAction = new TriggerListener3(this);
    
    removeAction = new ButtonActionListener13(this);
    copySelectedAction = new FormActionListener2(this);
    copyAllAction = new LayoutActionListener3(this);
    clearAction = new ActionForwarder25(this);
    
    selectAllAction = new JobActionListener(this);
    this.diagramController = diagramController;
    layoutComponents();
  }
  
  /* (non-Javadoc)
 * @see app.ui.ItemCollection5#size()
 */
  public int getResultCount()
  {
    return resultList.size();
  }
  
  /**
   * Gathers every path from the model root down, in pre-order, into an array; the result is null
   * only when nothing was collected.
   */
  private TreePath[] allPaths()
  {
    TreePath[] paths = null;
    Vector pathV = new Vector();	
    collectPaths(pathV, null, treeModel.getRoot());
    int l = pathV.size();
    if (l > 0) {
	    paths = new TreePath[l];
	    pathV.toArray(paths);
	}
    return paths;
  }
  
  /**
   * Hands each result list from toArray to resultList.add7, then refreshes the tree; a null array
   * leaves everything unchanged.
   */
  void clearResults()
  {
    SearchResultList[] list = resultList.toArray();
    if (list!= null) {
	    int l = list.length;
	    for (int i = 0; i < l; i++) {
	       resultList.add7(list[i]);
	    }
	    tree.updateUI();
    }
  }
}
