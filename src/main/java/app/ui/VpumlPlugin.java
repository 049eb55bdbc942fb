/*
 * Connects the Eclipse workbench to an external UML application. launchIde starts that application
 * by calling a main method found through reflection. It then installs a PluginSystemBridge as the
 * IdeConfig callbacks and feeds it jar paths and a project name from a settings file. Selection
 * events and loadProject walk a Java project's tree and hand its compilation units and package
 * fragments to the ProjectAnalyzer held by NameSplitter2. The other methods compare projects, save
 * through a prompt on the SWT display thread and build .vpp paths, and getInstance supplies one
 * shared instance.
 */
package app.ui;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IParent;
import org.eclipse.jdt.internal.core.CompilationUnit;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;

/**
 * Plugin Entry point class
 *
 */
public class VpumlPlugin {

    private AbstractSaveListener listener = null;
    private ProjectChangeWatcher model = null;

    /**
     * Used as a folder name under the project location, not as a file suffix; getVppPath and
     * vppExists both place the name plus .vpp inside it.
     */
    public static String EXTENSION = ".VPUML";

    ToggleState2 registry = null;

    private boolean enabled = false;

    private PluginSystemBridge document = null;

    private static VpumlPlugin instance = null;

    /**
     * Launch the UML tool
     * @return true if IDE has been launched successfully
     */
    public boolean launchIde() {

        // When applyPendingUpdate returns true, the launch ends with false before anything is
        // started.
        EclipseUpdateChecker updateChecker = new EclipseUpdateChecker();
        if (updateChecker.applyPendingUpdate()) {
            return false;
        }

        // A File with an empty path resolves to the working directory when made absolute, so the
        // settings path is built relative to where the process was started.
        File eclipseHome = new File("");

        //
        // Initialize IDE
        //

        String path = eclipseHome.getAbsolutePath() + File.separator + "plugins" + File.separator
                + "com.vp.vpuml.eclipseintegration" + File.separator + "vpumlUpdate.xml";

        String cmd[] = null;

        // file to control debug mode
        File f = new File("debug.uml");

        // If debug.uml exists in the working directory, a third debug argument is added.
        if (f.exists()) {
            cmd = new String[] { "fromIDE", "eclipse", "debug" };
        } else {
            cmd = new String[] { "fromIDE", "eclipse" };

        }

        try {
            Class branovex = Class.forName("branovex.Main");
            Method methods[] = branovex.getMethods();
            //get the method main
            Method m = null;
            // The loop keeps the last method named main; if there is none, m stays null, invoke
            // throws, and the catch logs it and returns false.
            for (int i = 0; i < methods.length; i++) {
                if (methods[i].getName().equals("main")) {
                    m = methods[i];
                }
            }

            // The null receiver suits a static method; the String array is wrapped in an Object
            // array so that it arrives as the single argument instead of being spread into
            // separate arguments.
            m.invoke(null, new Object[] { cmd });
            document = new PluginSystemBridge();

            // The callbacks are set before the settings block below, which reads them back through
            // getCallbacks and casts them to PluginSystemBridge.
            IdeConfig.getInstance().setCallbacks(document);

            File settings = new File(path);
            //
            // Set project name and jar paths
            //
            if (settings.exists()) {
                ((PluginSystemBridge) IdeConfig.getInstance().getCallbacks()).setSelectedFiles(UpdateConfig.getJarPaths(settings));
                ((PluginSystemBridge) IdeConfig.getInstance().getCallbacks()).setProjectName(UpdateConfig.getUmlDir(settings));
            }

            return true;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }

        return false;
    }

    /**
     * Acts only while no project is loaded, so the first Java element selected decides which
     * project loads. A selection that is not an IStructuredSelection throws a ClassCastException,
     * which is logged like any other Throwable.
     */
    public void onSelectionChanged(ISelection selection) {
        try {
            if (((ProjectAnalyzer) NameSplitter2.getInstance().getTree()).getJavaProject2() == null) {

                IStructuredSelection structured = (IStructuredSelection) selection;

                Object firstElement = structured.getFirstElement();

                if (firstElement instanceof IJavaElement) {
                    loadProject((IJavaElement) firstElement);
                }

            }
            
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        } catch (Error e) {
            Log.logStackTraceDebug(e);
        } catch (Throwable e) {
            Log.logStackTraceDebug(e);
        }

    }

    /**
     * registry is created first; both listeners receive this instance.
     */
    public VpumlPlugin() {
        super();
        registry = new ToggleState2();
        listener = new TypeSelectionListener(VpumlPlugin.this);
        model = new ElementRemovalListener(VpumlPlugin.this);
    }

    /**
     * syncExec blocks the calling thread until SaveProjectPrompt has run on the display thread. A
     * null project skips the prompt, but the log line is still written.
     */
    public void saveProject(IJavaProject project) {

        try {

            if (project != null) {
                final Display display = Display.getDefault();

                display.syncExec(new SaveProjectPrompt(this, display, project));

            }

            Log.logLine("saveProjectToUML 3");
        } catch (Throwable e) {
            Log.logStackTraceDebug(e);

        }

    }

    // depth-first traversal collecting compilation units and package fragments
    private void collectElements(IParent el, Vector elements, Vector packages) {

        // Compilation units are added once each, while package fragments are added with no
        // duplicate check. Only IParent children are descended into. Any exception ends the walk
        // of the current subtree: it is shown in a dialog with its stack trace while
        // EditState.active is set, and logged otherwise.
        try {

            IJavaElement handle = (IJavaElement) el;

            if (handle instanceof CompilationUnit) {
                if (!elements.contains(handle)) {
                    elements.add(handle);
                }
            } else if (handle instanceof IPackageFragment) {
                packages.add(handle);

            }

            IJavaElement children[] = el.getChildren();

            if (children.length <= 0) {
                return;
            }

            for (int i = 0; i < children.length; i++) {
                if (children[i] instanceof IParent) {
                    collectElements((IParent) children[i], elements, packages);
                }
            }

        } catch (Exception e) {

            if (EditState.active) {
                String err = e + "\n";
                StackTraceElement elem[] = e.getStackTrace();

                for (int i = 0; i < e.getStackTrace().length; i++) {
                    err += elem[i].toString() + "\n";
                }

                JOptionPane.showMessageDialog(null, " " + err);
            } else {
                Log.logStackTraceDebug(e);

            }

        }

    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Compares projects by element name only: a name equal to the loaded project's gives false,
     * nothing loaded gives true, and a loaded project with a different name gives true.
     */
    public boolean isOtherProject(IJavaProject project) {

        //selected project is the one already loaded
        if (project != null && ((ProjectAnalyzer) NameSplitter2.getInstance().getTree()).getJavaProject2() != null
                && ((IJavaElement) project).getElementName().equals(

                ((IJavaElement) ((ProjectAnalyzer) NameSplitter2.getInstance().getTree()).getJavaProject2()).getElementName())) {
            return false;
        }

        //nothing is loaded
        if (((ProjectAnalyzer) NameSplitter2.getInstance().getTree()).getJavaProject2() == null) {
            return true;
        }

        //if there is a project loaded and it is not equal to the one currently loaded
        if (!((IJavaElement) ((ProjectAnalyzer) NameSplitter2.getInstance().getTree()).getJavaProject2()).getElementName().equals(((IJavaElement) project).getElementName())) {
            return true;
        }

        return false;
    }

    /**
     * The project is handed to the analyzer before its tree is walked. Only top-level children
     * that have a resource with a file-system location are walked.
     */
    public void loadProject(final IJavaElement el) {

        try {

            IJavaProject project = el.getJavaProject();

            ((ProjectAnalyzer) NameSplitter2.getInstance().getTree()).setJavaProject(project);

            IJavaElement children[] = ((IParent) project).getChildren();

            // Units are later passed to loadUnits together with their count, and package fragments
            // to setEntries.
            Vector elements = new Vector();
            Vector packages = new Vector();

            for (int i = 0; i < children.length; i++) {
                
                if ((children[i].getResource()!=null) && (children[i].getResource().getLocation() != null)) {

                    collectElements((IParent) children[i], elements, packages);
                }
            }

            ((ProjectAnalyzer) NameSplitter2.getInstance().getTree()).loadUnits(elements.iterator(), elements.size());

            ((ProjectAnalyzer) NameSplitter2.getInstance().getTree()).setEntries(packages);

        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        } catch (Error e) {
            Log.logStackTraceDebug(e);
        } catch (Throwable e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * For a project named demo located at /ws/demo, this gives /ws/demo/.VPUML/demo.vpp on a
     * system that uses / as the separator.
     */
    public String getVppPath(IJavaProject project) {
        //get location
        String vppPath = ((IJavaElement) project).getResource().getLocation().toFile().getAbsolutePath() + File.separator +
                EXTENSION + File.separator + ((IJavaElement) project).getElementName() + ".vpp";
        return vppPath;
    }

    public PluginSystemBridge getDocument() {
        return document;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Created lazily on the first call; later calls return the same object.
     */
    public static VpumlPlugin getInstance() {
        if (instance == null) {
            instance = new VpumlPlugin();
        }

        return instance;
    }
    
    /**
     * Check existence of a vpp file
     * @param projectPath project Path
     * @param projectName project name
     * @return true if a vpp exists in the specified path
     */
    public boolean vppExists(String projectPath, String projectName) {
        // Builds the same layout as getVppPath from plain strings; a missing file gives false.
        String vppPath = projectPath + File.separator + EXTENSION + File.separator + projectName + ".vpp";
        try {
            File f = new File(vppPath);
            return (f.exists());
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
        return false;
    }
}
