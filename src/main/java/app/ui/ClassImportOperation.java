/*
 * A progress task that imports Java packages into a model tree. setup turns the selection into
 * groups of same-named package fragments, one per sibling package name, and sums their work. run
 * must follow setup. For each group it finds or creates a model node, checks its sync state and
 * collects the nodes reachable from it into targetViews. It then synchronizes all groups against
 * those nodes, cancels pending coordinator work, deletes through the filter and closes the
 * progress.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;

public class ClassImportOperation extends ModelProgressTask {
  private Vector pendingViews = new Vector();
  private Vector targetViews;
  private DefaultRootModel owner;
  private DiagramModelSynchronizer filter;

  public void setup(Vector targetViews, Object[] packages, DefaultRootModel owner, DiagramModelSynchronizer filter) {
    this.targetViews = targetViews;
    this.owner = owner;
    this.filter = filter;
    Vector packageVector = new Vector();
    int length = packages.length;

    for(int i = 0; i < length; ++i) {
      packageVector.add(packages[i]);
    }

    // The typed array is as long as the input, so an entry that is not an IJavaElement throws
    // ArrayStoreException. Nested elements are dropped so no package is counted twice under its
    // parent.
    IJavaElement[] packageArray = JavaElementFinder.removeNestedElements((IJavaElement[])packageVector.toArray(new IJavaElement[length]));
    int totalWork = 0;
    IJavaProject project = null;

    for(int i = 0; i < packageArray.length; ++i) {
      IPackageFragment fragment = (IPackageFragment)packageArray[i];
      // The project of the first fragment is reused for every name lookup.
      if (project == null) {
        project = fragment.getJavaProject();
      }

      String[] packageNames = JavaElementFinder.getSiblingPackageNames(fragment);

      for(String name : packageNames) {
        PackageFragmentGroup packagegroup = JavaElementFinder.findPackagesNamed(name, project);
        this.pendingViews.add(packagegroup);
        totalWork += countProjectWork(packagegroup);
      }
    }

    // One extra unit covers the final onValueChanged(1) in run.
    ++totalWork;
    this.setTotalWork(totalWork);
  }

  public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
    this.setMonitor(monitor);
    this.beginTask2();
    SyncCoordinator coordinator = new SyncCoordinator();
    // True only when exactly one group is pending, which then goes to findUniquePackageSibling.
    boolean hasSingleTarget = this.pendingViews.size() == 1;

    for(PackageFragmentGroup group : (Vector<PackageFragmentGroup>)this.pendingViews) {
      CompositeNode2 model = JavaElementFinder.findUniquePackageSibling(group.getFirstFragment(), this.owner, hasSingleTarget);
      // A root model is kept as found. A sibling that the filter may remove is discarded, and a
      // missing sibling falls back to the unique parent package.
      if (!(model instanceof DefaultRootModel)) {
        if (model != null) {
          if (this.filter.canRemove(model)) {
            model = null;
          }
        } else {
          model = JavaElementFinder.findUniqueParentPackage(group.getFirstFragment(), this.owner);
        }
      }

      // As a last resort, the element is resolved against the owner with the flag set to true.
      if (model == null) {
        model = (CompositeNode2)JavaElementFinder.resolveElement(group.getFirstFragment(), this.owner, true);
      }

      char state = model.getState();
      // Only states '2', 'C' and 'o' go on; any other state is logged with a stack trace and the
      // group adds nothing to targetViews.
      if (state != '2' && state != 'C' && state != 'o') {
        Log.logStackTraceDebug(new RuntimeException("unhandled: " + group.getName() + ", state=" + ModelTreeLogger.describeSynchState(state)));
        model = null;
      }

      if (model != null) {
        ModelUtils.collectReachable(model, this.targetViews);
      }
    }

    PackageFragmentGroup[] groupArray = (PackageFragmentGroup[])this.pendingViews.toArray(new PackageFragmentGroup[this.pendingViews.size()]);
    int count = this.targetViews.size();
    CompositeNode2[] viewArray = (CompositeNode2[])this.targetViews.toArray(new CompositeNode2[count]);
    new PackageSynchronizer(this.owner).synchronize(groupArray, viewArray, this, coordinator);
    // Cancels whatever the coordinator still holds once synchronize returns, before elements are
    // deleted.
    coordinator.cancelPending();
    this.filter.deleteElements(viewArray);
    this.onValueChanged(1);
    this.finishProgress();
  }
}
