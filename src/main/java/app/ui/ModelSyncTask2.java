/*
 * Background task that synchronizes and then updates selected model packages against the
 * repository taken from the supplied context. setup must run first: it stores the options and
 * context and, through collectPackages, reduces the selection and sets the progress maximum.
 * synchronize then takes one of two paths. If a DefaultRootModel was selected, it runs a single
 * root-wide sync and update; otherwise it makes two passes over the reduced package list.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelSyncTask2 extends SynchronizingTask {
    private Vector packages;
    private ChangeRecorder options;
    /**
     * synchronize dereferences this immediately, so it needs setup to have run first.
     */
    private DiagramModelSynchronizer context;
    private DefaultRootModel rootPackage;

    public ModelSyncTask2() {
        packages = new Vector();
    }

    protected void synchronize() {
        DataTypeRepository repository;
        boolean sync_code;
        ModelElement5 meta_model;

        repository = context.getModelRepository();
        sync_code = context.isRealtimeSyncEnabled();
        if (rootPackage != null) {
            ModelUpdater2 updater = ModelUpdater2.getInstance();

            onNameChanged("Preparing...");
            ModelUpdater2.syncModel(rootPackage, repository);
            onValueChanged(1);
            updater.update(rootPackage, repository, sync_code, options, this);
            onValueChanged(1);
        }
        else {
            onNameChanged("Preparing...");
            // The first pass syncs every package with its resolved meta model before the second
            // pass starts any update.
            for (Iterator it = packages.iterator(); it.hasNext();) {
                CompositeNode2 pack;

                pack = (CompositeNode2) it.next();
                meta_model = ModelHelper.resolvePackageRef(repository, pack, true);
                ProjectSynchronizer2.syncModel(pack, meta_model);
            }
            onValueChanged(1);
            ProjectSynchronizer2.getInstance();
            // The second pass resolves each meta model again and labels the progress with each
            // package's label while updating it from source.
            for (Iterator it = packages.iterator(); it.hasNext();) {
                CompositeNode2 pack;
                ModelUpdater3 updater;

                pack = (CompositeNode2) it.next();
                meta_model = ModelHelper.resolvePackageRef(repository, pack, true);
                onNameChanged("Update package: " + pack.getLabel());
                updater = new ModelUpdater3(pack, meta_model, options);
                updater.updateFromSource(repository, sync_code, this);
            }
        }
    }

    private void collectPackages(CompositeNode2[] selections) {
        int ccount, total;
        Iterator it;
        CompositeNode2 pack;

        ccount = selections.length;
        for (int i = 0;i < ccount; i++) {
            packages.add(selections[i]);
        }
        // If any selection is the root, the list is cleared and the root alone is kept, and the
        // scan stops there.
        for (int i = 0;i < ccount; i++) {
            if (selections[i] instanceof DefaultRootModel) {
                rootPackage = (DefaultRootModel) selections[i];
                packages.clear();
                packages.add(rootPackage);
                break;
            }
            CodeElement parent;

            // drop a selection whose ancestor package is already selected
            parent = selections[i].getParent();
            // The walk checks the direct parent first, then climbs only while ancestors are
            // CompositeNode2. Example: selecting A, its child B and its grandchild C leaves only
            // A, because C still finds A after B has been removed.
            while (parent != null) {
                if (packages.contains(parent)) {
                    packages.remove(selections[i]);
                    break;
                }
                else {
                    parent = parent.getParent();
                    if (!(parent instanceof CompositeNode2)) {
                        parent = null;
                    }
                }
            }
        }
        // The maximum is 1 plus the tree element counts; for example, one package of 40 elements
        // gives a maximum of 41.
        total = 1;
        if (rootPackage != null) {
            total += this.countTreeElements(rootPackage);
        }
        else {
            for (it = this.packages.iterator(); it.hasNext();) {
                pack = (CompositeNode2) it.next();
                total += this.countTreeElements(pack);
            }
        }
        setMaximum(total);
    }

    public void setup(CompositeNode2[] selections, ChangeRecorder options, DiagramModelSynchronizer context) {
        this.options = options;
        this.context = context;
        this.collectPackages(selections);
    }
}
