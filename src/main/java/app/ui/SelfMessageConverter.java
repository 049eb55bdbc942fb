/*
 * Turns one self message from a legacy project's XML node into a model element and a diagram link,
 * then connects them to their endpoint shapes. loadFromNode builds the model and its action type,
 * keeps the two shape ids and registers this converter with the manager. restore creates the link
 * view, and initialize then binds view to model and attaches both ends. initialize needs the
 * fields set by the other two, so they must run first. Errors are logged, and loadFromNode and
 * restore also post an error entry to CompositeStore.
 */
package app.ui;

public class SelfMessageConverter extends ConnectorSerializer 
{
    private SelfMessageFigure view;
    private ModelElementSource modelMessage;
    private String fromShapeId, toShapeId;
    
    private final static String ASYNCHRONOUS_KEY = "asynchronous";
    private final static String MESSAGE_TYPE_KEY = "messageType";

    public void loadFromNode(DataTypeRepository rep, LegacyProjectConverter manager, XmlElementWrapper node) 
    {
        try 
        {
            //create a message model for this message
            modelMessage = (ModelElementSource) rep.createAndAdd("SequenceSelfMessage",true);
            
            //documentation
            String doc = node.getStringValue("document"); 
            modelMessage.setStringProperty("documentation", doc);

            Boolean isAsync = new Boolean((node.getBooleanValue(ASYNCHRONOUS_KEY)));
            modelMessage.setBooleanProperty(ASYNCHRONOUS_KEY, isAsync.booleanValue());
            
            //get the ids of the connected shapes
            fromShapeId = node.getStringValue("fromShapeId");     
            toShapeId = node.getStringValue("toShapeId");
            
            //register this converter under the message id
            String messageId = node.getStringValue("id");
            // Registers this converter under the node's id. initialize uses the same
            // id-to-converter lookup, through findClass, to reach the endpoint shapes.
            manager.putClass(messageId, this);
                    
            modelMessage.setName(node.getStringValue("name"));
            modelMessage.setStringProperty("stereotype", node.getStringValue("stereotype"));
            
            //type
            String messageTypeString;
            // Codes 3, 2 and 6 pick call, send and terminate; any other code falls back to
            // ActionTypeUninterpreted.
            int messageType = node.getIntValue(MESSAGE_TYPE_KEY);
            
            ModelElement5 actionType = null;
            if (messageType == 3) 
            {
                messageTypeString = "ActionTypeCall";
            } 
            else if (messageType == 2) 
            {
                messageTypeString = "ActionTypeSend";
            } 
            else if (messageType == 6) 
            {
                messageTypeString = "ActionTypeTerminate";
            } 
            else
            {
                messageTypeString = "ActionTypeUninterpreted";
            }
            
            // The action type is created as a separate repository element and then linked to the
            // message as its actionType property.
            actionType = rep.createAndAdd(messageTypeString, true);
            modelMessage.setObjectProperty("actionType", actionType);
            
        } 
        catch (Exception e) 
        {
            Log.logThrowableError(e);
            //Show the error message.
            LogEntry msg = new BasicCodeBrowser();
            msg.setName("Error in converting the model of Self-Message");
            msg.setKind(4);
            //Send the log message.
            CompositeStore.getInstance().add(msg);
        }
    }
    
    public void restore(AbstractDiagram document, LegacyProjectConverter manager, XmlElementWrapper node) 
    {
        try 
        {
            //Create the link
            view = (SelfMessageFigure)document.createLink("SequenceSelfMessage", true);
            // The cast expects createLink to return a SelfMessageFigure for this type. A failure
            // here is caught below and leaves view unset or only partly restored.
            restoreAttributes(view, node);
        } 
        catch (Exception e) 
        {
            Log.logThrowableError(e);
            //Show the error message.
            LogEntry msg = new BasicCodeBrowser();
            msg.setName("Error in converting the view of Self-Message");
            msg.setKind(4);
            //Send the log message.
            CompositeStore.getInstance().add(msg);
        }
    }

    public void initialize(LegacyProjectConverter manager) 
    {
        if (!initialized) 
        {
            // This is set before the work starts, so a repeated call returns at once, even one
            // made while this call is still linking, and a failed attempt is not retried.
            initialized = true;
            try 
            {
                //bind the view to the message model
                view.setModelElement(modelMessage);
                
                //link the source
                if (fromShapeId != null) 
                {
                    DiagramItemBase2 messageSource = manager.findClass(fromShapeId);
                    if (messageSource != null) 
                    {
                        // An endpoint that has not loaded yet is initialized first, so its view
                        // and model exist before they are attached.
                        if (!messageSource.isLoaded()) 
                        {
                            messageSource.initialize(manager);
                        }
                        //if this link is connected with the activation, then connect the link to the activation
                        if(messageSource instanceof Activation)
                        {
                            // For an activation, the model end is the activation's parent node and
                            // the view end comes from resolveParentConnection. The id stored on
                            // the view is the name of the activation's position.
                            Activation source = (Activation)messageSource;  
                            modelMessage.canAccept((RelationshipModel) source.getParentNode());  
                            view.setFromId(source.getPosition().getName());
                            view.setFromEnd((ShapeElement) source.resolveParentConnection(manager));
                        }
                        else
                        {
                            // Other shapes supply their own view and model element directly.
                            view.setFromEnd((ShapeElement) messageSource.getView());  
                            modelMessage.canAccept((RelationshipModel) messageSource.getModelElement());         
                        }
                    }
                }
                
                // Mirrors the source side, using accepts, setToEnd and setToId in place of
                // canAccept, setFromEnd and setFromId.
                if(this.toShapeId!=null)
                {
                    DiagramItemBase2 messageTarget = manager.findClass(this.toShapeId);
                    if(messageTarget!=null)
                    {
                        if(!messageTarget.isLoaded())
                        {
                            messageTarget.initialize(manager);
                        } 
                        //if this link is connected with the activation, then connect the link to the activation
                        if(messageTarget instanceof Activation)
                        {
                            Activation target = (Activation)messageTarget;  
                                modelMessage.accepts((RelationshipModel) target.getParentNode());  
                                view.setToEnd((ShapeElement) target.resolveParentConnection(manager));
                                view.setToId(target.getPosition().getName());
                        }
                        else
                        {
                            view.setToEnd((ShapeElement)messageTarget.getView());  
                            modelMessage.accepts((RelationshipModel) messageTarget.getModelElement());         
                        }
                    }  
                }
            } 
            catch (Exception e) 
            {
                Log.logThrowableError(e);
            }
        }
    }

    public ModelElement5 getModelElement() 
    {
        // Null until loadFromNode has created the message model.
        return modelMessage;
    }

    public DiagramElement5 getView() 
    {
        return view;
    }
}
