/*
 * Turns the activity scenario held by the model's descriptor into sequence-diagram figures.
 * process finds the activity diagram named by the descriptor's stereotype, either directly or
 * through an activity of that name, takes its first initial state and walks the transition chain
 * from it. A modal dialog lets the user map each action state to a collaboration diagram,
 * preloaded from earlier ActionStateToSequenceDiagramAction children; any result but confirmation
 * clears the run items. On confirmation each chain element becomes a SequenceFigFactory figure
 * linked to the one before it. Each mapped collaboration adds an operation node plus its actors,
 * objects and renumbered messages, skipping ids already present.
 */
package app.ui;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;

public class SequenceDiagramGenerator extends ModelGeneratorProcessor {
	
	public SequenceDiagramGenerator() {
		super();
	}

	public SequenceDiagramGenerator(LicenseDescriptorBase model) {
		super(model);
	}

	/**
	 * Builds the sequence diagram items for the activity scenario of the model.
	 */
	public void process() {
		
		LicenseDescriptorBase model = getModel();
		// The descriptor must be an ActivityScenarioConverter or the cast throws; its stereotype
		// is the name used by both diagram lookups below.
		ModelNode4 operation = (ActivityScenarioConverter) model.getDescriptor();
		EntryManager context = model.getContext();
		Project2 proj = context.getOwner();
		Component comp = context.getComponent();
		ItemCollection31 runItems = model.getSettings();
		String stereotypeName = operation.getStereotype();
		operation.getLabel();

        //retrieve the sequence diagram
		AbstractDiagram operationDiagram = (ActivityDiagramType) ArrayUtils.findNamedDiagram(stereotypeName, proj); 
		DiagramSettings2 subDiagramSettings = null;

		//if not found check for a stereotype
		if (operationDiagram == null){
			subDiagramSettings = ArrayUtils.findActivity(stereotypeName, proj); 
			if (subDiagramSettings != null){
				operationDiagram = subDiagramSettings.getOwner();
			}
		}

		String id = operationDiagram != null ? operationDiagram.getId() : null;
		String guid = subDiagramSettings != null ? subDiagramSettings.getDefaultName() : null;

		// The editor is looked up by diagram id first and by the activity's default name second;
		// one of them must match, since the editor is used without a null check.
		AbstractDocumentNode scenarioEditor = (AbstractDocumentNode) runItems.findById(id);

		if (scenarioEditor == null) {
			scenarioEditor = (AbstractDocumentNode) runItems.findById(guid);
		}

		//use the first initial state of the diagram as the root
		InitialStateNode containerDiagram = null;
		// Requires that one of the two lookups produced a diagram.
		DiagramElement5[] initialDiagrams = operationDiagram.findByName("InitialState"); 
	
		// The first non-null InitialState is taken as the root and also becomes the editor's
		// model, which is null when none is found.
		if (initialDiagrams != null) {
			for (int i = 0, n = initialDiagrams.length; i < n; i++){
				InitialStateNode diagramInstance = (InitialStateNode) initialDiagrams[i]; 
				if (diagramInstance != null){
					containerDiagram = diagramInstance;
					break;
				}
			}
		}

		scenarioEditor.setModel(containerDiagram);

		Vector scenarioChildren = new Vector();
		
		// Without a root the chain stays empty, so the dialog gets no rows and confirming it
		// produces no figures; otherwise figures are linked in the order of this list.
		if (containerDiagram != null) {
			containerDiagram.getId();

			//compute all elements affected by the defining diagram
			scenarioChildren = ArrayUtils.getTransitionChain(containerDiagram);
		}

		CreateScenarioDialog dlg = null;

		Hashtable elementTypeModel = new Hashtable();

		// Only a JFrame owner gets a dialog; otherwise the method ends with the run items neither
		// cleared nor filled.
		if (comp != null && comp instanceof JFrame) {
			dlg = new CreateScenarioDialog((JFrame) comp, true);
		}

		if (dlg != null) {
		    
			//pass the scenario name
			if (subDiagramSettings != null) {
				dlg.setScenarioName(subDiagramSettings.getTitle());
			}
			
			// Only ActionState elements of the chain become dialog rows.
			for (int i = 0, n = scenarioChildren.size(); i < n; i++) {
				DiagramElement5 diagramElement = (DiagramElement5) scenarioChildren.get(i);
				if ("ActionState".equals(diagramElement.getNameValue())) {
					dlg.addItem((ShapeElement) diagramElement);
				}
			}

			dlg.fillEmptyChoices();

			// hook up previously selected items from previous dialog invocation if any.
			for (int i = (operation.childCount() - 1); i >= 0; i--) {
			    
				ModelNode4 in = operation.getChild(i);
				if (in instanceof ActionStateToSequenceDiagramAction) {
					ActionStateToSequenceDiagramAction action = (ActionStateToSequenceDiagramAction) in;
					ShapeElement key = (ShapeElement) ArrayUtils.findChildNamed(action.getStereotype(), operationDiagram);
					AbstractDiagram sourceDiagram = ArrayUtils.findNamedDiagram(action.getText(), proj);

					if (key != null && sourceDiagram != null){
						dlg.assignToRow(key, sourceDiagram);
					}
				}
			}

			dlg.setVisible(true);

			// Any result other than 1 is treated as cancel and empties the run items.
			if (dlg.getResult() != 1) {
				runItems.clear();
			} else {
				//get the key and its value to get the sub diagram								
				ShapeElement[] keys = dlg.getItems();
				AbstractDiagram[] elements = dlg.getSelectedElements();

				// Keys and selections are parallel arrays indexed alike; rows left without a
				// selection stay out of the map, so their action states get no collaboration.
				if (keys != null && elements != null) {
					for (int i = keys.length - 1; i >= 0; i--) {
						ShapeElement key = keys[i];
						AbstractDiagram subOp = elements[i];
						if (subOp != null) {
							elementTypeModel.put(key, subOp);
						}
					}
				}				
								
				scenarioEditor.setName(dlg.getScenarioName());

				// previous links each new figure to the one before it; lastSequence holds the
				// highest message number of the previous action state's collaboration and offsets
				// the numbers of the next one.
				CompositeElement previous = null;
				String lastSequence = "0.0";
				for (int i = 0, n = scenarioChildren.size(); i < n; i++) {				   
					Object item = scenarioChildren.get(i);
					new Integer(i).toString();

					// Only connectors named Transition become message figures; other connectors
					// add nothing and leave previous unchanged.
					if (item instanceof Connector2) {
						DiagramElement5 diagramElement = (Connector2) item;

						if ("Transition".equals(diagramElement.getNameValue())) {
						    
						    TransitionElement t = (TransitionElement) diagramElement;
						    
							// guid is reused here as the id handed to the factory.
							guid = t.getId();
							
							// Like the other figures, it gets the model as view context and the
							// scenario editor as owner, and as a chain figure the prior figure as
							// predecessor, before being added.
							AbstractNamedValue messageFig = (AbstractNamedValue) SequenceFigFactory.getInstance()
									.createFig(guid, null, "TransitionToSequenceDiagram");
							messageFig.setTarget(model);//set view context to be this model						
							messageFig.setOwner(scenarioEditor);
							messageFig.setPrevious(previous);							
							messageFig.setElement(t);
							previous = messageFig;
							runItems.add(messageFig);
						}
					} else if (item instanceof ShapeElement) {
						DiagramElement5 diagramElement = (ShapeElement) item;
						String childType = diagramElement.getNameValue();
						if ("ActionState".equals(childType)) {
							ActionStateElement2 actionState = (ActionStateElement2) diagramElement;
							guid = actionState.getId();
							
							// The map is keyed by the shape itself, so this is null when the user
							// chose nothing for this state; a chosen diagram that is not
							// CollaborationDiagramSettings makes the cast throw.
							CollaborationDiagramSettings cdSettings = (CollaborationDiagramSettings) elementTypeModel.get(actionState);
							// Starts at 0.0 and is raised to the highest message sequence number
							// found in this state's collaboration.
							String appendNum = "0.0";
							
							AbstractUseCaseItem actionStateFig = (AbstractUseCaseItem) SequenceFigFactory.getInstance()
									.createFig(guid, null, "ActionStateToSequenceDiagram");							
							actionStateFig.setTarget(model);//set view context to be this model							
							actionStateFig.setOwner(scenarioEditor);					
							actionStateFig.setPrevious(previous);
							actionStateFig.setActionState(actionState);
							actionStateFig.setCollaboration(cdSettings);
							actionStateFig.setDetail(null);
							previous = actionStateFig;
							runItems.add(actionStateFig);
							
							// Only a mapped collaboration yields an operation node; its actors,
							// objects and messages are then given that node as owner.
							if (cdSettings != null) {
								String diagramId = cdSettings.getId();
							
								NodeContainer operationNode = (NodeContainer) SequenceFigFactory.getInstance()
										.createFig(diagramId, null, "CollaborationDiagramToSequenceDiagram");
								
								operationNode.setTarget(model);
								operationNode.setOwner(scenarioEditor);							
								operationNode.setActionStateFig(actionStateFig);							
								operationNode.addTransform(null);
								operationNode.setSource(cdSettings); //source
								operationNode.attachNote(null);
								operationNode.setSource(cdSettings);
								operationNode.setSource(cdSettings);

								runItems.add(operationNode);

								//generate the actor dependencies
								DiagramElement5[] actorNodes = cdSettings.findByName("CollaborationActor");

								// Actors and objects are added only when no run item has their id
								// yet, so one shared by several action states' collaborations
								// appears once.
								if (actorNodes != null) {
									for (int i1 = 0, n1 = actorNodes.length; i1 < n1; i1++) {
									   SourceElement actorElement = (SourceElement) actorNodes[i1];
									   if (actorElement != null){
											String itemId = actorElement.getId(); 
											
											//check to see if its already there
											if (runItems.findById(itemId) == null) {
												AbstractElementEditor itemFig = (AbstractElementEditor) SequenceFigFactory.getInstance()
														.createFig(itemId, null, "CollaborationActorToSequenceActor");
												
												itemFig.setTarget(model);									
												itemFig.setOwner(scenarioEditor);
												itemFig.setOwner(operationNode);
												itemFig.setModel((CollaborationActorConverter) null);	
												itemFig.setElementType(actorElement);
												itemFig.setElement(null);											

												runItems.add(itemFig);
											}
									   }
								    }
								}

								DiagramElement5[] objectNodes = cdSettings.findByName("CollaborationObject");
								
								if (objectNodes != null) {
									for (int i1 = 0, n1 = objectNodes.length; i1 < n1; i1++) {
									    CollaborationObjectElement cfdElement = (CollaborationObjectElement) objectNodes[i1];
			
									    if (cfdElement != null){
										    String itemId = cfdElement.getId();
										
											//check to see if its already there
											if (runItems.findById(itemId) == null) {
												AbstractDiagramObject objectFig =
													(AbstractDiagramObject) SequenceFigFactory.getInstance()
															.createFig(itemId, null, "CollaborationObjectToSequenceObject");
																																
												objectFig.setTarget(model);
											    objectFig.setOwner(scenarioEditor);
											    objectFig.setOwner(operationNode);
											    objectFig.setOwnerElement(null);
											    objectFig.setSpecification(cfdElement);
											    objectFig.setDiagram(null);												
											
											    runItems.add(objectFig);
											}
									    }
									}
								}
							
								// needs the numbers
								DiagramElement5[] messageOutNodes = cdSettings.findByName("CollaborationMessageFrom");

								if (messageOutNodes != null) {
									// Messages are walked last to first; each is named by
									// addVersions from its sequence number and lastSequence, and
									// appendNum takes the message's number whenever
									// compareVersions ranks appendNum below it.
									for (int i1 = messageOutNodes.length - 1; i1 >= 0; i1--) {
										NamedDiagramElement mni1 = (NamedDiagramElement) messageOutNodes[i1];
										if (mni1 != null){
											String itemId = mni1.getId();										
											String sequenceNumber = mni1.getModel().getStringOf("sequenceNumber");
											String messageNumber = ArrayUtils.addVersions(sequenceNumber, lastSequence);
											// This runs before the id check, so a message already
											// present still raises appendNum.
											if (ArrayUtils.compareVersions(appendNum, sequenceNumber) < 0){
												appendNum = sequenceNumber;
											}

											//check to see its already there
											if (runItems.findById(itemId) == null) {
												ModelElement2 messageFig =
													(ModelElement2) SequenceFigFactory.getInstance()
															.createFig(itemId, null, "CollaborationMessageToSequenceMessage");
																			
												messageFig.setTarget(model);
												messageFig.setOwner(scenarioEditor);
												messageFig.setOwner(operationNode);	
												messageFig.setRelation(null);
												messageFig.setEndpoint(mni1);
												messageFig.setOwner((SequenceMessageElement) null);
												messageFig.setName(messageNumber);
											
												runItems.add(messageFig);
											}
										}
									}
								}

								DiagramElement5[] messageToNodes = cdSettings.findByName("CollaborationMessageTo");

								// Incoming messages are numbered the same way and share appendNum
								// with the outgoing ones.
								if (messageToNodes != null) {
									for (int i1 = messageToNodes.length - 1; i1 >= 0; i1--) {
										NamedDiagramElement mni1 = (NamedDiagramElement) messageToNodes[i1];
										if (mni1 != null){
											String itemId = mni1.getId();
											String sequenceNumber = mni1.getModel().getStringOf("sequenceNumber");
											String messageNumber = ArrayUtils.addVersions(sequenceNumber, lastSequence);
											if (ArrayUtils.compareVersions(appendNum, sequenceNumber) < 0){
												appendNum = sequenceNumber;
											}

											//check to see its already there
											if (runItems.findById(itemId) == null) {
												ModelElement2 messageFig =
													(ModelElement2) SequenceFigFactory.getInstance()
															.createFig(itemId, null, "CollaborationMessageToSequenceMessage");
											
												messageFig.setTarget(model);												
												messageFig.setOwner(scenarioEditor);
												messageFig.setOwner(operationNode);												
												messageFig.setRelation(null);
												messageFig.setEndpoint(mni1);												
												messageFig.setOwner((SequenceMessageElement) null);
												messageFig.setName(messageNumber);
												
												runItems.add(messageFig);
											}
										}
									}
								}
							}
							// Runs for every action state, so one without a collaboration resets
							// lastSequence to 0.0 for the next state.
							lastSequence = appendNum;
						} else if ("InitialState".equals(childType)) {
							// An initial state becomes a chain figure linked to the previous one
							// and is also given the state node through setOwner.
							InitialStateNode is = (InitialStateNode) diagramElement;
							guid = is.getId();

							AbstractNamedElement2 mnFig = (AbstractNamedElement2) SequenceFigFactory.getInstance()
									.createFig(guid, null, "InitialStateToSequenceDiagram");
							mnFig.setTarget(model);
							mnFig.setOwner(scenarioEditor);
							mnFig.setPrevious(previous);							
							mnFig.setLayout((ModelNode5) null);
							mnFig.setOwner(is);
							mnFig.setSubject(null);		
							
							previous = mnFig;
							runItems.add(mnFig);

						} else if ("FinalState".equals(childType)) {
							// A final state figure holds the state node and links to the previous
							// figure.
							FinalStateNode fs = (FinalStateNode) diagramElement;
							guid = fs.getId();

							DiagramElementView mnFig = (DiagramElementView) SequenceFigFactory.getInstance()
									.createFig(guid, null, "FinalStateToSequenceDiagram");
							mnFig.setTarget(model);
							mnFig.setOwner(scenarioEditor);
							mnFig.setPrevious(previous);						
							mnFig.setElement(null);
							mnFig.setNode(fs);
							mnFig.setModel(null);
							previous = mnFig;
							runItems.add(mnFig);
						} else {
							// Any other shape breaks the chain, so the next figure gets no
							// predecessor.
							previous = null;
						}
					}
				}
			}
		}
	}
}
