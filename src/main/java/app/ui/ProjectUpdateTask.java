/*
 * Progress task that synchronises a target model with the package fragments of a Java project.
 * configure must be called first: it stores the project, model and sink, groups non-ignored
 * fragments by package name and sets the total work. run then collects the nodes reachable from
 * the model and synchronises them against the groups through a PackageSynchronizer. Finally it
 * hands the target model to the sink's deleteElements.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;

public class ProjectUpdateTask extends ModelProgressTask {
	private IJavaProject javaProject;
	private HashMap packageRoots = new HashMap();
	private DefaultRootModel targetModel;
	private DiagramModelSynchronizer resultSink;

	/**
	 * Reads the javaProject field, which configure sets just before calling this. Fragments with
	 * the same name, such as one package in two source roots, share one group in packageRoots.
	 */
	private int countPackages(IJavaProject proj) {
		int totalWork = 0;
		
		// walk through res' elements
		try {
			IPackageFragment[] found = javaProject.getPackageFragments();
			int fragCount = found!=null ? found.length : 0;
			IPackageFragment fragment;
			String meName;
			for (int i = 0; i < fragCount; i++) {
				fragment = found[i];

				// check for adding to a result list
				if (!JdtModelSynchronizer.getInstance()
						.isIgnoredPackage(fragment)) {
					meName = fragment.getElementName();

					PackageFragmentGroup pfg = (PackageFragmentGroup)packageRoots.get(meName);
					if (pfg == null)
					{
						pfg = new PackageFragmentGroup(meName);
						packageRoots.put(meName, pfg);
					}
					pfg.addFragment(fragment);
				}
			}
		} catch (Throwable t) {
			// A listing failure is logged, and groups gathered before it are still counted.
			Log.logStackTraceDebug(t);
		}
		
		for (Iterator it = packageRoots.values().iterator(); it.hasNext();)
		{
			PackageFragmentGroup pfg = (PackageFragmentGroup )it.next();
			totalWork +=ModelProgressTask.countProjectWork(pfg);
		}
		return totalWork;
	}

	/**
	 * Configure this object by parameters.
	 * 
	 * @param javaProject
	 *            project to load.
	 * @param current
	 *            target model.
	 * @param sink
	 *            synchronizer receiving the result.
	 */
	public void configure(IJavaProject javaProject,
			DefaultRootModel current, final DiagramModelSynchronizer sink) {
		this.javaProject = javaProject;
		this.targetModel = current;
		resultSink = sink;
		
		
		// The 1 + 2 fixed units match the three onValueChanged(1) calls in run; the rest is the
		// counted package work.
		int totalWork = 1 + 2 + countPackages(javaProject);
		super.setTotalWork(totalWork);
	}

	public void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {

		final IdeConfig root =IdeConfig.getInstance();
		final IdeCallbacks settings = root.getCallbacks();
		settings.gotoIDE();


		super.setMonitor(monitor);
		beginTask2();

		super.onNameChanged("Prepare update ...");

		PackageFragmentGroup[] ifaces=null;
		// If the array cannot be built, ifaces stays null and goes to synchronize as null.
		try
		{
			ifaces = new PackageFragmentGroup[packageRoots.size()];
			packageRoots.values().toArray(ifaces);
		} catch (Throwable t1)
		{
			Log.logStackTraceDebug(t1);
		}
		
		super.onValueChanged(1);

		
		targetModel.setState('2');
		// collect all classes
		final Vector reachable = new Vector();
		ModelUtils.collectReachable(targetModel, reachable);
		CompositeNode2[] proxies = (CompositeNode2[]) reachable.toArray(new CompositeNode2[reachable.size()]);

		super.onValueChanged(1);


		SyncCoordinator context = new SyncCoordinator();
		// create a synchronizer
		PackageSynchronizer packSyncer = new PackageSynchronizer(targetModel);
		packSyncer.synchronize(ifaces, proxies, this, context);

		context.cancelPending();

		resultSink.deleteElements(new CodeElement[] { targetModel });
		super.onValueChanged(1);

		finishProgress();
	}
}
