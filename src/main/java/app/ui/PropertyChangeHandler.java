/*
 * Reacts to property changes on a model element by rewriting the parse nodes held by the element's
 * proxy. The edited range comes back as RelationEndpoints, which propertyChange passes to apply. A
 * "name" change writes the element's name into the first token of the second child. A "type"
 * change collapses the first child into a single token holding the type name. "javaDetail"
 * registers a lazily created FinalPropertyListener on the detail element, and "documentation"
 * defers to the owning operation's handler when Javadoc generation is on. Other property names, or
 * a null result, apply nothing.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class PropertyChangeHandler 
        extends ModelElementController implements LinkFactory {
    /**
     * The token text comes from modelElement.getName(); the oldName and newName arguments are not
     * read.
     */
    private AbstractToolBinding controller;public RelationEndpoints createLink
            (final ModelElement5 modelElement,final String oldName,
            final String newName) {
        final ElementProxy2 parameterProxy = (ElementProxy2)proxyOf(
                modelElement);
        final ParseNode2 parameter = (ParseNode2)parameterProxy
                .getGeneratorValue();
        final ParseNode2 parameterNode =
            (ParseNode2) parameter.getChild2(1);
        final TextNode text = parameterNode.getFirstToken();
        text.text = modelElement.getName();
        // Also runs createSimpleLink with a null value; its endpoints are discarded, and only this
        // method's range is returned.
        createSimpleLink(modelElement,(String)null);
        
        // Start and end are the same token, so the range covers just the name token.
        final RelationEndpoints endpoints =
            new RelationEndpoints();
        endpoints.setSource(parameterProxy);
        endpoints.setStartPoint(text);
        endpoints.setEndPoint(text);
        
        return endpoints;
    }

    /**
     * Returns null when the profile has Javadoc generation off, so propertyChange then applies
     * nothing. Otherwise it finds the node that owns the element's proxy and reads the old
     * operation name from that node's edit policy. It then delegates to the handler registered
     * under the owner model's name.
     */
    public RelationEndpoints createSimpleLink(
            final ModelElement5 modelElement,final String value) {
        final CodeGenerationSettings options = getOptionsHolder();
        JavaLanguageOption javaOptions = (JavaLanguageOption)
            options.getProfile();
       
        if (!javaOptions.isGenerateJavadoc()) {
            return null;
        }

        final ModelElementNode4 parameterNode = 
            ((ElementProxy2)proxyOf(modelElement)).getOwner();
        String oldName = null;
        final OperationWrapper operationWrapper =
            parameterNode.getEditPolicy();
        // Any failure while reading the name is logged at debug level, and oldName then stays
        // null.
        try {
            oldName = operationWrapper.getName();
        } catch (final Throwable t) {
            Log.logStackTraceDebug(t);
        }

        // Detaches the wrapper from the operation before handing over to the owner's handler.
        operationWrapper.setOperation(null);
        
        // The handler is looked up by the owner's model name, and the cast requires an
        // OperationPropertyHandler to be registered under that name.
        final ModelElement5 owner = parameterNode.getModel();
        final OperationPropertyHandler handler =
            (OperationPropertyHandler)getDiagramManager().findHandler(owner.getModelName());
        return handler.createSimpleLink(owner,oldName);
    }

    public PropertyChangeHandler(
            final ActiveDiagramManager activeDiagramManager) {
        super(activeDiagramManager);
    }

    public RelationEndpoints createLink(
            final ModelElement5 modelElement,
            final ModelElement5 javaDetail) {
        
        final ElementProxy2 proxy = (ElementProxy2) proxyOf(
                modelElement);
        // Casts the lazily created controller; getController always creates a
        // FinalPropertyListener.
        final FinalPropertyListener listener = (FinalPropertyListener) getController();
        
        // The shared listener is attached to the detail element and records the element-to-detail
        // pair before prepareFinalChange builds the endpoints.
        javaDetail.addPropertyChangeListener(listener);
        listener.addMapping(modelElement,javaDetail);
        return listener.prepareFinalChange(proxy);
    }

    public RelationEndpoints createNamedLink(
            final ModelElement5 modelElement,final String value) {
        final ElementProxy2 parameterProxy = (ElementProxy2)proxyOf(
            modelElement);
        final ParseNode2 parameter = (ParseNode2)parameterProxy
                .getGeneratorValue();           
        final ParseNode parameterNode = 
            (ParseNode2) parameter.getChild2(0);
        
        
        JavaLanguageOption javaOptions = (JavaLanguageOption)
        getOptionsHolder().
        getProfile();
        
        String newType = null;
        // Only a blank, non-null value falls back to the profile's default parameter type; null
        // passes through unchanged. Example: "  " becomes the default type, while "int" stays
        // "int".
        if (value != null && value.trim().length() == 0) {
            newType = javaOptions.getDefaultParameterType();
        }else{
            newType = value;
        }
        
        // The first token takes the new text and the last token's kind, then becomes the last
        // token too, and the children are cleared, which collapses the type to one token.
        final TextNode text = parameterNode.getFirstToken();
        text.text = newType;
        parameterNode.getFirstToken().kind = parameterNode.getLastToken().kind;
        parameterNode.setLastToken(parameterNode.getFirstToken());
        parameterNode.clearChildren();
        
        final RelationEndpoints endpoints =
            new RelationEndpoints();
        endpoints.setSource(parameterProxy);
        endpoints.setStartPoint(text);
        endpoints.setEndPoint(text);
        
        return endpoints;
        
    }

    public void propertyChange(final PropertyChangeEvent evt) {
        // The event source is cast to ModelElement5, so this handler only works when registered on
        // such elements.
        final String propertyName = evt.getPropertyName();
        final ModelElement5 element = 
            (ModelElement5) evt.getSource();
        RelationEndpoints endpoints = null;
        if ("name".equals(propertyName)) {
            endpoints = createLink(element,(String)evt.getOldValue(),
                    (String)evt.getNewValue());
        } else if ("type".equals(propertyName)) {
            // A type given as a model element contributes its name and a string is used directly;
            // anything else, including null, gives a null type name.
            final Object nType = evt.getNewValue();
            String typeName = null;
            if (nType instanceof ModelElement5) {
                typeName = ((ModelElement5) nType).getName();
            } else if (nType instanceof String) {
                typeName = (String) nType;
            }

            endpoints = createNamedLink(element,typeName);
        } else if ("javaDetail".equals(propertyName)) {
			endpoints = createLink(element,(ModelElement5) evt.getNewValue());
        } else if ("documentation".equals(propertyName)) {
            endpoints = createSimpleLink(element,
                (String)evt.getNewValue());
        }

        if (endpoints != null) {
            apply(endpoints);
        }
    }

    /**
     * The listener is created on the first call and reused afterwards, so every javaDetail link
     * shares one instance.
     */
    public AbstractToolBinding getController() {
        if (controller == null) {
            controller = new FinalPropertyListener(this);
        }

        return controller;
    }

}
