/*
 * Maps each diagram class to the UI classes built for it and creates those classes by reflection.
 * Two tables, each filled once by the private constructor, are keyed on the exact diagram class.
 * One gives the popup menu class used by createAction, and the other gives the pane class used by
 * createDialog. Every mapped class needs a public constructor that takes one AbstractDiagram.
 * Class objects are loaded by name on first use and cached in static fields shared by both tables.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.util.Hashtable;

public class ViewFactory4 {
	/**
	 * A static cache. Each such field holds the Class for one fixed name once it has been loaded,
	 * using the null-check-then-classForName pattern seen throughout.
	 */
	static Class abstractDiagramClass;
	static Class stateDiagramDefinitionClass;
	static Class freehandDiagramClass;
	/**
	 * Maps a diagram class to its popup menu class. It is created at field initialization and
	 * filled by initFactories.
	 */
	private Hashtable factories = new Hashtable();
	static Class defaultViewPanelClass;
	static Class sequenceDiagramUIModelClass;
	static Class diagramElementAdapterClass;
	static Class configurablePanelClass;
	static Class collaborationDiagramSettingsClass;
	static Class scenarioMenuClass;
	static Class classDiagramEditorClass;
	static Class tableRowPopupMenuClass;
	static Class viewWrapper3Class;
	/**
	 * Maps a diagram class to its specification pane class. It is created and filled in
	 * initDialogFactories.
	 */
	private Hashtable dialogFactories;
	static Class activityDiagramTypeClass;
	static Class defaultModelPanelClass;
	static Class activityDiagramPaneClass;
	static Class textualAnalysisSettingsClass;
	static Class syncOptionsPanelClass;
	static Class deploymentPaletteClass;
	static Class wrapperItemClass;
	static Class reportSettingsAdapterClass;
	static Class componentDiagramClass;
	static Class projectMenuClass;
	static Class schedulingMenuClass;
	static Class contextMenu3Class;
	static Class messageSequencePanelClass;
	static Class diagramPopupMenu2Class;
	/**
	 * The shared factory, built on the first getInstance call.
	 */
	private static ViewFactory4 instance;
	static Class useCaseDiagramDefinitionClass;
	static Class toolAdapterClass;

	/**
	 * Fills the dialog table with ten diagram-to-pane pairs. Every name is loaded eagerly, so a
	 * single missing class throws NoClassDefFoundError out of the constructor, leaves instance
	 * null, and the next getInstance call tries again.
	 */
	private void initDialogFactories() {
		dialogFactories = new Hashtable();
		Class constructorArg = classDiagramEditorClass == null ? (classDiagramEditorClass = classForName("app.ui.ClassDiagramEditor")) : classDiagramEditorClass;
		Class component = syncOptionsPanelClass == null ? (syncOptionsPanelClass = classForName("app.ui.SyncOptionsPanel")) : syncOptionsPanelClass;
		dialogFactories.put(constructorArg, component);
		
		constructorArg = freehandDiagramClass == null ? (freehandDiagramClass = classForName("app.ui.FreehandDiagram")) : freehandDiagramClass;
		component = reportSettingsAdapterClass ==null ? (reportSettingsAdapterClass = classForName("app.ui.ReportSettingsAdapter")) : reportSettingsAdapterClass;
		dialogFactories.put(constructorArg, component);
		
		constructorArg = useCaseDiagramDefinitionClass == null ? (useCaseDiagramDefinitionClass = classForName("app.ui.UseCaseDiagramDefinition")) : useCaseDiagramDefinitionClass;
		component =  defaultModelPanelClass==null ? (defaultModelPanelClass = classForName("app.ui.DefaultModelPanel")) : defaultModelPanelClass;
		dialogFactories.put(constructorArg,component);
		
		constructorArg = sequenceDiagramUIModelClass == null ? (sequenceDiagramUIModelClass = classForName("app.ui.SequenceDiagramUIModel")) :	sequenceDiagramUIModelClass;
		component = viewWrapper3Class == null ? (viewWrapper3Class = classForName("app.ui.ViewWrapper3")) : viewWrapper3Class;
		dialogFactories.put(constructorArg, component);
		
		constructorArg = collaborationDiagramSettingsClass == null ? (collaborationDiagramSettingsClass = classForName("app.ui.CollaborationDiagramSettings")) : collaborationDiagramSettingsClass;
		component = messageSequencePanelClass == null ? (messageSequencePanelClass = classForName("app.ui.MessageSequencePanel")) : messageSequencePanelClass;
		dialogFactories.put(constructorArg, component);
		
		constructorArg = stateDiagramDefinitionClass == null ? (stateDiagramDefinitionClass = classForName("app.ui.StateDiagramDefinition")) : stateDiagramDefinitionClass;
		component = toolAdapterClass == null ? (toolAdapterClass = classForName("app.ui.ToolAdapter")) : toolAdapterClass;
		dialogFactories.put(constructorArg, component);
		
		constructorArg = activityDiagramTypeClass == null ? (activityDiagramTypeClass = classForName("app.ui.ActivityDiagramType")): activityDiagramTypeClass;
		component = defaultViewPanelClass ==null ? (defaultViewPanelClass = classForName("app.ui.DefaultViewPanel")) : defaultViewPanelClass;
		dialogFactories.put(constructorArg,component);
		
		constructorArg = componentDiagramClass == null ? (componentDiagramClass = classForName("app.ui.ComponentDiagram")) : componentDiagramClass;
		component = wrapperItemClass == null ? (wrapperItemClass = classForName("app.ui.WrapperItem")) : wrapperItemClass;
		dialogFactories.put(constructorArg, component);
		
		constructorArg = deploymentPaletteClass == null ? (deploymentPaletteClass = classForName("app.ui.DeploymentPalette")) : deploymentPaletteClass;
		component = configurablePanelClass == null ? (configurablePanelClass = classForName("app.ui.ConfigurablePanel")) : configurablePanelClass;
		dialogFactories.put(constructorArg, component);
		
		// TextualAnalysisSettings is a key only in this table, so createAction finds no menu class
		// for it and returns null after logging.
		constructorArg = textualAnalysisSettingsClass == null ? (textualAnalysisSettingsClass = classForName("app.ui.TextualAnalysisSettings")) : textualAnalysisSettingsClass;
		component = activityDiagramPaneClass == null ? (activityDiagramPaneClass = classForName("app.ui.ActivityDiagramPane")) : activityDiagramPaneClass;
		dialogFactories.put(constructorArg, component);
	}

	/**
	 * Fills the popup table with nine entries. StateDiagramDefinition, DeploymentPalette and
	 * ComponentDiagram all map to DiagramPopupMenu2. Keys already cached by initDialogFactories
	 * are reused rather than reloaded.
	 */
	private void initFactories() {
		Class key = classDiagramEditorClass == null ? (classDiagramEditorClass = classForName("app.ui.ClassDiagramEditor")) : classDiagramEditorClass;
		Class value = projectMenuClass == null ? (projectMenuClass = classForName("app.ui.ProjectMenu")) : projectMenuClass;
		factories.put(key, value);
		
		key = useCaseDiagramDefinitionClass == null ? (useCaseDiagramDefinitionClass = classForName("app.ui.UseCaseDiagramDefinition")) : useCaseDiagramDefinitionClass;
		value = schedulingMenuClass == null ? (schedulingMenuClass = classForName("app.ui.SchedulingMenu")) : schedulingMenuClass;
		factories.put(key, value);
		
		key = sequenceDiagramUIModelClass == null ? (sequenceDiagramUIModelClass = classForName("app.ui.SequenceDiagramUIModel")) : sequenceDiagramUIModelClass;
		value =contextMenu3Class == null ? (contextMenu3Class = classForName("app.ui.ContextMenu3")) : contextMenu3Class;
		factories.put(key, value);
		
		key = collaborationDiagramSettingsClass == null ? (collaborationDiagramSettingsClass = classForName("app.ui.CollaborationDiagramSettings")) : collaborationDiagramSettingsClass;
		value = tableRowPopupMenuClass == null ? (tableRowPopupMenuClass = classForName("app.ui.TableRowPopupMenu")) : tableRowPopupMenuClass;
		factories.put(key, value);
		
		key = stateDiagramDefinitionClass == null ? (stateDiagramDefinitionClass = classForName("app.ui.StateDiagramDefinition")) : stateDiagramDefinitionClass;
		value = diagramPopupMenu2Class == null ? (diagramPopupMenu2Class = classForName("app.ui.DiagramPopupMenu2")) : diagramPopupMenu2Class;
		factories.put(key, value);
		
		key = activityDiagramTypeClass == null ? (activityDiagramTypeClass = classForName("app.ui.ActivityDiagramType")) : activityDiagramTypeClass;
		value = scenarioMenuClass == null ? (scenarioMenuClass = classForName("app.ui.ScenarioMenu")) : scenarioMenuClass;
		factories.put(key, value);
		
		key = deploymentPaletteClass == null ? (deploymentPaletteClass = classForName("app.ui.DeploymentPalette")) : deploymentPaletteClass;
		value = diagramPopupMenu2Class == null ? (diagramPopupMenu2Class = classForName("app.ui.DiagramPopupMenu2")) : diagramPopupMenu2Class;
		factories.put(key, value);
		
		key = componentDiagramClass == null ? (componentDiagramClass = classForName("app.ui.ComponentDiagram")) : componentDiagramClass;
		value = diagramPopupMenu2Class == null ? (diagramPopupMenu2Class = classForName("app.ui.DiagramPopupMenu2")) : diagramPopupMenu2Class;
		factories.put(key, value);
		
		key = freehandDiagramClass == null ? (freehandDiagramClass = classForName("app.ui.FreehandDiagram")) : freehandDiagramClass;
		value = diagramElementAdapterClass == null ? (diagramElementAdapterClass = classForName("app.ui.DiagramElementAdapter")) : diagramElementAdapterClass;
		factories.put(key, value);
	}

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError. Because that is an
	 * Error, it escapes the catch Exception blocks in createAction and createDialog.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException err) {
			throw new NoClassDefFoundError(err.getMessage());
		}
	}

	/**
	 * The dialog table is filled first and then the popup table, and both fill the same static
	 * class caches.
	 */
	private ViewFactory4() {
		initDialogFactories();
		initFactories();
	}

	/**
	 * Returns null for a null diagram or after any logged reflective failure. The lookup uses
	 * diagram.getClass() exactly, so a subclass of a mapped class finds no entry. The null class
	 * then fails at getConstructor, and that exception is logged.
	 */
	public DiagramPopupMenu2 createAction(AbstractDiagram diagram) {
		DiagramPopupMenu2 action = null;

		if (diagram != null) {
			Class actionClass = (Class) factories.get(diagram.getClass());

			try {
				Class[] cType = {abstractDiagramClass == null ? (abstractDiagramClass = classForName("app.ui.AbstractDiagram")) : abstractDiagramClass};
				Constructor cnst = actionClass.getConstructor(cType);
				Object[] arg = {diagram};
				// A constructor that throws surfaces as InvocationTargetException, and a result of
				// the wrong type as ClassCastException. Both are caught and logged below, leaving
				// action null.
				action = (DiagramPopupMenu2) cnst.newInstance(arg);
			} catch (Exception x) {
				Log.logThrowableError(x);
			}
		}

		return action;
	}

	/**
	 * Returns null unless both arguments are non-null and owner is a Frame or Dialog. A JFrame or
	 * JDialog qualifies, but a plain panel does not. A diagram with no pane entry still gets a
	 * dialog with no pane set.
	 */
	public EditorDialog createDialog(Component owner, AbstractDiagram diagram) {
		EditorDialog dialog = null;

		if ((diagram != null) && (owner != null)) {
			if (owner instanceof Frame)
				dialog = new EditorDialog((Frame) owner);
			else
				if (owner instanceof Dialog)
					dialog = new EditorDialog((Dialog) owner);

			if (dialog != null) {
				Class paneClass = (Class) dialogFactories.get(diagram.getClass());

				if (paneClass != null) {
					DiagramSpecificationDialog pane = null;

					try {
						Class[] cClass = {abstractDiagramClass == null ? (abstractDiagramClass = classForName("app.ui.AbstractDiagram")) : abstractDiagramClass};
						Constructor cnst = paneClass.getConstructor(cClass);
						Object[] arg = {diagram};
						pane = (DiagramSpecificationDialog) cnst.newInstance(arg);
					} catch (Exception exc) {
						Log.logThrowableError(exc);
					}

					if (pane != null) {
						dialog.setPane(pane);
					} else {
						// Drops the dialog when a mapped pane cannot be built, so the caller sees
						// the failure as null rather than as an empty dialog.
						dialog = null;
					}
				}
			}
		}

		return dialog;
	}

	/**
	 * Creates the factory on the first call, which also loads every mapped class, and returns that
	 * same object afterwards.
	 */
	public static ViewFactory4 getInstance() {
		if (instance == null) {
			instance = new ViewFactory4();
		}

		return instance;
	}
}
