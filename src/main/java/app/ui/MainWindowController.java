/*
 * Holds the main window's panels and controllers. The constructor creates the listeners and
 * subscribes to the project. initialize then builds the model panels, a card-layout center with
 * "Diagram" and "Print" cards, the status bar, and the toolbar with its action controllers.
 * setFrame attaches the window. The show/hide methods act on dockable frames when the window is a
 * MainFrame and otherwise fall back to the split diagram view's inner panels. In legacy mode, view
 * changes swap the frame's content pane and menu bar instead of flipping cards. Selection changes
 * reach only the panels that exist.
 */
package app.ui;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

import elbedor.MainFrame;

public class MainWindowController {

   private JFrame frame;
   private final MainController context;

   /**
    * Either MODE_EDITOR or MODE_VIEWER. Viewer mode removes the status bar and skips the recovery
    * prompt in initialize.
    */
   private final int mode;
   public static final int MODE_EDITOR = 1;
   public static final int MODE_VIEWER = 2;

   private CardPanel centerPanel;
   /**
    * Static, so it is shared by all instances. In legacy mode it is loaded once and then reused
    * for comparison with the configured look and feel.
    */
   private static Class lookAndFeelClass;
   private SortableTablePanel diagramModel;
   private BindingSource printSetup;
   /**
    * Holds the last selection, either a DiagramElement5 array or an AbstractDiagram, so
    * refreshSelection can replay it.
    */
   private Object selection;
   private MenuActionHandler2 rulerController;
   private MainPanel mainPanel;
   /**
    * The frame's own content pane, saved by setFrame so the legacy showDiagram can put it back
    * after the print or welcome pane replaced it.
    */
   private Container contentPane;
   private DiagramMenuActions menuController;
   private SplitDiagramPane diagramView;
   private ClassRepositoryPanel styleModel;
   private DiagramTreePanel propertyModel;
   private EditorPanelAdapter tabController;
   private NavigatorPanel2 undoManager;
   private LabelPanel3 statusBar;
   private ModelTreePanel inspector;
   private DocumentationPane printController;
   public static final String DIAGRAM_VIEW = "Diagram";
   private DiagramPanel7 printView;
   /**
    * The view shown last. It is refreshed when switched away from and cleared when shown.
    */
   private Refreshable7 activeView;
   private ElementViewPanel document;
   private DiagramViewAdapter2 selectionPanel;
   public static final String PRINT_VIEW = "Print";
   private PresentationController fontController;
   private PageFlagsController propertyPanel;
   private ModelChangeListener16 toolbarListener;
   private ModelChangeListener8 selectionListener;
   private AbstractToolbarPanel dockManager;
   private EditorWindowTitle frameManager;
   private ControllerLifecycleAdapter colorController;
   private ActionDelegate4 gridController;
   private BooleanListener clipboardController;
   private ControllerAction zoomController;
   private DelegatingAction toolbarController;
   /**
    * Starts as a value that matches neither view name, so the first setView always goes through.
    */
   private String currentView = "";

   public MainWindowController(MainController context, int mode) {
      this.selectionListener = new ForwardingListener3(this);
      this.toolbarListener = new ForwardingHandler(this);
      this.windowListener = new MainWindowCloseListener(this);
      this.focusListener = new WindowFocusHandler(this);

      this.context = context;

      this.mode = mode;

      Project2 project = context.getProject();

      // A context without a project leaves the toolbar listener unregistered.
      if (project != null) {
         project.addListener(this.toolbarListener);
      }
   }

   public DiagramPanel7 getPrintView() {
      return this.printView;
   }

   void addItem(DiagramManager diagram, AbstractDiagram item) {
      // Requires initialize to have run, since diagramView is built there.
      this.diagramView.getTreeModel().closeDocument(item);
   }

   private void switchView(String view) {
      // Asking for the current view again does nothing.
      if (!this.currentView.equals(view)) {
         this.currentView = view;
         ((CardLayout)this.getCenterPanel().getLayout()).show(this.getCenterPanel(), view);
         if (this.activeView != null) {
            // The outgoing view is refreshed before it is replaced; the incoming view is cleared
            // after.
            this.activeView.refresh();
         }

         this.activeView = null;
         // Only the two known view names set activeView; any other name flips the card and leaves
         // activeView null.
         if ("Diagram".equals(view)) {
            this.activeView = this.getDiagramView();
            this.updateState(true);
         } else if ("Print".equals(view)) {
            this.activeView = this.getPrintView();
            this.updateState(false);
         }

         if (this.activeView != null) {
            this.activeView.clear();
         }
      }

   }

   private void updateState(boolean visible) {
   }

   public DiagramTreePanel getPropertyModel() {
      return this.propertyModel;
   }

   public void setPropertyModel(DiagramTreePanel value) {
      this.propertyModel = value;
   }

   public SplitDiagramPane getDiagramView() {
      return this.diagramView;
   }

   public int getMode() {
      return this.mode;
   }

   public MainPanel getMainPanel() {
      return this.mainPanel;
   }

   public ElementViewPanel getDocument() {
      return this.document;
   }

   public SortableTablePanel getDiagramModel() {
      return this.diagramModel;
   }

   public DocumentationPane getPrintController() {
      return this.printController;
   }

   public void setPrintController(DocumentationPane value) {
      this.printController = value;
   }

   public void setDocument(ElementViewPanel value) {
      this.document = value;
   }

   public ModelTreePanel getInspector() {
      return this.inspector;
   }

   public void setInspector(ModelTreePanel value) {
      this.inspector = value;
   }

   public void setDiagramModel(SortableTablePanel value) {
      this.diagramModel = value;
   }

   public NavigatorPanel2 getUndoManager() {
      return this.undoManager;
   }

   public ClassRepositoryPanel getStyleModel() {
      return this.styleModel;
   }

   public void setStyleModel(ClassRepositoryPanel value) {
      this.styleModel = value;
   }

   private CardPanel getCenterPanel() {
      return this.centerPanel;
   }

   public void setUndoManager(NavigatorPanel2 value) {
      this.undoManager = value;
   }

   /**
    * Creates every model panel anew from the context's current project, replacing any panel set
    * earlier through the setters.
    */
   private void initModels() {
      Project2 project = this.context.getProject();
      this.propertyModel = new DiagramTreePanel();
      this.propertyModel.loadProject(project);
      this.inspector = new ModelTreePanel();
      this.inspector.setRootModel(project);
      this.styleModel = new ClassRepositoryPanel();
      this.styleModel.addFigure(project);
      this.undoManager = new NavigatorPanel2();
      this.document = new ElementViewPanel();
      this.diagramModel = new SortableTablePanel();
      this.printController = new DocumentationPane();
   }

   public TabbedPanel getDefaultSettings() {
      return TabbedPanel.getInstance();
   }

   public void initialize() {
      this.initModels();
      WatermarkPainter.install();
      this.mainPanel = new MainPanel();
      this.centerPanel = new CardPanel();
      this.statusBar = new LabelPanel3();
      this.mainPanel.add(this.centerPanel, "Center");
      this.mainPanel.add(this.statusBar, "South");
      // Routes broadcast status messages to this status bar.
      StatusBroadcaster.getInstance().setListener(this.statusBar);
      this.statusBar.setPreferredSize(new Dimension(40, 18));
      this.diagramView = new SplitDiagramPane(this, this.mode);
      this.diagramView.build();
      this.printView = new DiagramPanel7(this);
      this.centerPanel.add(this.diagramView, "Diagram");
      this.centerPanel.add(this.printView, "Print");
      // Outside legacy mode this flips to the diagram card. In legacy mode no frame is attached
      // yet, so showDiagram does nothing.
      this.setView("Diagram");
      // In viewer mode the status bar is removed after it was already registered with the
      // broadcaster; in editor mode recovery is offered instead.
      if (this.mode == MODE_VIEWER) {
         this.mainPanel.remove(this.statusBar);
      } else {
         this.getContext().promptRecovery();
      }

      try {
         String lookAndFeelName = OptionsManager.getInstance().getGeneralOptions().getLookAndFeel();
         // Outside legacy mode lookAndFeelClass is never loaded. The next condition short-circuits
         // before touching it.
         if (ModeChecks.isLegacyMode() && lookAndFeelClass == null) {
            lookAndFeelClass = loadClass("com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel");
         }

         // A legacy session whose configured look and feel matches the loaded class gets
         // ButtonFactory2. Every other case gets ButtonFactory. The same choice goes to the
         // service locator and to the toolbar.
         if (ModeChecks.isLegacyMode() && lookAndFeelClass.getName().equals(lookAndFeelName)) {
            ServiceLocator.getInstance().setStrategy(new ButtonFactory2());
            this.dockManager = new MainToolbar(new ButtonFactory2());
         } else {
            ServiceLocator.getInstance().setStrategy(new ButtonFactory());
            this.dockManager = new MainToolbar(new ButtonFactory());
         }
      } catch (Exception e) {
         // Exceptions are logged and setup continues. If the throw happened before a toolbar was
         // created, dockManager stays unset for the dispatchAction calls below.
         Log.logThrowableWarning(e);
      }

      MainController controller = this.getContext();
      // Each action controller is created with the same MainController and registered with the
      // toolbar through dispatchAction, in this order.
      this.menuController = new DiagramMenuActions(controller);
      this.dockManager.dispatchAction(this.menuController);
      this.propertyPanel = new PageFlagsController(controller);
      this.dockManager.dispatchAction(this.propertyPanel);
      this.tabController = new EditorPanelAdapter(controller);
      this.dockManager.dispatchAction(this.tabController);
      this.gridController = new ActionDelegate4(controller);
      this.dockManager.dispatchAction(this.gridController);
      this.fontController = new PresentationController(controller);
      this.dockManager.dispatchAction(this.fontController);
      this.selectionPanel = new DiagramViewAdapter2(controller);
      this.dockManager.dispatchAction(this.selectionPanel);
      this.rulerController = new MenuActionHandler2(controller);
      this.dockManager.dispatchAction(this.rulerController);
      this.toolbarController = new DelegatingAction(controller);
      this.dockManager.dispatchAction(this.toolbarController);
      this.zoomController = new ControllerAction(controller);
      this.dockManager.dispatchAction(this.zoomController);
      this.colorController = new ControllerLifecycleAdapter(controller);
      this.dockManager.dispatchAction(this.colorController);
      // The fully registered toolbar is handed to the diagram view last.
      this.diagramView.setToolbar(this.dockManager);
      if (ModeChecks.isLegacyMode() && controller != null) {
         controller.addItemHandler(new ModeChangeListener(this));
      }

   }

   public void setMenuEnabled(boolean value) {
      // On a MainFrame this toggles auto-hide; otherwise it sets the diagram view's expert mode.
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         ((MainFrame)wnd).setAutoHide(value);
      } else {
         this.getDiagramView().setExpertMode(value);
      }
   }

   public boolean isReadOnly() {
      JFrame wnd = this.getFrame();
      // True when a MainFrame's sidebar is showing, or otherwise when the diagram view's inner
      // right panel is shown.
      return wnd instanceof MainFrame ? !((MainFrame)wnd).isSideBarHidden() : this.getDiagramView().isInnerRightShown();
   }

   public void collapse() {
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         ((MainFrame)wnd).showDiagramFrame();
      }

   }

   public void refreshPanel() {
      if (this.propertyPanel != null) {
         this.propertyPanel.execute();
      }

   }

   public void clearSelection() {
      // The stored selection and the document panel are left untouched, so refreshSelection can
      // still replay the previous selection.
      if (this.diagramModel != null) {
         this.diagramModel.setElements((DiagramElement5[])null);
      }

      if (this.printController != null) {
         this.printController.setModel((AbstractDiagram)null);
      }

   }

   public void setSelection(AbstractDiagram value) {
      this.selection = value;
      if (this.diagramModel != null) {
         this.diagramModel.setModel(value);
      }

      if (this.printController != null) {
         this.printController.setModel(value);
      }

      if (this.document != null) {
         // Selecting a whole diagram clears the document panel's element selection.
         this.document.setSelection((DiagramElement5[])null);
      }

   }

   public void setGridVisible(boolean value) {
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         if (value) {
            ((MainFrame)wnd).showSideBarFrame();
         } else {
            ((MainFrame)wnd).hideSideBarFrame();
         }
      } else {
         this.getDiagramView().setInnerRightVisible(value);
      }

   }

   public void refreshSelection() {
      // A null or other stored value does nothing.
      if (this.selection instanceof DiagramElement5[]) {
         this.setSelectedElements((DiagramElement5[])this.selection);
      } else if (this.selection instanceof AbstractDiagram) {
         this.setSelection((AbstractDiagram)this.selection);
      }

   }

   public DiagramDesktop getCurrentSelection() {
      return this.diagramView != null ? this.diagramView.getTreeModel() : null;
   }

   public MainController getContext() {
      return this.context;
   }

   public JFrame getFrame() {
      return this.frame;
   }

   public void setFrame(JFrame value) {
      // Listeners are removed from the old frame first, so a replaced window stops reporting here.
      if (this.frame != null) {
         Window wnd = this.frame;
         wnd.removeWindowListener(this.windowListener);
         wnd.removeWindowFocusListener(this.focusListener);
      }

      this.frame = value;
      if (this.frame != null) {
         JFrame wnd = this.frame;
         this.frameManager = new EditorWindowTitle(wnd);
         // Closing goes through the window listener.
         wnd.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
         wnd.addWindowFocusListener(this.focusListener);
         wnd.addWindowListener(this.windowListener);
         // Saved for the legacy showDiagram, which restores it.
         this.contentPane = value.getContentPane();
         EditorWindowTitle manager = new EditorWindowTitle(wnd);
         // The ProviderWrapper is created once and reused for later frames.
         if (this.printSetup == null) {
            this.printSetup = new ProviderWrapper(this.getContext());
         }

         manager.setProject(this.printSetup);
         this.frameManager = manager;
      }

   }

   /**
    * Both listeners are created in the constructor and moved between frames by setFrame.
    */
   WindowFocusListener focusListener;
   WindowListener windowListener;

   public void showSideBarFrame() {
      JFrame f = this.getFrame();
      if (f instanceof MainFrame) {
         ((MainFrame)f).showSideBarFrame();
      }

   }

   public void disposeFrame() {
      // Only updates the title through frameManager, and does nothing if no frame was ever set.
      if (this.frameManager != null) {
         this.frameManager.updateTitle();
      }

   }

   public void setSidebarVisible(boolean value) {
      JFrame wnd = this.getFrame();
      // On a MainFrame the overview, explorer and log frames are shown or hidden together;
      // otherwise the inner left panel is toggled.
      if (wnd instanceof MainFrame) {
         if (value) {
            ((MainFrame)wnd).showOverviewFrame();
            ((MainFrame)wnd).showExplorerFrame();
            ((MainFrame)wnd).showLogFrame();
         } else {
            ((MainFrame)wnd).hideOverviewFrame();
            ((MainFrame)wnd).hideExplorerFrame();
            ((MainFrame)wnd).hideLogFrame();
         }
      } else {
         this.getDiagramView().setInnerLeftVisible(value);
      }

   }

   public void setView(String view) {
      // In legacy mode the show methods never update currentView, so this check always passes
      // there. Any name other than "Print" shows the diagram.
      if (!this.currentView.equals(view)) {
         if ("Print".equals(view)) {
            this.showPrintView();
         } else {
            this.showDiagram();
         }
      }

   }

   public void setCurrentElement(DiagramElement5 element) {
      if (this.propertyModel != null) {
         this.propertyModel.addElement(element);
      }

      if (this.inspector != null) {
         // A null element is passed on as a null model element to both panels.
         if (element != null) {
            this.inspector.addElement(element.getModelElement());
         } else {
            this.inspector.addElement((ModelElement5) null);
         }
      }

      if (this.styleModel != null) {
         if (element != null) {
            this.styleModel.addItem(element.getModelElement());
         } else {
            this.styleModel.addItem((ModelElement5) null);
         }
      }

   }

   public void setSelectedNodes(ModelElement5[] models) {
      // A null or empty array leaves all panels as they were. This method does not store the
      // selection.
      if (models != null && models.length > 0) {
         if (this.propertyModel != null) {
         }

         if (this.inspector != null) {
            this.inspector.setElements(models);
         }

         if (this.styleModel != null) {
            this.styleModel.setItems(models);
         }
      }

   }

   public void setSelectedElements(DiagramElement5[] selections) {
      // Stored so refreshSelection can replay it.
      this.selection = selections;
      if (this.diagramModel != null) {
         this.diagramModel.setElements(selections);
      }

      if (this.printController != null) {
         this.printController.setElements(selections);
      }

      if (this.document != null) {
         this.document.setSelection(selections);
      }

      if (selections != null) {
         // Reports each selected element's model element from last to first; a null entry throws
         // NullPointerException.
         for(int i = selections.length - 1; i >= 0; --i) {
            ErrorReporter.report(selections[i].getModelElement());
         }
      }

   }

   final void attachListeners(Project2 project, DiagramManager newDocument) {
      if (newDocument != null) {
         // The selection listener is taken off the given document and added to the project's
         // current document.
         newDocument.removeListener(this.selectionListener);
      }

      DiagramManager document = project.getCurrentDocument();
      if (document != null) {
         document.addListener(this.selectionListener);
      }

   }

   public void hideSidebar() {
      JFrame frame = this.getFrame();
      if (frame instanceof MainFrame) {
         ((MainFrame)frame).showExplorerFrame();
      }

   }

   public void showSidebar() {
      JFrame frame = this.getFrame();
      if (frame instanceof MainFrame) {
         ((MainFrame)frame).showNavigatorFrame();
      }

   }

   public void showTabs() {
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         ((MainFrame)wnd).saveNewPerspective();
      }

   }

   public void showGridPanel() {
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         ((MainFrame)wnd).showOutlineFrame();
      }

   }

   public void hideGrid() {
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         ((MainFrame)wnd).resetPerspective();
      }

   }

   public void showPrintView() {
      // In legacy mode each call builds a new DiagramPanel7 as the content pane and removes the
      // menu bar. This bypasses the card layout and the printView field, and it needs a frame to
      // be set.
      if (ModeChecks.isLegacyMode()) {
         DiagramPanel7 printView = new DiagramPanel7(this);
         this.getFrame().setContentPane(printView);
         this.getFrame().setJMenuBar(null);
         printView.clear();
         this.activeView = printView;
         this.getFrame().validate();
      } else {
         this.switchView("Print");
      }

   }

   public void enableRulers() {
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         ((MainFrame)wnd).openPerspectiveManager();
      }

   }

   public void showDiagram() {
      if (ModeChecks.isLegacyMode()) {
         // Without a frame, the legacy branch does nothing. With one, it restores the saved pane
         // and the menu from registry slot 3.
         if (this.getFrame() != null) {
            this.getFrame().setContentPane(this.contentPane);
            this.getFrame().setJMenuBar(ModelRegistry.getInstance().getSlot(3));
         }
      } else {
         this.switchView("Diagram");
      }

   }

   public void showDrawer() {
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         ((MainFrame)wnd).showToolsFrame();
      }

   }

   public void showPalette() {
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         ((MainFrame)wnd).showOverviewFrame();
      }

   }

   public void hideNavigator() {
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         ((MainFrame)wnd).showLogFrame();
      }

   }

   public void showWelcome() {
      // Acts only in legacy mode, where a frame must already be set. It installs the welcome
      // content and the menu from slot 2.
      if (ModeChecks.isLegacyMode()) {
         ContentPanel2 panel = new ContentPanel2(this.getContext());
         panel.initContent();
         this.getFrame().setContentPane(panel);
         this.getFrame().setJMenuBar(ModelRegistry.getInstance().getSlot(2));
         this.getFrame().validate();
      }

   }

   public void showLegend() {
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         ((MainFrame)wnd).loadPerspectiveFromDialog();
      }

   }

   public boolean isModified() {
      JFrame wnd = this.getFrame();
      // On a MainFrame this is true if any of overview, explorer or log is showing, the same
      // frames setSidebarVisible toggles. Otherwise it reflects the inner left panel.
      return wnd instanceof MainFrame ? !((MainFrame)wnd).isOverviewHidden() || !((MainFrame)wnd).isExplorerHidden() || !((MainFrame)wnd).isLogHidden() : this.getDiagramView().isInnerLeftShown();
   }

   public boolean canSave() {
      JFrame wnd = this.getFrame();
      // On a MainFrame this is true if any of navigator, tools, diagram or outline is showing, the
      // same frames setActive toggles. Otherwise it reflects the inner right panel.
      return wnd instanceof MainFrame ? !((MainFrame)wnd).isNavigatorHidden() || !((MainFrame)wnd).isToolsHidden() || !((MainFrame)wnd).isDiagramHidden() || !((MainFrame)wnd).isOutlineHidden() : this.getDiagramView().isInnerRightShown();
   }

   /**
    * Full screen: a MainFrame's modified perspective, else the diagram view's expert mode.
    */
   public boolean canUndo() {
      JFrame wnd = this.getFrame();
      return wnd instanceof MainFrame ? ((MainFrame)wnd).isPerspectiveModified() : this.getDiagramView().isExpertMode();
   }

   public void recordEdit(EditorPanel3 value) {
      if (this.undoManager != null) {
         this.undoManager.setViewer(value);
      }

   }

   public void showDialog(ImageEntry composite) {
      JFrame wnd = this.getFrame();
      if (wnd instanceof MainFrame) {
         ((MainFrame)wnd).switchPerspective(composite);
      }

   }

   public void showAboutDialog() {
      // The license check runs before the dialog opens.
      LicenseManager2.getInstance().checkLicense();
      AboutDialog.showUmlCe(this.getFrame(), "20030808i", String.valueOf(2.2));
   }

   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         // The exception is rethrown as an Error, so the catch (Exception) block in initialize
         // does not catch it.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public void setActive(boolean value) {
      JFrame wnd = this.getFrame();
      // On a MainFrame the navigator, tools, diagram and outline frames are shown or hidden
      // together; otherwise the inner right panel is toggled.
      if (wnd instanceof MainFrame) {
         if (value) {
            ((MainFrame)wnd).showNavigatorFrame();
            ((MainFrame)wnd).showToolsFrame();
            ((MainFrame)wnd).showDiagramFrame();
            ((MainFrame)wnd).showOutlineFrame();
         } else {
            ((MainFrame)wnd).hideNavigatorFrame();
            ((MainFrame)wnd).hideToolsFrame();
            ((MainFrame)wnd).hideDiagramFrame();
            ((MainFrame)wnd).hideOutlineFrame();
         }
      } else {
         this.getDiagramView().setInnerRightVisible(value);
      }

   }

   /**
    * The frame listener (a stand-alone DiagramFrame); kept in clipboardController.
    */
   public void addListener(BooleanListener listener) {
      // Only one listener is kept; each call replaces the previous one.
      this.clipboardController = listener;
   }

   public AbstractToolbarPanel getDockManager() {
      return this.dockManager;
   }
}
