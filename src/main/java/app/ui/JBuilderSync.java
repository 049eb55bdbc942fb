/*
 * Syncs the code model with a JBuilder project: every read rebuilds a fresh root, fills it from
 * the project's Jot source files and walks the new tree to bind each code element to a matching
 * model element or mark it new. The rebuild is reached through onChanged for the whole project, or
 * through toElements and toFigures, which then pick the packages or classes asked for. Writes go
 * the other way through removeElements, and the can methods ask the project's source files whether
 * a package or class exists.
 */
package app.ui;

import java.util.Vector;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.node.JBProject;

/**
 * Synchronisation engine for the JBuilder host (ModelSync, caller "jbuilder"). The project item is
 * a ProjectContext3; its code model is read from the project's Jot source files with
 * ProjectClassCollector, and code elements go back to the project through JotSaveAction, as
 * JBuilderBridge.updateCode does. While isReady() is false the sync methods only log a line.
 */
public class JBuilderSync extends ErrorReporter {

    private ProjectContext3 getContext() {
        return (ProjectContext3) getProjectItem();
    }

    /**
     * A new, empty code model root when there is none yet or when forced.
     */
    public void initialize(boolean force) {
        ProjectContext3 context = getContext();
        // With force false an existing root is kept; reload always passes true.
        if (context.getParentNode() == null || force) {
            // The root object comes from the context owner's getDialogFactory; its name is cleared
            // and its state reset before it becomes the browser model.
            BasicCommand root = (BasicCommand) context.getOwner().getDialogFactory();
            root.setName("");
            root.reset();
            context.setBrowserModel(root);
            root.setState('2');
        }
    }

    /**
     * Reads the whole project into a new code model root.
     */
    private void reload(JBProject project) {
        // Starting from an empty root keeps elements of an earlier read from mixing with this one.
        initialize(true);
        ProjectClassCollector.getInstance().collect(getRootPackage(), project);
        CodeElement[] children = getRootPackage().getChildren();
        // children may be null, which the loop guard treats as no children.
        for (int i = 0; children != null && i < children.length; i++) {
            markCreated(children[i]);
        }
    }

    /**
     * Once the tree is linked, each element read from the project is marked new ('C') and its
     * qualified name and signature are computed, as JdtModelSynchronizer does for each node it
     * builds (setState(c), update(), reset()). A package, class, attribute, operation or parameter
     * that the model already has is bound to it, with its type, and marked updated ('U') instead,
     * so an update does not add it again.
     */
    private void markCreated(CodeElement element) {
        // update and reset run first so the lookups below see this element's computed names.
        element.update();
        element.reset();
        ModelElement5 model = null;
        if (element instanceof Figure) {
            model = ModelHelper.resolveClass(getModelRepository(), (Figure) element, false);
        } else if (element instanceof CompositeNode2) {
            model = ModelHelper.resolvePackageRef(getModelRepository(), (CompositeNode2) element, false);
        } else if (element.getParent().getState() != 'U') {
            // a member of a class the model doesn't have yet is new with it
        } else if (element instanceof CodeField) {
            // Members are looked up only when the parent was bound ('U'); this holds because each
            // parent's state is set before its children are visited.
            model = ModelHelper.lookupAttribute(getModelRepository(), (CodeField) element);
        } else if (element instanceof CodeMethodBase) {
            model = ModelUpdater5.getInstance().findMatchingOperation((CodeMethodBase) element, element.getParent().getOwner());
        } else if (element instanceof AbstractParameter) {
            // Parameters match by position: the parameter at index 2 of its method binds to the
            // model operation's Parameter child at index 2.
            model = element.getParent().getOwner().getChildAt("Parameter", element.getParent().indexOf(element));
        }
        if (model != null) {
            // Besides the element itself, a field's container, a method's return type or a
            // parameter's linked item is pointed at the same model element.
            element.setOwner(model);
            if (element instanceof CodeField) {
                ((CodeField) element).getContainer().setModel(model);
            } else if (element instanceof CodeMethodBase && ((CodeMethodBase) element).getReturnType() != null) {
                ((CodeMethodBase) element).getReturnType().setModel(model);
            } else if (element instanceof AbstractParameter) {
                ((AbstractParameter) element).getLinkedItem().setModel(model);
            }
        }
        element.setState(model != null ? 'U' : 'C');
        CodeElement[] children = element.getChildren();
        for (int i = 0; children != null && i < children.length; i++) {
            markCreated(children[i]);
        }
    }

    /**
     * The whole JBuilder project (a JBProject) to the code model.
     */
    protected void onChanged(Object project) {
        if (isReady()) {
            // The argument must be a JBProject; the cast fails otherwise.
            reload((JBProject) project);
            CodeModelDebug.trace(getRootPackage(), "[All] => UML");
        } else {
            // Nothing is read while not ready, so the code model stays as it was.
            Log.logLine("not ready to sync from ide project");
        }
    }

    /**
     * Package names to their code packages, after the code model is read again from the project.
     */
    protected CompositeNode2[] toElements(Object[] packageNames) {
        if (!isReady()) {
            Log.logLine("not ready to sync from ide packages");
            // null rather than an empty array when not ready, so callers must check for it.
            return null;
        }
        // The whole project is read again even when only some packages are asked for.
        reload(getContext().getProject());
        CodeModelDebug.trace(getRootPackage(), "[Ps] => UML");
        Vector found = new Vector();
        for (int i = 0; packageNames != null && i < packageNames.length; i++) {
            CodeElement[] elements = getCodeElements(packageNames[i]);
            for (int j = 0; elements != null && j < elements.length; j++) {
                // Only packages are kept, each once, in the order the names were given.
                if (elements[j] instanceof CompositeNode2 && !found.contains(elements[j])) {
                    found.add(elements[j]);
                }
            }
        }
        return (CompositeNode2[]) found.toArray(new CompositeNode2[found.size()]);
    }

    /**
     * Jot source files to the code classes they declare, after the code model is read again from
     * the project.
     */
    protected Figure[] toFigures(Object[] sourceFiles) {
        if (!isReady()) {
            Log.logLine("not ready to sync from ide classes");
            return null;
        }
        reload(getContext().getProject());
        CodeModelDebug.trace(getRootPackage(), "[Cs] => UML");
        Vector found = new Vector();
        for (int i = 0; sourceFiles != null && i < sourceFiles.length; i++) {
            CodeElement[] elements = getCodeElements(sourceFiles[i]);
            for (int j = 0; elements != null && j < elements.length; j++) {
                // Only classes are kept, each once, in source file order.
                if (elements[j] instanceof Figure && !found.contains(elements[j])) {
                    found.add(elements[j]);
                }
            }
        }
        return (Figure[]) found.toArray(new Figure[found.size()]);
    }

    /**
     * True when the project has source files in the package.
     */
    public boolean canCreate(CompositeNode2 node) {
        // The root package is asked for with an empty package name, any other by its label.
        JotSourceFile[] files = ProjectSourceFiles.getInstance().getProjectFilesInPackage(getContext().getProject(),
                node instanceof DefaultRootModel ? "" : node.getLabel());
        return files != null && files.length > 0;
    }

    /**
     * True when the project has a class of the figure's qualified name.
     */
    public boolean canDelete(Figure figure) {
        // Scans every project source file, so the cost grows with the size of the project.
        return findClass(figure.getQualifiedName()) != null;
    }

    /**
     * True when the package or class is in the project; false for other elements.
     */
    public boolean canRemove(CodeElement element) {
        if (element instanceof CompositeNode2) {
            return canCreate((CompositeNode2) element);
        }
        if (element instanceof Figure) {
            return canDelete((Figure) element);
        }
        return false;
    }

    private JotClass findClass(String qualifiedName) {
        JotSourceFile[] files = ProjectSourceFiles.getInstance().getAllProjectFiles(getContext().getProject());
        for (int i = 0; files != null && i < files.length; i++) {
            JotClass[] classes = ((JotFile) files[i]).getClasses();
            for (int j = 0; classes != null && j < classes.length; j++) {
                // Jot's getName must equal the figure's qualified name for a match; the first
                // match wins.
                if (classes[j].getName().equals(qualifiedName)) {
                    return classes[j];
                }
            }
        }
        return null;
    }

    /**
     * Writes the code elements into the project's source files.
     */
    public void removeElements(CodeElement[] elements) {
        // Null or empty input writes nothing.
        if (elements == null || elements.length == 0) {
            return;
        }
        CodeElementActionController writer = new JotSaveAction(new ProjectSession2());
        // Every element is processed before one commitAll writes the changes.
        writer.processCodeElements(elements);
        writer.commitAll();
    }

    /**
     * A package name (String) gives its code package, the root for ""; a Jot source file gives the
     * code classes it declares.
     */
    protected CodeElement[] getCodeElements(Object item) {
        Vector vector = new Vector();
        DefaultRootModel root = getRootPackage();
        if (item instanceof String) {
            String name = (String) item;
            // A name not found in the tree adds nothing, giving an empty array.
            CompositeNode2 node = "".equals(name) ? root : ModelUtils.findByPath(name, root);
            if (node != null) {
                vector.add(node);
            }
        } else if (item instanceof JotSourceFile) {
            String packageName = ProjectSourceFiles.getInstance().getPackageOf((JotSourceFile) item);
            // A file with no package, or an empty one, belongs to the root package; if the package
            // is not in the tree, owner is null and no class is added.
            CompositeNode2 owner = packageName == null || "".equals(packageName) ? root : ModelUtils.findByPath(packageName, root);
            JotClass[] classes = ((JotFile) item).getClasses();
            for (int i = 0; owner != null && classes != null && i < classes.length; i++) {
                // Classes are matched by simple name inside the file's package; a class with no
                // code figure is skipped.
                Figure figure = ModelUtils.findSubElement(NameUtils.getInstance().getSimpleName(classes[i].getName()), owner);
                if (figure != null) {
                    vector.add(figure);
                }
            }
        } else if (item != null) {
            // A null item is ignored without logging; any other type is logged and yields an empty
            // array.
            Log.logStringWarning("Not support to get by " + item.getClass().getName());
        }
        return (CodeElement[]) vector.toArray(new CodeElement[vector.size()]);
    }
}
