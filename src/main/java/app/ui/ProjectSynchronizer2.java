/*
 * Keeps model elements in step with a tree of composite nodes and figures. update runs package
 * updaters and then class synchronizers for one level, building one for each child in state 'D'
 * plus one for each current child, and reports progress to the listener; syncModel walks the tree
 * recursively, renaming or building model elements for children not in state 'D'. add and delete
 * recurse into nested composites before handling a level's figures and finally attach or detach
 * the composite listener. One lazily created instance is reached through getInstance.
 */
package app.ui;

import java.lang.reflect.Modifier;
import java.util.Vector;

/**
 * This class synchronizes model elements with the corresponding figures.
 */
public class ProjectSynchronizer2 {
    private void updateClasses(CompositeNode2 cn, ModelElement5 corr,
        boolean sync, ChangeRecorder undo, ValueChangeListener2 listener) {
        corr.getRepository();

        // One list holds first the 'D' figures found by scanning getChildArray from the end, then
        // every figure from getChildren3, and the synchronizers run in that order against corr.
        Vector<ModelSynchronizer3> updates = new Vector<>();

        // removed elements
        CodeElement[] elements = cn.getChildArray();
        int len = elements != null ? elements.length : 0;
        for (int i = len - 1; i >= 0; --i) {
            CodeElement ce = elements[i];

            if (ce instanceof Figure) {
                Figure fig = (Figure) ce;

                if (fig.getState() == 'D') {
                    // put class into update mode.
                    //
                    ModelElement5 corrModel = fig.getOwner();
                    ModelSynchronizer3 fu = new ModelSynchronizer3(fig, corrModel, undo);
                    updates.add(fu);
                }
            }
        }

        // put classes into update mode.
        //
        for (Figure fig : cn.getChildren3()) {
            ModelElement5 corrModel = null;
            corrModel = fig.getOwner();

            // A missing owner is only logged; a synchronizer is still built with a null model.
            if (corrModel == null) {
                Log.logThrowableError(new RuntimeException("Why update class, " +
                        fig.getTypeName() + ", without model!?"));
            }

            ModelSynchronizer3 fu = new ModelSynchronizer3(fig, corrModel, undo);
            updates.add(fu);
        }

        // pass the list of elements into model updater and update model elements.
        //
        for (ModelSynchronizer3 fu : updates) {
            Figure fig = fu.getParent();

            // A progress message is sent only when both the figure and the listener exist.
            if (fig != null && listener != null) {
                listener.onNameChanged("Update class: " + fig.getName12());
            }

            fu.syncElement(corr , sync, listener);
        }
    }

    /**
     * Update model elements with their figure representations.
     *
     * @param cn The composite where the update should start
     * @param corr The corresponding model elements
     * @see updatePackages and updateClasses
     */
    public void update(CompositeNode2 cn, ModelElement5 corr,
        boolean sync, ChangeRecorder undo, ValueChangeListener2 listener) {
        // Packages are updated before classes, and with sync true the composite listener is
        // attached only after both.
        updatePackages(cn, corr, sync, undo, listener);
        updateClasses(cn, corr, sync, undo, listener);

        if (sync) {
            ModelRegistry2.getInstance().attachCompositeListener(cn);
        }
    }

    private void updatePackages(CompositeNode2 cn, ModelElement5 pack,
        boolean sync, ChangeRecorder undo, ValueChangeListener2 listener) {
        pack.getRepository();

        // Same two-pass collection as updateClasses, but over nested composites with
        // ModelUpdater3, each calling updateFromTarget with pack.
        Vector<ModelUpdater3> updates = new Vector<>();

        // removed packages
        CodeElement[] elements = cn.getChildArray();
        int len = elements != null ? elements.length : 0;
        for (int i = len - 1; i >= 0; --i) {
            CodeElement ce = elements[i];

            if (ce instanceof CompositeNode2) {
                CompositeNode2 cn2 = (CompositeNode2) ce;

                if (cn2.getState() == 'D') {
                    // put package into update mode.
                    //
                    ModelElement5 corrModel = cn2.getOwner();
                    ModelUpdater3 mu = new ModelUpdater3(cn2, corrModel, undo);
                    updates.add(mu);
                }
            }
        }

        // put packages into update mode.
        for(CompositeNode2 cn2 : cn.getComposites()) {
            ModelElement5 corrModel = null;
            corrModel = cn2.getOwner();

            if (corrModel == null) {
                Log.logThrowableError(new RuntimeException("Why update package, " +
                        cn2.getTypeName() + ", without model!?"));
            }

            ModelUpdater3 mu = new ModelUpdater3(cn2, corrModel, undo);
            updates.add(mu);
        }

        for (ModelUpdater3 mu : updates) {
            CompositeNode2 pn2 = mu.getContext();

            if (pn2 != null && listener != null) {
                listener.onNameChanged("Update package: " + pn2.getLabel());
            }

            mu.updateFromTarget(pack, sync, listener);
        }
    }

    /**
     * Recurses into nested composites first, then adds the model elements of this level's
     * figures, and refreshes the package last.
     */
    void add(CompositeNode2 cn) {
        // Nested composites are added first through the shared instance, so the deepest levels are
        // handled before this one.
        for(CompositeNode2 c :  cn.getComposites()) {
            getInstance().add(c);
        }

        for(Figure fig :  cn.getChildren3()) {
           ModelUpdater5.getInstance().addModelElements(fig);
        }

        ModelRegistry2.getInstance().attachCompositeListener(cn);
    }

    private ProjectSynchronizer2() {
    }

    public static ProjectSynchronizer2 getInstance() {
        if (instance == null) {
            instance = new ProjectSynchronizer2();
        }

        return instance;
    }

    // singleton instance
    private static ProjectSynchronizer2 instance;

    /**
     * Brings the model elements below corr in line with the figures of cn.
     *
     * @param cn The composite where the update should start
     * @param corr The corresponding model elements
     */
    public static void syncModel(CompositeNode2 cn, ModelElement5 corr) {
        // rep decides whether a figure's existing owner belongs to this tree or a new element must
        // be built.
        DataTypeRepository rep = corr.getRepository();

        Figure[] figures = cn.getChildren3();

        for (int i = figures.length - 1; i >= 0; i--) {
            Figure fig = figures[i];
            char state = fig.getState();

            // Figures in state 'D' are skipped entirely, inner classes included; state '2' keeps
            // the owner untouched, possibly null, and only syncs inner classes.
            if (state != 'D') {
                ModelElement5 child = fig.getOwner();

                if (state != '2') {
                     // An owner in the same repository is only renamed; otherwise a new element is
                     // built under corr and named with the last part of the path split from the
                     // type name.
                     if (child != null && child.getRepository() == rep) {
                        child.setName(fig.getName());
                    } else {
                        String[] path = SharedInstance.getInstance().splitDotPath(fig.getTypeName());
                        String local = path[path.length - 1];
                        child = ModelTreeBuilder.getInstance().buildElement(fig, corr);
                        child.setName(local);
                    }

                    // Interface and abstract flags come from the figure's modifier bits through
                    // java.lang.reflect.Modifier.
                    JavaClassifierSupport.getInstance().setInterfaceFlag(
                                         child, Modifier.isInterface(fig.getModifiers()));
                    JavaClassifierSupport.getInstance().setAbstract(child, Modifier.isAbstract(fig.getModifiers()));
                }

                // process inner classes...
                //
                ModelUpdater5.syncInnerClasses(fig, child);
            }
        }

        CompositeNode2[] composites = cn.getComposites();

        for (int i = composites.length - 1; i >= 0; i--) {
            CompositeNode2 cn2 = composites[i];
            char state = cn2.getState();

            if (state != 'D') {
                ModelElement5 child = cn2.getOwner();

                // A package element is built only when the owner is missing or in another
                // repository and the state is not '2'; the recursion then runs with whatever child
                // results.
                if ((state != '2') &&
                        ((child == null) || (child.getRepository() != rep))) {
                    String[] path = SharedInstance.getInstance().splitDotPath(cn2.getTypeName());
                    String local = path[path.length - 1];
                    child = ModelTreeBuilder.getInstance().buildPackageFromModel(cn2, corr);
                    child.setName(local);
                }

                syncModel(cn2, child);
            }
        }
    }

    /**
     * Recurses into nested composites first, then removes model elements for this level's figures,
     * and unregisters the package last.
     */
    void delete(CompositeNode2 pn) {
    	// Mirrors add: nested composites are deleted first, then this level's model elements are
    	// removed and its listener detached.
    	for(CompositeNode2 c :  pn.getComposites()) {
            getInstance().delete(c);
        }

        for(Figure fig : pn.getChildren3()) {
            ModelUpdater5.getInstance().removeModelElements(fig);
        }

        ModelRegistry2.getInstance().detachCompositeListener(pn);
    }
}
