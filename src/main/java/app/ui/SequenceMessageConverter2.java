/*
 * Converts one legacy sequence message in three steps. loadFromNode creates the SequenceMessage
 * model, copies attributes from the XML node, registers this converter under the node id and
 * attaches an action element for known type codes. restore creates the diagram link that serves as
 * the view. initialize then runs once: it binds the view to the model and resolves the from and to
 * shape ids through the holder, initialising those endpoints first when they are not yet loaded.
 * Errors are logged, and the first two steps also add an ErrorMessage of kind 4 to CompositeStore.
 */
package app.ui;

public class SequenceMessageConverter2 extends ConnectorSerializer {
   private String fromShapeId;
   private ModelElementSource messageModel;
   private static final String ASYNCHRONOUS = "asynchronous";
   private String toShapeId;
   private static final String MESSAGE_TYPE = "messageType";
   private SequenceMessageElement messageView;

   @Override
   public void loadFromNode(DataTypeRepository repository, LegacyProjectConverter owner, XmlElementWrapper node) {
      try {
         this.messageModel = (ModelElementSource)repository.createAndAdd("SequenceMessage", true);
         boolean synch = node.getBooleanAttribute("asynchronous", false);
         this.messageModel.setBooleanProperty("asynchronous", synch);
         String documentation = node.getStringValue("document");
         this.messageModel.setProperty("documentation", documentation);
         this.fromShapeId = node.getStringValue("fromShapeId");
         this.toShapeId = node.getStringValue("toShapeId");
         // Registration happens before name, stereotype and type are read, so an exception later
         // in this method still leaves the converter registered under its id.
         owner.putClass(node.getStringValue("id"), this);
         String attr = node.getStringValue("name");
         this.messageModel.setName(attr);
         String stereo = node.getStringValue("stereotype");
         this.messageModel.setStringProperty("stereotype", stereo);
         // Codes 2, 3, 4 and 6 map to send, call, return and terminate; any other code leaves
         // actionType null, and no action element is created.
         int msgType = node.getIntValue("messageType");
         String actionType = null;
         switch(msgType) {
         case 2:
            actionType = "ActionTypeSend";
            break;
         case 3:
            actionType = "ActionTypeCall";
            break;
         case 4:
            actionType = "ActionTypeReturn";
            break;
         case 6:
            actionType = "ActionTypeTerminate";
         }

         if (actionType != null) {
            ModelElement5 action = repository.createAndAdd(actionType, true);
            this.messageModel.setProperty("actionType", action);
         }
      } catch (Exception ex) {
         Log.logThrowableError(ex);
         LogEntry errorLog = new ErrorMessage();
         errorLog.setName("Error in converting the model of Message");
         errorLog.setKind(4);
         CompositeStore.getInstance().addEntry(errorLog);
      }

   }

   public void restore(AbstractDiagram owner, LegacyProjectConverter diagramModel, XmlElementWrapper node) {
      try {
         this.messageView = (SequenceMessageElement)owner.createLink("SequenceMessage", true);
         this.restoreAttributes(this.messageView, node);
      } catch (Exception ex) {
         Log.logThrowableError(ex);
         LogEntry errorLog = new ErrorMessage();
         errorLog.setName("Error in converting the view of Message");
         errorLog.setKind(4);
         CompositeStore.getInstance().addEntry(errorLog);
      }

   }

   /**
    * The flag is set before any work, so a call made again while an endpoint initialises returns
    * at once, and a failure part way through is not retried.
    */
   @Override
   public void initialize(LegacyProjectConverter holder) {
      if (!this.initialized) {
         this.initialized = true;

         try {
            // Both fields come from the earlier steps; if either step failed, the field is null,
            // and the exception lands in the catch below with no ends set.
            this.messageView.setModelElementValue(this.messageModel);
            if (this.fromShapeId != null) {
               DiagramItemBase2 startDiagramClass = holder.findClass(this.fromShapeId);
               if (startDiagramClass != null) {
                  if (!startDiagramClass.isLoaded()) {
                     startDiagramClass.initialize(holder);
                  }

                  // For an Activation, the view attaches to the shape from resolveParentConnection
                  // and records the activation position's name as the end id, while the model
                  // relation uses the activation's parent node.
                  if (startDiagramClass instanceof Activation) {
                     Activation startDiagramActivation = (Activation)startDiagramClass;
                     this.messageModel.canAccept((RelationshipModel)startDiagramActivation.getParentNode());
                     this.messageView.setFromEnd((ShapeElement)startDiagramActivation.resolveParentConnection(holder));
                     this.messageView.setFromId(startDiagramActivation.getPosition().getName());
                  } else if (startDiagramClass.getView() instanceof ShapeElement) {
                     this.messageView.setFromEnd((ShapeElement)startDiagramClass.getView());
                     this.messageModel.canAccept((RelationshipModel)startDiagramClass.getModelElement());
                  }
               }
            }

            if (this.toShapeId != null) {
               DiagramItemBase2 endDiagramClass = holder.findClass(this.toShapeId);
               if (endDiagramClass != null) {
                  if (!endDiagramClass.isLoaded()) {
                     endDiagramClass.initialize(holder);
                  }

                  if (endDiagramClass instanceof Activation) {
                     Activation endDiagramActivation = (Activation)endDiagramClass;
                     this.messageModel.accepts((RelationshipModel)endDiagramActivation.getParentNode());
                     this.messageView.setToEnd((ShapeElement)endDiagramActivation.resolveParentConnection(holder));
                     this.messageView.setToId(endDiagramActivation.getPosition().getName());
                  } else {
                     this.messageView.setToEnd((ShapeElement)endDiagramClass.getView());
                     this.messageModel.accepts((RelationshipModel)endDiagramClass.getModelElement());
                  }
               }
            }
         } catch (Exception ex) {
            Log.logThrowableError(ex);
         }

      }
   }

   @Override
   public ModelElement5 getModelElement() {
      return this.messageModel;
   }

   @Override
   public DiagramElement5 getView() {
      return this.messageView;
   }
}
