/*
 * Converts an old-format project document into the current model. It walks the root element's
 * children, sends the ClassPool element to the package and class conversion, and loads each child
 * whose tag is a known diagram type through a DiagramReader that is added to the current document.
 * The six hash tables are shared lookup state, filled through the public register and put methods
 * and read while packages, classes and their diagram occurrences are linked. DiagramReader.load,
 * PackageElement and ClassImporter each receive this converter. After all children are processed,
 * every registered class is initialized, and an optional textual-analysis document becomes one
 * more diagram.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class LegacyProjectConverter {
	/**
	 * Class and package items keyed by the key given to putClass; findClass looks them up here by
	 * node id.
	 */
	private Hashtable classes;
	private static final String KEY_NAME = "name";
	/**
	 * One DiagramReader per root id, filled by putDiagram.
	 */
	private Hashtable diagrams;
	private static final String KEY_ID = "id";
	private static final String KEY_PARENT_ID = "parentId";
	private static final String KEY_CLASS_MODULE = "ClassModule";
	/**
	 * Latest class node registered for each root id by registerModule; convertPackages and
	 * convertStructure query it with a name value.
	 */
	private Hashtable classInfoByName;
	private static final String KEY_PACKAGE_INFO = "PackageInfo";
	private static final String KEY_CLASS_INFO = "ClassInfo";
	/**
	 * Latest package node registered under each package name.
	 */
	private Hashtable packageInfoByName;
	private static final String KEY_PARENT_NAME = "parentName";
	private static final String KEY_CLASS_STRUCTURE = "ClassStrcuture";
	private static final String KEY_CLASS_PACKAGE_MODEL = "ClassPackageModel";
	/**
	 * For each class id, a Vector of SessionState entries, one per registerModule call, each
	 * pairing a node with its diagram; conversion uses either the first entry or every entry.
	 */
	private Hashtable moduleEntries;
	/**
	 * Same shape as moduleEntries, keyed by package id and filled by registerPackage.
	 */
	private Hashtable packageEntries;
	private ProjectOpenTask progressListener;
	private static final String KEY_CLASS_POOL = "ClassPool";
	/**
	 * Each supported tag maps to itself, so the table serves both as the set of tags convert can
	 * load and as the model type passed to the reader; any other tag is logged and skipped.
	 */
	private static Hashtable DIAGRAM_TYPES = new Hashtable();
	static {
		DIAGRAM_TYPES.put("UseCaseDiagram", "UseCaseDiagram");
		DIAGRAM_TYPES.put("ActivityDiagram", "ActivityDiagram");
		DIAGRAM_TYPES.put("ClassDiagram", "ClassDiagram");
		DIAGRAM_TYPES.put("StateDiagram", "StateDiagram");
		DIAGRAM_TYPES.put("ComponentDiagram", "ComponentDiagram");
		DIAGRAM_TYPES.put("DeploymentDiagram", "DeploymentDiagram");
		DIAGRAM_TYPES.put("CollaborationDiagram", "CollaborationDiagram");
		DIAGRAM_TYPES.put("SequenceDiagram", "SequenceDiagram");
	}

	/**
	 * Returns null rather than an empty array when no classes are registered; element order
	 * follows the Hashtable enumeration and is unspecified.
	 */
	public DiagramItemBase2[] getClasses() {
		DiagramItemBase2[] result = null;
		int count = classes.size();
		if (count > 0) {
			result = new DiagramItemBase2[count];
			int index = 0;
			Enumeration keys = classes.keys();
			while (keys.hasMoreElements()) {
				Object key = keys.nextElement();
				DiagramItemBase2 diagramClass = (DiagramItemBase2) classes
						.get(key);
				result[index++] = diagramClass;
			}
		}
		return result;
	}

	/**
	 * Ignores the call if the root id, class id or node is null. Each call appends a new entry for
	 * the class id, so a class shown on several diagrams collects several entries, while
	 * classInfoByName keeps only the latest node for rootId.
	 */
	public void registerModule(String rootId, String classId,
			XmlElementWrapper node, AbstractDiagram diagram) {
		if ((classId != null) && (rootId != null) && (node != null)) {
			Vector entries = (Vector) moduleEntries.get(classId);
			if (entries == null) {
				entries = new Vector();
				moduleEntries.put(classId, entries);
			}
			SessionState entry = new SessionState(this);
			entry.setElement(diagram);
			entry.setReader(node);
			entries.add(entry);
			classInfoByName.put(rootId, node);
		}
	}

	public DiagramItemBase2 findClass(String entryKey) {
		DiagramItemBase2 result = null;
		if (entryKey != null) {
			result = (DiagramItemBase2) classes.get(entryKey);
		}
		return result;
	}

	/**
	 * Progress text is set only when a listener was given. Children are handled in document order,
	 * so diagrams are loaded before or after the ClassPool conversion depending on where that
	 * element appears.
	 */
	public void convert(Project2 activeProject,
			DomDocument textProjectDocument, DomDocument projectDocument) {
		ProjectOpenTask task = progressListener;
		if (task != null) {
			task.updateText("Converting old project...");
		}
		XmlElementWrapper rootElement = projectDocument.getRootElement();
		DataTypeRepository project = activeProject.getCurrentView();
		DiagramManager manager = activeProject.getCurrentDocument();
		activeProject
				.setProjectName(rootElement
						.getStringValue("name"));
		Iterator nodes = rootElement.iterateNodes();
		while (nodes.hasNext()) {
			XmlElementWrapper currentChild = (XmlElementWrapper) nodes.next();
			String elemName = currentChild.getTagName();
			if (KEY_CLASS_POOL.equals(elemName)) {
				convertPackages(project, currentChild);
			} else {
				String modelType = (String) DIAGRAM_TYPES.get(elemName);
				if (modelType == null) {
					Log.logStringWarning("Cannot convert diagram: "
							+ elemName);
				} else {
					DiagramReader reader = new DiagramReader(
							progressListener);
					reader.load(project, this, currentChild, modelType);
					manager.addDiagramObject(reader
							.getDiagram());
				}
			}
		}
		// Runs after all children, so every class registered during loading is initialized once
		// package and diagram conversion has finished.
		Enumeration keys = classes.keys();
		while (keys.hasMoreElements()) {
			Object entryKey = keys.nextElement();
			DiagramItemBase2 diagramClass = (DiagramItemBase2) classes
					.get(entryKey);
			diagramClass.initialize(this);
		}
		// A null textual document skips this step.
		if (textProjectDocument != null) {
			if (progressListener != null) {
				progressListener.updateText("Converting Textual Analysis...");
			}
			CandidateListBuilder builder = CandidateListBuilder.getInstance();
			AbstractDiagram diagram = builder.buildCandidates(project,
					textProjectDocument);
			manager.addDiagramObject(diagram);
		}
	}

	public LegacyProjectConverter(ProjectOpenTask detailWriter) {
		classes = new Hashtable();
		classInfoByName = new Hashtable();
		packageInfoByName = new Hashtable();
		moduleEntries = new Hashtable();
		packageEntries = new Hashtable();
		diagrams = new Hashtable();
		progressListener = detailWriter;
	}

	/**
	 * A null name gives null without a lookup.
	 */
	public DiagramReader findDiagram(String diagramName) {
		DiagramReader result = null;
		if (diagramName != null) {
			result = (DiagramReader) diagrams.get(diagramName);
		}
		return result;
	}

	/**
	 * Links a class structure to its package. The name finds the class node, whose parentId
	 * selects the first registered package entry, and that entry's node id names the package item.
	 * If no item exists under that id, a new PackageElement is built and restored against the
	 * entry's diagram. In both cases the class item registered under the class node's id is then
	 * added as a child. A name with no registered node creates a new plain Class element with that
	 * name instead.
	 */
	private void convertStructure(XmlElementWrapper classModel,
			DataTypeRepository project) {
		String className = classModel.getStringValue(KEY_NAME);
		XmlElementWrapper classInfo = (XmlElementWrapper) classInfoByName
				.get(className);
		if (classInfo != null) {
			String parentId = classInfo.getStringValue(KEY_PARENT_ID);
			if (parentId != null) {
				Vector entries = (Vector) packageEntries.get(parentId);
				if (entries != null) {
					// Only the first diagram occurrence of the package is used to find or build
					// its item.
					SessionState entry = (SessionState) entries.firstElement();
					XmlElementWrapper packageModel = entry.getReader();
					DiagramItemBase2 modelPackage = findClass(packageModel
							.getStringValue(KEY_ID));
					if (modelPackage == null) {
						PackageElement packageController = new PackageElement();
						packageController
								.loadFromNode(project, this, packageModel);
						packageController.restore(entry.getElement(), this,
								packageModel);
						String childEntry = classInfo.getStringValue(KEY_ID);
						DiagramItemBase2 diagramClass = findClass(childEntry);
						ModelElement5 primaryChild = diagramClass
								.getModelElement();
						ModelElement5 primaryElement = packageController
								.getModelElement();
						primaryElement.addChild(primaryChild);
					} else {
						String childEntry = classInfo.getStringValue(KEY_ID);
						DiagramItemBase2 diagramClass = findClass(childEntry);
						ModelElement5 primaryChild = diagramClass
								.getModelElement();
						ModelElement5 primaryElement = modelPackage
								.getModelElement();
						primaryElement.addChild(primaryChild);
					}
				}
			}
		} else {
			ModelElement5 modelElement = project.createAndAdd("Class",
					true);
			modelElement.setName(className);
		}
	}

	/**
	 * A null id or reader is ignored; a repeated id replaces the earlier reader.
	 */
	public void putDiagram(String rootId, DiagramReader reader) {
		if ((rootId != null) && (reader != null)) {
			diagrams.put(rootId, reader);
		}
	}

	/**
	 * Runs two passes over the ClassPool node. PackageInfo children come first: each builds one
	 * model package from the node registered under its name, adds it under the Package named by
	 * parentName, and binds that same model to a restored PackageElement for every registered
	 * entry of each ClassPackageModel id. ClassInfo children then do the same for classes, using
	 * ClassImporter and ClassModule ids; a class without a parent name is instead linked through
	 * its first child, which can be a module or a structure.
	 */
	private void convertPackages(DataTypeRepository project,
			XmlElementWrapper node) {
		Iterator packageDefModels = node.iterateNamed(KEY_PACKAGE_INFO);
		while (packageDefModels.hasNext()) {
			XmlElementWrapper currentChild = (XmlElementWrapper) packageDefModels
					.next();
			String packageName = currentChild.getStringValue(KEY_NAME);
			String parentName = currentChild.getStringValue(KEY_PARENT_NAME);
			ModelBase packageElement = null;
			if (packageName != null) {
				XmlElementWrapper packageInfo = (XmlElementWrapper) packageInfoByName
						.get(packageName);
				if (packageInfo != null) {
					PackageElement packageController = new PackageElement();
					packageController.loadFromNode(project, this, packageInfo);
					packageElement = (ModelBase) packageController.getModelElement();
				}
			}
			// A null or whitespace-only parent name skips the parent lookup.
			if ((parentName != null) && (parentName.trim().length() > 0)) {
				ModelElement5 modelPackage = project.findByNameInFolder(
						"Package", parentName);
				if (modelPackage != null) {
					modelPackage.addChild(packageElement);
				}
			}
			Iterator classPackageRefs = currentChild
					.iterateNamed(KEY_CLASS_PACKAGE_MODEL);
			while (classPackageRefs.hasNext()) {
				XmlElementWrapper packageModel = (XmlElementWrapper) classPackageRefs
						.next();
				String rootId = packageModel.getStringValue(KEY_ID);
				if (rootId != null) {
					Vector entries = (Vector) packageEntries.get(rootId);
					if (entries != null) {
						int count = entries.size();
						if (count > 0) {
							// Copies the entries into an array so the loop works on a fixed
							// snapshot.
							SessionState[] items = new SessionState[count];
							entries.toArray(items);
							// Each diagram occurrence gets its own controller, but all of them
							// share packageElement as their model; for example, a package shown on
							// three diagrams yields three controllers and one model package.
							for (int i = 0; i < count; i++) {
								SessionState entry = items[i];
								PackageElement packageController = new PackageElement();
								AbstractDiagram controller = entry.getElement();
								packageController.restore(controller, this,
										entry.getReader());
								packageController
										.setModel(packageElement);
							}
						}
					}
				}
			}
		}
		Vector toBeRemoved = new Vector();
		Iterator classDefModels = node.iterateNamed(KEY_CLASS_INFO);
		while (classDefModels.hasNext()) {
			XmlElementWrapper currentChild = (XmlElementWrapper) classDefModels
					.next();
			String elemName = currentChild.getStringValue(KEY_NAME);
			String parentName = currentChild.getStringValue(KEY_PARENT_NAME);
			ModelBase primaryClass = null;
			if (elemName != null) {
				toBeRemoved.add(elemName);
				XmlElementWrapper diagramNode = (XmlElementWrapper) classInfoByName
						.get(elemName);
				if (diagramNode != null) {
					ClassImporter importer = new ClassImporter();
					importer.loadFromNode(project, this, diagramNode);
					primaryClass = (ModelBase) importer.getModelElement();
				}
			}
			if ((parentName != null) && (parentName.trim().length() > 0)) {
				ModelElement5 primaryParent = project.findByNameInFolder(
						"Package", parentName);
				if (primaryParent != null) {
					primaryParent.addChild(primaryClass);
				}
			} else {
				// Only the first child is inspected; when it is neither a module nor a structure,
				// no package link is made.
				int count = currentChild.size13();
				if (count > 0) {
					XmlElementWrapper modelElement = currentChild.getAt(0);
					String elemName1 = modelElement.getTagName();
					if (KEY_CLASS_MODULE.equals(elemName1)) {
						convertModule(modelElement, project);
					} else if (KEY_CLASS_STRUCTURE.equals(elemName1)) {
						convertStructure(modelElement, project);
					}
				}
			}
			Iterator classModules = currentChild.iterateNamed(KEY_CLASS_MODULE);
			while (classModules.hasNext()) {
				XmlElementWrapper classModule = (XmlElementWrapper) classModules
						.next();
				String rootId = classModule.getStringValue(KEY_ID);
				if (rootId != null) {
					Vector entries = (Vector) moduleEntries.get(rootId);
					if (entries != null) {
						int count = entries.size();
						if (count > 0) {
							SessionState[] items = new SessionState[count];
							entries.toArray(items);
							// Uses the same per-diagram binding as the package loop, here
							// attaching primaryClass to each restored class.
							for (int i = 0; i < count; i++) {
								SessionState entry = items[i];
								ClassImporter importer = new ClassImporter();
								AbstractDiagram controller = entry.getElement();
								importer.restore(controller, this,
										entry.getReader());
								importer.setClassElement(primaryClass);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Null arguments are ignored; a repeated key replaces the earlier item.
	 */
	public void putClass(String entryKey, DiagramItemBase2 diagramClass) {
		if ((entryKey != null) && (diagramClass != null)) {
			classes.put(entryKey, diagramClass);
		}
	}

	/**
	 * Performs the same linking as convertStructure but starts from a module id. Example: module
	 * id M is registered with a node whose parentId is P; the first entry under P supplies the
	 * package node, and the class item registered under the node's id becomes a child of that
	 * package's model element. Nothing happens when M or P has no entries.
	 */
	private void convertModule(XmlElementWrapper moduleNode,
			DataTypeRepository project) {
		String classId = moduleNode.getStringValue(KEY_ID);
		Vector entries = (classId == null) ? null : (Vector) moduleEntries.get(classId);
		if (entries != null) {
			SessionState entry = (SessionState) entries.firstElement();
			XmlElementWrapper diagramNode = entry.getReader();
			String parentId = diagramNode.getStringValue(KEY_PARENT_ID);
			if (parentId != null) {
				Vector entries2 = (Vector) packageEntries.get(parentId);
				if (entries2 != null) {
					entry = (SessionState) entries2.firstElement();
					XmlElementWrapper packageModel = entry.getReader();
					DiagramItemBase2 modelPackage = findClass(packageModel
							.getStringValue(KEY_ID));
					if (modelPackage == null) {
						PackageElement packageController = new PackageElement();
						packageController
								.loadFromNode(project, this, packageModel);
						packageController.restore(entry.getElement(), this,
								packageModel);
						String childEntry = diagramNode.getStringValue(KEY_ID);
						DiagramItemBase2 diagramClass = findClass(childEntry);
						ModelElement5 primaryChild = diagramClass
								.getModelElement();
						ModelElement5 primaryElement = packageController
								.getModelElement();
						primaryElement.addChild(primaryChild);
					} else {
						String childEntry = diagramNode.getStringValue(KEY_ID);
						DiagramItemBase2 diagramClass = findClass(childEntry);
						ModelElement5 primaryChild = diagramClass
								.getModelElement();
						ModelElement5 primaryElement = modelPackage
								.getModelElement();
						primaryElement.addChild(primaryChild);
					}
				}
			}
		}
	}

	/**
	 * Ignores the call if the name, id or node is null. The name maps to the latest node, while
	 * the id collects one entry per call, as in registerModule.
	 */
	public void registerPackage(String packageName, String packageId,
			XmlElementWrapper node, AbstractDiagram diagram) {
		if ((packageId != null) && (packageName != null) && (node != null)) {
			packageInfoByName.put(packageName, node);
			Vector entries = (Vector) packageEntries.get(packageId);
			if (entries == null) {
				entries = new Vector();
				packageEntries.put(packageId, entries);
			}
			SessionState entry = new SessionState(this);
			entry.setReader(node);
			entry.setElement(diagram);
			entries.add(entry);
		}
	}
}
