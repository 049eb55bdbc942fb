/*
 * Pairs package groups with containers and runs one synchronization per pair. Each group name is
 * resolved to a container under the project, and an empty name means the project itself. Each
 * resolved container is removed from the pool of available containers. Groups and containers left
 * unmatched are handled next, and then each synchronizer updates its types in list order while
 * reporting progress to the listener.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class PackageSynchronizer {
	private DefaultRootModel project;

	/**
	 * Conducts a package synchronization.
	 */
	public void synchronize(PackageFragmentGroup[] controllers,
			CompositeNode2[] containers, ValueChangeListener2 listener,
			SyncCoordinator coordinator) {
		Vector availableTargets = new Vector();
		Vector invalidControllers = new Vector();
		Vector sortedControllers = new Vector();
		for (int i = 0; i < containers.length; i++) {
			availableTargets.add(containers[i]);
		}
		
		// A null group array counts as empty, but containers is dereferenced directly and must not
		// be null.
		int groupCount = (controllers == null) ? 0 : controllers.length;
		for (int i = 0; i < groupCount; i++) {
			PackageFragmentGroup group = controllers[i];
			String name = group.getName();
			CompositeNode2 parent = null;
			if (name.equals("")) {
				parent = project;
			} else {
				parent = ModelUtils.findByPath(name, project);
			}
			PackageSynchronizer2 synchronizer = new PackageSynchronizer2(group,
					parent);
			sortedControllers.add(synchronizer);
			// A group whose name resolves to nothing keeps its synchronizer but has no owner until
			// the pairing step below.
			if (parent != null) {
				availableTargets.remove(parent);
			} else {
				invalidControllers.add(synchronizer);
			}
		}

		// a single unmatched group and a single unused container are paired up
		if ((invalidControllers.size() == 1) && (availableTargets.size() == 1)) {
			PackageSynchronizer2 synchronizer = (PackageSynchronizer2) invalidControllers
					.get(0);
			synchronizer.setOwner((CompositeNode2) availableTargets.get(0));
		} else {
			// Otherwise each unused container gets its own synchronizer with no group, added from
			// the back; for example, with containers A and B left over, B is synchronized before
			// A.
			for (int i = availableTargets.size() - 1; i >= 0; i--) {
				CompositeNode2 container = (CompositeNode2) availableTargets
						.get(i);
				PackageSynchronizer2 synchronizer = new PackageSynchronizer2(
						null, container);
				sortedControllers.add(synchronizer);
			}
		}
		
		Iterator it = sortedControllers.iterator();
		while (it.hasNext()) {
			PackageSynchronizer2 namespacecontroller = (PackageSynchronizer2) it
					.next();
			PackageFragmentGroup group = namespacecontroller
					.getPackageModel();
			// Synchronizers without a group skip the progress message but still run updateTypes.
			if (listener != null && group != null) {
				listener.onNameChanged("Synchronize package: "
						+ group.getName());
			}
			namespacecontroller.updateTypes(project,
					listener, coordinator);
		}
	}

	public PackageSynchronizer(DefaultRootModel project) {
		this.project = project;
	}
}
