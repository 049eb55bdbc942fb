/*
 * Caches the active IDE project and the data derived from it: its source files, package names,
 * Java file nodes, and the default project's browser, all refreshed by onInit. A source file
 * selection and a registry last as long as the session and are cleared on each init. The getters
 * return the cached references, which stay null until onInit or a reload runs.
 */
package app.ui;

import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.ide.Browser;

public class ProjectSession2 extends PropertyHolder3
{
    private JBProject project;
    private JotSourceFile[] sourceFiles;
    private String[] packageNames;
    private JavaFileNode[] javaFiles;
    private Browser browser;
    private SourceFileList selection;
    private SourceFileRegistry settings;
    
    public ProjectSession2() {
        this.sourceFiles = null;
        this.project = null;
        this.packageNames = null;
        this.javaFiles = null;
        this.browser = null;
        this.selection = new SourceFileList();
        this.settings = new SourceFileRegistry();
    }
    
    @Override
    public void onDispose() {
    }
    
    /**
     * Re-reads the active project and all its source files. Package names, file nodes and the
     * browser are left as they were.
     */
    public void reloadProjectSources() {
        this.project = ProjectSourceFiles.getInstance().getActiveProject2();
        this.sourceFiles = ProjectSourceFiles.getInstance().getAllProjectFiles(this.project);
    }
    
    /**
     * Refreshes only the source files of the project already cached, so onInit or
     * reloadProjectSources must have set it first.
     */
    public void reloadSourceFiles() {
        this.sourceFiles = ProjectSourceFiles.getInstance().getProjectFiles(this.project, true);
    }
    
    /**
     * The project is fetched first because every later lookup is made for it.
     */
    @Override
    public void onInit() {
        this.selection.clear();
        this.project = ProjectSourceFiles.getInstance().getActiveProject2();
        this.sourceFiles = ProjectSourceFiles.getInstance().getAllProjectFiles(this.project);
        this.packageNames = ProjectSourceFiles.getInstance().getPackageNames(this.project);
        this.javaFiles = JotLookup.getInstance().getJavaFileNodes(this.project);
        this.browser = ProjectHolder.getInstance().getDefaultProject().getBrowser();
        this.settings.clear();
    }
    
    public JotSourceFile[] getSourceFiles() {
        return this.sourceFiles;
    }
    
    public JBProject getProject() {
        return this.project;
    }
    
    public Browser getBrowser() {
        return this.browser;
    }
    
    public JavaFileNode[] getJavaFiles() {
        return this.javaFiles;
    }
    
    public SourceFileList getSelection() {
        return this.selection;
    }
    
    public SourceFileRegistry getSettings() {
        return this.settings;
    }
}
