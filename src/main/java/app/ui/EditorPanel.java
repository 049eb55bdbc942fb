package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;

/**
 * Main editor panel for the problem statement analysis view. Coordinates
 * the text editor, candidate class view, and menu panel within a
 * split-pane layout (horizontal and vertical splits), and provides
 * a scrolling toolbar with filter toggle buttons for showing/hiding
 * candidate item types (classes, actors, use cases, work flows, etc.).
 * Implements {@link CandidateModelBase} for resource lookups and
 * {@link Observer} to refresh on model changes.
 */
public class EditorPanel
    extends JPanel
    implements CandidateModelBase, Observer {

  private ScrollingToolBar toolbar;
  File currentFile;
  private int layoutMode = 0;
  private JSplitPane horizontalSplit;

  /**
   * Diagram model backing this panel; stores the divider locations.
   */
  private DiagramModel context;

  private static final String DIVIDER_LOCATION_KEY = "dividerLocation";
  private JToggleButton unspecifiedToggle;
  private JToggleButton useCaseToggle;
  private JToggleButton classToggle;
  private JToggleButton actorToggle;
  private static final int GAP = 5;
  private JSplitPane verticalSplit;
  ModelObserverHub controller;
  private JToggleButton workFlowToggle;

  /**
   * Creates a toolbar toggle button matching the current look and feel.
   *
   * @param img the button icon
   *
   * @return the new toggle button
   */
  public JToggleButton createToggleButton(ImageIcon img) {
    // The toolbar variant is used only for version 2 combined with that exact look-and-feel class
    // name; every other case gets a bevel button.
    if (OptionsManager.getInstance().isVersion2()) {
      if (OptionsManager.getInstance().
          getGeneralOptions().getLookAndFeel().equals("com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel")) {
        return new ToolbarToggleButton(img);
      }
      return new BevelIconButton(img);
    }
    return new BevelIconButton(img);
  }

  /**
   * Gets the layout mode of this panel.
   *
   * @return The layoutMode value
   */
  public int getLayoutMode() {
    return layoutMode;
  }

  /**
   * Gets the number of items in the model container.
   *
   * @return The itemCount value
   */
  public int getItemCount() {
    return controller.getModelContainer().size();
  }

  /**
   * Saves the divider positions of both split panes into the associated
   * DiagramModel so they can be restored later.
   */
  public void saveDividerLocations() {
    // The horizontal divider is stored through setLevel and the vertical one through setIndex;
    // restoreLayout reads them back in the same pairing.
    context.setLevel(horizontalSplit.getDividerLocation());
    context.setIndex(verticalSplit.getDividerLocation());
  }

  /**
   * Retrieves the display name of the current problem statement model
   * from the underlying controller.
   *
   * @return the problem statement name.
   */
  public String getName() {
    // This overrides Component.getName and returns the model container's name, not the component's
    // own name.
    return controller.getModelContainer().getSourceName();
  }

  /**
   * Writes the editor text to the given file and makes it the current file.
   *
   * @param f the file to write
   */
  public void saveToFile(File f) {
    try {
      // Text is written in the platform default charset. Errors are reported in a dialog, and
      // currentFile changes only if the write succeeds.
      FileOutputStream fw = new FileOutputStream(f);
      fw.write(controller.getNodeModel().getText().getBytes());
      currentFile = f;
      fw.close();
    }
    catch (FileNotFoundException ex) {
      JOptionPane.showMessageDialog(this, "Could not save " + f + ": " + ex.getMessage(), "Save Error", JOptionPane.ERROR_MESSAGE);
    }
    catch (IOException ex1) {
      JOptionPane.showMessageDialog(this, "Could not save " + f + ": " + ex1.getMessage(), "Save Error", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Loads the model's text into the editor and refreshes the views.
   */
  private void loadInitialContent() {
    String model = controller.getModelContainer().getLayout().getName();
    // A model with no value loads as empty text.
    if (model == null) {
      model = "";
    }
    // The node model is made inactive around setText and then reactivated; loadFromFile uses the
    // same sequence.
    controller.getNodeModel().setActive(false);
    controller.getNodeModel().setText(model);
    controller.getNodeModel().setActive(true);
    controller.getMenuModel().updateTable();
    controller.refreshViews();
  }

  /**
   * Creates a toolbar button matching the current look and feel.
   *
   * @param img the button icon
   *
   * @return the new button
   */
  public JButton createButton(ImageIcon img) {
    if (OptionsManager.getInstance().isVersion2()) {
      if (OptionsManager.getInstance().
          getGeneralOptions().getLookAndFeel().equals("com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel")) {
        return new ToolbarButton2(img);
      }
      return new BevelButton(img);
    }
    return new BevelButton(img);
  }

  /**
   * Reads the given file into the editor and makes it the current file.
   *
   * @param f the file to read
   */
  public void loadFromFile(File f) {
    // A null file is ignored and currentFile is left unchanged.
    if (f == null) {
      return;
    }
    try {
      FileInputStream fis = new FileInputStream(f);
      StringBuffer fileBody = new StringBuffer();
      byte buf[] = new byte[1024];
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      int count = 0;
      do {
        // read returns -1 at end of file, which ends the loop; the bytes are collected and
        // decoded once with the platform default charset.
        count = fis.read(buf);
        if (count >= 0) {
          bytes.write(buf, 0, count);
        }
      }
      while (count >= 0);
      fileBody.append(new String(bytes.toByteArray()));
      controller.getNodeModel().setActive(false);
      controller.getNodeModel().setText(fileBody.toString());
      controller.getNodeModel().setActive(true);
      // currentFile changes only after the text has been loaded.
      currentFile = f;
      fis.close();
    }
    catch (FileNotFoundException ex) {
    }
    catch (IOException ex1) {
    }
  }

  public void update(Observable o, Object arg) {
    controller.update(o, arg);
  }

  /**
   * Gets the dirty flag.
   *
   * @return The dirty value
   */
  public boolean isDirty() {
    // The dirty flag is a static on ModelObserverHub, so every EditorPanel shares it; setModified
    // writes the same flag.
    return ModelObserverHub.isDebugEnabled();
  }

  /**
   * Sets the layout mode and moves the split pane dividers accordingly.
   * Modes 1 and 2 have their own divider positions; any other value
   * selects mode 0.
   *
   * @param mode The new layoutMode value
   */
  public void setLayoutMode(int mode) {
    // Positions are proportions. Mode 1 collapses the editor; mode 2 also collapses the diagram
    // view, leaving the report visible.
    if (mode == 1) {
      layoutMode = 1;
      setDividerPositions(0, 0.50d);
    }
    else if (mode == 2) {
      layoutMode = 2;
      setDividerPositions(0, 0);
    }
    else {
      layoutMode = 0;
      // On a 1000 px wide panel, 0.45 puts the horizontal divider at about 450 px.
      setDividerPositions(0.45, 0.50d);
    }
  }

  /**
   * Restores divider positions from context.getLevelValue() or applies defaults
   * if no values were saved.
   */
  public void restoreLayout() {
    // A stored 0 or -1 counts as "never saved", so a divider saved fully collapsed comes back with
    // the defaults.
    if (context.getLevelValue() == 0 || context.getLevelValue() == -1) {
      setDividerPositions(0.45, 0.50d);
    }
    else {
      horizontalSplit.setDividerLocation(context.getLevelValue());
      verticalSplit.setDividerLocation(context.getIndex());
    }
  }

  /**
   * Gets the candidate items of the controller.
   *
   * @return The classifiers value
   */
  public CandidateItemPresenter[] getClassifiers() {
    return controller.getModels();
  }

  /**
   * Constructor for the EditorPanel object
   *
   * @param context the diagram model backing this panel
   */
  public EditorPanel(DiagramModel context) {
    this.context = context;
    controller = new ModelObserverHub(context);
    // The panel registers itself on the model before building its views; loadInitialContent runs
    // last because it needs the controller's views.
    this.context.setHandler(this);

    SearchableTextPane editor = controller.getNodeModel();
    CandidatePanel diagram = controller.getDiagramView();
    EditorPanel2 report = controller.getMenuModel();

    horizontalSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
    horizontalSplit.setOneTouchExpandable(true);
    verticalSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
    verticalSplit.setOneTouchExpandable(true);
    JScrollPane sp = new JScrollPane();
    sp.getViewport().add(diagram);
    sp.getViewport().setBackground(Color.white);
    // The diagram is on the top right, the report on the bottom right, and the text editor on the
    // left.
    verticalSplit.setTopComponent(sp);
    verticalSplit.setBottomComponent(report);
    horizontalSplit.setLeftComponent(editor);
    horizontalSplit.setRightComponent(verticalSplit);
    setLayout(new BorderLayout());
    add(horizontalSplit, BorderLayout.CENTER);
    toolbar = createToolbar();
    add(toolbar, BorderLayout.WEST);
    loadInitialContent();
  }

  /**
   * Gets the model of the model container.
   *
   * @return The model value
   */
  public NamedSetting getModel() {
    return controller.getModelContainer().getLayout();
  }

  /**
   * Gets the text of the model container.
   *
   * @return The text value
   */
  public String getText() {
    return controller.getModelContainer().getLabel();
  }

  /**
   * Builds the toolbar with the file, edit, view and filter buttons.
   *
   * @return the new toolbar
   */
  private ScrollingToolBar createToolbar() {
    ScrollingToolBar toolbar = new ScrollingToolBar();
    JButton btn = null;
    btn = createButton(IMPORT_TEXT_FILE_ICON);
    btn.setToolTipText("Import Text File");
    btn.addActionListener(new OpenFileAction(this));
    toolbar.add(btn);
    btn = createButton(SAVE_TEXT_FILE_ICON);
    btn.setToolTipText("Save Text File");
    btn.addActionListener(new SaveActionListener4(this));
    toolbar.add(btn);
    btn = createButton(SAVE_TEXT_AS_ICON);
    btn.setToolTipText("Save Text As..");
    btn.addActionListener(new SaveFileListener(this));
    toolbar.add(btn);
    toolbar.add(Box.createVerticalStrut(GAP));
    btn = createButton(CUT_ICON);
    btn.setToolTipText("Cut");
    btn.addActionListener(new ButtonActionListener(this));
    toolbar.add(btn);
    btn = createButton(COPY_ICON);
    btn.setToolTipText("Copy");
    btn.addActionListener(new CommandForwardingListener(this));
    toolbar.add(btn);
    btn = createButton(PASTE_ICON);
    btn.setToolTipText("Paste");
    btn.addActionListener(new RefreshActionListener52(this));
    toolbar.add(btn);
    toolbar.add(Box.createVerticalStrut(GAP));
    btn = createButton(FIND_TEXT_ICON);
    btn.setToolTipText("Find Text");
    btn.addActionListener(new FrameActionListener(this));
    toolbar.add(btn);
    toolbar.add(Box.createVerticalStrut(GAP));
    // adds new button to add candidate item
    btn = createButton(ADD_CANDIDATE_CLASS_ICON);
    // Not focusable, so clicking it does not take focus away from the component that had it.
    btn.setFocusable(false);
    btn.setToolTipText("Add Candidate Class");
    btn.addActionListener(new PopupActionListener(this));
    toolbar.add(btn);
    toolbar.add(Box.createVerticalStrut(GAP));
    btn = createButton(PROBLEM_STATEMENT_VIEW_ICON);
    btn.setToolTipText("Problem Statement View");
    btn.addActionListener(new ResetListener2(this));
    toolbar.add(btn);
    btn = createButton(CANDIDATE_CLASS_VIEW_ICON);
    btn.setToolTipText("Candidate Class View");
    btn.addActionListener(new ActionDelegateListener7(this));
    toolbar.add(btn);
    btn = createButton(DATA_DICTIONARY_VIEW_ICON);
    btn.setToolTipText("Data Dictionary View");
    btn.addActionListener(new ModeActionListener7(this));
    toolbar.add(btn);
    toolbar.add(Box.createVerticalStrut(GAP));
    classToggle = createToggleButton(CANDIDATE_CLASSES_ICON);
    classToggle.setToolTipText("Show Candidate Classes");
    classToggle.addActionListener(new FilterActionListener(this));
    // setSelected does not fire ActionEvents, so these initial states do not call
    // applyFilterFlags.
    classToggle.setSelected(true);
    toolbar.add(classToggle);
    actorToggle = createToggleButton(CANDIDATE_ACTORS_ICON);
    actorToggle.setToolTipText("Show Candidate Actors");
    actorToggle.addActionListener(new ForwardingActionListener34(this));
    actorToggle.setSelected(true);
    toolbar.add(actorToggle);
    useCaseToggle = createToggleButton(CANDIDATE_USE_CASES_ICON);
    useCaseToggle.setToolTipText("Show Candidate Use Cases");
    useCaseToggle.addActionListener(new SecondaryActionListener3(this));
    useCaseToggle.setSelected(true);
    toolbar.add(useCaseToggle);
    workFlowToggle = createToggleButton(CANDIDATE_WORK_FLOW_ICON);
    workFlowToggle.setToolTipText("Show Candidate Work Flow");
    workFlowToggle.addActionListener(new StateActionListener(this));
    workFlowToggle.setSelected(true);
    toolbar.add(workFlowToggle);
    unspecifiedToggle = createToggleButton(UNSPECIFIED_ITEMS_ICON);
    unspecifiedToggle.setToolTipText("Show Unspecified Items");
    unspecifiedToggle.addActionListener(new ResetActionListener20(this));
    unspecifiedToggle.setSelected(true);
    toolbar.add(unspecifiedToggle);
    return toolbar;
  }

  /**
   * Sets the mouse listener of the diagram view.
   *
   * @param l the mouse listener
   */
  public void addEditorMouseListener(MouseListener l) {
    controller.getDiagramView().setMouseListener(l);
  }

  /**
   * Sets the modified flag.
   *
   * @param modified The new modified value
   */
  public void setModified(boolean modified) {
    ModelObserverHub.setDebugEnabled(modified);
  }

  /**
   * Gets the display names of the candidate items.
   *
   * @return The names value
   */
  public String[] getNames() {
    CandidateItemPresenter[] items = controller.getModels();
    String[] names = new String[items.length];
    for (int i = 0; i < items.length; i++) {
      names[i] = items[i].getDisplayName();
    }
    return names;
  }

  /**
   * Configures displayed candidate types from the filter toggle buttons.
   */
  public void applyFilterFlags() {
    // Flags: classes 2, actors 4, use cases 8, unspecified 0x10, work flow 0x20; bit 1 is never
    // set. Only classes and actors selected gives 6.
    int mode = 0;
    if (classToggle.isSelected()) {
      mode |= 2;
    }
    if (actorToggle.isSelected()) {
      mode |= 4;
    }
    if (useCaseToggle.isSelected()) {
      mode |= 8;
    }
    if (workFlowToggle.isSelected()) {
      mode |= 0x20;
    }
    if (unspecifiedToggle.isSelected()) {
      mode |= 0x10;
    }
    controller.notifyIndexChanged(mode);
  }

  /**
   * Sets the proportional divider positions of both split panes.
   *
   * @param one divider position of the horizontal split
   * @param two divider position of the vertical split
   */
  private void setDividerPositions(double one, double two) {
    // Proportional divider locations use the split pane's current size, so the panel is laid out
    // first.
    doLayout();
    horizontalSplit.setDividerLocation(one);
    horizontalSplit.doLayout();
    verticalSplit.setDividerLocation(two);
    verticalSplit.doLayout();
    toolbar.repaint();
  }

  /**
   * Saves the editor text to the current file.
   *
   * @throws NullPointerException if no file has been loaded or saved yet
   */
  public void saveCurrent() throws NullPointerException {
    // Callers must catch NullPointerException when no file has been loaded or saved yet.
    if (currentFile == null) {
      throw new NullPointerException("No current file");
    }
    saveToFile(currentFile);
  }
}
