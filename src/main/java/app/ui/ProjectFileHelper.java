/*
 * Helpers for working with the host IDE's project API. They build and check the path of a
 * per-project file, write text files, gather the source files covered by the project-view
 * selection, and map primitive type names to default literals. They also format and open editor
 * nodes and start a main class reflectively. Several methods reach the IDE through
 * ProjectSourceFiles' active project or the active browser, so they need both to exist. One shared
 * instance comes from getInstance. Failures in writing, formatting, collecting, opening and
 * launching are logged rather than thrown.
 */
package app.ui;

import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.jbuilder.node.PackageNode;
import com.borland.primetime.editor.codeformatting.CodeFormattingManager;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.node.RootNode;
import com.borland.primetime.vfs.Url;

import java.awt.Frame;
import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JFrame;

public class ProjectFileHelper {
    public static final String PROJECT_FOLDER_NAME = ".VPUML";
    private boolean flag = false;
    public static final boolean ALWAYS_ON = true;
    private static ProjectFileHelper instance = null;



    /**
     * Checks the active project's file. projectFileExists does the same for a given project and
     * also logs and swallows exceptions.
     */
    public boolean hasProjectFile() {
        String path = projectFilePath(ProjectSourceFiles.getInstance().getActiveProject2());
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    public void setX(boolean b) {
        flag = b;
    }

    /**
     * Writes the string's bytes in the platform default charset, replacing any earlier content and
     * creating the file first when it is missing. If the parent directory is missing, the call
     * throws, and the exception is only logged, so the caller cannot tell that the write did not
     * happen.
     */
    public void writeFile(File projectFile, String fileContent) {
        try {
            if (!projectFile.exists()) {
                projectFile.createNewFile();
                FileOutputStream os = new FileOutputStream(projectFile);
                try {
                    os.write(fileContent.getBytes());
                    os.flush();
                } finally {
                    os.close();
                }
            } else {
                FileOutputStream os = new FileOutputStream(projectFile);
                try {
                    os.write(fileContent.getBytes());
                    os.flush();
                } finally {
                    os.close();
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }



    /**
     * A figure whose parent is a CompositeNode2 is not selectable; any other parent, including
     * null, is.
     */
    public boolean isSelectable(Figure figOver) {
        if (figOver.getParent() instanceof CompositeNode2)
            return false;
        else
            return true;
    }

    /**
     * The type name is trimmed first, so " void " matches; a null argument throws
     * NullPointerException from trim.
     */
    public boolean isVoidType(String type) {
        if (type.trim().equals("void")) {
            return true;
        }
        return false;
    }

    /**
     * For example, a project directory "/work/demo" and display name "Demo" give "/work/demo" +
     * separator + PROJECT_FOLDER_NAME + separator + "Demo.vpp".
     */
    public String projectFilePath(JBProject projectp) {

        String vpuBase = getInstance().getProjectDirectory(projectp);

        return vpuBase + File.separator + PROJECT_FOLDER_NAME + File.separator + ((Project)projectp).getDisplayName() + ".vpp";
    }

    public Node[] getSelectedProjectNodes() {
        return Browser.getActiveBrowser().getProjectView().getSelectedNodes();

    }

    /**
     * Merges the project files covered by the selected root or package nodes with the parsed forms
     * of any selected Java file nodes. Duplicates are skipped through Vector.contains. Any
     * exception makes it return null rather than a partial array.
     */
    public JotSourceFile[] collectSourceFiles(Node[] selNodes) {
        try {
            Vector collection1 = new Vector();
            Vector collection2 = new Vector();
            // Only the URLs of Java file nodes are gathered here; they are parsed in one batch
            // further down.
            for (int i = 0, size = selNodes.length; i < size; i++) {
                if (selNodes[i] instanceof JavaFileNode) {
                    Url url = ((JavaFileNode)selNodes[i]).getUrl();
                    if (url != null && !collection1.contains(url)) {
                        collection1.add(url);
                    }
                }
            }
            JotSourceFile[] osfs = ProjectSourceFiles.getInstance().getAllProjectFiles(ProjectSourceFiles.getInstance().getActiveProject2());
            if (osfs != null && osfs.length > 0) {
                for (int i = 0, size = selNodes.length; i < size; i++) {
                    // A selected root node takes every project file and stops the scan, so package
                    // nodes selected after it add nothing more.
                    if (selNodes[i] instanceof RootNode) {
                        for (int j = 0, size2 = osfs.length; j < size2; j++) {
                            if (!collection2.contains(osfs[j])) {
                                collection2.add(osfs[j]);
                            }
                        }
                        break;
                    }
                    if (selNodes[i] instanceof PackageNode) {
                        String char1 = ((PackageNode)selNodes[i]).getName();
                        for (int j = 0, size2 = osfs.length; j < size2; j++) {
                            // This is a prefix match: package node "app" takes files in "app" and
                            // also in "app.ui".
                            if (osfs[j].getPackage() != null && ((JotFile)osfs[j]).getPackage().startsWith(char1)) {
                                if (!collection2.contains(osfs[j])) {
                                    collection2.add(osfs[j]);
                                }
                            } else if (char1.equals("") && !collection2.contains(osfs[j])) {
                                collection2.add(osfs[j]);
                            }
                        }
                    }
                }
            }
            Url[] urls = new Url[collection1.size()];
            for (int i = 0, size = collection1.size(); i < size; i++) {
                urls[i] = (Url)collection1.elementAt(i);
            }
            JotSourceFile[] osfs2 = ProjectSourceFiles.getInstance().loadSourceFiles(ProjectSourceFiles.getInstance().getActiveProject2().getJotPackages(), urls, false);
            if (osfs2 != null && osfs2.length > 0) {
                for (int i = 0, size = osfs2.length; i < size; i++) {
                    if (!collection2.contains(osfs2[i])) {
                        collection2.add(osfs2[i]);
                    }
                }
            }
            JotSourceFile[] targetFiles = new JotSourceFile[collection2.size()];
            for (int i = 0, size = collection2.size(); i < size; i++) {
                targetFiles[i] = (JotSourceFile)collection2.elementAt(i);
            }
            return targetFiles;
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
        return null;
    }

    /**
     * The type checks run in order boolean, void, char, numeric, then a fallback: "boolean" gives
     * "false", " int" gives "0", "char" gives an escaped NUL char literal, and "String" gives
     * "null".
     */
    public String defaultValueFor(String arg) {
        if (isBooleanType(arg)) {
            return "false";
        } else if (isVoidType(arg)) {
            return "void";
        } else if (isCharType(arg)) {
            return "'\\0'";
        } else if (isNumericType(arg)) {
            return "0";
        } else {
            return "null";
        }
    }

    /**
     * Reads the node's buffer in the default charset, formats it as Java for the given project,
     * and writes the result back into the same buffer. A null node or project does nothing.
     */
    public void formatFile(JBProject project, FileNode node) {
        try {
            if (node == null || project == null) return;

            byte[] source = node.getBuffer().getContent();
            String strSource = new String(source);
            String formatted = CodeFormattingManager.formatCode("text/java", project, strSource);
            node.getBuffer().setContent(formatted.getBytes());
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }


    public boolean isCharType(String argType) {
        if (argType.trim().equals("char")) {
            return true;
        }
        return false;
    }

    /**
     * Returns the path of the first source directory that exists on disk, or null when the project
     * has none that exist.
     */
    public String getSourceDirectory() {
        Url[] urls = ProjectSourceFiles.getInstance().getActiveProject2().getSourceDirectories();
        for (int i = 0; i < urls.length; i++) {
            if (urls[i].getFileObject().exists()) {
                return urls[i].getFile();
            }
        }
        return null;

    }

    public void openNode(Browser b, Node n) {
        try {
            b.openNodes(new Node[] {n}, n);
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }

    }

    public boolean getX() {
        return flag;
    }

    public JFrame getActiveFrame() {
        return Browser.getActiveBrowser();
    }

    public Image getFrameIcon() {
        return ((Frame)Browser.getActiveBrowser()).getIconImage();
    }

    /**
     * Only the six numeric primitive names count; "char" and the wrapper classes such as "Integer"
     * do not.
     */
    public boolean isNumericType(String type) {
        String trimType = type.trim();
        if (trimType.equals("int")) {
            return true;
        } else if (trimType.equals("double")) {
            return true;
        } else if (trimType.equals("long")) {
            return true;
        } else if (trimType.equals("float")) {
            return true;
        } else if (trimType.equals("short")) {
            return true;
        } else if (trimType.equals("byte")) {
            return true;
        }
        return false;
    }

    public boolean isBooleanType(String argType) {
        if (argType.trim().equals("boolean")) {
            return true;
        }
        return false;
    }

    public boolean projectFileExists(JBProject projectp) {

        String projFile = projectFilePath(projectp);
        try {
            File proj = new File(projFile);
            if (proj.exists()) {
                return true;
            } else {
                return false;
            }


        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }

        return false;
    }

    /**
     * Runs the main method of the class named below with IDE-mode arguments, adding "debug" when a
     * file named "debug.uml" exists in the working directory. It then installs the IDE bridge and
     * opens the controller. It returns false if any step throws.
     */
    public boolean launchIde() {
        File currentDir = new File("");
        File propertiesFile = new File(currentDir.getAbsolutePath() + File.separator + "plugins" + File.separator + "com.vp.vpuml.eclipseintegration" + File.separator + "vpumlUpdate.xml");
        String[] args;
        if (new File("debug.uml").exists()) {
            args = new String[] {"fromIDE", "jbuilder", "debug", "jdk"};
        } else {
            args = new String[] {"fromIDE", "jbuilder", "jdk"};
        }
        try {
            // Starts the application's main class reflectively, then hooks the JBuilder bridge into it
            Class branovex = Class.forName("branovex.Main");
            Method[] mm = branovex.getMethods();
            Method m = null;
            // If the class has several public methods named main, the last one found in the array
            // is used.
            for (int i = 0; i < mm.length; i++) {
                if (mm[i].getName().equals("main")) {
                    m = mm[i];
                }
            }
            // The argument array is wrapped in an Object[] so it reaches main as its single
            // String[] parameter.
            m.invoke(null, new Object[] {args});
            // The bridge is installed only after main returns, and the controller is opened
            // through the configuration that main set up.
            IdeConfig.getInstance().setCallbacks(new JBuilderBridge());
            IdeConfig.getInstance().getController().open();
            return true;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return false;
        }
    }

    public String getProjectDirectory(JBProject projp) {
        return ((Project)projp).getProjectPath().getFile();
    }

    /**
     * The instance is created on the first call and the same object is returned on every call
     * after that.
     */
    public static ProjectFileHelper getInstance() {
        if (instance == null) {
            instance = new ProjectFileHelper();
        }
        return instance;
    }
}
