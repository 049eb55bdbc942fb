package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.jdt.core.ISourceReference;
import org.eclipse.jdt.core.IType;

/**
 * Synchronizes java types with GUI elements. Pairs java class instances with
 * elements by comparing class and element names and caches source digests
 * to skip types whose source did not change.
 */
public class TypeSynchronizer {
	//
	// container receiving synchronized elements
	private AbstractNodeContainer owner;
	//
	// type cache
	private static HashMap typeToElement = new HashMap();
	/**
	 * Both caches are static, so every instance shares them until clearCaches. sourceCache maps a
	 * type to the digest of its last read source.
	 */
	private static HashMap sourceCache = new HashMap();
	private static HashMap elementToType = new HashMap();

	/**
	 * Convenient type results caching method. Cache type source code digest value
	 * to avoid type reloading if type source code does not changed.
	 * @param type java class instance.
	 * @return true if the source changed or could not be compared.
	 */
	private boolean sourceChanged(IType type) {
		// A null type always counts as changed.
		if (type == null) {
	    	return true;
	    }
	    String digestPriorValue = (String) sourceCache.get(type);
	    String digestCurrentValue = null;
	    try {
	    	digestCurrentValue = app.ui.Md5Digest.digestString(
	    			((org.eclipse.jdt.core.ISourceReference)type).getSource());
	    } catch (Throwable t) {
	    	Log.logStackTraceDebug(t);
	   	}
	    boolean result = false;
	    // The digest is stored only when it differs from the cached one. Equal digests return
	    // false and leave the cache as it is.
	    if (digestCurrentValue != null) {
		    if (result = digestCurrentValue.equals(digestPriorValue)) {
		    	result = true;
		    } else {
		    	sourceCache.put(type, digestCurrentValue);
		    }
	    } else if (digestPriorValue != null) {
	    	sourceCache.remove(type);
	    }
	    return !result;
	}

	public static void clearCaches() {
		typeToElement.clear();
		sourceCache.clear();
		elementToType.clear();
	}
	/**
	 * Java class to GUI element use and synchronization class
	 * @param owner GUI receiving elements.
	 */
	public TypeSynchronizer(AbstractNodeContainer owner) {
		this.owner = owner;
	}

	/**
	 * Synchronizes types with elements, skipping types with unchanged source.
	 * @param types java class instances.
	 * @param elements GUI element instances.
	 * @param progress listener receiving progress names and values.
	 * @param coordinator <code>SyncCoordinator.requestSync</code>
	 */
	public void synchronize(IType[] types,Figure [] elements,ValueChangeListener2 progress,
	SyncCoordinator coordinator) {
		synchronizeInternal(types, elements, false, progress,coordinator);
	}

	/**
	 * Main synchronization algorithm. Creating pairs java class <~> elements
	 * based on comparing class and element names.
	 * @param types java class instances.
	 * @param elements GUI element instances.
	 * @param ignoreSource is run class forced
	 * @param progress listener receiving progress names and values.
	 * @param coordinator <code>SyncCoordinator.requestSync</code>
	 */
	public void synchronizeInternal(IType[] types,
			Figure [] elements, boolean ignoreSource,
			ValueChangeListener2 progress,SyncCoordinator coordinator) {
		// A null array counts as -1, so its loop runs zero times. With both arrays null or empty,
		// subSync stays empty and nothing syncs.
		int elementsCount = elements != null ? elements.length : -1;
		int typesCount = types != null ? types.length : -1;
		int i;
		Vector subSync = new Vector();
		// With exactly one type and one element they are paired without comparing names.
		if (elementsCount == 1 && typesCount == 1) {
			//
			// let only one type be synchronized with one element
			subSync.add(new
					JavaTypeSynchronizer(types[0], elements[0]));
		} else if (elementsCount > 0 || typesCount > 0) {
			//
			// gather elements and types to sync and use simple algorithm
			Vector unusedElements = new Vector();
			Vector typesToAttach = new Vector();
			//
			// collect unused elements
			for (i = 0; i < elementsCount; i++) {
				unusedElements.add(elements[i]);
			}
			//
			// collect good matched pairs and types that has not matched elements
			for (i = 0; i < typesCount; i++) {
				IType type = types[i];
				// The match is searched among the owner's children by simple type name, not in the
				// elements array. Removing a found element that is not in that array does nothing.
				Figure element = ModelUtils.findSubElement(
						type.getElementName(), owner);
				JavaTypeSynchronizer js = new JavaTypeSynchronizer(type, element);
				subSync.add(js);
				if (element != null) {
					unusedElements.remove(element);
				} else {
					typesToAttach.add(js);
				}
			}
			//
			// attach unused elements to unbound types
			if (typesToAttach.size() == 1 && unusedElements.size() == 1) {
				JavaTypeSynchronizer js = (JavaTypeSynchronizer)
					typesToAttach.get(0);
				js.setElement((Figure) unusedElements.get(0));
			} else {
				for (i = unusedElements.size() - 1; i >= 0; i--) {
					Figure e = (Figure) unusedElements.get(i);
					subSync.add(new JavaTypeSynchronizer(null, e));
				}
			}
		}
		//
		// main sync cycle
		for (Iterator it = subSync.iterator(); it.hasNext();) {
			JavaTypeSynchronizer sync = (JavaTypeSynchronizer) it.next();
			IType type = sync.getType();
			// sourceChanged runs before ignoreSource is tested, so the digest cache is refreshed
			// even on forced runs. Swapping the operands would skip that update.
			if (sourceChanged(type) || ignoreSource) {
				// With a coordinator, linkElement is not called here.
				if (coordinator == null) {
					//
					// sync directly
					if (progress != null && type != null) {
						progress.onNameChanged(
								"Synchronize class: "+type.getFullyQualifiedName());
					}
					sync.sync(owner, progress, null);
					linkElement(type, sync.getElement());
				} else {
					//
					// delegate to the coordinator
					coordinator.requestSync(sync, owner, progress);
				}
			} else {
				//
				// avoid sync
				if (progress != null && type != null) {
					progress.onNameChanged(
							"Synchronize class: "+type.getFullyQualifiedName());
					// A skipped type still reports its work count, so progress advances as if it
					// had been synced.
					int work = ModelProgressTask.countTypeWork(type);
					progress.onValueChanged(work);
				}
				linkElement(type, sync.getElement());
			}
		}
	}

	/**
	 * True once a digest was stored and not yet dropped by a failed read, unlink or clearCaches.
	 */
	public static boolean isCached(IType type) {
		return sourceCache.containsKey(type);
	}

	/**
	 * Both non-null: records the link in both directions. Type with null element: drops only the
	 * reverse entry of the previously linked element. Null type: forgets the element's type in
	 * typeToElement and sourceCache, so that type is synced again next time.
	 */
	static void linkElement(IType t, Figure e) {
		if (t != null) {
			if (e != null) {
				typeToElement.put(t, e);
				elementToType.put(e, t);
			} else {
				Figure d = (Figure) typeToElement.get(t);
				elementToType.remove(d);
			}
		} else if (e != null) {
			t = (IType) elementToType.get(e);
			typeToElement.remove(t);
			sourceCache.remove(t);
		}
	}
}
