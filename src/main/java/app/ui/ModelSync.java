/*
 * Connects an IDE host to the modeling application. The constructor picks a sync engine from the
 * caller string. Most methods then start the main application through ensureContext, which stores
 * a MainController in context, and forward work to that controller or to the engine. State is
 * shared across calls: engine, context, the selected IDE callbacks in host, a lazily built
 * workspace and a lazily built toolbar adapter. close, getTitle, isVisibleState, clearSelection,
 * insertItems and replaceItems read context without creating it, so setContext or a method that
 * calls ensureContext must come first.
 */
package app.ui;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.swing.JFrame;

public class ModelSync
implements DiagramController3
{
    private IdeCallbacks host;

    private ErrorReporter engine;

    private MainController context;

    private Project2 modelLibrary;

    private ComponentProvider toolbarAdapter;

    /**
     * The callers "eclipse", "jbuilder" and "testsync" each create an engine; "vstudio" creates
     * one and also wires up the host. A null or other caller leaves engine null, and then only the
     * methods that check engine skip it.
     */
    public ModelSync(String caller)
    {
        if (caller != null)
        {
            if (caller.equals("eclipse"))
            {
                this.engine = new IdeSyncTask();
            }
            else if (caller.equals("vstudio"))
            {
                try
                {
                    // The engine is stored as soon as the synchronizer exists. The later steps
                    // install a code-editor host as the global callbacks, open the synchronizer's
                    // dialog on the host model, and register two command handlers on the native
                    // channel for the model's parent project. Any Throwable from these steps is
                    // only logged, so setup may stop partway.
                    CodeSynchronizer sync = new CodeSynchronizer();
                    this.engine = sync;
                    CodeEditorHost host = new CodeEditorHost();
                    IdeConfig.getInstance().setCallbacks(host);
                    sync.setModel(host);
                    sync.openDialog(host.getModel());
                    NamedElement project = (NamedElement)host.getModel().getParentNode();

                    NativeCommunicator.initialize(new NativeCommunicator2(this));
                    CommandBridge channel = NativeCommunicator.getInstance().getCommunicator();
                    channel.registerHandler(new VsCodeModelProcessor(project));
                    CommandDispatcher dispatcher = new CommandDispatcher();
                    dispatcher.setProject(project);
                    channel.registerHandler(dispatcher);

                    // The host is kept as the selected item; ensureContext later uses its root
                    // frame as the parent of the splash screen.
                    setSelectedItem(host);
                }
                catch (Throwable t)
                {
                    Log.logThrowableWarning(t);
                }                
            }
            else if ("jbuilder".equals(caller))
            {
                this.engine = new JBuilderSync();
            }
            else if (caller.equals("testsync"))
            {
                // The application is initialized before the test engine is created.
                AppBootstrap.initApplication(true);
                this.engine = new ModelEditor2();
            }
            else
            {
                Log.logStringWarning("No sync can be created.");
            }
        }
    }

    /**
     * Reads the engine's real-time sync flag, so the engine must be non-null here.
     */
    public boolean isEditable()
    {
        return this.engine.isRealtimeSyncEnabled();
    }

    /**
     * Starts the application if needed, then shows the main frame and brings it to the front.
     */
    public void open()
    {
        ensureContext();
        Window frame = getFrame();
        if (frame != null)
        {
            frame.show();
            frame.toFront();
        }
    }

    public void close()
    {
        this.context.closeApplication(true, false);
    }

    public void setContext(MainController ctx)
    {
        this.context = ctx;
    }

    public void removeItem(AbstractProjectItem diagram)
    {
        // Removal is handled as a save action with key 'u', followed by an engine update for the
        // diagram.
        handleKey(diagram, 'u');
    }

    public IdeCallbacks getSelectedItem()
    {
        return this.host;
    }

    public MainController getContext()
    {
        return this.context;
    }

    public void setSelectedItem(IdeCallbacks host)
    {
        this.host = host;
    }

    public void setEntries(AbstractProjectItem diagram, ObservableNode[] fileHandles)
    {
        try
        {
            String[] selected = null;
            if (selected != null)
            {
                CodeEngineRegistry renderers = TargetRegistry.getInstance().getTarget();
                ReverseLimitedNodeList root = renderers.compileSources(selected, "Java");
                ProgressDialog.show2(this.context.getActiveComponent(), root);
                ModelElement5[] elements = root.getAllNodes();
                this.context.getCodeGenerator().addItemsToDiagram(this.context, renderers, elements, this.context.getProject());
            }
        }
        catch (Exception e)
        {
            Log.logThrowableWarning(e);
        }
    }

    public void updateEntries(AbstractProjectItem diagram, ObservableNode[] fileHandles)
    {
        ensureContext();
        try
        {
            CodeEngineRegistry renderers = TargetRegistry.getInstance().getTarget();

            // Null or empty handles do nothing once the context is ready. Otherwise the named
            // files are compiled as Java sources, progress is shown for the result, and every
            // resulting node is added to the current project's diagram. Exceptions are logged.
            if (fileHandles != null && fileHandles.length > 0)
            {
                String[] names = toNames(fileHandles);
                ReverseLimitedNodeList root = renderers.compileSources(names, "Java");
                ProgressDialog.show2(this.context.getActiveComponent(), root);
                ModelElement5[] elements = root.getAllNodes();
                this.context.getCodeGenerator().addItemsToDiagram(this.context, renderers, elements, this.context.getProject());
            }
        }
        catch (Exception e)
        {
            Log.logThrowableWarning(e);
        }
    }

    public void insertItems(Object[] ccs, AbstractProjectItem diagram, boolean do_clean)
    {
        // The top panel is disabled while the engine inserts. An Exception from the engine is
        // caught and logged, so the panel is re-enabled afterwards.
        this.context.getPreferences().getListener().getTopPanel().setEnabled(false);
        try
        {
            if (this.engine != null)
            {
                this.engine.setDiagram(diagram);
                this.engine.insert(ccs, do_clean);
            }
        }
        catch (Exception e)
        {
            Log.logThrowableWarning(e);
        }
        this.context.getPreferences().getListener().getTopPanel().setEnabled(true);
    }

    public void setValue(Object value, AbstractProjectItem diagram)
    {
    }

    public void setValues(Object[] ccs, AbstractProjectItem diagram)
    {
    }

    /**
     * Follows the same disable, delegate, re-enable pattern as insertItems, but calls the engine's
     * replace.
     */
    public void replaceItems(Object[] ccs, AbstractProjectItem diagram, boolean do_clean)
    {
        this.context.getPreferences().getListener().getTopPanel().setEnabled(false);
        try
        {
            if (this.engine != null)
            {
                this.engine.setDiagram(diagram);
                this.engine.replace(ccs, do_clean);
            }
        }
        catch (Exception e)
        {
            Log.logThrowableWarning(e);
        }
        this.context.getPreferences().getListener().getTopPanel().setEnabled(true);
    }

    public void onCodeReferences(ObservableNode[] paths)
    {
    }

    /**
     * Reports whether the project has unsaved changes; returns false while no context exists.
     */
    public boolean isEnabledState()
    {
        if (this.context != null)
        {
            return this.context.getProject().hasUnsavedChanges();
        }
        else
        {
            return false;
        }
    }

    public void setTitle(String name)
    {
        ensureContext();
        this.context.saveProject(name);
    }

    /**
     * Asks the context whether it can close, and disposes the engine whichever answer comes back.
     */
    public boolean isVisibleState()
    {
        boolean visible = this.context.canClose();
        if (this.engine != null)
        {
            this.engine.dispose();
        }
        return visible;
    }

    /**
     * A path that exists opens that project file; otherwise pending changes are saved with
     * saveChanges(false). In both cases an engine, if present, is pointed at the diagram and
     * updated.
     */
    public void setValueText(String text, AbstractProjectItem diagram)
    {
        ensureContext();
        File file = new File(text);
        if (file.exists())
        {
            this.context.openProjectFile(file.getAbsolutePath());
        }
        else
        {
            this.context.saveChanges(false);
        }
        if (this.engine != null)
        {
            this.engine.setDiagram(diagram);
            this.engine.update();
        }
    }

    /**
     * Passes the key to the context's save handling, then has the engine, if any, update for the
     * diagram.
     */
    public void handleKey(AbstractProjectItem diagram, char key)
    {
        ensureContext();
        this.context.handleSaveAction(false, key);
        if (this.engine != null)
        {
            this.engine.setDiagram(diagram);
            this.engine.update();
        }
    }

    /**
     * Returns the absolute path of the project's current file, or null if the project has no file
     * yet.
     */
    public String getTitle()
    {
        File file = this.context.getProject().getCurrentFile();
        if (file != null)
        {
            return file.getAbsolutePath();
        }
        else
        {
            return null;
        }
    }

    public void putItem(Object cc, AbstractProjectItem diagram, boolean do_clean)
    {
        // Unlike insertItems and replaceItems, this checks for a missing context or preferences
        // before touching the top panel.
        if (this.context != null && this.context.getPreferences() != null)
        {
            this.context.getPreferences().getListener().getTopPanel().setEnabled(false);
        }

        try
        {
            if (this.engine != null)
            {
                this.engine.setDiagram(diagram);
                this.engine.put(cc, do_clean);
            }
        }
        catch (Exception e)
        {
            Log.logThrowableWarning(e);
        }

        if (this.context != null && this.context.getPreferences() != null)
        {
            this.context.getPreferences().getListener().getTopPanel().setEnabled(true);
        }
    }

    public ComponentProvider getModel()
    {
        // Built on the first call with whatever context is set at that moment, then reused.
        if (this.toolbarAdapter == null)
            this.toolbarAdapter = new ToolbarComponents(this, this.context);
        return this.toolbarAdapter;
    }

    /**
     * Asks the engine for a task that turns model elements into code and runs it with a detached
     * progress display over the main frame. Any resulting code elements are then pushed to the
     * global IDE callbacks. A null task is only logged. objs must be non-null because its length
     * is logged first.
     */
    public void syncCodeFromModel(ModelElement5[] objs)
    {
        Log.logLine("syncCodeFromModel: " + objs.length);
        AbstractProgressTask task = this.engine.createCodeSyncTask(objs);
        if (task != null)
        {
            ProgressDialogPanel.showDetachedProgress(getFrame(), task);
            CodeElement[] ccs = task.getItems();

            Log.logLine("result: " + (ccs == null ? -1 : ccs.length));

            if (ccs != null)
            {
                IdeConfig.getInstance().getCallbacks().updateCode(ccs);
            }
        }
        else
        {
            Log.logStringError("Something wrong in syncCodeFromModel method!");
        }
    }

    public void syncFromUmlProject()
    {
        // Works like syncCodeFromModel, but the task covers the whole project instead of chosen
        // elements.
        AbstractProgressTask task = this.engine.createProjectSyncTask();
        if (task != null)
        {
            ProgressDialogPanel.showDetachedProgress(getFrame(), task);
            CodeElement[] ccs = task.getItems();
            if (ccs != null)
            {
                IdeConfig.getInstance().getCallbacks().updateCode(ccs);
            }
        }
        else
        {
            Log.logStringError("Something wrong in synCodeFromUMLProject method!");
        }
    }

    public void openEditorForCode(ModelElement5[] objs)
    {
        // Maps the model elements to code elements and asks the selected host to open editors for
        // them; both engine and host must be set.
        CodeElement[] ccs = this.engine.findCodeElements(objs);

        getSelectedItem().openEditorForCodeElement(ccs);
    }

    public void selectItems(Object[] objs)
    {
        if (this.engine != null)
        {
            // Maps the IDE objects back to model elements and selects them in the frame manager;
            // without an engine this only logs a warning.
            ModelElement5[] nodes = this.engine.findModelElements(objs);
            this.context.getFrameManager().setSelectedNodes(nodes);
        }
        else
        {
            Log.logStringWarning("Something wrong in selectFromIDEItem(..)");
        }
    }

    public void addItem(AbstractProjectItem diagram)
    {
        // The workspace is created once, on first use, after initializing the application, and is
        // reused for later diagrams.
        if (this.modelLibrary == null)
        {
            AppBootstrap.initApplication(true);
            this.modelLibrary = AppBootstrap.createWorkspace();
        }
        this.engine.setProject(this.modelLibrary);

        this.engine.setDiagram(diagram);
        // Opens a new code-model frame for the diagram, with a toolbar listener that refers back
        // to this object.
        CodeModelFrame frame = new CodeModelFrame(this.engine, 'm');
        frame.addToolbarListener(new TestWriterCommitListener(this));
        frame.show();
    }

    public void refresh()
    {
        // Clears the project's modified flags; does nothing before a context exists.
        if (this.context != null)
        {
            this.context.getProject().clearModifiedFlags();
        }
    }

    public void clearSelection()
    {
        this.context.getActiveComponent().setVisible(false);
    }

    /**
     * Starts the application on first need: it initializes startup and builds a splash screen,
     * parented to the selected host's root frame when there is one. It then polls until the splash
     * screen yields a controller. The engine receives that controller's project before context is
     * stored. Exceptions are logged and leave context null.
     */
    private void ensureContext()
    {
        if (this.context == null)
        {
            try
            {
                AppStartup.initialize();
                Frame rootFrame = null;
                IdeCallbacks host = getSelectedItem();
                if (host != null)
                {
                    rootFrame = host.getRootFrame();
                }
                SplashScreen2 screen = new SplashScreen2(new String[0],rootFrame);
                MainController context = screen.getProject();
                while (context == null)
                {
                    try
                    {
                        // Polls every 100 ms with no time limit; an exception during the wait is
                        // logged and polling continues.
                        Thread.sleep(100 /*ms*/);
                        context = screen.getProject();
                    }
                    catch (Exception e)
                    {
                        Log.logStackTraceDebug(e);
                    }
                }

                if (this.engine != null)
                {
                    this.engine.setProject(context.getProject());
                }
                this.context = context;
            }
            catch (Exception e)
            {
                Log.logThrowableWarning(e);
            }
        }

        // Runs on every call, including when context was already set, so each caller makes the
        // main frame visible.
        this.context.getFrameManager().getFrame().setVisible(true);
    }

    /**
    Creates string from node array,
    */
    private String[] toNames(ObservableNode[] fhs)
    {
        // Copies each handle's name into the same position; null or empty input yields null.
        if (fhs != null && fhs.length > 0)
        {
            String[] names = new String[fhs.length];
            for (int i = fhs.length - 1; i >= 0; i--)
            {
                names[i] = fhs[i].getName28();
            }

            return names;
        }
        else
        {
            return null;
        }
    }

    /**
     * Starts the application if needed before returning its main frame.
     */
    public JFrame getFrame()
    {
        ensureContext();
        return this.context.getFrameManager().getFrame();
    }

    /**
     * Switches the engine's real-time sync; the engine must be non-null.
     */
    public void setEnabledState(boolean enable)
    {
        this.engine.setRealtimeSyncEnabled(enable);
    }

    public ErrorReporter getEngine()
    {
        return this.engine;
    }
}
