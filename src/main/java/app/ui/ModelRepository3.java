/*
 * Central registry of UML model metadata, built once when the class initializes. The constructor
 * registers diagram readers, parses the bundled model XML into element descriptions and diagram
 * factories, and then maps element type names to their figure classes. createElement and
 * getDiagramModel turn type names into new figures and diagrams, getModelElement and
 * getElementByType expose the parsed descriptions, and createUniqueName adds suffixes to template
 * names until they are unused. User settings live separately in a file in the user's home
 * directory. They must be loaded through loadUserSettings before getProjectSettings or
 * saveUserSettings are used.
 */
package app.ui;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class ModelRepository3 {
	private DataTypeRepository projectSettings;
    /**
     * Maps an element type name to a figure Class; filled by registerElementClasses and used by
     * createElement for direct instantiation.
     */
    private Hashtable elementClasses;
    /**
     * Holds the parsed NameModel descriptions keyed by type name; a later XML entry with the same
     * name replaces an earlier one.
     */
    private Hashtable modelElements;
	/**
	 * Maps a diagram model type to the reader that builds its factory. It must be filled before
	 * loadModel runs, because DiagramModels entries are looked up here.
	 */
	private Hashtable diagramReaders;
	/**
	 * Maps a diagram model type to the ViewFactory3 built from its XML; used by getDiagramModel.
	 */
	private Hashtable diagramModels;
	/**
	 * Field initializers run before the constructor body, so this reader and the next are ready
	 * when loadModel uses them.
	 */
	private ModelElementConfigParser elementReader = new ModelElementConfigParser();
	private RelationshipRuleReader simpleRelationshipReader = new RelationshipRuleReader();
	/**
	 * Model types already merged with their parents. It stops mergeModelType from repeating work
	 * and from recursing endlessly on circular extend chains.
	 */
	private Vector loadedModelTypes;
	private RelationshipEndReader relationshipEndReader;
	private EndRelationshipBuilder endRelationshipReader;
	/**
	 * Resource path that loadModel reads through ResourceLoader.
	 */
	private static final String MODEL_PATH = "vpmodel/umlmodel.xml";
	/**
	 * Per-user settings file, resolved from the user.home system property when the class
	 * initializes.
	 */
	private static final String USER_SETTINGS_FILE = System.getProperty("user.home") + File.separator + ".vpumlproject.xml";	
	/**
	 * Created eagerly during class initialization, so the model XML is read the first time the
	 * class is used. An error thrown from the constructor leaves the class unusable.
	 */
	private static ModelRepository3 INSTANCE = new ModelRepository3();
	/**
	 * Assigned only by loadUserSettings; null until then.
	 */
	private Project2 userSettings;
	
	/**
	 * Lazily cached Class objects for registerElementClasses. These fields have no initializers.
	 * INSTANCE is built before static initialization reaches these declarations, so an initializer
	 * such as = null would overwrite the values cached during construction.
	 */
	static Class sequenceCreateMessageClass;
	static Class usageClass;
	static Class collaborationActorClass;
	static Class anchorClass;
	static Class signalReceiptClass;
	static Class noteClass;
	static Class synchMessageClass;
	static Class systemClass;
	static Class componentClass;
	static Class sequenceMessageClass;
	static Class junctionPointClass;
	static Class callStateClass;
	static Class classifierRoleClass;
	static Class associationClassClass;
	static Class objectActorClass;
	static Class synchStateClass;
	static Class submachineStateClass;
	static Class activitySwimLaneClass;
	static Class dynamicPointClass;
	static Class concurrentStateClass;
	static Class associationClass;
	static Class crcCardClass;
	static Class componentInterfaceClass;
	static Class componentInstanceClass;
	static Class horizontalSynchronizationbarClass;
	static Class permissionClass;
	static Class generalizationClass;
	static Class componentObjectClass;
	static Class subActivityClass;
	static Class abstractionClass;
	static Class labelClass;
	static Class classClass;
	static Class naryClass;
	static Class containmentClass;
	static Class stubStateClass;
	static Class nodeClass;
	static Class svgShapeClass;
	static Class transitionClass;
	static Class subsystemClass;
	static Class finalStateClass;
	static Class actionStateClass;
	static Class extendClass;
	static Class graphicShapeClass;
	static Class collaborationLinkClass;
	static Class collaborationMessageToClass;
	static Class stateClass;
	static Class constraintClass;
	static Class modelClass;
	static Class realizationClass;
	static Class genericConnectorClass;
	static Class candidateItemClass;
	static Class packageClass;
	static Class verticalSynchronizationbarClass;
	static Class sequenceRecursiveMessageClass;
	static Class collaborationSwimLaneClass;
	static Class collaborationObjectClass;
	static Class collaborationMessageFromClass;
	static Class dependencyClass;
	static Class sequenceDurationMessageClass;
	static Class includeClass;
	static Class objectFlowClass;
	static Class historyStateClass;
	static Class sequenceSelfMessageClass;
	static Class bitmapShapeClass;
	static Class associationRoleClass;
	static Class actorClass;
	static Class decisionPointClass;
	static Class collaborationClass;
	static Class bindingDependencyClass;
	static Class useCaseClass;
	static Class signalSendingClass;
	static Class activityObjectClass;
	static Class initialStateClass;
	static Class sequenceCreateMessageClassAlt;
	static Class sequenceObjectClass;

	public NameModel getModelElement(String type) {
		try {
			// A null type makes Hashtable throw, which is caught and reported as null, the same
			// result as an unknown type.
			return (NameModel) modelElements.get(type);
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
			return null;
		}
	}

	/**
	 * Merges inheritance for every top-level child before any element is parsed, so the parsers in
	 * loadModel see inherited properties. Children already merged as the parent of an earlier
	 * child are skipped.
	 */
	private void loadModelTypes(XmlElementWrapper model) {
		int count = model.size13();
		for (int i = 0; i < count; ++i) {
			XmlElementWrapper modelElement = model.getAt(i);
			String type = modelElement.getStringValue("modelType");
			if (!loadedModelTypes.contains(type)) {
				mergeModelType(model, modelElement);
			}
		}
	}

	/**
	 * Returns the element from the type's description, or null for an unknown type; unlike
	 * getModelElement, a null type is not caught here.
	 */
	public ModelElement5 getElementByType(String type) {
		ModelElement5 element = null;
		NameModel name = (NameModel) modelElements.get(type);
		if (name != null) {
			element = name.getModelElement();
		}
		return element;
	}

	/**
	 * Reads the bundled model resource and applies extend inheritance. It then sends each
	 * top-level node, by tag name, to the matching reader; nodes with other tags are ignored.
	 */
	private void loadModel() {
        ResourceLoader resourceLoader = ResourceLoader.getInstance();
        XmlDocumentLoader loader = new XmlDocumentLoader();
        // The root element is the whole model; its direct children are the nodes that both
        // loadModelTypes and the loop below visit.
        XmlElementWrapper model = loader.readStream(resourceLoader.getResourceStream(MODEL_PATH)).getRootElement();
        loadedModelTypes = new Vector();
        loadModelTypes(model);
		int count;
		Iterator it = model.iterateNodes();
		while (it.hasNext()) {
			XmlElementWrapper modelElement = (XmlElementWrapper)it.next();
			// All four element tags store their result under its type name, and a reader that
			// returns null leaves the map unchanged.
			if ("ModelElement".equals(modelElement.getTagName())) {
				NameModel e = elementReader.parseModelElement(modelElement);
				if (e != null) {
					modelElements.put(e.getTypeName(), e);
				}
			} else if ("SimpleRelationship".equals(modelElement.getTagName())) {
				NameModel e = simpleRelationshipReader.readRelationship(modelElement);
				if (e != null) {
					modelElements.put(e.getTypeName(), e);
				}
			} else if ("RelationshipEnd".equals(modelElement.getTagName())) {
				NameModel e = relationshipEndReader.readRelationshipEnd(modelElement);
				if (e != null) {
					modelElements.put(e.getTypeName(), e);
				}
			} else if ("EndRelationship".equals(modelElement.getTagName())) {
				NameModel e = endRelationshipReader.createEndRelationship(modelElement);
				if (e != null) {
					modelElements.put(e.getTypeName(), e);
				}
			} else if ("DiagramModels".equals(modelElement.getTagName())) {
				// Each child names a diagramModelType. Children without one are skipped, and
				// unregistered types are logged without stopping the load.
				count = modelElement.size13();
				for (int i = 0; i < count; ++i) {
					XmlElementWrapper diagramModel = modelElement.getAt(i);
					String type = diagramModel.getStringValue("diagramModelType");
					if (type != null) {
						AbstractViewCreator reader = (AbstractViewCreator) diagramReaders.get(type);
						if (reader == null) {
							Log.logStringError("Unregistered DiagramUIModelReader: " + type);
						} else {
							// A later child with the same type replaces the earlier factory.
							ViewFactory3 diagram = reader.createView(diagramModel);
							diagramModels.put(type, diagram);
						}
					}
				}
			} 
		}		
	}

	/**
	 * Private, so getInstance is the only access. The order matters: readers must be registered
	 * before loadModel looks them up, and the element class table is built last.
	 */
	private ModelRepository3() {
		endRelationshipReader = new EndRelationshipBuilder();
		relationshipEndReader = new RelationshipEndReader();
		modelElements = new Hashtable();
		diagramModels = new Hashtable();
		registerDiagramReaders();
		loadModel();
		registerElementClasses();
	}

	/**
	 * Prefers a registered figure class. If there is none, or it cannot be instantiated, it falls
	 * back to a generic figure chosen from the description of the type's canonical name. Returns
	 * null for a null type or when neither path applies.
	 */
	public DiagramElement5 createElement(String type) {
		DiagramElement5 element = null;
		if (type != null) {
			Class c = (Class) elementClasses.get(type);
			if (c != null) {
				try {
					// Class.newInstance needs an accessible no-argument constructor; any failure,
					// including a ClassCastException from the cast, is logged and leads to the
					// fallback.
					element = (DiagramElement5) c.newInstance();
				} catch (Exception e) {
					Log.logThrowableError(e);
				}
			}
			if (element == null) {
				// The fallback looks up the description by the canonical name from
				// ElementTypeRegistry, not by type itself.
				String qualifiedName = ElementTypeRegistry.getInstance().getCanonicalName(type);
				if (qualifiedName != null) {
					NameModel m = getModelElement(qualifiedName);
					if (m != null) {
						// AbstractFigureContainer descriptions become Connector2 figures and all
						// others become ShapeElement. Both are built with the original type, not
						// the canonical name.
						if (m instanceof AbstractFigureContainer) {
							element = new Connector2(type);
						} else {
							element = new ShapeElement(type);
						}
					}
	            } 
			}
		}
		return element;
	}

	/**
	 * Takes the template element for the type passed as name and, when its name is non-empty,
	 * appends 2, 3 and so on until nm no longer reports that name for the type. For example, with
	 * "Class" and "Class2" taken, the result is "Class3". Returns null for an unknown type and
	 * leaves an empty name unchanged.
	 */
	public ModelElement5 createUniqueName(String name,DataTypeRepository nm) {
		ModelElement5 e = getElementByType(name);
		if (e != null) {
			String orgName = e.getName();
			if (orgName != null && orgName.length() > 0) {
				int index = 2;
				String tempName = orgName;
				StringBuffer sb;
				// The original name is tried first without a suffix, so a name that is still free
				// is kept as is.
				while (nm.hasName(name,tempName)) {
					sb = new StringBuffer();
	                sb.append(orgName);
	                sb.append(index++);
	                tempName = sb.toString();
				}
				e.setName(tempName);
			}
		}
		return e;
	}	
	
	/**
	 * The single instance created during class initialization.
	 */
	public static ModelRepository3 getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Type names of every parsed description; getElementNames returns the same keys.
	 */
	public Enumeration getModelKeys() {
		return modelElements.keys();
	}
	
	/**
	 * Each entry reuses its static cache when that is already set; otherwise it resolves the class
	 * by name through class$ and stores the result. An unresolvable name throws
	 * NoClassDefFoundError out of the constructor.
	 */
	private void registerElementClasses() {
		elementClasses = new Hashtable();
		elementClasses.put("SequenceCreateMessage",sequenceCreateMessageClassAlt == null ? (sequenceCreateMessageClassAlt = class$("app.ui.CreateSequenceMessage")) : sequenceCreateMessageClassAlt);
		elementClasses.put("GenericConnector",genericConnectorClass == null ? (genericConnectorClass = class$("app.ui.ConnectorDescriptor")) : genericConnectorClass);
		elementClasses.put("GraphicShape", graphicShapeClass == null ? (graphicShapeClass = class$("app.ui.GraphicShape")) : graphicShapeClass);
		elementClasses.put("CandidateItem", candidateItemClass == null ? (candidateItemClass = class$("app.ui.CandidateItem")) : candidateItemClass);
		elementClasses.put("CollaborationSwimLane", collaborationSwimLaneClass == null ? (collaborationSwimLaneClass = class$("app.ui.SwimLaneFigure")) : collaborationSwimLaneClass);
		elementClasses.put("SequenceDurationMessage", sequenceDurationMessageClass == null ? (sequenceDurationMessageClass = class$("app.ui.SequenceDurationMessage2")) : sequenceDurationMessageClass);
		elementClasses.put("InitialState", initialStateClass == null ? (initialStateClass = class$("app.ui.InitialStateNode")) : initialStateClass);
		elementClasses.put("Realization", realizationClass == null ? (realizationClass = class$("app.ui.RealizationElement")) : realizationClass);
		elementClasses.put("SequenceMessage",sequenceMessageClass == null ? (sequenceMessageClass = class$("app.ui.SequenceMessageElement")) : sequenceMessageClass);
		elementClasses.put("SequenceRecursiveMessage",sequenceRecursiveMessageClass == null ? (sequenceRecursiveMessageClass = class$("app.ui.SequenceRecursiveMessageFigure")) : sequenceRecursiveMessageClass);
		elementClasses.put("SequenceSelfMessage", sequenceSelfMessageClass == null ? (sequenceSelfMessageClass = class$("app.ui.SelfMessageFigure")) : sequenceSelfMessageClass);
		elementClasses.put("SynchMessage", synchMessageClass == null ? (synchMessageClass = class$("app.ui.SynchMessageElement")) : synchMessageClass);
		elementClasses.put("Anchor",anchorClass == null ? (anchorClass = class$("app.ui.AnchorElement")) : anchorClass);
		// Association, Composition and Aggregation share one cache field, so all three map to the
		// same figure class.
		elementClasses.put("Association",associationClass == null ? (associationClass = class$("app.ui.AssociationFigure")) : associationClass);
		elementClasses.put("Composition",associationClass == null ? (associationClass = class$("app.ui.AssociationFigure")) : associationClass);
		elementClasses.put("Aggregation",associationClass == null ? (associationClass = class$("app.ui.AssociationFigure")) : associationClass);
		elementClasses.put("AssociationClass", associationClassClass == null ? (associationClassClass = class$("app.ui.AssociationClassNode")) : associationClassClass);
		elementClasses.put("Dependency", dependencyClass == null ? (dependencyClass = class$("app.ui.DependencyNode")) : dependencyClass);
		elementClasses.put("Extend", extendClass == null ? (extendClass = class$("app.ui.ExtendItem")) : extendClass);
		elementClasses.put("Generalization", generalizationClass == null ? (generalizationClass = class$("app.ui.GeneralizationNode")) : generalizationClass);
		elementClasses.put("CollaborationLink", collaborationLinkClass == null ? (collaborationLinkClass = class$("app.ui.CollaborationLinkElement")) : collaborationLinkClass);
		elementClasses.put("Collaboration", collaborationClass == null ? (collaborationClass = class$("app.ui.CollaborationDiagram")) : collaborationClass);
		elementClasses.put("Include", includeClass == null ? (includeClass = class$("app.ui.OpenTarget")) : includeClass);
		elementClasses.put("Label", labelClass == null ? (labelClass = class$("app.ui.LabelElement")) : labelClass);
		elementClasses.put("Actor",actorClass == null ? (actorClass = class$("app.ui.ActorElement")) : actorClass);
		elementClasses.put("Class", classClass == null ? (classClass = class$("app.ui.ClassProperties")) : classClass);
		elementClasses.put("NARY",naryClass == null ? (naryClass = class$("app.ui.NaryNode")) : naryClass);
		elementClasses.put("NOTE",noteClass == null ? (noteClass = class$("app.ui.NoteAnnotation")) : noteClass);
		elementClasses.put("BitmapShape",bitmapShapeClass == null ? (bitmapShapeClass = class$("app.ui.BitmapShape")) : bitmapShapeClass);
		elementClasses.put("SVGShape",svgShapeClass == null ? (svgShapeClass = class$("app.ui.SvgShape")) : svgShapeClass);
		elementClasses.put("Package",packageClass == null ? (packageClass = class$("app.ui.PackageNode2")) : packageClass);
		elementClasses.put("Constraint",constraintClass == null ? (constraintClass = class$("app.ui.ConstraintElement2")) : constraintClass);
		elementClasses.put("Containment", containmentClass == null ? (containmentClass = class$("app.ui.ContainmentShape")) : containmentClass);
		elementClasses.put("ObjectActor", objectActorClass == null ? (objectActorClass = class$("app.ui.ObjectActor")) : objectActorClass);
		// This key uses the sequenceCreateMessageClass cache, while SequenceCreateMessage uses
		// sequenceCreateMessageClassAlt, so the two keys resolve to different classes.
		elementClasses.put("SequenceConcurrent", sequenceCreateMessageClass == null ? (sequenceCreateMessageClass = class$("app.ui.SequenceObject")) : sequenceCreateMessageClass);
		elementClasses.put("SequenceObject", sequenceObjectClass == null ? (sequenceObjectClass = class$("app.ui.DestructibleElement")) : sequenceObjectClass);
		elementClasses.put("State", stateClass == null ? (stateClass = class$("app.ui.StateElement")) : stateClass);
		elementClasses.put("Subsystem", subsystemClass == null ? (subsystemClass = class$("app.ui.SubsystemPresentation")) : subsystemClass);
		elementClasses.put("HorizontalSynchronizationbar",horizontalSynchronizationbarClass == null ? (horizontalSynchronizationbarClass = class$("app.ui.HorizontalSynchronizationBar2")) : horizontalSynchronizationbarClass);
		elementClasses.put("ActionState", actionStateClass == null ? (actionStateClass = class$("app.ui.ActionStateElement2")) : actionStateClass);
		elementClasses.put("VerticalSynchronizationbar",verticalSynchronizationbarClass == null ? (verticalSynchronizationbarClass = class$("app.ui.VerticalSyncBar")) : verticalSynchronizationbarClass);
		elementClasses.put("SubActivity", subActivityClass == null ? (subActivityClass = class$("app.ui.SubActivity")) : subActivityClass);
		elementClasses.put("DecisionPoint", decisionPointClass == null ? (decisionPointClass = class$("app.ui.DecisionPoint")) : decisionPointClass);
		elementClasses.put("Abstraction", abstractionClass == null ? (abstractionClass = class$("app.ui.AbstractionElement")) : abstractionClass);
		elementClasses.put("BindingDependency", bindingDependencyClass == null ? (bindingDependencyClass = class$("app.ui.BindingDependencyElement")) : bindingDependencyClass);
		elementClasses.put("Permission", permissionClass == null ? (permissionClass = class$("app.ui.PermissionModel")) : permissionClass);
		elementClasses.put("SignalReceipt", signalReceiptClass == null ? (signalReceiptClass = class$("app.ui.SignalReceiptModel")) : signalReceiptClass);
		elementClasses.put("SignalSending", signalSendingClass == null ? (signalSendingClass = class$("app.ui.SignalSendingMessage")) : signalSendingClass);
		elementClasses.put("ActivityObject", activityObjectClass == null ? (activityObjectClass = class$("app.ui.ActivityObjectPrototype")) : activityObjectClass);
		elementClasses.put("Usage", usageClass == null ? (usageClass = class$("app.ui.UsageNode")) : usageClass);
		elementClasses.put("Model", modelClass == null ? (modelClass = class$("app.ui.ModelDiagram")) : modelClass);
		elementClasses.put("ActivitySwimLane", activitySwimLaneClass == null ? (activitySwimLaneClass = class$("app.ui.ActivitySwimlaneDiagram")) : activitySwimLaneClass);
		elementClasses.put("ObjectFlow", objectFlowClass == null ? (objectFlowClass = class$("app.ui.ObjectFlowDiagram2")) : objectFlowClass);
		elementClasses.put("Component", componentClass == null ? (componentClass = class$("app.ui.ComponentElement")) : componentClass);
		elementClasses.put("ComponentInstance", componentInstanceClass == null ? (componentInstanceClass = class$("app.ui.NamedComponentCopy")) : componentInstanceClass);
		elementClasses.put("ComponentInterface", componentInterfaceClass == null ? (componentInterfaceClass = class$("app.ui.ComponentInterfaceElement")) : componentInterfaceClass);
		elementClasses.put("ComponentObject", componentObjectClass == null ? (componentObjectClass = class$("app.ui.ComponentCopyable")) : componentObjectClass);
		elementClasses.put("HistoryState", historyStateClass == null ? (historyStateClass = class$("app.ui.HistoryState")) : historyStateClass);
		elementClasses.put("SubmachineState", submachineStateClass == null ? (submachineStateClass = class$("app.ui.SubmachineStateShape")) : submachineStateClass);
		elementClasses.put("ClassifierRole", classifierRoleClass == null ? (classifierRoleClass = class$("app.ui.ClassifierRoleFigure2")) : classifierRoleClass);
		elementClasses.put("AssociationRole", associationRoleClass == null ? (associationRoleClass = class$("app.ui.AssociationRoleFigure")) : associationRoleClass);
		elementClasses.put("CallState", callStateClass == null ? (callStateClass = class$("app.ui.CallStateElement")) : callStateClass);
		elementClasses.put("StubState", stubStateClass == null ? (stubStateClass = class$("app.ui.DefaultStubState")) : stubStateClass);
		elementClasses.put("ConcurrentState", concurrentStateClass == null ? (concurrentStateClass = class$("app.ui.ConcurrentState")) : concurrentStateClass);
		elementClasses.put("DynamicPoint", dynamicPointClass == null ? (dynamicPointClass = class$("app.ui.DynamicPointView")) : dynamicPointClass);
		elementClasses.put("Node", nodeClass == null ? (nodeClass = class$("app.ui.ViewNode")) : nodeClass);
		elementClasses.put("SynchState", synchStateClass == null ? (synchStateClass = class$("app.ui.SyncStateFigure")) : synchStateClass);
		elementClasses.put("System", systemClass == null ? (systemClass = class$("app.ui.SystemNode")) : systemClass);
		elementClasses.put("UseCase", useCaseClass == null ? (useCaseClass = class$("app.ui.UseCaseModel")) : useCaseClass);
		elementClasses.put("CollaborationActor", collaborationActorClass == null ? (collaborationActorClass = class$("app.ui.SourceElement")) : collaborationActorClass);
		elementClasses.put("CollaborationObject", collaborationObjectClass == null ? (collaborationObjectClass = class$("app.ui.CollaborationObjectElement")) : collaborationObjectClass);
		elementClasses.put("CollaborationMessageFrom", collaborationMessageFromClass == null ? (collaborationMessageFromClass = class$("app.ui.CollaborationMessageFrom")) : collaborationMessageFromClass);
		elementClasses.put("FinalState", finalStateClass == null ? (finalStateClass = class$("app.ui.FinalStateNode")) : finalStateClass);
		elementClasses.put("JunctionPoint", junctionPointClass == null ? (junctionPointClass = class$("app.ui.JunctionPointFigure2")) : junctionPointClass);
		elementClasses.put("CollaborationMessageTo", collaborationMessageToClass == null ? (collaborationMessageToClass = class$("app.ui.CollaborationMessageTo")) : collaborationMessageToClass);
		elementClasses.put("Transition", transitionClass == null ? (transitionClass = class$("app.ui.TransitionElement")) : transitionClass);
		elementClasses.put("CRCCard", crcCardClass == null ? (crcCardClass = class$("app.ui.CrcCardDiagram")) : crcCardClass);
	}

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers need no
     * checked-exception handling.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }	
	
	/**
	 * Builds a new diagram from the factory registered for the type, or returns null when the type
	 * had no DiagramModels entry.
	 */
	public AbstractDiagram getDiagramModel(String type) {
		AbstractDiagram diagram = null;
		ViewFactory3 factory = (ViewFactory3) diagramModels.get(type);
		if (factory != null) {
			diagram = factory.create();
		}
		return diagram;
	}
	
	/**
	 * loadUserSettings must have assigned userSettings first; otherwise this throws
	 * NullPointerException.
	 */
	public DataTypeRepository getProjectSettings() {
		return userSettings.getCurrentView();
	}

	/**
	 * Copies into modelElement each ModelProperties child of its extend parent whose name it
	 * lacks. It first merges the parent with its own parent, so inherited properties pass down the
	 * whole chain.
	 */
	private void mergeModelType(XmlElementWrapper model,XmlElementWrapper modelElement) {
		String type = modelElement.getStringValue("modelType");
		if (!loadedModelTypes.contains(type)) {
			// Marked before recursing, so a circular chain such as A extends B extends A stops
			// when it reaches A again.
			loadedModelTypes.add(type);
			String extend = modelElement.getStringValue("extend");
			if (extend != null) {
				XmlElementWrapper extendedModelElement = null;
				int count = model.size13();
				// Only the first top-level child whose modelType equals extend is used; if none
				// matches, nothing is inherited.
				for(int i = 0;extendedModelElement == null && i < count;++i) {
					XmlElementWrapper me = model.getAt(i);
					if (extend.equals(me.getStringValue("modelType"))) {
						extendedModelElement = me;
					}
				}
				if (extendedModelElement != null) {
					mergeModelType(model,extendedModelElement);
					XmlElementWrapper modelProperties = modelElement.getOrCreate("ModelProperties",0);
					XmlElementWrapper extendedProperties = extendedModelElement.getOrCreate("ModelProperties",0);
					// If extendedProperties is null, nothing is copied; the child's
					// ModelProperties node is added only when there is something to copy into it.
					if (extendedProperties != null) {
						if (modelProperties == null) {
							modelProperties = modelElement.addChild("ModelProperties");
						}
						int extendedCount = extendedProperties.size13();
						for (int i = 0; i < extendedCount; ++i) {
							XmlElementWrapper modelProperty = extendedProperties.getAt(i);
							String name = modelProperty.getStringValue("name");
							// A child property with the same name overrides the parent's, because
							// only names missing from the child are copied.
							boolean isFound = false;
							int propertyCount = modelProperties.size13();
							for(int k = 0;!isFound && k < propertyCount;++k) {
								if (name.equals(modelProperties.getAt(k).getStringValue("name"))) {
									isFound = true;
								}
							}
							if (!isFound) {
								modelProperties.appendChild(modelProperty.copy(true));
							}
						}
					}
				}
			}
		}
	}	
	
	/**
	 * Loads only once. userSettings is assigned before openFile, so if reading the file fails, the
	 * empty Project2 is kept and later calls do not retry; only a failing constructor leaves it
	 * null for another attempt.
	 */
	public void loadUserSettings() {		
		if (userSettings == null) {
			try {
				userSettings = new Project2(false);
				userSettings.openFile(new File(USER_SETTINGS_FILE));
			} catch (Exception ex) {
				Log.logStackTraceDebug(ex);
			} 			
		}
	}
	
	/**
	 * One reader for each diagramModelType value that DiagramModels entries in the model XML may
	 * use.
	 */
	private void registerDiagramReaders() {
		diagramReaders = new Hashtable();
		diagramReaders.put("ActivityDiagram", new ShapeFactory2());
		diagramReaders.put("TextualAnalysis", new ElementFactory3());
		diagramReaders.put("ClassDiagram", new ViewFactory6());
		diagramReaders.put("CollaborationDiagram", new ElementFactory7());
		diagramReaders.put("ComponentDiagram", new ViewFactory5());
		diagramReaders.put("DeploymentDiagram", new ElementViewFactory());
		diagramReaders.put("SequenceDiagram", new ElementFactory10());
		diagramReaders.put("StateDiagram", new PresentationFactory());
		diagramReaders.put("UseCaseDiagram", new DefaultFactory());
		diagramReaders.put("FreehandDiagram", new ViewFactory2());
		diagramReaders.put("CRCCardDiagram",new ShapeFactory4());
	}
	
	/**
	 * Writes userSettings back to the settings file; loadUserSettings must have run first.
	 */
	public void saveUserSettings() {		
        SimpleElement ls = new SimpleElement();
        userSettings.saveAs(new File(USER_SETTINGS_FILE),ls);
	}
	
	public Enumeration getElementNames() {
		return modelElements.keys();
	}

}
