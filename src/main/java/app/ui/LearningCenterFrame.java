/*
 * Single-window browser over a tree of learning resources, with a FileTree built from a root
 * IconItem under two toolbars. Opening a node picks an action by the node's item type: HTML, code,
 * viewlet and diagram views, opening a workspace project, or launching a file. Navigation works
 * like a web browser. navigateTo pushes the current node on a back stack and clears the forward
 * stack, navigateBack and navigateForward move nodes between the two stacks, and updateNavButtons
 * refreshes the buttons after each successful open. A static flag lets showHome and showAutoRun
 * create one frame at a time until closeLearningCenter clears it. The last visited path is stored
 * as tooltips in the persist options, saved on close and restored on construction.
 */
package app.ui;

import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class LearningCenterFrame extends JFrame
  implements app.ui.LearningCenterConstants
{
  /**
   * Set by the two show methods and cleared only in closeLearningCenter. While it is true, both
   * show methods do nothing.
   */
  private static boolean instanceOpen = false;
  public static final String HTTP_PROTOCOL = "http";
  public static final String FTP_PROTOCOL = "ftp";
  public static final String HTTP_PREFIX = "http://";
  public static final String FTP_PREFIX = "ftp://";
  private LearningCenter htmlViewer;
  app.ui.DualWindowLayout treeController;
  private JToolBar buttonToolBar = new JToolBar();
  private app.ui.BevelButton defaultLayoutButton;
  private app.ui.BevelButton backButton;
  private app.ui.BevelButton forwardButton;
  private app.ui.BevelButton upButton;
  private app.ui.BevelButton homeButton;
  private app.ui.BevelButton closeButton;
  private app.ui.SearchPanel historyAction;
  private JToolBar historyToolBar = new JToolBar();
  private JPanel toolBarPanel = new JPanel();

  /**
   * Node last opened, null until the first open. It is the node pushed onto the history stacks,
   * and its parent drives the Up button.
   */
  private app.ui.DiagramElement4 currentNode = null;

  app.ui.FileTree tree;

  /**
   * Both stacks hold DiagramElement4 nodes, with the most recent on top. navigateTo empties the
   * forward stack on every new visit.
   */
  private java.util.Stack backHistory = new java.util.Stack();
  private java.util.Stack forwardHistory = new java.util.Stack();

  /**
   * openNode returns false while this is false, which covers the time buildUi runs in the
   * constructor.
   */
  private boolean ready = false;

  private app.ui.IconItem rootElement = null;
  /**
   * Chosen by which show method created the frame. buildUi uses it to pick the Home button
   * tooltip.
   */
  boolean autoRun = false;

  private app.ui.NamingContext workspace = null;
  /**
   * Project name open in the workspace when the frame was built. closeLearningCenter compares the
   * current name against it.
   */
  private String initialProject;
  private WindowListener windowListener = new app.ui.WindowCloseListener5(this);

  private MouseListener treeMouseListener = new app.ui.TreeMouseListener(this);

  protected app.ui.DualWindowLayout getTreeView()
  {
    return this.treeController; } 
  /**
   * Falls back to the tree root when nothing is selected, so it does not return null as long as
   * the model has a root.
   */
  protected app.ui.DiagramElement4 getSelectedNode() {
    TreePath treePath = this.tree.getSelectionPath();

    if (treePath != null) {
      return (app.ui.DiagramElement4)treePath.getLastPathComponent();
    }

    return (app.ui.DiagramElement4)this.tree.getModel().getRoot();
  }

  /**
   * Goes through navigateTo, so the move is recorded in back history. Before any open, or at the
   * root, nothing happens.
   */
  final void navigateUp()
  {
    if (this.currentNode != null) {
      app.ui.DiagramElement4 parent = (app.ui.DiagramElement4)this.currentNode.getParent();

      if (parent != null)
        navigateTo(parent);
    }
  }

  /**
   * Moves the current node to the forward stack and opens the popped node directly, not through
   * navigateTo, so forward history is kept. On an empty back stack this is a no-op.
   */
  final void navigateBack() {
    if (this.backHistory.isEmpty()) {
      return;
    }

    app.ui.DiagramElement4 previous = (app.ui.DiagramElement4)this.backHistory.pop();
    this.forwardHistory.push(this.currentNode);
    openNode(previous);
  }

  /**
   * Creates and shows the frame in auto-run mode unless one is already open. A second call while
   * open does not bring the existing frame forward.
   */
  public static void showAutoRun(app.ui.IconItem rootElement, app.ui.NamingContext workspace)
  {
    if (!instanceOpen) {
      instanceOpen = true;
      new LearningCenterFrame(rootElement, workspace, true).show();
    }
  }

  protected app.ui.DiagramElement4 getRootNode() {
    return (app.ui.DiagramElement4)this.tree.getModel().getRoot();
  }

  /**
   * Same as showAutoRun, but in normal mode, which only changes the Home tooltip.
   */
  public static void showHome(app.ui.IconItem rootElement, app.ui.NamingContext workspace) {
    if (!instanceOpen) {
      instanceOpen = true;
      new LearningCenterFrame(rootElement, workspace, false).show();
    }
  }

  /**
   * An http URL goes whole to the viewer's external opener, while an ftp URL goes by its path
   * only. Any other protocol is read as a tree path, looked up with findNode and, if found, opened
   * through navigateTo so it enters history. A failed external open shows a message, but an
   * unknown tree path is ignored silently.
   */
  protected void openUrl(URL url)
  {
    if (url.getProtocol().equals("http")) {
      if (this.htmlViewer.openExternal(url.toString()))
        this.htmlViewer.bringToFront();
      else
        app.ui.Dialogs.showMessageDialog(null, new StringBuffer().append("Cannot open HTML \"").append(url).append("\"").toString());
    }
    else if (url.getProtocol().equals("ftp")) {
      if (this.htmlViewer.openExternal(url.getPath()))
        this.htmlViewer.bringToFront();
      else
        app.ui.Dialogs.showMessageDialog(null, new StringBuffer().append("Cannot open HTML \"").append(url).append("\"").toString());
    }
    else
    {
      String path = url.getPath();
      app.ui.DiagramElement4 node = this.tree.findNode(path);

      if (node != null)
        navigateTo(node);
    }
  }

  /**
   * Order matters here. The workspace is read for the initial project first, and the viewer and
   * tree controller exist before buildUi. restoreLastPath runs only after ready is true, because
   * it may call navigateTo, which goes through openNode.
   */
  private LearningCenterFrame(app.ui.IconItem rootElement, app.ui.NamingContext workspace, boolean autoRun)
  {
    super("Modeler Learning Center");

    this.autoRun = autoRun;
    this.workspace = workspace;
    this.initialProject = this.workspace.getDefaultName();
    this.rootElement = rootElement;

    this.htmlViewer = new LearningCenter(this);
    this.treeController = new app.ui.DualWindowLayout(this, this.htmlViewer, workspace.getFrame());

    this.ready = false;
    buildUi();
    this.ready = true;
    addWindowListener(this.windowListener);

    addComponentListener(new app.ui.FrameResizeHandler(this));

    workspace.getFrame().getIconImage();
    this.htmlViewer.applyIcon(app.ui.Icons.LEARNING_CENTER.getImage());
    setIconImage(app.ui.Icons.LEARNING_CENTER.getImage());

    restoreLastPath();
    addWindowListener(new app.ui.WindowOpenedHandler(this));
  }

  /**
   * Runs a TreeRefreshThread for this frame on its own thread instead of the caller's.
   */
  public void startThread()
  {
    new app.ui.TreeRefreshThread(this).start();
  }

  /**
   * Makes the node current and opens its item by type, returning false after a message dialog when
   * the item cannot be opened. currentNode is set before the type checks, so it changes even when
   * opening fails, while the tree selection and buttons are updated only on success. An item of
   * none of the handled types is just selected.
   */
  private boolean openNode(app.ui.DiagramElement4 node) {
    if (!this.ready) {
      return false;
    }

    this.currentNode = node;
    app.ui.IconItem item = (app.ui.IconItem)this.currentNode.getUserObject();

    // A directory only becomes current; the tree selection is left as it was.
    if (new File(item.getFullPath()).isDirectory()) {
      updateNavButtons();
      return true;
    }

    if ((item instanceof app.ui.CodeAttributes)) {
      if (!this.htmlViewer.openTab(item.getTooltip(), item.getFullPath()))
      {
        app.ui.Dialogs.showMessageDialog(null, new StringBuffer().append("Cannot open code \"").append(item.getTooltip()).append("\".").toString());

        return false;
      }

      this.htmlViewer.bringToFront();
    } else if ((item instanceof app.ui.ProjectKeys)) {
      // When a project is already open and the path names the same file, compared as File objects,
      // the project is not reopened and the workspace frame is only raised. Otherwise isNameTaken
      // must return true or the open fails.
      String currentProject = this.workspace.getDefaultName();

      // A "<@@>" separator splits the path into two parts passed separately
      if (currentProject == null) {
        String fullPath = item.getFullPath();
        int i = fullPath.indexOf("<@@>");

        if (i != -1) {
          String prefix = fullPath.substring(0, i);
          // Example: "a<@@>b" gives prefix "a" and suffix "b", checked as isSameName("b", "a").
          // The same split is repeated in the branch for an open project.
          String suffix = fullPath.substring(i + "<@@>".length());

          if (!this.workspace.isSameName(suffix, prefix)) {
            app.ui.Dialogs.showMessageDialog(null, new StringBuffer().append("Cannot open project \"").append(item.getTooltip()).append("\".").toString());

            return false;
          }
          this.workspace.getFrame().toFront();
        } else {
          if (!this.workspace.isNameTaken(item.getFullPath())) {
            app.ui.Dialogs.showMessageDialog(null, new StringBuffer().append("Cannot open project \"").append(item.getTooltip()).append("\".").toString());

            return false;
          }
          this.workspace.getFrame().toFront();
        }
      } else {
        String fullPath = item.getFullPath();
        int i = fullPath.indexOf("<@@>");

        if (i != -1) {
          String prefix = fullPath.substring(0, i);
          String suffix = fullPath.substring(i + "<@@>".length());

          if (!this.workspace.isSameName(suffix, prefix)) {
            app.ui.Dialogs.showMessageDialog(null, new StringBuffer().append("Cannot open project \"").append(item.getTooltip()).append("\".").toString());

            return false;
          }
          this.workspace.getFrame().toFront();
        } else if (!new File(currentProject).equals(new File(item.getFullPath()))) {
          if (!this.workspace.isNameTaken(item.getFullPath())) {
            app.ui.Dialogs.showMessageDialog(null, new StringBuffer().append("Cannot open project \"").append(item.getTooltip()).append("\".").toString());

            return false;
          }

          this.workspace.getFrame().toFront();
        } else {
          this.workspace.getFrame().toFront();
        }
      }
    } else if ((item instanceof app.ui.ViewletDefaults)) {
      if (!this.htmlViewer.showDiagram(item.getFullPath()))
      {
        app.ui.Dialogs.showMessageDialog(null, new StringBuffer().append("Cannot open Viewlet \"").append(item.getTooltip()).append("\"").toString());

        return false;
      }

      this.htmlViewer.bringToFront();
    } else if ((item instanceof app.ui.ReportSettings)) {
      try {
        // Any exception from launching the file counts as failure. The message names the item's
        // tooltip, not its path.
        app.ui.ProcessUtils.openFile(item.getFullPath());
      } catch (Exception e) {
        app.ui.Dialogs.showMessageDialog(null, new StringBuffer().append("Cannot open resource \"").append(item.getTooltip()).append("\".").toString());

        return false;
      }
    }
    else if ((item instanceof app.ui.HtmlFormat)) {
      if (!this.htmlViewer.showPage(item.getFullPath()))
      {
        app.ui.Dialogs.showMessageDialog(null, new StringBuffer().append("Cannot open HTML \"").append(item.getTooltip()).append("\"").toString());

        return false;
      }

      this.htmlViewer.bringToFront();
    }

    // Reached by every type that opened without error, directories excepted, so selection follows
    // the opened node.
    this.tree.selectNode(node);

    updateNavButtons();
    return true;
  }

  /**
   * Builds the tree and both toolbars. Each button's action goes to its own listener object
   * holding this frame. It must run before any open or updateNavButtons, since both use the
   * buttons.
   */
  private void buildUi()
  {
    this.tree = new app.ui.FileTree(new app.ui.ElementTreeModel(this.rootElement));
    this.tree.addMouseListener(this.treeMouseListener);

    this.defaultLayoutButton = new app.ui.BevelButton(app.ui.Icons.DEFAULT_LAYOUT);
    this.defaultLayoutButton.setToolTipText("Default Layout");
    this.defaultLayoutButton.addActionListener(new app.ui.ClearSelectionListener3(this));

    this.backButton = new app.ui.BevelButton(app.ui.Icons5.BACK);
    this.backButton.setToolTipText("Back");
    this.backButton.addActionListener(new app.ui.DelegatingActionListener37(this));

    this.forwardButton = new app.ui.BevelButton(app.ui.Icons5.FORWARD);
    this.forwardButton.setToolTipText("Forward");
    this.forwardButton.addActionListener(new app.ui.DialogListener(this));

    this.upButton = new app.ui.BevelButton(app.ui.Icons5.UP);
    this.upButton.setToolTipText("Up");
    this.upButton.addActionListener(new app.ui.DelegatingActionListener36(this));

    this.homeButton = new app.ui.BevelButton(app.ui.Icons5.HOME);
    if (this.autoRun) {
      this.homeButton.setToolTipText("Auto Run!");
    } else {
      this.homeButton.setToolTipText("Home");
    }

    this.homeButton.addActionListener(new app.ui.TreeToggleListener(this));

    this.closeButton = new app.ui.BevelButton(app.ui.Icons5.CLOSE);
    this.closeButton.setToolTipText("Close Learning Center");
    this.closeButton.addActionListener(new app.ui.DialogCloseListener5(this));

    this.buttonToolBar.setFloatable(false);

    this.buttonToolBar.add(this.defaultLayoutButton);
    this.buttonToolBar.addSeparator();
    this.buttonToolBar.add(this.backButton);
    this.buttonToolBar.add(this.forwardButton);
    this.buttonToolBar.add(this.upButton);
    this.buttonToolBar.add(this.homeButton);
    this.buttonToolBar.addSeparator();
    this.buttonToolBar.add(this.closeButton);

    this.historyAction = new app.ui.SearchPanel(this);
    this.historyToolBar.setFloatable(false);
    this.historyToolBar.add(this.historyAction);

    JPanel panel = new JPanel(new java.awt.BorderLayout());
    panel.setBorder(new EmptyBorder(5, 5, 5, 5));
    panel.add(new JScrollPane(this.tree), "Center");

    // The two toolbars are stacked in a two-row grid, which gives them equal height.
    this.toolBarPanel.setLayout(new java.awt.GridLayout(2, 1));
    this.toolBarPanel.add(this.buttonToolBar);
    this.toolBarPanel.add(this.historyToolBar);

    getContentPane().add(this.toolBarPanel, "North");
    getContentPane().add(panel, "Center");

    updateNavButtons();
  }

  // Opens the node, waits, then walks its children in turn
  final boolean autoRunNode(app.ui.DiagramElement4 node) {
    // Walks the tree depth first, parent before children, showing each node for ten seconds before
    // moving on. The walk stops with false at the first node that fails to open. It calls openNode
    // directly, so auto-run adds nothing to the history stacks. An interrupt during the sleep, or
    // any other exception, is logged and also ends the walk with false.
    try {
      if (!openNode(node))
        return false;
      Thread.sleep(10000L);
      Enumeration en = node.children();

      while (en.hasMoreElements()) {
        if (!autoRunNode((app.ui.DiagramElement4)en.nextElement())) {
          return false;
        }
      }

      return true;
    } catch (Exception e) {
      app.ui.Log.logStackTraceDebug(e);
    }return false;
  }

  /**
   * Opening the node that is already current pushes nothing onto back history, but forward history
   * is still cleared.
   */
  protected void navigateTo(app.ui.DiagramElement4 node)
  {
    if ((this.currentNode != null) && (this.currentNode != node)) {
      this.backHistory.push(this.currentNode);
    }
    this.forwardHistory.clear();
    openNode(node);
  }

  /**
   * Walks down from the root one level per stored tooltip, taking the first child whose tooltip
   * matches. A name with no matching child leaves the walk where it is, and the next name is tried
   * against the same children. For example, entries [Root, Tutorials, Intro] skip Root, then move
   * to the Tutorials child and then to its Intro child. The node reached is opened only if it
   * holds an HtmlFormat; otherwise the workspace frame is raised. In both cases the node is
   * selected.
   */
  private void restoreLastPath() {
    Iterator it = app.ui.OptionsManager.getInstance().getApplicationPersistOptions().getEntries().iterator();

    if (it == null) {
      return;
    }

    app.ui.DiagramElement4 node = (app.ui.DiagramElement4)this.tree.getModel().getRoot();
    // The first stored name belongs to the root itself
    if (it.hasNext()) {
      it.next();
    }
    while (it.hasNext()) {
      Enumeration en = node.children();
      String name = it.next().toString();

      while (en.hasMoreElements()) {
        app.ui.DiagramElement4 child = (app.ui.DiagramElement4)en.nextElement();

        if (((app.ui.IconItem)child.getUserObject()).getTooltip().equals(name))
        {
          node = child;
          break;
        }
      }
    }
    if ((node.getUserObject() instanceof app.ui.HtmlFormat)) {
      navigateTo(node);
    }
    else {
      this.workspace.getFrame().toFront();
    }
    this.tree.selectNode(node);
  }

  /**
   * Mirror of navigateBack: the current node goes onto the back stack, and the top of the forward
   * stack is opened. An empty forward stack makes this a no-op.
   */
  final void navigateForward() {
    if (this.forwardHistory.isEmpty()) {
      return;
    }

    app.ui.DiagramElement4 next = (app.ui.DiagramElement4)this.forwardHistory.pop();
    this.backHistory.push(this.currentNode);
    openNode(next);
  }

  /**
   * Each tooltip names the caption of the node its button would go to: the top of each stack, and
   * the current node's parent for Up.
   */
  protected void updateNavButtons() {
    this.backButton.setEnabled(!this.backHistory.isEmpty());
    this.forwardButton.setEnabled(!this.forwardHistory.isEmpty());

    if (this.backHistory.isEmpty()) {
      this.backButton.setToolTipText("No Back");
    } else {
      app.ui.IconItem item = (app.ui.IconItem)((app.ui.DiagramElement4)this.backHistory.peek()).getUserObject();
      this.backButton.setToolTipText(new StringBuffer().append("Back : ").append(item.getCaption()).toString());
    }

    if (this.forwardHistory.isEmpty()) {
      this.forwardButton.setToolTipText("No Forward");
    } else {
      app.ui.IconItem item = (app.ui.IconItem)((app.ui.DiagramElement4)this.forwardHistory.peek()).getUserObject();
      this.forwardButton.setToolTipText(new StringBuffer().append("Forward : ").append(item.getCaption()).toString());
    }

    if (this.currentNode == null) {
      this.upButton.setEnabled(false);
      this.upButton.setToolTipText("No Up");
    } else {
      DefaultMutableTreeNode parent = (app.ui.DiagramElement4)this.currentNode.getParent();

      if (parent == null) {
        this.upButton.setEnabled(false);
        this.upButton.setToolTipText("No Up");
      } else {
        this.upButton.setEnabled(true);
        app.ui.IconItem item = (app.ui.IconItem)parent.getUserObject();
        this.upButton.setToolTipText(new StringBuffer().append("Up : ").append(item.getCaption()).toString());
      }
    }
  }

  /**
   * Clears the single-instance flag first, so a new frame can be shown even if a later step
   * throws. It then tears down the tree controller and viewer, saves the search history and stores
   * the current path.
   */
  protected void closeLearningCenter()
  {
    instanceOpen = false;

    this.treeController.restoreRight();
    this.treeController.removeAll();

    this.htmlViewer.hideAll();

    String currentProject = this.workspace.getDefaultName();

    if (currentProject != null)
      try {
        // isNameTaken is the call openNode uses for a project path. Here it runs only when the
        // workspace now shows a different project than at start, its boolean result is ignored,
        // and an exception is only logged.
        if (!currentProject.equals(this.initialProject))
          this.workspace.isNameTaken(this.initialProject);
      } catch (Exception e) {
        app.ui.Log.logStackTraceDebug(e);
      }

    this.historyAction.saveSearchHistory();

    // The path is saved root first as tooltips, the order restoreLastPath reads back. For example,
    // Intro under Tutorials under Root saves [Root, Tutorials, Intro]. With no current node, the
    // previously saved path is kept.
    if (this.currentNode != null) {
      Vector pathEntries = new Vector();
      pathEntries.addElement(((app.ui.IconItem)this.currentNode.getUserObject()).getTooltip());

      app.ui.DiagramElement4 parent = (app.ui.DiagramElement4)this.currentNode.getParent();

      while (parent != null) {
        pathEntries.insertElementAt(((app.ui.IconItem)parent.getUserObject()).getTooltip(), 0);

        parent = (app.ui.DiagramElement4)parent.getParent();
      }

      app.ui.OptionsManager.getInstance().getApplicationPersistOptions().setEntries(pathEntries);
    }
  }
}
