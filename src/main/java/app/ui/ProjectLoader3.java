/*
 * Loads a project from its XML tree into the project factory: properties and options, persisted
 * settings, the model, the diagrams and the listed resource files. process runs these steps in
 * order, and priority returns the model's child count plus the child counts of every node under
 * the UIModel element. Resources are read by a loader picked by their type attribute.
 */
package app.ui;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;

public class ProjectLoader3 extends AbstractElementProcessor implements ProjectXmlTags {
	/**
	 * Resource type names mapped to their readers; a type missing here is logged and skipped.
	 */
	private static Hashtable resourceLoaders = new Hashtable();
	
	static {
		resourceLoaders.put("ImageResource", new ModelLoader2());
		resourceLoaders.put("GenericResource", new StreamLoader());
	}
	
	private void loadResources() {
		DataTypeRepository resource = super.factory.getCurrentView();
		XmlElementWrapper resources = element.getOrCreate("Resources", 0);

		if (resources!=null) {
			FileStore store=super.factory.getLock();
			
			// scan resources
			XmlElementWrapper resElement;
			Iterator it = resources.iterateNamed("Resource");
			
			ElementReader loader;
			InputStream is;
			String type;
			String path;
			StoredFile file;
			
			
			// A resource loads only when it has a type with a registered loader, a path, and a
			// file in the store under that path; otherwise it is skipped.
			while (it.hasNext()) {
				// get next resource
				resElement = (XmlElementWrapper)it.next();
				
				type = resElement.getStringValue("type");
				if (type != null) {
					loader = (ElementReader)resourceLoaders.get(type);
					if (loader==null) {
						Log.logStringError("NO resource loader: "+type);
					} else {
						path =resElement.getStringValue("path");
						
						if (path!=null) {
							// get resource file
							file = store.findItem(path);
							if (file!=null) {
								try {
									is = file.getInputStream();
									if (is!=null) {
										try {
											// Items go into the view read at the start of this
											// method, so loadResources must run after process has
											// installed the new view.
											resource.add(loader.read(resElement, is));
										} catch (Throwable t) {
											Log.logThrowableError(t);
										} finally {
											// The stream is closed even when the loader throws; a
											// failure in close is caught by the outer handler.
											is.close();
										}
									}
								} catch (Throwable t) {
									Log.logThrowableError(t);
								}
							} else {
								Log.logStringError("Cannot get project resource: "+path);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The order matters. Existing settings are saved, then properties, options and the persistent
	 * model are read. The model is built before the diagrams because both share table.
	 * Resources load into the new view, and resetAll runs last.
	 */
	public void process(DefaultDiagramEditor editor) {
		if (editor==null) {
			// A null editor is replaced so option loading always has one.
			editor = new DefaultDiagramEditor();
		}
		
		try {
			// A failed save is logged and loading continues.
			super.factory.getModelSet().saveAll();
		} catch (Exception t) {
			Log.logThrowableError(t);
		}
		
		XmlElementWrapper delim = element.getOrCreate("ProjectProperties", 0);

		//	set main project properties
		ProjectModel modelSet = super.factory.getModelSet();
		
		modelSet.setAuthor(delim.getStringValue("author"));
		modelSet.setProjectName(delim.getStringValue("description"));
		modelSet.setDescription(delim.getStringValue("company"));
		modelSet.setOwnerName(delim.getStringValue("projectName"));
		
		//
		//	extract options
		int size = delim.size13();
		Persistable persistable;
		XmlElementWrapper delimChild;

		// Each child of the properties element goes to the model-set element of the same name;
		// unknown names are ignored, and a failing child is logged without stopping the others.
		for (int i=0; i<size; i++) {
			try {
				delimChild = delim.getAt(i);
				persistable = modelSet.findElement(delimChild.getName());
				if (persistable != null) {
					persistable.load(delimChild, editor);
				}
			} catch (Exception t1) {
			    Log.logThrowableWarning(t1);
			} catch (Error t2) {
			    Log.logThrowableError(t2);
			}
		}
		
		try {
			ModelStore stage1 = super.factory.getSettings();
			XmlElementWrapper store = element.getOrCreate("PersistentModel", 0);
			
			if (store != null) stage1.load(store);
		} catch (Exception t2) {
			Log.logStackTraceDebug(t2);
		}

		Hashtable table = new Hashtable();
		XmlElementWrapper model = element.getOrCreate("VPModel", 0);
		ProjectFactory co1 = ProjectFactory.getInstance();
		AbstractElementFactory converter = co1.create(model, context);
		DataTypeRepository stage = converter.createElement(table, super.factory);
		
		super.factory.setCurrentView(stage);
		
		// When the language attribute is missing, 'u' is passed as the default kind.
		char kid = element.getCharValue("language", 'u');
		super.factory.getCurrentView().setKind(kid);

		XmlElementWrapper view = element.getOrCreate("UIModel", 0);
		ConverterFactory converterFactory = ConverterFactory.getInstance();
		
		AbstractFactory model2 = converterFactory.createConverter(view, context);
		DiagramManager manager = model2.create(table, super.factory);
		super.factory.setCurrentDocument(manager);
		
		loadResources();
		
		try {
			super.factory.getModelSet().resetAll();
		} catch (Exception t3) {
			Log.logThrowableError(t3);
		}
	}

	public int priority() {
		// For example, 40 model children plus UI nodes with 5 and 7 children give 52.
		int total=0;
		
		// get vp model
		XmlElementWrapper vpModel = element.getOrCreate("VPModel", 0);
		int count = vpModel.size13();
		total+=count;
		
		// get ui model
		XmlElementWrapper uiModel = element.getOrCreate("UIModel", 0);
		XmlElementWrapper child;
		Iterator it = uiModel.iterateNodes();
		while (it.hasNext()) {
			child=(XmlElementWrapper)it.next();
			total += child.size13();
		}

		return total;
	}

	public ProjectLoader3(XmlElementWrapper top, Project2 factory, ProjectOpenTask aContext) {
		super(top, factory, aContext);
	}
}
