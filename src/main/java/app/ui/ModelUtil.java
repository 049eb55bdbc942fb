/*
 * Singleton helper that derives dependencies between model namespaces from the types their classes
 * use. buildDependencies takes each given element, collects the owners of types referenced by its
 * classes' attributes and operation signatures, and adds a Dependency to each one not already
 * linked. The chain runs from getContainedClasses through getPeerNamespaces and getRelatedElements
 * down to getOwnerNamespace for attributes and getOperationTypes with getParentNamespace for
 * operations. Each level drops duplicates with Vector contains before returning an array.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelUtil {
/**
 * Created lazily by getInstance, with no synchronization.
 */
private static ModelUtil instance;
/**
 * Adds a dependency from src to trg, unless checkExisting finds one already.
 */
private boolean addDependency(ModelElement5 src, ModelElement5 trg, boolean checkExisting) {
	// With checkExisting, scans src's dependency items and stops at the first whose target is trg
	// by reference.
	boolean found = false;
	ModelElement5[] children;
	if (checkExisting == true) {
		children = ModelHelper.getDependencyItems(src);
		for (int i = 0, n = children.length; !found && (i < n); i++) {
			found = ((ElementRuleSet )children[i]).getTarget() == trg;
		}
	}
	boolean add = false;
	if (!found) {
		ModelElementSource src2;
		// Creates the dependency in src's repository, then links src through canAccept and trg
		// through accepts; both casts require src and trg to be relationship models.
		src2 = (ModelElementSource )src.getRepository().createAndAdd("Dependency", true);
		src2.canAccept((RelationshipModel )src);
		src2.accepts((RelationshipModel )trg);
		add = true;
	}
	// True only when a new dependency was created.
	return add;
}
/**
 * return the distinct owner namespaces of this element's related elements.
 */
public ModelElement5[] getPeerNamespaces(ModelElement5 element) {
	// Null owners and the element's own owner are left out; for a class in package P whose
	// attribute type lives in Q and whose operation returns a type from P, only Q is returned.
	ContainerElement2 ownerNamespace = element.getOwner();
	Vector ret = new Vector();
	ModelElement5[] children = getRelatedElements(element);
	ContainerElement2 ofInterest;
	for (int i = 0, n = children.length; i < n; i++) {
		ofInterest = children[i].getOwner();
		if (ofInterest != null && ofInterest != ownerNamespace && !ret.contains(ofInterest)) {
			ret.add(ofInterest);
		}
	}
	children = (ModelElement5[] )ret.toArray(new ModelElement5[ret.size()]);
	return children;
}
/**
 * return the type of an element, unless it is the element's owner.
 */
public ModelElement5 getOwnerNamespace(ModelElement5 element) {
	ContainerElement2 ownerNamespace = element.getOwner();
	ModelElement5 ofInterest = ModelElementAdapter.getTypeElement(element);
	// Returns null when there is no type, and also when the type is the element's owner, so an
	// attribute typed by its own owner contributes nothing.
	return ofInterest == null || ofInterest != ownerNamespace ? ofInterest : null;
}
private ModelUtil() {
	super();
}
/**
 * return the distinct peer namespaces of the classes in this element,
 * optionally including nested packages.
 */
public ModelElement5[] getContainedClasses(ModelElement5 element, boolean recurse) {
	Vector ret = new Vector();
	ModelElement5 inner;
	Iterator classes, packages;
	ModelElement5[] elements;
	ModelElement5 cls;
	// Only direct Class children are examined; a null iterator counts as no children.
	classes = element.childIterator("Class");
	while (classes != null && classes.hasNext()) {
		cls = (ModelElement5 )classes.next();
		elements = getPeerNamespaces(cls);
		for (int i = 0, n = elements.length; i < n; i++) {
			inner = elements[i];
			if (!ret.contains(inner)) {
				ret.add(inner);
			}
		}
	}
	// Nested packages are handled by recursion and merged without duplicates; buildDependencies
	// passes false, so there only direct classes count.
	if (recurse == true) {
		packages = element.childIterator("Package");
		while (packages != null && packages.hasNext()) {
			inner = (ModelElement5 )packages.next();
			elements = getContainedClasses(inner, recurse);
			for (int i = 0, n = elements.length; i < n; i++) {
				inner = elements[i];
				if (!ret.contains(inner)) {
					ret.add(inner);
				}
			}
		}
	}
	return (ModelElement5[] )ret.toArray(new ModelElement5[ret.size()]);
}
/**
 * return the type of an element, unless it is the owner of the element's owner.
 */
public ModelElement5 getParentNamespace(ModelElement5 element) {
	// The element must have a parent element. A type equal to the owner of that parent is dropped,
	// mirroring how getOperationTypes drops a return type equal to the operation's owner.
	ContainerElement2 grandParent = element.getParentElement().getOwner();
	ModelElement5 ofInterest = TypedNode.findType(element);
	return ofInterest == null || ofInterest != grandParent ? ofInterest : null;
}
public static ModelUtil getInstance() {
	if (instance == null) {
		instance = new ModelUtil();
	}
	return instance;
}
/**
 * return the distinct types referenced by this element's attributes and operations.
 */
public ModelElement5[] getRelatedElements(ModelElement5 element) {
	Vector ret = new Vector();
	ModelElement5 ofInterest;
	ModelElement5[] children;
	// Attribute types are gathered before operation types, so the result keeps that discovery
	// order.
	Iterator attributes = element.childIterator("Attribute");
	while (attributes != null && attributes.hasNext()) {
		ofInterest = getOwnerNamespace((ModelElement5 )attributes.next());
		if (ofInterest != null && !ret.contains(ofInterest)) {
			ret.add(ofInterest);
		}
	}
	Iterator operations = element.childIterator("Operation");
	while (operations != null && operations.hasNext()) {
		children = getOperationTypes((ModelElement5 )operations.next());
		for (int j = 0, m = children.length; j < m; j++) {
			ofInterest = children[j];
			if (!ret.contains(ofInterest)) {
				ret.add(ofInterest);
			}
		}
	}
	children = (ModelElement5[] )ret.toArray(new ModelElement5[ret.size()]);
	return children;
}
/**
 * return the types related to the specified operation
 */
public ModelElement5[] getOperationTypes(ModelElement5 element) {
	ContainerElement2 ownerNamespace = element.getOwner();
	Vector ret = new Vector();
	ModelElement5 returnType = OperationWrapper.getReturnType(element);
	// A missing return type or one equal to the operation's owner is skipped; no duplicate check
	// is needed because the list is still empty.
	if (returnType != null && returnType != ownerNamespace) {
		ret.add(returnType);
	}
	ModelElement5 parent;
	Iterator parameters = element.childIterator("Parameter");
	while (parameters != null && parameters.hasNext()) {
		parent = getParentNamespace((ModelElement5 )parameters.next());
		if (parent != null && !ret.contains(parent)) {
			ret.add(parent);
		}
	}
	return (ModelElement5[] )ret.toArray(new ModelElement5[ret.size()]);
}
public void buildDependencies(ModelElement5[] elements) {
	int n = elements.length;
	ModelElement5 element;
	ModelElement5[] related;
	for (int i = 0; i < n; i++) {
		element = elements[i];
		// Only classes directly inside each element are considered, and each dependency runs from
		// the element itself to the other namespace.
		related = getContainedClasses(element, false);
		for (int j = 0, k = related.length; j < k; j++) {
			// Existing dependencies are checked, so calling buildDependencies again adds no
			// duplicates.
			addDependency(element, related[j], true);
		}
	}
}
}
