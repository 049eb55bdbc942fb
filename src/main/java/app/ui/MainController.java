/*
 * Top-level Swing controller that builds the application's helper objects, exposes them through
 * getters, and routes menu actions to modal EditorDialogs, to the desktop of diagram frames and to
 * code-engine tasks obtained from TargetRegistry. The constructor stores itself in the static
 * instance, creates the workspace project through AppBootstrap, wires option observers and
 * registry slots, and creates and initializes the MainWindowController near its end. getDesktop
 * and getActiveComponent depend on that frame manager, so most methods only work once construction
 * has finished. Opening, saving and closing all pass through confirmSaveIfNeeded, which may save
 * before letting the caller go on. ideActive, set when a switch from view mode 1 to 2 succeeds,
 * makes saving and settings storage also update the IDE bridge.
 */
package app.ui;

import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 * MainController是应用程序的顶层管理类
 * 它管理应用程序中的所有组件，
 * 提供各组件间将要相互配合的方法，如：
 * 打开工程文件，新建工程文件等
 */
public class MainController
		implements Application2, Callback {
	/**
	 * Warning shown by addElement when a diagram of the requested type already exists and the
	 * document does not allow multiple types; it is built once at class load by codesToString, so
	 * the text never changes at run time.
	 */
	private static final String duplicateWarning= codesToString(new int[]{ 94, 114, 111, 42, 77, 121, 119, 119, 127, 120, 115, 126, 131, 42, 79, 110, 115, 126, 115, 121, 120, 42, 107, 118, 118, 121, 129, 125, 42, 121, 120, 118, 131, 42, 121, 120, 111, 42, 110, 115, 107, 113, 124, 107, 119, 42, 122, 111, 124, 42, 110, 115, 107, 113, 124, 107, 119, 42, 126, 131, 122, 111, 56, 42, 78, 121, 42, 131, 121, 127, 42, 129, 107, 120, 126, 42, 126, 121, 42, 125, 129, 115, 126, 109, 114, 42, 126, 121, 42, 111, 128, 107, 118, 127, 107, 126, 115, 121, 120, 42, 119, 121, 110, 111, 73, 42, 50, 75, 118, 118, 42, 121, 127, 126, 122, 127, 126, 42, 129, 115, 118, 118, 42, 114, 107, 128, 111, 42, 129, 107, 126, 111, 124, 119, 107, 124, 117, 42, 129, 115, 126, 114, 115, 120, 42, 126, 114, 115, 125, 42, 122, 124, 121, 116, 111, 109, 126, 51 });
	/**
	 * Created first in the constructor and handed this controller; shutdown calls
	 * enforceLicense(true) on it before disposing the frame.
	 */
	public final LicenseManager shutdownHandler;
	private final ModelCommandHandler codeGenerator;
	private final MainWindowController frameManager;
	private final Project2 project;
	/**
	 * Filled by the constructor loop with the PrintSettingsAdapter that has the lowest index among
	 * the settings models, because the loop runs backwards and the last match wins; it stays null
	 * when no model is of that type.
	 */
	private PrintSettingsAdapter rootDiagram;
	/**
	 * When non-null, closeApplication hands the whole close to it and skips the save prompt,
	 * settings storage and exit.
	 */
	private ProjectPreview closeHandler= null;
	/**
	 * Created lazily by getDropHandler and reused for every later import, drop or create call.
	 */
	private DiagramImporter2 dropHandler;
	/**
	 * Set to true only by switchToIdeAllowed after a Java generation with zero errors, and reset
	 * by handleSaveAction once the project has been reset; saveSettings, saveProject and
	 * saveProjectTo update the IDE bridge only while it is true.
	 */
	private boolean ideActive= false;
	/**
	 * The same filter is shared by the open and save choosers.
	 */
	private FileFilter fileFilter= new VppFileFilter(this);
	/**
	 * applyLookAndFeel turns this task on or off and sets its delay from the general options each
	 * time it runs.
	 */
	private PeriodicTask styleManager;
	/**
	 * Filled with a NoOpListener by getIdeBridge on first use, which the constructor already
	 * triggers when it fills the second registry slot.
	 */
	private DiagramEditor2 ideBridge;
	private DialogLauncher menuHandler;
	private DiagramController pluginHost;
	private DiagramTypeChecker selectionHandler;
	private TargetHolder diagramManager;
	/**
	 * Holds ItemHandler objects; addItemHandler rejects null and duplicates, and notifyListeners
	 * calls handle(this) on each one after a view mode change.
	 */
	private Vector listeners;
	private StateRegistry recoveryManager= new StateRegistry();
	private ImportController importHandler;
	private ReportController layoutManager;
	/**
	 * Starts at -1, so the first setViewMode call with any other value is committed without
	 * running an IDE switch helper; for example, -1 to 2 is neither the 1-to-2 nor the 2-to-1
	 * case.
	 */
	private int viewMode= -1;
	private DiagramViewManager workspace;
	/**
	 * Created on the first find request and reused by every later find dialog.
	 */
	private DiagramElementProvider optionsDialog;
	static final LanguageManager translator= LanguageManager.getInstance();
	public static final String PROJECT_EXTENSION= ".vpp";
	/**
	 * Set in the constructor; disposeMainFrame reaches the controller only through this field.
	 */
	public static MainController instance;
	/**
	 * Package-private flag kept by onWindowActivated and read by onWindowDeactivated.
	 */
	boolean modalOpen;

	/**
	 * 构造函数
	 */
	public MainController(int frameState) {
		// Helpers receive this controller before it is fully built, so they must not call methods
		// that reach the frame manager while they are being constructed.
		shutdownHandler= new LicenseManager(this);
		importHandler= new ImportController(this);
		codeGenerator= new ModelCommandHandler();
		styleManager = new PeriodicTask(this);
		pluginHost = new DiagramActionAdapter(this);
		listeners= new Vector();
		layoutManager = new ReportController(this);
		diagramManager= new TargetHolder(this);
		menuHandler= new DialogLauncher(this);
		selectionHandler= new DiagramTypeChecker(this);
		// Published before the project, observers and frame manager exist, so code reached through
		// MainController.instance during the rest of the constructor sees a partly built
		// controller.
		instance= this;
		Project2.setGlobalObserver(new EditorBindings(this));
		project= AppBootstrap.createWorkspace();
		// The settings models are scanned from the last index to the first; see rootDiagram for
		// which match is kept.
		ComponentItem[] components= project.getSettings().getModels().toArray();
		if (components != null) {
			for (int i= components.length - 1; i >= 0; i--)
				if (components[i] instanceof PrintSettingsAdapter)
					rootDiagram= (PrintSettingsAdapter)components[i];
		}
		// Observers on the general and diagram options are registered before any option is read,
		// so later option changes reach this controller.
		OptionsManager.getInstance().getGeneralOptions().addObserver(new ModelObserver(this));
		OptionsManager.getInstance().getDiagramOptions().addObserver(new RefreshObserver(this));
		initLocale();

		EditionLauncher.getInstance().activate("RV");
		// Copies the proxy choice from the general options into system properties before any user
		// settings are loaded.
		applyProxySettings();
		// Failure to load user settings or reset stereotypes is only logged, so the window is
		// still built with defaults.
		try {
			ModelRepository3.getInstance().loadUserSettings();
			StereotypeRegistry.getInstance().reset();
		}
		catch (Exception ee) {
			Log.logStackTraceDebug(ee);
		}
		ModelRegistry.getInstance().setThirdSlot(new ProjectWorkspace(this));
		ModelRegistry.getInstance().setFirstSlot(new DiagramToolFactory(this));
		// getIdeBridge is called here, so ideBridge already holds a NoOpListener once the
		// constructor ends.
		ModelRegistry.getInstance().setSecondSlot(new PropertyTabsPanel(getIdeBridge()));
		try {
			// Restores the workspace folder from the persisted label; saveSettings writes the
			// folder back into the same label at shutdown.
			WorkspaceSettings.getInstance().setFolderPath(OptionsManager.getInstance().getApplicationPersistOptions().getLabel());
		}
		catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		OptionsManager.getInstance().setProject(new ApplicationOptionsHelpAction(this));
		// Created after the registries and options are set up; until this line getFrameManager
		// returns null, so getDesktop and getActiveComponent would throw a NullPointerException.
		frameManager= new MainWindowController(this, frameState);
		frameManager.initialize();

		// Presenters are registered with pluginHost only after the window has been initialized.
		DiagramPresenterFactory.registerAll(this.pluginHost);
	}

	public MainWindowController getFrameManager() {
		return this.frameManager;
	}

	public Component getParentFrame() {
		return this.frameManager.getFrame();
	}

	/**
	 * 显示Java代码生成选项对话框
	 */
	public void showJavaCodeOptions() {
		ProjectModel model= project.getModelSet();
		// The code generation options are looked up in the project model by key; the panel gets
		// the Java engine settings together with the target's own generation options.
		CodeEngineOptions generationOptions= (CodeEngineOptions)model.findElement("OptionCodeGeneration");
		CodeGenerationPanel panel= new CodeGenerationPanel(generationOptions.getEngineSettings("Java"), TargetRegistry.getInstance().getTarget().getCodeGenerationOptions(), "Java", getProject());
		EditorDialog dialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
		dialog.setPane(panel);
		// Generation starts only when showAndGetResult returns 0 after the pane is set.
		if (dialog.showAndGetResult() == 0)
			TargetRegistry.getInstance().getTarget().startGeneration(DialogFactory.getInstance(), "Java");
	}

	public void importElements(AbstractDiagram view, DiagramCanvas diagramPane, ModelElement5[] elements, Point p) {
		// A null or empty array does nothing, so the drop handler is not created for an empty
		// drop.
		if (elements != null && elements.length > 0)
			this.getDropHandler().importElements(view, diagramPane, p, elements, this.getActiveComponent());
	}

	public boolean canClose() {
		try {
			// saveChanges(false) goes through handleSaveAction, which asks about unsaved changes
			// and resets the project; the method answers true only if nothing is left unsaved
			// afterwards, and any exception answers false so the window stays open.
			this.saveChanges(false);
			return !getProject().hasUnsavedChanges();
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
			return false;
		}
	}

	public void exitApplication() {
		OptionsDialogHelper.getInstance().show(this);
	}

	public void clearSelection() {
		ModelRegistry2.getInstance().dispatchToAll(null);
	}

	/**
	 * Failures in the first block are only logged, so the rest still runs. Clearing documents and
	 * storing project state are not guarded, and their exceptions reach closeApplication. A failed
	 * options write is logged, so the program still closes.
	 */
	private synchronized void saveSettings() {
		// Called first and outside the try, so an exception here ends saveSettings before any
		// state is stored.
		BeginShutdown.beginShutdown();
		try {
			JFrame mainFrame= this.getFrameManager().getFrame();
			UiOptions uiOptions= OptionsManager.getInstance().getUIOptions();
			// The main frame's bounds and extended state go into the UI options, which saveOptions
			// below writes out.
			uiOptions.setBounds(mainFrame.getBounds());
			uiOptions.setOrientation(mainFrame.getExtendedState());
			OptionsManager.getInstance().getApplicationPersistOptions().setLabel(WorkspaceSettings.getInstance().getFolderPath());
			// ideBridge is read directly here rather than through getIdeBridge, so nothing is
			// created during shutdown.
			if (ideActive && ideBridge != null)
				ideBridge.saveState();
		}
		catch (Exception e) {
			Log.logThrowableWarning(e);
		}
		ModelRepository3.getInstance().saveUserSettings();
		getProject().deleteAutoSaveFile();
		try {
			OptionsManager.getInstance().saveOptions();
		}
		catch (Exception e) {
			Log.logThrowableWarning(e);
		}
		// Both Exception and Error are caught, so even an Error from the viewer shutdown is only
		// logged.
		try {
			HtmlViewer.shutdown();
		}
		catch (Exception e) {
			Log.logThrowableWarning(e);
		}
		catch (Error e) {
			Log.logThrowableWarning(e);
		}
	}

	private ComponentInternalFrame loadPlugin(String className) {
		try {
			// The class is loaded by name and built with its no-argument constructor; a missing
			// class, a failing constructor or a class that is not a ComponentInternalFrame is
			// logged and gives null.
			return (ComponentInternalFrame)Class.forName(className).newInstance();
		}
		catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		return null;
	}

	public void addToDiagram(ModelElement5 element) {
		// The single element is wrapped in a one-item array for the drop handler's array API.
		this.getDropHandler().createFromSelection(new ModelElement5[]{ element }, this.getActiveComponent(), 'c');
	}

	public void newProject() {
		try {
			// A fresh SimpleElement is handed to the project's autoSave; any exception is only
			// logged.
			SimpleElement result= new SimpleElement();
			getProject().autoSave(result);
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
		}
	}

	public void openJavaSettings() {
		CodeEngineRegistry engine= TargetRegistry.getInstance().getTarget();
		// With no code engine target nothing is shown.
		if (engine != null) {
			ProgressReporter reporter= engine.getProgress("Java");
			ProgressDialog.showMinimal(this.getActiveComponent(), reporter);
		}
	}

	public void showDiagramProperties() {
		AbstractDiagram diagram= this.getDiagramManager().getActiveDiagram();
		// With an active diagram the export runs for it directly; otherwise the export dialog is
		// shown with a null diagram.
		if (diagram != null)
			ExportPanel.exportSelectedWithDialog(this.getActiveComponent(), getProject().getCurrentDocument(), diagram);
		else {
			DiagramExportDialog panel= new DiagramExportDialog(getProject().getCurrentDocument(), null);
			EditorDialog dialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
			dialog.setPane(panel);
			dialog.showAndGetResult();
		}
	}

	public ManagedInternalFrame[] getDiagramFrames() {
		return this.getDesktop().getContentFrames();
	}

	public void showAbout() {
		// Shows the same export dialog that showDiagramProperties shows when no diagram is active.
		DiagramExportDialog panel= new DiagramExportDialog(getProject().getCurrentDocument(), null);
		EditorDialog dialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
		dialog.setPane(panel);
		dialog.showAndGetResult();
	}

	/**
	 * 打开指定路径的工程，createChart为true时
	 * 在进度对话框中加载工程，否则直接加载
	 *
	 * @param openFile 项目文件路径
	 * @param createChart
	 */
	public void openProject(String openFile, boolean createChart) {
		File f= new File(openFile);
		// A path that does not exist skips straight to the message in the else branch, leaving the
		// current project untouched.
		if (f != null && f.exists()) {
			// check the current project statue
			if (this.confirmSaveIfNeeded()) {
				// Frames are removed only after confirmSaveIfNeeded lets the caller go on, so
				// refusing the save prompt keeps the current diagrams open.
				getDesktop().removeAllFrames();
				DefaultDiagramEditor listener= new DefaultDiagramEditor();
				// The listener collects load problems; after loading, hasContent decides whether
				// the error dialog is shown.
				ProjectOpenTask task= getProject().createLoader(f, listener);
				SplitDiagramPane preferences= getPreferences();
				// The top panel's enabled state is saved, disabled for the load and put back after
				// the catch, so it is restored even when loading throws.
				boolean isShowUmlErrorDialog= preferences.getListener().getTopPanel().isEnabled();
				preferences.getListener().getTopPanel().setEnabled(false);
				try {
					// createChart chooses between a progress dialog and TaskRunner2 for both the
					// load task and the restore task.
					if (createChart)
						ProgressDialog.show2(this.getActiveComponent(), task);
					else
						TaskRunner2.run(task, this);
					OptionsManager.getInstance().addRecentFile(openFile);
					// The opened path is stored as the persisted file name only when ElementKind
					// is not enabled.
					if (!ElementKind.getInstance().isEnabled())
						OptionsManager.getInstance().getApplicationPersistOptions().setFileName(openFile);
					// The target may not supply a restore task; null skips that step.
					ModelReverseEngineerTask restoreTask= TargetRegistry.getInstance().getTarget().createTask(DialogFactory2.getInstance(), listener);
					if (restoreTask != null) {
						if (createChart)
							ProgressDialog.show2(this.getActiveComponent(), restoreTask);
						else
							TaskRunner2.run(restoreTask, this);
					}
					// The diagrams saved as opened are opened with their frame bounds after loading
					// and restoring.
					this.restoreWindowBounds();
				}
				catch (Exception e) {
					Log.logStackTraceDebug(e);
				}
				preferences.getListener().getTopPanel().setEnabled(isShowUmlErrorDialog);
				// The folder is remembered even when loading threw, because this line is outside
				// the try.
				WorkspaceSettings.getInstance().setFolder(f);
				if (listener.hasContent())
					ErrorDialogPanel.showMessageDialog(this.getActiveComponent(), "Open Project", "There are some problem in opening project....", listener);
			}
		}
		else
			Dialogs.showMessageDialog(
			this.getActiveComponent(),
			"File " + openFile + " does not exiist!");
	}

	private boolean switchFromIde() {
		// Copies IDE state back with synchronize, runs the Java generator under a progress dialog,
		// and points the Java engine's working directory at the IDE project folder.
		DiagramEditor2 ide= this.getIdeBridge();
		if (ide != null) {
			ide.synchronize();
			ReverseLimitedNodeList generator= TargetRegistry.getInstance().getTarget().getGenerator("Java");
			ProgressDialog.show2(this.getActiveComponent(), generator);
			TargetRegistry.getInstance().getTarget().getCodeGenerationOptions().getEngine("Java").setWorkingDir(
				ide.getProjectFolder());
			// true lets setViewMode commit the change from view mode 2 to 1.
			return true;
		}
		return false;
	}

	public void onStartup() {}

	public void showCppSettings() {
		// Unlike openJavaSettings, there is no check that a target exists before asking it for C++
		// progress.
		ProgressReporter reporter= TargetRegistry.getInstance().getTarget().getProgress("C++");
		ProgressDialog.showMinimal(this.getActiveComponent(), reporter);
	}

	public void showRegistration() {
		OkCancelHelpDialog panel= new OkCancelHelpDialog(StereotypeRegistry.getInstance(), true);
		EditorDialog dialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
		dialog.setPane(panel);
		dialog.showAndGetResult();
	}

	public ManagedInternalFrame openDocumentFrame(AbstractDiagram diagram) {
		return this.getDesktop().openDocumentFrame(diagram, false);
	}

	public ModelCommandHandler getCodeGenerator() {
		return this.codeGenerator;
	}

	public void showReportDialog() {
		Project2 project= getProject();
		ProjectModel model= project.getModelSet();
		CodeEngineOptions compileModelOption= (CodeEngineOptions)model.findElement("OptionCodeGeneration");
		ReportSettings2 options= ((ReportOptions)model.findElement("OptionReport")).getSettings();
		ProjectPropertiesPanel2 panel= new ProjectPropertiesPanel2(project, compileModelOption, options);
		EditorDialog dialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
		dialog.setPane(panel);
		// show is used instead of showAndGetResult, so the dialog's result is not read here.
		dialog.show();
	}

	public void removeItemHandler(ItemHandler handler) {
		// null is ignored; removing a handler that was never added leaves the list unchanged.
		if (handler != null)
			listeners.remove(handler);
	}

	public void setSelectedElements(DiagramElement5[] elements) {
		// Failures from the frame manager are logged so a selection update never reaches the
		// caller as an exception.
		try {
			getFrameManager().setSelectedElements(elements);
		}
		catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	public static void disposeMainFrame() {
		((JFrame)MainController.instance.getActiveComponent()).dispose();
	}

	public void exportDiagram() {
		ExportPanel.exportDiagramWithDialog(this.getActiveComponent(), getProject().getCurrentDocument(), this.getDiagramManager().getActiveDiagram());
	}

	/**
	 * Each code c becomes the character with value c - 10, kept in order; an empty array gives an
	 * empty string.
	 */
	private static String codesToString(final int[] code) {
		final StringBuffer buffer= new StringBuffer();
		for (int i= 0;i < code.length;i++)
			buffer.append((char)(code[i] - 10));
		return buffer.toString();
	}

	public void showDiagramView() {
		// Copies the selection to view 2; showTreeView uses view 1.
		this.getDesktop().copySelection(2);
	}

	public void generateProjectCode(Project2 project) {
		// Delegates to codeGenerator.closeProject with this controller and the given project.
		codeGenerator.closeProject(this, project);
	}

	public void invoke() {
		// byCommand true makes the close run even when ElementKind is enabled, and forceExit true
		// ends the JVM once the close is confirmed.
		closeApplication(true, true);
	}

	public ProjectModel getProjectInfo() {
		// Returns null when there is no project rather than throwing.
		if (getProject() != null)
			return getProject().getModelSet();
		return null;
	}

	public void generateJavaCode() {
		// Java goes through the checked path with save and generation; the C++ entry points below
		// only open the preferences dialog.
		generateCodeChecked("Java");
	}

	public Project2 getProject() {
		return this.project;
	}

	public ManagedInternalFrame importElement(String id) {
		return this.addElement(id, true);
	}

	public void exitToTreeView() {
		this.getDesktop().tileFramesCascade();
	}

	public void generateCppCode() {
		generateCodeFor2("C++");
	}

	private void restoreWindowBounds() {
		try {
			// Each diagram saved as opened gets its frame opened again; the saved maximized state is
			// applied first and saved bounds only to frames left unmaximized. Any failure is logged
			// and refreshState still runs.
			Iterator iGroup= getProject().getCurrentDocument().iterateDiagramTypes();
			while (iGroup.hasNext()) {
				Iterator iDiagram= ((DiagramContainer2)iGroup.next()).iterator();
				while (iDiagram.hasNext()) {
					AbstractDiagram diagram= (AbstractDiagram)iDiagram.next();
					if (diagram.isOpened()) {
						ManagedInternalFrame frame= getDiagramManager().openDiagram(diagram);
						if (frame != null) {
							try {
								// A frame that refuses the maximized state is logged and still
								// gets its saved bounds, because the bounds test reads the frame's
								// actual state.
								frame.setMaximum(diagram.isMaximized());
							}
							catch (Exception e) {
								Log.logStackTraceDebug(e);
							}
							if (!frame.isMaximum())
								frame.setBounds(diagram.getX(), diagram.getY(), diagram.getWidth(), diagram.getHeight());
						}
					}
				}
			}
		}
		catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		// Runs even after a failure above, so reopening and resizing frames leaves no modified
		// flags set.
		project.clearModifiedFlags();
	}

	private void applyDiagramOptions(AbstractDiagram diagram) {
		// Copies grid visibility, size, alignment and colour from the diagram options; a failure
		// is logged and addElement still adds the diagram.
		try {
			DiagramProperties options= OptionsManager.getInstance().getDiagramOptions();
			diagram.setGridVisible(options.isShowGrid());
			diagram.setGridWidth(options.getHorizontalGridSize());
			diagram.setGridHeight(options.getVerticalGridSize());
			diagram.setAlignToGrid(options.isAlignToGrid());
			diagram.setGridColor(options.getGridColor());
		}
		catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	protected void setCloseHandler(ProjectPreview closeHandler) {
		this.closeHandler= closeHandler;
	}

	public void showOpenProjectDialog() {
		// The chooser starts in the remembered workspace folder and preselects the current project
		// file when there is one.
		JFileChooser chooser= new JFileChooser(WorkspaceSettings.getInstance().getFolderPath());
		chooser.setFileFilter(fileFilter);
		if (getProject().getFile() != null)
			chooser.setSelectedFile(getProject().getFile());
		if (chooser.showOpenDialog(SwingUtilities.getRoot(this.getDesktop())) == JFileChooser.APPROVE_OPTION)
			this.openProjectFile(chooser.getSelectedFile().getAbsolutePath());
	}

	public void showTreeView() {
		this.getDesktop().copySelection(1);
	}

	/**
	 * 获取当前激活窗口
	 *
	 * @return Component active component
	 */
	public Component getActiveComponent() {
		// Many callers cast this result to JFrame, so the desktop's root component must be the
		// main frame.
		return this.getDesktop().getRootComponent();
	}

	public void showFindDialog() {
		if (optionsDialog == null)
			optionsDialog= new DiagramElementProvider(this);
		// The same DiagramElementProvider is passed to every find dialog opened during the
		// session.
		FindDialog2.showFindDialog(this.getActiveComponent(), getProject(), this.getPreferences(), optionsDialog).show();
	}

	public void updateLayout() {
		this.getDesktop().revalidate();
	}

	public DiagramViewManager getWorkspace() {
		return this.workspace;
	}

	public void addListener(ElementEventListener4 listener) {
		this.getDesktop().addListener(listener);
	}

	public void recordEdit(EditorPanel3 action) {
		try {
			getFrameManager().recordEdit(action);
		}
		catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	public void saveChanges(boolean forcePrompt) {
		// The 'u' character is passed through handleSaveAction to resetProject when no prompt is
		// forced.
		this.handleSaveAction(forcePrompt, 'u');
	}

	public void openCodeEditor(ModelElement5[] elements) {
		codeGenerator.openCodeEditor(elements);
	}

	private void generateCodeFor2(String lang) {
		ProjectModel model= project.getModelSet();
		CodeEngineOptions compileModelOption= (CodeEngineOptions)model.findElement("OptionCodeGeneration");
		// Only opens the code engine preferences for the language; no generation runs here.
		CodeEnginePrefsPanel.showPreferencesDialog(this.getDesktop().getRootComponent(), compileModelOption, lang, this.getProject());
	}

	public DiagramEditor2 getIdeBridge() {
		// Callers always get a non-null bridge after the first call.
		if (ideBridge == null)
			ideBridge= new NoOpListener();
		return ideBridge;
	}

	public void applyLookAndFeel2() {
		SwingUtilities.updateComponentTreeUI(this.getDesktop());
	}

	public void closeAllFrames() {
		this.getDesktop().closeAllFrames();
	}

	public ImportController getImportHandler() {
		return importHandler;
	}

	public void selectElement(DiagramElement5 element) {
		try {
			AbstractDiagram diagram= element.getDiagram();
			if (this.getDiagramManager().findFrame(diagram) instanceof ComponentInternalFrame) {
				DiagramCanvas diagramPane= ((ComponentInternalFrame)this.getDiagramManager().findFrame(diagram)).getEditor();
				for (Object object : diagramPane.getAllItems()) {
					if (object instanceof ShapeView) {
						ShapeView shape= (ShapeView)object;
						if (shape.getOwnerDiagram() == element) {
							diagramPane.getToolController().clearAll();
							diagramPane.getToolController().addSelected(shape);
							diagramPane.getToolController().updateSelectionState(true);
							diagramPane.ensureVisible(shape.getX() - 100, shape.getY() - 100);
							return;
						}
					}
					else if (object instanceof ElementFigure) {
						ElementFigure link= (ElementFigure)object;
						if (link.getView() == element) {
							diagramPane.getToolController().clearAll();
							diagramPane.getToolController().addSelected(link);
							diagramPane.getToolController().updateSelectionState(true);
							diagramPane.ensureVisible(link.getX() - 100, link.getY() - 100);
							return;
						}
					}
				}
			}
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
		}
	}

	final void applyLookAndFeel() {
		String lnfName= OptionsManager.getInstance().getGeneralOptions().getLookAndFeelNameValue();
		// With the library check true the theme class is used and tab, frame and side pane fonts
		// are reset; otherwise the look-and-feel name from the general options is used directly.
		if (ModeChecks.isJideAvailable()) {
			try {
				lnfName= OptionsManager.getInstance().getGeneralOptions().getThemeClass();
				// When ElementKind is enabled, a fixed look-and-feel class name overrides the
				// user's theme.
				if (ElementKind.getInstance().isEnabled())
					lnfName= "com.jidesoft.plaf.eclipse.EclipseMetalLookAndFeel";
				LookAndFeel lnf= (LookAndFeel)this.getClass().getClassLoader().loadClass(lnfName).newInstance();
				UIManager.setLookAndFeel(lnf);
				// Each font keeps its family but becomes plain size 11; a missing key makes
				// getFont return null and the resulting exception is logged by the catch below,
				// skipping the rest of the block.
				Font tabFont= UIManager.getFont("JideTabbedPane.font");
				UIManager.put("JideTabbedPane.font", new Font(tabFont.getName(), Font.PLAIN, 11));
				Font frameFont= UIManager.getFont("DockableFrameTitlePane.font");
				UIManager.put("DockableFrameTitlePane.font", new Font(frameFont.getName(), Font.PLAIN, 11));
				Font sideFont= UIManager.getFont("SidePane.font");
				UIManager.put("SidePane.font", new Font(sideFont.getName(), Font.PLAIN, 11));
				Component frame= this.getActiveComponent();
				SwingUtilities.updateComponentTreeUI(frame);
				frame.validate();
			}
			catch (ClassNotFoundException ex) {
				Log.logStackTraceDebug(ex);
			}
			catch (Exception ex) {
				Log.logStackTraceDebug(ex);
			}
			// The shape factory depends on the class name finally chosen, even if loading that
			// class failed.
			if ("com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel".equals(lnfName))
				EditorPanel3.setShapeFactory(new ShapeFactory());
		}
		else {
			try {
				LookAndFeel lnf= (LookAndFeel)this.getClass().getClassLoader().loadClass(lnfName).newInstance();
				UIManager.setLookAndFeel(lnf);
				Component frame= this.getActiveComponent();
				SwingUtilities.updateComponentTreeUI(frame);
				frame.validate();
			}
			catch (Exception ex) {
				Log.logStackTraceDebug(ex);
			}
			// Outside the library branch the ActionComponentFactory is installed whether or not
			// the look and feel loaded.
			EditorPanel3.setShapeFactory(new ActionComponentFactory());
		}
		PreferenceSettings prefs= OptionsManager.getInstance().getGeneralOptions();
		styleManager.setRunning(prefs.isWrapLines()); // the "AutoSave" option (GeneralOptions keeps it as wrapLines)
		// The periodic task's delay comes from the general options' timeout in milliseconds.
		styleManager.setDelay(prefs.getTimeoutMillis());
		// Proxy properties are reapplied so option changes made in the dialog take effect without
		// a restart.
		applyProxySettings();
	}

	public void saveProject(String caption) {
		// With a project file, frames are pushed into the model first and the save happens only if
		// there are unsaved changes; without one, caption is used as a target path and null opens
		// the save dialog.
		if (getProject().getFile() != null) {
			this.getDesktop().updateAllFrames();
			if (getProject().hasUnsavedChanges()) {
				SimpleElement listener= new SimpleElement();
				getProject().save(listener);
				String projectFileName= getProject().getFile().getAbsolutePath();
				// Recent files and the persisted file name are updated only when ElementKind is
				// not enabled.
				if (!ElementKind.getInstance().isEnabled()) {
					OptionsManager.getInstance().addRecentFile(projectFileName);
					OptionsManager.getInstance().getApplicationPersistOptions().setFileName(projectFileName);
				}
				if (ideActive) {
					try {
						this.getIdeBridge().synchronize();
					}
					catch (Exception ex) {
						Log.logStackTraceDebug(ex);
					}
				}
				if (listener.hasContent())
					ErrorDialogPanel.showMessageDialog(this.getActiveComponent(), "Save Project", "There are some problem in saving project....", listener);
			}
		}
		else {
			if (caption != null)
				this.saveProjectTo(new File(caption));
			else
				this.showSaveProjectDialog();
		}
	}

	public boolean hasProjectFile() {
		return getProject().getFile() != null;
	}

	public void onShutdown() {}

	private void notifyListeners() {
		// Handlers are called in the order they were added, each receiving this controller.
		if (listeners != null && !listeners.isEmpty()) {
			for (Iterator iListenr= listeners.iterator();iListenr.hasNext();)
				((ItemHandler)iListenr.next()).handle(this);
		}
	}

	private void generateCodeChecked(String lang) {
		boolean hasFile= this.hasProjectFile();
		// Without a project file the user is told to save first; if the save dialog is cancelled
		// hasFile stays false and, after prepareOutput runs, nothing further happens.
		if (!hasFile) {
			JOptionPane.showMessageDialog(this.getActiveComponent(), "You should save the project before perform code generation!");
			this.saveProject();
			hasFile= this.hasProjectFile();
		}
		boolean hasCode= TargetRegistry.getInstance().getTarget().prepareOutput(lang);
		// When output is not ready, the preferences dialog opens on the generation tab; a result
		// of 2 ends the method, otherwise readiness is checked again.
		if (hasFile && !hasCode) {
			ProjectModel model= project.getModelSet();
			CodeEngineOptions compileModelOption= (CodeEngineOptions)model.findElement("OptionCodeGeneration");
			if (CodeEnginePrefsPanel.showPreferencesDialogAt(this.getActiveComponent(), compileModelOption, lang, this.getProject(), CodeEnginePrefsPanel.GENERATION_TAB) == 2)
				return;
			hasCode= TargetRegistry.getInstance().getTarget().prepareOutput(lang);
		}
		if (hasFile) {
			if (hasCode) {
				AbstractMemberContainer generator= TargetRegistry.getInstance().getTarget().startGeneration(DialogFactory.getInstance(), lang);
				ProgressDialog.show2(this.getActiveComponent(), generator);
				// The result panel is shown only when the generator produced content.
				NodeContainer2 event= generator.getContent();
				if (event != null) {
					CodeGenerationPanel3 result= new CodeGenerationPanel3(event);
					EditorDialog dialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
					dialog.setPane(result);
					dialog.showAndGetResult();
				}
			}
			else
				JOptionPane.showMessageDialog(this.getActiveComponent(), translator.translate("Please select model before generate code!"));
		}
	}

	public void closeDiagram() {
		this.getDesktop().closeActiveFrame();
	}

	public void hideDiagram() {
		// Hides the active frame without closing it, so it stays in the desktop.
		this.getDesktop().getActiveFrame().setVisible(false);
	}

	public void showProjectSettings() {
		SendDialogPanel result= new SendDialogPanel(getProject());
		EditorDialog dialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
		dialog.setPane(result);
		dialog.showAndGetResult();
	}

	public void exit() {
		// byCommand false means the close runs only when ElementKind is not enabled.
		closeApplication(false, true);
	}

	public DialogLauncher getMenuHandler() {
		return this.menuHandler;
	}

	public void generateCppCodeFromMenu() {
		generateCodeFor2("C++");
	}

	public void showToolsDialog() {
		OptionsDialog panel= new OptionsDialog(0);
		EditorDialog dialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
		dialog.setPane(panel);
		dialog.show();
	}

	public void setSelection(AbstractDiagram diagram) {
		try {
			getFrameManager().setSelection(diagram);
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
		}
	}

	public void saveProject() {
		this.saveProject(null);
	}

	public void onWindowDeactivated(WindowEvent e) {
		// After a EditorDialog the frame manager is told on the next deactivation too.
		if (this.modalOpen)
			this.getFrameManager().clearSelection();
		if (e.getOppositeWindow() == null) { //not focus lost between application windows
			this.getDesktop().dispatchWindowClosed(e);
			TargetRegistry.getInstance().getTarget().reset(); // leaving: notes the time, may save the code
		}
	}

	/**
	 * @param forcePrompt
	 * @param generate
	 */
	public void handleSaveAction(boolean forcePrompt, char generate) {
		// allSaved becomes true when the user confirms and either no prompt is forced or the
		// project dialog's showAndGetResult returns 0. Only then are frames removed, ideActive
		// cleared and, outside integrated mode, the last project forgotten.
		boolean allSaved= false;
		if (this.confirmSaveIfNeeded()) {
			if (!forcePrompt) {
				// Without a forced prompt the project is reset at once with the given character
				// and counts as saved.
				getProject().resetProject(true, generate);
				allSaved= true;
			}
			else {
				ProjectPanel projectPanel= new ProjectPanel(this.getProject());
				EditorDialog dialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
				dialog.setPane(projectPanel);
				if (dialog.showAndGetResult() == 0) {
					allSaved= true;
					// Tab kind 2 reverses the chosen source files, 3 imports XML and 4 exports
					// XML; any other kind only clears frames through allSaved.
					switch (projectPanel.getSelectedTabKind()) {
						case 2:
							String[] files= projectPanel.getSourceFiles();
							try {
								if (files != null && files.length > 0) {
									ProjectModel model= project.getModelSet();
									CodeEngineOptions compileModelOption= (CodeEngineOptions)model.findElement("OptionCodeGeneration");
									// The Java engine is created on demand so the source path list
									// below exists.
									if (compileModelOption.getEngine("Java") == null)
										compileModelOption.createEngine("Java");
									DocumentSourceList options= compileModelOption.getEngine("Java").getSourcePathList();
									for (int i= 0;i < files.length;i++)
										options.createItem(files[i], true);
									// showDialog false means no preferences dialog opens when the
									// target reports no output for Java; the user gets the message
									// dialog instead.
									this.reverseCode("Java", false);
								}
							}
							catch (Exception ex) {
								Log.logStackTraceDebug(ex);
							}
							break;
						case 3:
							String inputFile= projectPanel.getSourceCodeFile();
							// The second argument is true only when the panel's source code count
							// is 2.
							getImportHandler().importXml(inputFile, projectPanel.getSourceCodeCount() == 2);
							break;
						case 4:
							String outputFile= projectPanel.getTemplateFile();
							getImportHandler().exportXml(outputFile);
							break;
						default:
							break;
					}
				}
			}
		}
		if (allSaved) {
			if (!ElementKind.getInstance().isEnabled())
				OptionsManager.getInstance().getApplicationPersistOptions().setFileName(null);
			this.getDesktop().removeAllFrames();
			this.ideActive= false;
		}
	}

	public void removeFrameListener(ElementEventListener4 listener) {
		this.getDesktop().removeListener(listener);
	}

	private void reverseCode(String language, boolean showDialog) {
		// When output is not ready and showDialog is true, the preferences dialog opens on the
		// reverse tab; a result of 2 ends the method, otherwise readiness is checked again.
		boolean hasCode= TargetRegistry.getInstance().getTarget().hasOutput(language);
		if (showDialog && !hasCode) {
			ProjectModel model= project.getModelSet();
			CodeEngineOptions compileModelOption= (CodeEngineOptions)model.findElement("OptionCodeGeneration");
			if (CodeEnginePrefsPanel.showPreferencesDialogAt(this.getActiveComponent(), compileModelOption, language, this.getProject(), CodeEnginePrefsPanel.REVERSE_TAB) == 2)
				return;
			hasCode= TargetRegistry.getInstance().getTarget().hasOutput(language);
		}
		if (hasCode) {
			// The top panel is disabled while reversing and re-enabled after the catch, so a
			// failure does not leave it disabled.
			getPreferences().getListener().getTopPanel().setEnabled(false);
			try {
				CodeEngineRegistry active= TargetRegistry.getInstance().getTarget();
				ReverseLimitedNodeList generator= active.getGenerator(language);
				ProgressDialog.show2(this.getActiveComponent(), generator);
				ModelElement5[] elements= generator.getAllNodes();
				if (elements != null && elements.length > 0) {
					ReverseClassSelectorDialog resultPanel= ClassSelectionPanel2.createDialogPanel(this.getProject(), elements);
					EditorDialog resultDialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 2);
					resultDialog.setPane(resultPanel);
					if (resultDialog.showAndGetResult() == 0) {
						ModelElement5[] selectedElements= resultPanel.getSelectedClasses();
						if (selectedElements != null && selectedElements.length > 0) {
							// Placement 1, 3, 2 and 4 each pick a different codeGenerator call;
							// any other value adds nothing.
							int selectedAction= resultPanel.getPlacement();
							if (selectedAction == 1)
								codeGenerator.addItemsToDiagram(this, active, selectedElements, this.getProject());
							else if (selectedAction == 3)
								codeGenerator.addItems(this, active, selectedElements, this.getProject());
							else if (selectedAction == 2)
								codeGenerator.addFromList(this, active, selectedElements, this.getProject());
							else if (selectedAction == 4)
								codeGenerator.addNested(this, active, selectedElements, this.getProject());
						}
					}
				}
			}
			catch (Exception ex) {
				Log.logThrowableWarning(ex);
			}
			getPreferences().getListener().getTopPanel().setEnabled(true);
		}
		else
			JOptionPane.showMessageDialog(
			this.getActiveComponent(),
			translator.translate("Please select file(s) or directory for code reverse!"));
	}

	public TargetHolder getDiagramManager() {
		return this.diagramManager;
	}

	public void setCurrentElement(DiagramElement5 valueObject) {
		getFrameManager().setCurrentElement(valueObject);
	}

	public DiagramTypeChecker getSelectionHandler() {
		return selectionHandler;
	}

	public void closeApplication(boolean byCommand, boolean forceExit) {
		// The close proceeds when requested by command or when ElementKind is not enabled; the
		// order is settings storage, fireOpened, AppBootstrap.reset and then exit only if
		// forceExit.
		if (byCommand || !ElementKind.getInstance().isEnabled()) {
			if (closeHandler != null)
				closeHandler.close();
			else {
				if (this.confirmSaveIfNeeded()) {
					this.saveSettings();
					WorkspaceSettings.getInstance().fireOpened();
					AppBootstrap.reset();
					if (forceExit)
						System.exit(0);
				}
			}
		}
	}

	public static void applyProxySettings() {
		PreferenceSettings panel= OptionsManager.getInstance().getGeneralOptions();
		// The proxy switch, host and port are read from the isAutoBackup, getStatusText and
		// getMaxRecent settings respectively.
		boolean useProxy= panel.isAutoBackup();
		String sHost= panel.getStatusText();
		int sPort= panel.getMaxRecent();
		if (useProxy) {
			System.getProperties().put("proxySet", "true");
			// With the proxy on but no host only proxySet is written; for example host set and
			// port 8080 give proxyPort "8080" through string concatenation.
			if (sHost != null) {
				System.getProperties().put("proxyHost", sHost);
				System.getProperties().put("proxyPort", "" + sPort);
			}
		}
		else {
			// Disabling leaves proxySet as "false" and removes the host and port keys after
			// blanking them.
			System.getProperties().put("proxySet", "false");
			System.getProperties().put("proxyHost", "");
			System.getProperties().put("proxyPort", "");
			System.getProperties().remove("proxyHost");
			System.getProperties().remove("proxyPort");
		}
	}

	public void refreshDesktop() {
		this.getDesktop().refreshAllFrames();
	}

	public void showProjectInfo() {
		ModelCheckerRegistry dialog= new ModelCheckerRegistry();
		// Runs the model checker on the project's current view.
		dialog.checkModel(this.getProject().getCurrentView());
	}

	/**
	 * @param fileName
	 */
	public void openProjectFile(String fileName) {
		// Always loads under a progress dialog.
		openProject(fileName, true);
	}

	private boolean confirmSaveIfNeeded() {
		int count;
		// The flag named aborted is true when the caller may go on. It starts true only if neither
		// the project nor the IDE bridge reports changes. Otherwise it starts false, so any answer
		// other than yes or no leaves the caller stopped.
		boolean aborted= !getProject().hasUnsavedChanges() && !getIdeBridge().isModified();
		if (getProject().hasUnsavedChanges() || getIdeBridge().isModified()) {
			// When ElementKind is enabled only yes and no are offered, so cancelling there is not
			// possible through a cancel button.
			if (ElementKind.getInstance().isEnabled())
				count= Dialogs.showConfirmDialog(
				SwingUtilities.getRoot(this.getDesktop()),
				translator.translate("Do you want to save the project?"),
				translator.translate("VP-UML CE"),
				JOptionPane.YES_NO_OPTION);
			else
				count= Dialogs.showConfirmDialog(
				SwingUtilities.getRoot(this.getDesktop()),
				translator.translate("Do you want to save the project?"),
				translator.translate("VP-UML CE"),
				JOptionPane.YES_NO_CANCEL_OPTION);
			if (count == JOptionPane.NO_OPTION)
				aborted= true;
			else if (count == JOptionPane.YES_OPTION) {
				// After yes the project is saved, which can open the save dialog; if that dialog
				// is cancelled the changes remain and the caller is stopped.
				this.saveProject();
				aborted= !getProject().hasUnsavedChanges();
			}
		}
		return aborted;
	}

	/**
	 * 逆向生成Java代码
	 */
	public void reverseJavaCode() {
		reverseCode("Java", true);
	}

	public void setWorkspace(DiagramViewManager workspace) {
		this.workspace= workspace;
	}

	public void clearRecovery() {
		recoveryManager.reset();
	}

	public DiagramController getPluginHost() {
		return this.pluginHost;
	}

	public void showPrintPreview() {
		TemplateDialog preivewPanel= new TemplateDialog(getProject());
		EditorDialog previewDialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
		previewDialog.setPane(preivewPanel);
		previewDialog.showAndGetResult();
	}

	public void printDiagram() {
		getFrameManager().setView("Print");
	}

	public void showUseCaseScheduling() {
		UseCaseSchedulingPanel scheduler= new UseCaseSchedulingPanel(getProject().getCurrentView());
		EditorDialog dialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
		dialog.setPane(scheduler);
		dialog.show();
	}

	public void setViewMode(int newViewMode) {
		if (newViewMode != viewMode) {
			boolean viewChanged= true;
			// Example: from 1 to 2 the change is kept only if switchToIdeAllowed returns true;
			// from 2 to 1 it goes through switchFromIde; any other pair is committed at once and
			// listeners are notified.
			if (this.viewMode == 1 && newViewMode == 2)
				viewChanged= switchToIdeAllowed();
			else if (this.viewMode == 2 && newViewMode == 1)
				viewChanged= this.switchFromIde();
			if (viewChanged) {
				this.viewMode= newViewMode;
				notifyListeners();
			}
		}
	}

	public void syncDiagramOwner(AbstractDiagram diagram) {
		// Diagrams without an owner are not pushed to the current document.
		if (diagram.getOwner() != null)
			getProject().getCurrentDocument().updateDiagram(diagram);
	}

	public void promptRecovery() {
		Project2 project= getProject();
		// The confirmation is asked only when an auto-save file exists, and recovery runs only on
		// yes.
		if (project.hasAutoSaveFile())
			if (Dialogs.showConfirmDialog(this.getActiveComponent(), translator.translate("Do you want to recover the auto save project?"), "Recover", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				project.recoverAutoSave();
	}

	public void repaintDiagram() {
		this.getDesktop().repaint();
	}

	public void onCleanup() {}

	/**
	 * 逆向生成C++代码
	 */
	public void reverseCppCode() {
		reverseCode("C++", true);
	}

	public void showHelpDialog() {
		TemplatePanel helpPanel= new TemplatePanel();
		EditorDialog helpDialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
		helpDialog.setPane(helpPanel);
		helpDialog.showAndGetResult();
	}

	public final ReportController getLayoutManager() {
		return layoutManager;
	}

	/**
	 * Displays Save Project dialog
	 */
	public void showSaveProjectDialog() {
		ProjectFileChooser chooser= new ProjectFileChooser(WorkspaceSettings.getInstance().getFolderPath());
		chooser.setPreviewVisible(false);
		// The Java engine settings hold the save-generated-code flag; they may be null.
		CodeEngineSetBase javaEngineTemplate= TargetRegistry.getInstance().getTarget().getCodeConfig("Java");
		if (javaEngineTemplate != null)
			chooser.setPreviewVisible(javaEngineTemplate.isSaveGeneratedCodeWhenSaveProject());
		chooser.setFileFilter(fileFilter);
		if (getProject().getFile() != null)
			chooser.setSelectedFile(getProject().getFile());
		else
			chooser.setSelectedFile(new File(getProject().getName() + ".vpp"));
		int retVal= chooser.showSaveDialog(SwingUtilities.getRoot(this.getDesktop()));
		if (retVal == JFileChooser.APPROVE_OPTION) {
			if (javaEngineTemplate != null)
				javaEngineTemplate.setSaveGeneratedCodeWhenSaveProject(chooser.isAccepted());
			File f= chooser.getSelectedFile();
			// Example: "model" becomes "model.vpp", while "model.vpp" is kept unchanged.
			if (!f.getAbsolutePath().endsWith(".vpp"))
				f= new File(f.getAbsolutePath() + ".vpp");
			boolean bokToWriteFile= true;
			if (f.exists()) {
				int res= JOptionPane.showConfirmDialog(
					this.getActiveComponent(),
					"Overwrite?",
					"Save",
					JOptionPane.YES_NO_OPTION);
				// Only an explicit no stops the write; closing the overwrite prompt any other way
				// still saves.
				bokToWriteFile= (res != JOptionPane.NO_OPTION);
			}
			if (bokToWriteFile)
				this.saveProjectTo(f);
		}
	}

	public DiagramDesktop getDesktop() {
		// The desktop is the frame manager's current selection, so it can change when that
		// selection changes.
		return getFrameManager().getCurrentSelection();
	}

	final void initLocale() {
		DiagramProperties syntaxOptions= OptionsManager.getInstance().getDiagramOptions();
		// The auto-hide level must be a valid index into TIMEOUT_LEVELS_FULL. This line is outside
		// the try, so a bad index throws out of the constructor.
		ModeChecks2.applySize((int)LayoutConstants3.TIMEOUT_LEVELS_FULL[syntaxOptions.getAutoHideResourceCentric()]);
		try {
			// The antialias flag is copied into a static render setting; failure is logged and the
			// previous value stays.
			RenderSettings.antialiasing= OptionsManager.getInstance().getDiagramOptions().isGraphicsAntialias();
		}
		catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	public void onWindowActivated(WindowEvent e) {
		// modalOpen is reset on every activation and set only when focus comes back from a
		// EditorDialog.
		this.modalOpen= false;
		if (e.getOppositeWindow() instanceof EditorDialog) {
			this.getFrameManager().refreshSelection();
			this.modalOpen= true;
		}
		if (e.getOppositeWindow() == null) { // focus activated from other watched application
			this.getDesktop().dispatchWindowClosing(e);
			TargetRegistry.getInstance().getTarget().close(); // back: sources changed since are reversed
		}
	}

	private boolean switchToIdeAllowed() {
		boolean hasFile= hasProjectFile();
		// Without a project file the user is told to save first; if the save is cancelled the
		// switch fails and the view mode stays.
		if (!hasFile) {
			JOptionPane.showMessageDialog(this.getActiveComponent(), "You should save the project before switch to VPIDE!");
			this.saveProject();
			hasFile= hasProjectFile();
		}
		DiagramEditor2 ide= getIdeBridge();
		if (hasFile && ide != null) {
			// Starting the bridge and opening the project are guarded separately, so a failed
			// start still lets the open be tried.
			try {
				ide.attachFrame((JFrame)this.getActiveComponent());
				ide.start();
			}
			catch (Exception ex) {
				Log.logThrowableWarning(ex);
			}
			try {
				ide.openProject(getProject().getFile().getAbsolutePath());
			}
			catch (Exception ex) {
				Log.logThrowableWarning(ex);
			}
			// If the bridge did not open the project file, a new IDE project is created from the
			// same path and the project name.
			if (!ide.isProjectOpen()) {
				ide.createProject(getProject().getFile().getAbsolutePath(), getProject().getName());
			}
			CodeEngineOptions javaCodeOption= TargetRegistry.getInstance().getTarget().getCodeGenerationOptions();
			AbstractMemberContainer generator= TargetRegistry.getInstance().getTarget().startGeneration(
				DialogFactory.getInstance(), "Java");
			ProgressDialog.show2(this.getActiveComponent(), generator);
			try {
				ide.lockUpdates();
				ide.flush();
			}
			catch (Exception ex) {
				Log.logStackTraceDebug(ex);
			}
			try {
				ide.refresh();
			}
			catch (Exception ex) {
				Log.logStackTraceDebug(ex);
			}
			// Only a generation with zero errors parses the Java working folder, activates the
			// bridge and sets ideActive; any error returns false so setViewMode keeps the old
			// mode.
			if (generator.getErrorCount() == 0) {
				ide.parseSourceFolder(javaCodeOption.getEngine("Java").getWorkingDir());
				ide.flush();
				ide.activate();
				ideActive= true;
				hasFile= true;
			}
			else
				hasFile= false;
		}
		return hasFile;
	}

	public void showStartPage() {
		// The learning center is shown with a ProjectFileOpener bound to this controller.
		LearningCenterFrame.showAutoRun(LearningCenterProvider.getInstance().createLearningCenter(), new ProjectFileOpener(
				this));
	}

	public void resetLayout() {
		this.getFrameManager().showAboutDialog();
	}

	public StateRegistry getRecoveryManager() {
		return recoveryManager;
	}

	public void createFromElements(final ModelElement5[] elements) {
		// null does nothing; an empty array is still passed to the drop handler.
		if (elements != null)
			this.getDropHandler().create(elements, this.getActiveComponent());
	}

	/**
	 * @param file
	 */
	private void saveProjectTo(File file) {
		// Frames are pushed into the model before saveAs, and the saved path is added to recent
		// files.
		this.getDesktop().updateAllFrames();
		SimpleElement listener= new SimpleElement();
		getProject().saveAs(file, listener);
		String projectFileName= getProject().getFile().getAbsolutePath();
		OptionsManager.getInstance().addRecentFile(projectFileName);
		try {
			// The IDE project is recreated under the new path only while ideActive is true;
			// failures are logged.
			if (ideActive)
				getIdeBridge().createProject(projectFileName, getProject().getName());
		}
		catch (Exception ex) {
			Log.logThrowableWarning(ex);
		}
		WorkspaceSettings.getInstance().setFolder(file);
		// Problems collected during saveAs are shown as a warning after the save.
		if (listener.hasContent())
			JOptionPane.showMessageDialog(this.getActiveComponent(), listener.getContent(), "Save Project", JOptionPane.WARNING_MESSAGE);
	}

	public boolean hasRecovery() {
		return recoveryManager.isCurrentValid();
	}

	public void generateJavaCodeDirect() {
		this.generateCodeFor2("Java");
	}

	public void loadJavaSettings() {
		TargetRegistry.getInstance().getTarget().getGenerator("Java");
	}

	public void stopAutoSave() {
		// Calls activate on the recovery manager.
		this.recoveryManager.activate();
	}

	public void refreshAll() {
		this.getDesktop().updateAllFrames();
	}

	public void deleteItems(final ModelElement5[] elements) {
		codeGenerator.deleteItems(this, elements);
	}

	/**
	 * Gets the preference settings
	 *
	 * @return SplitDiagramPane preferences
	 */
	public SplitDiagramPane getPreferences() {
		return this.getFrameManager().getDiagramView();
	}

	public void showPreferences() {
		NewProjectDialog result= new NewProjectDialog(this.getProject());
		EditorDialog dialog= new EditorDialog((JFrame)this.getActiveComponent(), true, 4);
		dialog.setPane(result);
		dialog.showAndGetResult();
	}

	public void addItemHandler(ItemHandler handler) {
		// null and handlers already present are ignored, so each handler is called once per
		// notification.
		if (handler != null && !listeners.contains(handler))
			listeners.add(handler);
	}

	public PrintSettingsAdapter getRootDiagram() {
		return this.rootDiagram;
	}

	public DiagramImporter2 getDropHandler() {
		if (dropHandler == null) {
			// The resolver and importer are created together on first use.
			ElementResolver2 support= new ElementResolver2(this);
			dropHandler= new DiagramImporter2(support);
		}
		return this.dropHandler;
	}

	public boolean isRecoveryActive() {
		return recoveryManager.isCurrentActive();
	}

	public int getViewMode() {
		return this.viewMode;
	}

	public void shutdown() {
		try {
			// The licence is enforced before the frame manager goes on; any exception from either forces
			// exit with status 0.
			this.shutdownHandler.enforceLicense(true);
			this.getFrameManager().disposeFrame();
		}
		catch (Exception t) {
			System.exit(0);
		}
	}

	public ManagedInternalFrame addElement(String elementId, boolean showWindow) {
		boolean allow= true;
		// The duplicate check runs only when the current document does not allow multiple types
		// and already holds a diagram of this type; only an explicit no refuses the new diagram.
		if (!getProject().getCurrentDocument().hasMultipleTypes()) {
			int elementCount= getProject().getCurrentDocument().countByType(elementId);
			if (elementCount > 0) {
				if (JOptionPane.showConfirmDialog(
					this.getActiveComponent(),
					MainController.duplicateWarning,
					"Warning", JOptionPane.YES_NO_OPTION,
					JOptionPane.WARNING_MESSAGE) == JOptionPane.NO_OPTION)
					allow= false;
			}
		}
		// The diagram is built from the repository model, given the current grid options, added to
		// the document and opened in a frame; null is returned when refused or when there is no
		// desktop.
		if (allow && getDesktop() != null) {
			AbstractDiagram diagram= ModelRepository3.getInstance().getDiagramModel(elementId);
			applyDiagramOptions(diagram);
			getProject().getCurrentDocument().addDiagramObject(diagram);
			return getDesktop().openDocumentFrame(diagram, showWindow);
		}
		return null;
	}
}
