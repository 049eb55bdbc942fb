/*
 * Restores a project from its XML element into the factory: project properties, persisted
 * settings, the model repository, the diagrams, then resources and user data. The repository is
 * set as the current view before loadResources runs, because that method adds each resource it
 * reads to the current view. Failures in most steps are logged and loading goes on. priority
 * estimates the work as the number of model nodes plus the nodes of every diagram.
 */
package app.ui;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;

public class ProjectLoader2 extends AbstractElementProcessor implements ProjectXmlTags {
	/**
	 * Maps a resource's type attribute to its reader; shared by all instances and filled once when
	 * the class loads.
	 */
	private static Hashtable resourceLoaders = new Hashtable();
	static {
		ModelLoader2 imageLoader = new ModelLoader2();
		resourceLoaders.put("ImageResource", imageLoader);
		StreamLoader fileLoader = new StreamLoader();
		resourceLoaders.put("GenericResource", fileLoader);
	}
	public ProjectLoader2(XmlElementWrapper element, Project2 factory, ProjectOpenTask context) {
		super(element, factory, context);
	}

	/**
	 * Each UserData child creates a file access entry whose file name comes from the path
	 * attribute and whose file path comes from the id attribute.
	 */
	private void loadUserDatas() {
		XmlElementWrapper userDatas = element.getOrCreate("UserDatas", 0);
		if (userDatas != null) {
			Iterator userDataIter = userDatas.iterateNamed("UserData");
			factory.getLock();
			while (userDataIter.hasNext()) {
				XmlElementWrapper cur = (XmlElementWrapper) userDataIter.next();
				String path = cur.getStringValue("path");
				UserDataEntry proj = factory.createFileAccess();
				proj.setFileName(path);
				proj.setFilePath(cur.getStringValue("id"));
			}
		}
	}

	/**
	 * Resources with no type, an unknown type, no path or a missing stored file are skipped, the
	 * unknown type and missing file with a log entry; read and close failures are logged and the
	 * loop moves on.
	 */
	private void loadResources() {
		DataTypeRepository view = factory.getCurrentView();
		XmlElementWrapper resourcesNode = element.getOrCreate("Resources", 0);
		if (resourcesNode != null) {
			Iterator resourceIter = resourcesNode.iterateNamed("Resource");
			FileStore store = factory.getLock();
			while (resourceIter.hasNext()) {
				XmlElementWrapper cur = (XmlElementWrapper) resourceIter.next();
				String type = cur.getStringValue("type");
				if (type == null) continue;
				ElementReader loader = (ElementReader) resourceLoaders.get(type);
				if (loader == null) {
					Log.logStringError("NO resource loader: " + type);
					continue;
				}
				String filePath = cur.getStringValue("path");
				if (filePath != null) {
					StoredFile file = store.findItem(filePath);
					if (file == null) {
						Log.logStringError("Cannot get project resource: " + filePath);
						continue;
					}
					try {
						InputStream istream = file.getInputStream();
						if (istream != null) {
							try {
								view.add(loader.read(cur, istream));
							} catch (Throwable thr) {
								Log.logThrowableError(thr);
							} finally {
								istream.close();
							}
						}
					} catch (Throwable thr) {
						Log.logThrowableError(thr);
					}
				}
			}
		}
	}

	public void process(DefaultDiagramEditor parent) {
		// A null parent is replaced by a fresh editor.
		if (parent == null) parent = new DefaultDiagramEditor();
		try {
			factory.getModelSet().saveAll();
		} catch (Exception thr) {
			Log.logThrowableError(thr);
		}
		XmlElementWrapper pposNode = element.getOrCreate("ProjectProperties", 0);
		ProjectModel model = factory.getModelSet();
		model.setAuthor(pposNode.getStringValue("author"));
		model.setProjectName(pposNode.getStringValue("description"));
		model.setDescription(pposNode.getStringValue("company"));
		model.setOwnerName(pposNode.getStringValue("projectName"));
		try {
			factory.setModified2(pposNode.getBooleanValue("mo"));
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		int pposLen = pposNode.size13();
		
		// Each ProjectProperties child whose name matches a model element loads itself; an
		// Exception is logged as a warning and an Error as an error, and neither stops the
		// remaining children.
		for (int count = 0; count < pposLen; count++) {
			try {
				XmlElementWrapper cur = pposNode.getAt(count);
				String name = cur.getName();
				Persistable prop = model.findElement(name);
				if (prop != null) prop.load(cur, parent);
			} catch (Exception exp) {
				Log.logThrowableWarning(exp);
			} catch (Error error) {
				Log.logThrowableError(error);
			}
		}
		try {
			ModelStore props = factory.getSettings();
			XmlElementWrapper pposRoot = element.getOrCreate("PersistentModel", 0);
			if (pposRoot != null) props.load(pposRoot);
		} catch (Exception exp) {
			Log.logStackTraceDebug(exp);
		}
		// The same table goes to the model creation and then to the diagram converter, so whatever
		// the first stores there is available to the second.
		Hashtable table = new Hashtable();
		XmlElementWrapper vpModelRoot = element.getOrCreate("VPModel", 0);
		DataTypeRepository repository = ProjectFactory.getInstance().create(
				vpModelRoot, context).createElement(table, factory);
		factory.setCurrentView(repository);
		// 'u' is passed as the default language character.
		char language = element.getCharValue("language", 'u');
		factory.getCurrentView().setKind(language);
		XmlElementWrapper uiModelRoot = element.getOrCreate("UIModel", 0);
		DiagramManager list = ConverterFactory.getInstance().createConverter(
				uiModelRoot, context).create(table, factory);
		factory.setCurrentDocument(list);
		loadResources();
		loadUserDatas();
		try {
			factory.getModelSet().resetAll();
		} catch (Exception thr) {
			Log.logThrowableError(thr);
		}
	}

	/**
	 * With 5 model nodes and two diagrams of 3 and 4 nodes this returns 12.
	 */
	public int priority() {
		XmlElementWrapper vpModelRoot = element.getOrCreate("VPModel", 0);
		int result = 0 + vpModelRoot.size13();
		XmlElementWrapper uiModelRoot = element.getOrCreate("UIModel", 0);
		Iterator diaIter = uiModelRoot.iterateNodes();
		while (diaIter.hasNext()) {
			XmlElementWrapper cur = (XmlElementWrapper) diaIter.next();
			int nOdes = cur.size13();
			result += nOdes;
		}
		return result;
	}
}
