/*
 * Builds an abstract JIDE docking main window whose dockable frames, desktop, menu bar and tool
 * bar come from an ActionProvider, and manages named layout perspectives kept as ImageEntry
 * objects in the UI options. initializeLayout builds the frames through setupDocking, registers a
 * workspace save hook and loads the starting perspective. loadLayout feeds a stream to the docking
 * manager and records the entry name with setFooter, and later calls look that name up with find
 * to save into or reload from the same entry. A locked flag on the UI options follows auto-hide
 * mode and decides whether switching saves the outgoing layout. The show, hide and is methods
 * forward frame names to the docking manager.
 */
package elbedor.ui;

import com.jidesoft.docking.DefaultDockableHolder;
import com.jidesoft.docking.DefaultDockingManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.status.LabelStatusBarItem;
import com.jidesoft.status.StatusBar;
import com.jidesoft.utils.SystemInfo;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import app.ui.PerspectiveMenu;
import app.ui.WorkspaceSettings;
import app.ui.Dialogs;
import app.ui.UiOptions;
import app.ui.IdGenerator2;
import app.ui.Log;
import app.ui.StatusBroadcaster;
import app.ui.OptionsManager;
import app.ui.AppIcons;
import app.ui.CommandLineFlags;
import app.ui.ViewItem;
import app.ui.ImageEntry;
import app.ui.LayoutPerspectiveDialog;
import app.ui.LayoutPerspectiveStore;
import app.ui.LicenseManager2;
import app.ui.PerspectiveSaveDialog;
import app.ui.MenuHost;
import app.ui.EditorDialog;
import app.ui.ActionProvider;

import elbedor.MainFrame;

public abstract class DockableMainWindow extends DefaultDockableHolder implements MenuHost {
   private DockableFrame diagramFrame;
   /**
    * The content pane as setupDocking left it, kept so ToggleContentPaneListener can put it back
    * after swapping in an empty panel.
    */
   Container contentContainer;
   /**
    * Gate for setVisible: until displayWindow sets it, every setVisible call reaches the
    * superclass as false.
    */
   private boolean shown = false;
   private DockableFrame outlineFrame;
   /**
    * applyDefaultPerspective compares entry tags against this same literal.
    */
   public static final String DEFAULT_PERSPECTIVE = "Default";
   private DockableFrame overviewFrame;
   private Timer timer;
   public static final String PROFILE_KEY = "elbedor";
   private DockableFrame navigatorFrame;
   // $FF: synthetic field
   static Class metalLookAndFeelClass;
   private int layoutState;
   /**
    * Created in createStatusBar and written by StatusTextListener whenever StatusBroadcaster
    * reports new text.
    */
   LabelStatusBarItem statusLabel;
   public static final String LAYOUT_DATA_PATH = "./LayoutData";
   private DockableFrame sideBarFrame;
   private DockableFrame toolsFrame;
   // $FF: synthetic field
   static Class windowsLookAndFeelClass;
   /**
    * Stays null unless CommandLineFlags.modeller was set when createFrames ran, which is why its
    * show, hide and is methods check for null.
    */
   private DockableFrame extraFrame;
   /**
    * Supplies frame contents, desktop, menu bar and tool bar; only the ActionProvider constructor
    * sets it, and setupDocking reads it.
    */
   private ActionProvider frameFactory;
   private DockableFrame explorerFrame;
   private DockableFrame logFrame;
   private StatusBar statusBar;
   /**
    * Shown by openPerspectiveManager and saveNewPerspective when the license edition is 1.
    */
   public static final String COMMUNITY_EDITION_MESSAGE = "This feature does not supported for Community Edition.";
   /**
    * Created in initializeLayout, so getPerspectiveMenu returns null before that call.
    */
   private PerspectiveMenu perspectiveMenu;

   public void initializeLayout() {
      this.perspectiveMenu = new PerspectiveMenu(OptionsManager.getInstance().getUIOptions(), this, this);
      this.setupDocking();
      // DockingEventHandler persists the layout and the perspective store each time workspace
      // settings are saved.
      WorkspaceSettings.getInstance().addListener(new DockingEventHandler(this));
      UiOptions options = OptionsManager.getInstance().getUIOptions();
      String currentName = options.getFooter();
      ImageEntry entry = null;
      // The starting entry is chosen in order: the entry named by the footer; else, when the
      // options hold no entries, the entry found after loading perspectives from preferences; else
      // options.getCurrent().
      if (currentName != null && currentName.length() > 0) {
         entry = options.find(currentName);
      }

      if (entry == null) {
         // Reloading from preferences is tried only when the options are empty, and the lookup is
         // repeated with the footer as it stands after that load.
         if (options.size() == 0) {
            LayoutPerspectiveStore.getInstance().loadFromPreferences();
            entry = options.find(options.getFooter());
         }

         if (entry == null) {
            entry = options.getCurrent();
         }
      }

      // Any failure, including a null entry reaching getName, is logged as a warning, and the
      // frames stay as setupDocking built them.
      try {
         this.loadLayout(LayoutPerspectiveStore.getInstance().imageStream(entry), entry.getName());
      } catch (Exception e) {
         Log.logThrowableWarning(e);
      }

   }

   public DockableMainWindow(GraphicsConfiguration configuration) {
      super(configuration);
   }

   public void showExtraFrame() {
      if (this.extraFrame != null) {
         this.showFrame2(this.extraFrame.getName());
      }

   }

   public DockableMainWindow(String title, GraphicsConfiguration configuration) {
      super(title, configuration);
   }

   /**
    * Sets shown before calling setVisible, because the overridden setVisible passes false to the
    * superclass while shown is false; later calls do nothing.
    */
   public void displayWindow() {
      if (!this.shown) {
         this.shown = true;
         this.setVisible(true);
      }

   }

   /**
    * Needs frameFactory, so it works only on an instance made with the ActionProvider constructor.
    */
   private void setupDocking() {
      this.setIconImage(AppIcons.appIcon.getImage());
      this.getDockingManager().setProfileKey("elbedor");
      this.getDockingManager().setContinuousLayout(true);
      this.createFrames(this.frameFactory);
      this.getDockingManager().getWorkspace().setLayout(new BorderLayout());
      this.getDockingManager().getWorkspace().add(this.frameFactory.getDesktop(), "Center");
      ((DefaultDockingManager)this.getDockingManager()).setTabbedPaneCustomer(new DockingTabCustomizer(this));
      this.setJMenuBar(this.frameFactory.getMenuBar());
      JComponent toolBar = this.frameFactory.getToolBar();
      this.getContentPane().add(toolBar, "North");
      this.statusBar = this.createStatusBar();
      // "Last" places the status bar at the bottom of the BorderLayout and "North" put the tool
      // bar at the top.
      this.getContentPane().add(this.statusBar, "Last");
      // Captured after the tool bar and status bar are added, so ToggleContentPaneListener
      // restores the pane with both in it.
      this.contentContainer = this.getContentPane();
      this.placeholder();
   }

   public DockableMainWindow() throws HeadlessException {
   }

   public void switchPerspective(ImageEntry entry) {
      // While the locked flag is set, the auto-hidden layout is not saved and the flag is cleared;
      // otherwise the current layout is first stored in the entry named by the footer, so
      // switching back brings it back.
      if (this.isPerspectiveModified()) {
         OptionsManager.getInstance().getUIOptions().setLocked(false);
      } else {
         this.saveLayoutToPerspective();
      }

      if (entry != null) {
         InputStream stream = LayoutPerspectiveStore.getInstance().imageStream(entry);

         try {
            this.loadLayout(stream, entry.getName());
         } catch (Exception e) {
            entry.setExtraData((byte[])null);
            this.applyPerspective(entry);
         }
      }

   }

   public void showDiagramFrame() {
      this.showFrame2(this.diagramFrame.getName());
   }

   public void applyPerspective(ImageEntry entry) {
      if (entry != null) {
         // Clearing the locked flag first means applying a perspective also ends the auto-hide
         // state that setAutoHide records.
         OptionsManager.getInstance().getUIOptions().setLocked(false);
         // saveNewPerspective stores the serialized docking layout through setThumbnailData, and
         // this reads the entry's thumbnailStream; load errors are swallowed and the current
         // layout stays.
         InputStream stream = LayoutPerspectiveStore.getInstance().thumbnailStream(entry);

         try {
            this.loadLayout(stream, entry.getName());
         } catch (Exception e) {
         }
      }

   }

   public void showLogFrame() {
      this.showFrame2(this.logFrame.getName());
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can sit inside the
    * caching expressions in main.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public JMenuItem createSavePerspectiveItem() {
      JMenuItem item = new JMenuItem();
      item.setText("Save Perspective As...");
      item.addActionListener(new SavePerspectiveListener(this));
      return item;
   }

   public boolean isSideBarHidden() {
      return this.sideBarFrame.isHidden();
   }

   public void hideNavigatorFrame() {
      this.hideFrame2(this.navigatorFrame.getName());
   }

   /**
    * Turning auto-hide on first stores the current layout in the entry named by the footer, so
    * turning it off can reload that entry through loadLayout; either way the locked flag then
    * mirrors autoHide.
    */
   public void setAutoHide(boolean autoHide) {
      String currentName = OptionsManager.getInstance().getUIOptions().getFooter();
      ImageEntry entry = OptionsManager.getInstance().getUIOptions().find(currentName);
      if (autoHide) {
         this.saveLayoutToPerspective();
         this.getDockingManager().autohideAll();
      } else {
         this.loadLayout(LayoutPerspectiveStore.getInstance().imageStream(entry), entry.getName());
      }

      OptionsManager.getInstance().getUIOptions().setLocked(autoHide);
   }

   private void placeholder() {
   }

   public Enumeration getPerspectives() {
      return OptionsManager.getInstance().getUIOptions().elements();
   }

   public boolean isOutlineHidden() {
      return this.outlineFrame.isHidden();
   }

   public void hideOverviewFrame() {
      this.hideFrame2(this.overviewFrame.getName());
   }

   /**
    * Reset Layout runs this; it reapplies the entry named by the footer and does nothing when no
    * entry has that name.
    */
   public void reloadCurrentPerspective() {
      String currentName = OptionsManager.getInstance().getUIOptions().getFooter();
      ImageEntry entry = OptionsManager.getInstance().getUIOptions().find(currentName);
      if (entry != null) {
         this.applyPerspective(entry);
      }

   }

   public boolean isLogHidden() {
      return this.logFrame.isHidden();
   }

   public void showOutlineFrame() {
      this.showFrame2(this.outlineFrame.getName());
   }

   public void openPerspectiveManager() {
      // Edition 1 gets only the message; otherwise the manager pane is opened with 0 where
      // loadPerspectiveFromDialog passes 1, and the dialog result is ignored.
      if (LicenseManager2.getInstance().getEdition() == 1) {
         Dialogs.showMessageDialog(this, "This feature does not supported for Community Edition.");
      } else {
         EditorDialog dialog = new EditorDialog(this, 4);
         LayoutPerspectiveDialog pane = new LayoutPerspectiveDialog(0);
         dialog.setPane(pane);
         dialog.showAndGetResult();
      }

   }

   /**
    * Applies only the first entry whose tag, not name, equals "Default", then hides the side bar;
    * with no such tag nothing changes.
    */
   public void applyDefaultPerspective() {
      Enumeration perspectives = OptionsManager.getInstance().getUIOptions().elements();

      while(perspectives.hasMoreElements()) {
         ImageEntry entry = (ImageEntry)perspectives.nextElement();
         if ("Default".equals(entry.getTag())) {
            this.applyPerspective(entry);
            this.hideSideBarFrame();
            break;
         }
      }

   }

   /**
    * Each ViewItem from the provider becomes one frame, and the two ints go to setInitSide and
    * setInitSideIndex: on side 8 the first three frames get index 0 and the next four index 1,
    * while the side bar goes to side 2.
    */
   private void createFrames(ActionProvider provider) {
      this.overviewFrame = this.createFrame(provider.getArrangeActions(), 8, 0);
      this.explorerFrame = this.createFrame(provider.getHelpActions(), 8, 0);
      this.logFrame = this.createFrame(provider.getOptionActions(), 8, 0);
      this.navigatorFrame = this.createFrame(provider.getWindowActions(), 8, 1);
      this.toolsFrame = this.createFrame(provider.getFileActions(), 8, 1);
      this.diagramFrame = this.createFrame(provider.getViewActions(), 8, 1);
      this.outlineFrame = this.createFrame(provider.getToolActions(), 8, 1);
      this.sideBarFrame = this.createFrame(provider.getDiagramActions(), 2, 0);
      // A 30-pixel preferred width replaces the 200 by 200 that createFrame sets.
      this.sideBarFrame.setPreferredSize(new Dimension(30, 200));
      this.getDockingManager().addFrame(this.sideBarFrame);
      this.getDockingManager().addFrame(this.overviewFrame);
      this.getDockingManager().addFrame(this.explorerFrame);
      this.getDockingManager().addFrame(this.logFrame);
      this.getDockingManager().addFrame(this.navigatorFrame);
      this.getDockingManager().addFrame(this.toolsFrame);
      this.getDockingManager().addFrame(this.diagramFrame);
      this.getDockingManager().addFrame(this.outlineFrame);
      // In modeller mode an extra frame is added with init and current mode 2 instead of the 4
      // that createFrame sets.
      if (CommandLineFlags.modeller) {
         this.extraFrame = this.createFrame(provider.getEditActions(), 8, 0);
         this.extraFrame.getContext().setInitMode(2);
         this.extraFrame.getContext().setCurrentMode(2);
         this.extraFrame.setPreferredSize(new Dimension(200, 200));
         this.getDockingManager().addFrame(this.extraFrame);
      }

   }

   public void hideExplorerFrame() {
      this.hideFrame2(this.explorerFrame.getName());
   }

   public void showNavigatorFrame() {
      this.showFrame2(this.navigatorFrame.getName());
   }

   public boolean isDiagramHidden() {
      return this.diagramFrame.isHidden();
   }

   /**
    * Builds a Layout menu whose items call back into this window through listener classes; the
    * Change checkbox swaps the content pane out and back.
    */
   private JMenu createLayoutMenu() {
      JMenu menu = new JMenu();
      menu.setText("Layout");
      menu.add(this.createResetItem());
      menu.add(this.createSavePerspectiveItem());
      menu.add(this.getPerspectiveMenu());
      JMenuItem item = new JMenuItem("Save Layout to File...");
      item.addActionListener(new SaveLayoutFileListener(this));
      menu.add(item);
      item = new JMenuItem("Load Layout to File...");
      item.addActionListener(new LoadLayoutFileListener(this));
      menu.add(item);
      menu.add(this.createManageItem());
      menu.addSeparator();
      JCheckBoxMenuItem changeItem = new JCheckBoxMenuItem("Change");
      changeItem.addActionListener(new ToggleContentPaneListener(this));
      menu.add(changeItem);
      return menu;
   }

   public void showOverviewFrame() {
      this.showFrame2(this.overviewFrame.getName());
   }

   public void setVisible(boolean visible) {
      // Showing takes effect only after displayWindow has set shown; hiding always passes through
      // because false && shown is false.
      super.setVisible(visible && this.shown);
   }

   public void showExplorerFrame() {
      this.showFrame2(this.explorerFrame.getName());
   }

   /**
    * Serializes the current docking layout in memory and stores it as extra data on the entry
    * named by the footer; nothing is stored when no entry has that name, and any failure is logged
    * as a warning.
    */
   final void saveLayoutToPerspective() {
      try {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         this.getDockingManager().saveLayoutTo(stream);
         String currentName = OptionsManager.getInstance().getUIOptions().getFooter();
         ImageEntry entry = OptionsManager.getInstance().getUIOptions().find(currentName);
         if (entry != null) {
            entry.setExtraData(stream.toByteArray());
         }
      } catch (Exception e) {
         Log.logThrowableWarning(e);
      }

   }

   private StatusBar createStatusBar() {
      StatusBar bar = new StatusBar();
      this.statusLabel = new LabelStatusBarItem("");
      StatusBroadcaster.getInstance().setListener(new StatusTextListener(this));
      // "vary" lets the label take the width the status bar has left.
      bar.add(this.statusLabel, "vary");
      return bar;
   }

   public DockableMainWindow(String title) throws HeadlessException {
      super(title);
   }

   public void hideExtraFrame() {
      if (this.extraFrame != null) {
         this.hideFrame2(this.extraFrame.getName());
      }

   }

   public void showToolsFrame() {
      this.showFrame2(this.toolsFrame.getName());
   }

   public JMenuItem createResetItem() {
      JMenuItem item = new JMenuItem("Reset Layout to Default");
      item.addActionListener(new ResetLayoutListener(this));
      return item;
   }

   public void hideToolsFrame() {
      this.hideFrame2(this.toolsFrame.getName());
   }

   /**
    * Every hide method lands here with a frame name, the key under which createFrames registered
    * the frame.
    */
   private void hideFrame2(String frameName) {
      this.getDockingManager().hideFrame(frameName);
   }

   public void showSideBarFrame() {
      this.showFrame2(this.sideBarFrame.getName());
   }

   public boolean isExplorerHidden() {
      return this.explorerFrame.isHidden();
   }

   public void hideSideBarFrame() {
      this.hideFrame2(this.sideBarFrame.getName());
   }

   /**
    * Shows the named frame and then activates it, so each show method also makes that frame the
    * active one.
    */
   private void showFrame2(String frameName) {
      this.getDockingManager().showFrame(frameName);
      this.getDockingManager().activateFrame(frameName);
   }

   public void hideDiagramFrame() {
      this.hideFrame2(this.diagramFrame.getName());
   }

   /**
    * Returns the locked flag, which setAutoHide sets to its argument and which applyPerspective
    * and the locked branch of switchPerspective clear.
    */
   public boolean isPerspectiveModified() {
      return OptionsManager.getInstance().getUIOptions().isLocked();
   }

   private DockableFrame createFrame(ViewItem item, int initSide, int initSideIndex) {
      DockableFrame frame = new DockableFrame(item.getName(), item.getIcon());
      // Show and hide methods find frames again by this name, so names from the provider need to
      // differ from frame to frame.
      frame.setName(item.getName());
      frame.setToolTipText(item.getDescription());
      // Current mode 4 applies to every frame made here; createFrames overrides it only for the
      // extra frame.
      frame.getContext().setCurrentMode(4);
      frame.getContext().setInitSide(initSide);
      frame.getContext().setInitSideIndex(initSideIndex);
      frame.getContentPane().setLayout(new BorderLayout());
      frame.getContentPane().add(item.getComponent());
      frame.setPreferredSize(new Dimension(200, 200));
      return frame;
   }

   public void hideOutlineFrame() {
      this.hideFrame2(this.outlineFrame.getName());
   }

   public boolean isOverviewHidden() {
      return this.overviewFrame.isHidden();
   }

   public JMenu getPerspectiveMenu() {
      return this.perspectiveMenu;
   }

   public boolean isToolsHidden() {
      return this.toolsFrame.isHidden();
   }

   /**
    * Chooses the Windows or Metal vsnet look and feel by platform before any component exists,
    * then shows a MainFrame at 0,0 sized 400 by 400; a checked look-and-feel failure is printed
    * and startup continues.
    */
   public static void main(String[] args) {
      try {
         if (SystemInfo.isWindows()) {
            // getName on the cached class gives the name setLookAndFeel loads; a missing class
            // raises NoClassDefFoundError from classForName, which none of these catch clauses
            // handle.
            UIManager.setLookAndFeel((windowsLookAndFeelClass == null ? (windowsLookAndFeelClass = classForName("com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel")) : windowsLookAndFeelClass).getName());
         } else {
            UIManager.setLookAndFeel((metalLookAndFeelClass == null ? (metalLookAndFeelClass = classForName("com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel")) : metalLookAndFeelClass).getName());
         }
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
      } catch (InstantiationException e) {
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      } catch (UnsupportedLookAndFeelException e) {
         e.printStackTrace();
      }

      MainFrame frame = new MainFrame();
      frame.setBounds(0, 0, 400, 400);
      frame.setVisible(true);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
   }

   public boolean isExtraHidden() {
      // Reports false, meaning not hidden, when the extra frame was never created.
      return this.extraFrame != null ? this.extraFrame.isHidden() : false;
   }

   public void saveNewPerspective() {
      // Unless the edition is 1, a new entry named by IdGenerator2.nextBase64Id is filled in
      // through a dialog, and any result other than 2 goes on to capture the layout and a
      // snapshot.
      if (LicenseManager2.getInstance().getEdition() == 1) {
         Dialogs.showMessageDialog(this, "This feature does not supported for Community Edition.");
      } else {
         ImageEntry entry = new ImageEntry();
         entry.setName(IdGenerator2.nextBase64Id());
         EditorDialog dialog = new EditorDialog(this, 4);
         PerspectiveSaveDialog saveDialog = new PerspectiveSaveDialog(entry);
         dialog.setPane(saveDialog);
         if (dialog.showAndGetResult() != 2) {
            UiOptions options = OptionsManager.getInstance().getUIOptions();

            try {
               ByteArrayOutputStream layoutStream = new ByteArrayOutputStream();
               this.getDockingManager().saveLayoutTo(layoutStream);
               // render the menu bar and the content pane below it into a snapshot image
               JComponent menuBar = this.getJMenuBar();
               Container contentPane = this.getContentPane();
               // Worked example: an 800x20 menu bar over an 800x600 content pane gives an 800x620
               // image, with the bar painted at y 0 and the pane at y 20. If width or height comes
               // out as zero, the BufferedImage constructor throws IllegalArgumentException and
               // the catch logs it.
               int width = Math.max(menuBar.getWidth(), contentPane.getWidth());
               int height = menuBar.getHeight() + contentPane.getHeight();
               // TYPE_3BYTE_BGR has no alpha channel for the JPEG
               // encoder to handle.
               BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
               Graphics2D graphics = image.createGraphics();
               menuBar.paint(graphics);
               // Moves the origin down by the menu bar height so the content pane paints below the
               // bar; the later translate undoes the shift.
               graphics.translate(0, menuBar.getHeight());
               contentPane.paint(graphics);
               graphics.translate(0, -1 * menuBar.getHeight());
               ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
               // Encodes the snapshot with the codec's default parameters for this image into an
               // in-memory stream.
               JPEGEncodeParam encodeParam = JPEGCodec.getDefaultJPEGEncodeParam(image);
               JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(imageStream);
               encoder.encode(image, encodeParam);
               layoutStream.flush();
               layoutStream.close();
               imageStream.flush();
               imageStream.close();
               // Layout bytes go to thumbnail data and the JPEG to image data; setFooter then
               // makes the new entry the current perspective.
               entry.setThumbnailData(layoutStream.toByteArray());
               entry.setImageData(imageStream.toByteArray());
               options.add(entry);
               OptionsManager.getInstance().getUIOptions().setFooter(entry.getName());
            } catch (Exception e) {
               // A failure before options.add leaves the entry out of the options, and it is
               // logged only at debug level.
               Log.logStackTraceDebug(e);
            }

         }
      }
   }

   public void loadPerspectiveFromDialog() {
      EditorDialog dialog = new EditorDialog(this, 4);
      LayoutPerspectiveDialog pane = new LayoutPerspectiveDialog(1);
      dialog.setPane(pane);
      int result = dialog.showAndGetResult();
      // Only a result of 0 with a selected entry switches; unlike the manager and save actions, no
      // edition check runs here.
      if (result == 0) {
         ImageEntry entry = pane.getSelectedPerspective();
         if (entry != null) {
            this.switchPerspective(entry);
         }
      }

   }

   public DockableMainWindow(ActionProvider frameFactory) {
      // Builds no frames; initializeLayout must be called afterwards to create the docking layout.
      this.frameFactory = frameFactory;
   }

   private void loadLayout(InputStream stream, String name) {
      // A null stream skips everything and leaves the footer naming the previous perspective.
      if (stream != null) {
         // Both options are cleared on the docking manager before every load.
         this.getDockingManager().setUseFrameState(false);
         this.getDockingManager().setUseFrameBounds(false);
         this.getDockingManager().loadLayoutFrom(stream);
         // Runs only after loadLayoutFrom returns, so a load that throws leaves the footer
         // unchanged.
         OptionsManager.getInstance().getUIOptions().setFooter(name);
      }

   }

   public void hideLogFrame() {
      this.hideFrame2(this.logFrame.getName());
   }

   public JMenuItem createManageItem() {
      JMenuItem item = new JMenuItem();
      item.setText("Manage Perspective...");
      item.addActionListener(new ManagePerspectiveListener(this));
      return item;
   }

   public boolean isNavigatorHidden() {
      return this.navigatorFrame.isHidden();
   }

   private void loadLayoutFile(String fileName) {
      // Keeps the window's extended state across the file load, so the window stays maximized or
      // normal as it was before.
      int extendedState = this.getExtendedState();
      this.getDockingManager().loadLayoutDataFromFile(fileName);
      this.setExtendedState(extendedState);
   }
}
