/*
 * Holds both sides of one package pair. owner can be replaced with setOwner, and updateTypes also
 * sets it when it was null. updateTypes collects the top-level types of every compilation unit in
 * every fragment into one array. It then hands that array, together with the node's current
 * children, to TypeSynchronizer, which does the matching.
 */
package app.ui;

import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;

/**
 * Pairs a JDT package (a group of fragments of one name) with the package node of the code model
 * that mirrors it; either side may be missing. updateTypes brings the node's classes in line with
 * the package's top-level types.
 */
public class PackageSynchronizer2 {

    private PackageFragmentGroup packageModel;

    private CompositeNode2 owner;

    public PackageSynchronizer2(PackageFragmentGroup packageModel, CompositeNode2 owner) {
        this.packageModel = packageModel;
        this.owner = owner;
    }

    public PackageFragmentGroup getPackageModel() {
        return packageModel;
    }

    public CompositeNode2 getOwner() {
        return owner;
    }

    public void setOwner(CompositeNode2 owner) {
        this.owner = owner;
    }

    /**
     * Without a node, the package node is created under the project with all its types. Without a
     * package, every class of the node is synced against no type, which deletes it. Otherwise the
     * types of all fragments are matched with the node's classes by TypeSynchronizer.
     */
    public void updateTypes(DefaultRootModel project, ValueChangeListener2 listener, SyncCoordinator coordinator) {
        if (owner == null) {
            // The node that comes back is stored, so the next call takes the matching path. The
            // return follows at once because the new node was built with all its types.
            owner = JdtModelSynchronizer.getInstance().syncPackages(packageModel, project, 'C', true, listener);
            return;
        }
        // When packageModel is null, types stays null rather than becoming an empty array, and
        // null is what gets passed on.
        IType[] types = null;
        if (packageModel != null) {
            // Types from all fragments go into one list without removing duplicates, in fragment
            // and unit order.
            Vector found = new Vector();
            IPackageFragment[] fragments = packageModel.getFragmentArray();
            for (int i = 0; i < fragments.length; i++) {
                try {
                    ICompilationUnit[] units = fragments[i].getCompilationUnits();
                    for (int j = 0; j < units.length; j++) {
                        // getTypes returns only top-level types, so nested classes are not
                        // collected here.
                        IType[] unitTypes = units[j].getTypes();
                        for (int k = 0; k < unitTypes.length; k++)
                            found.add(unitTypes[k]);
                    }
                } catch (Throwable t) {
                    Log.logStackTraceDebug(t);
                    // One failing fragment aborts the whole update and leaves the node untouched,
                    // instead of syncing a partial list.
                    return;
                }
            }
            // For example, two fragments whose units hold 2 and 3 top-level types give an array of
            // 5.
            types = (IType[]) found.toArray(new IType[found.size()]);
        }
        new TypeSynchronizer(owner).synchronize(types, owner.getChildren3(), listener, coordinator);
    }
}
