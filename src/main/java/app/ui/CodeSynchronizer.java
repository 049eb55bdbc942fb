/*
 * Hooks a code model into a project item and, when a change is reported, walks the root package
 * for a package named "Package", a class named "Class" and an operation named "helloWorld",
 * building a text summary of that operation's parameters. Loading the class turns on
 * CodeModelDebug tracing and creates a marker file named "debug.uml" in the working directory.
 * openDialog records the item as the diagram, points logging at a fixed file and opens at most one
 * CodeModelFrame per instance. Several other hooks return fixed answers: no deletion, no creation,
 * removal allowed, and null from the conversions.
 */
package app.ui;

import java.io.File;

public class CodeSynchronizer extends ErrorReporter {
    /**
     * Evaluated once when the class loads, so creating the file later does not change it.
     */
    public static final boolean DEBUG_ENABLED = (new File("c:/modeler_pane.txt")).exists();
    private CodeModelFrame dialog;
    private IdeCallbacks model;

    static {
        File f = new File("debug.uml");

        // A failure to create the marker file is swallowed, and the debug flag below is set either
        // way.
        try {
            f.createNewFile();
        } catch (Exception ignored) {
        }

        CodeModelDebug.debugEnabled = true;
    }

    public boolean canDelete(Figure figure) {
        return false;
    }

    /**
     * The argument is ignored. The project is cleared, refreshed, reset and set to state '2', then
     * handed back to the item, which must be a ProjectHolder2.
     */
    public void initialize(boolean all) {
        // The cast comes last, so an item that is not a ProjectHolder2 throws ClassCastException
        // only after its project has already been cleared, refreshed and reset.
        AbstractProjectItem selItem = getProjectItem();
        DefaultRootModel project2 = selItem.getParentNode();
        project2.clearChildren();
        project2.refresh();
        project2.reset();
        project2.setState('2');
        ((ProjectHolder2) selItem).setProject(project2);
    }

    public boolean canRemove(CodeElement aCodeElement) {
        // Logs a fixed tag and allows removal for any element.
        Log.logLine("isCodeElementsExistance");

        return true;
    }

    public void onChanged(Object source) {
        DefaultRootModel root = getRootPackage();
        CodeModelDebug.trace(root, "Debug");
        Log.setLogFileName("c:/aaaa.txt");
        Log.logStackTrace();

        // get Pack
        CompositeNode2 package2 = null;
        // Each of the three searches stops at the first match by name because its loop condition
        // checks that nothing has been found yet; a null array or no match ends the walk without
        // building anything.
        CompositeNode2[] pkgs = root.getComposites();

        if (pkgs != null) {
            for (int i = 0, icount = pkgs.length;
                    (package2 == null) && (i < icount); i++) {
                CompositeNode2 pack = pkgs[i];

                if ("Package".equals(pack.getName())) {
                    package2 = pack;
                }
            }
        }

        if (package2 != null) {
            // get Class
            Figure class2 = null;
            Figure[] clss = package2.getChildren3();

            if (clss != null) {
                for (int i = 0, icount = clss.length;
                        (class2 == null) && (i < icount); i++) {
                    Figure clas = clss[i];

                    if ("Class".equals(clas.getName())) {
                        class2 = clas;
                    }
                }
            }

            if (class2 != null) {
                // get Operation
                CodeElement operation = null;
                CodeMethodBase[] operations = class2.getBoxes();

                if (operations != null) {
                    for (int i = 0, icount = operations.length;
                            (operation == null) && (i < icount); i++) {
                        CodeElement oper = operations[i];

                        if ("helloWorld".equals(oper.getName())) {
                            operation = oper;
                        }
                    }
                }

                if (operation != null) {
                    // For one parameter named a in state '2' the text becomes "helloWorld:1(a, 2
                    // )"; a null parameter array gives "helloWorld:NULL".
                    StringBuffer buff = new StringBuffer();
                    buff.append(operation.getName());
                    buff.append(":");

                    CodeElement[] params = ((CodeMethodBase) operation).getParameterArray();

                    if (params == null) {
                        buff.append("NULL");
                    } else {
                        buff.append(params.length);
                        buff.append("(");

                        for (int i = 0, count = params.length; i < count; i++) {
                            buff.append(params[i].getName() + ", " +
                                params[i].getState());
                            buff.append(" ");
                        }

                        buff.append(")");
                    }
                }
            }
        }
    }

    public app.ui.Figure[] toFigures(Object[] sources) {
        return null;
    }

    protected app.ui.CodeElement[] getCodeElements(Object source) {
        return null;
    }

    protected void verifySyncCodeModel(CodeElement[] nodes) {
        Log.logLine("verifySyncCodeModelFromUML not implemented");
    }

    public void setModel(IdeCallbacks theParent) {
        model = theParent;
    }

    public boolean canCreate(CompositeNode2 root1) {
        return false;
    }

    public app.ui.CompositeNode2[] toElements(Object[] sources) {
        return null;
    }

    public void removeElements(CodeElement[] codeElements) {
        // Ignores the given elements and only sets the root package's state to '2'.
        getRootPackage().setState('2');
    }

    public void openDialog(AbstractProjectItem selItem) {
        super.setDiagram(selItem);
        Log.setRedirectOutput(false);
        Log.setLogFileName("c:/aaaa.txt");

        // Only the first call builds and shows the frame; later calls still update the diagram and
        // the log settings.
        if (dialog == null) {
            dialog = new CodeModelFrame(this, 'm');
            NoOpActionListener7 listener = new NoOpActionListener7(this);
            dialog.addToolbarListener(listener);
            dialog.show();
        }
    }
}
