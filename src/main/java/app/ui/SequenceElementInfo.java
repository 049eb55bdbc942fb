/*
 * Builds diagram elements from XMI data, with special handling when the element's owner is
 * labelled SequenceDiagram. For such elements the model is the Object element, the second
 * registered shape type is used and an activation is created. Created and destroyed tags mark
 * create messages and destructed elements. createModel fills model, which createUI needs; without
 * a model, createUI does nothing.
 */
package app.ui;

public class SequenceElementInfo extends XmiDiagramElementLoader {
    private TreeNode9 shape;

    public SequenceElementInfo() {
    }

    /**
     * Only a created tag exactly equal to "true" switches the element type.
     */
    public void onCreated() {
        if (isSequenceDiagram()) {
            String createdTag = ModelLookup.getInstance().findCreatedValue(xmiId);
            if (createdTag != null && "true".equals(createdTag)) {
                elementType = "SequenceCreateMessage";
            }
        }
    }

    public void linkDiagramToParent() {
        super.linkDiagramToParent();
        if (isSequenceDiagram() && diagramElement != null) {
            String destroyedTag = ModelLookup.getInstance().findDestroyedValue(xmiId);
            if (destroyedTag != null && "true".equals(destroyedTag)) {
                ((DestructibleElement) diagramElement).setDestructed(true);
            }
        }
    }

    /**
     * Sequence elements need at least two shape types; otherwise the first type is used. With no
     * types, an error is logged and no element is made. Geometry and colors are applied only once
     * an element exists.
     */
    public void createUI() {
        if (model != null) {
            String[] shapeTypes = ElementTypeRegistry.getInstance().getElementTypes(model.getModelType());
            if (shapeTypes != null) {
                if (shapeTypes.length > 1 && isSequenceDiagram()) {
                    diagramElement = ModelRepository3.getInstance().createElement(shapeTypes[1]);
                    // The element is cast to DestructibleElement, so the second shape type must
                    // produce one or the cast throws.
                    shape = ((DestructibleElement) diagramElement).newActivation();
                } else if (shapeTypes.length > 0) {
                    diagramElement = ModelRepository3.getInstance().createElement(shapeTypes[0]);
                } else {
                    Log.logLine(getClass().getName() + " Error : XMIDiagramElementInfo - - getShapeTypesForModelType < 1: " + model.getModelType());
                }
                if (diagramElement != null) {
                    diagramElement.setModelElementValue(model);
                    super.setGeometry(ModelLookup.getInstance().findValue(xmiId), diagramElement);
                    super.setColors(ModelLookup.getInstance().getNameOf(xmiId), diagramElement);
                }
            }
        }
    }

    /**
     * Any exception is only logged, which can leave model unset, so createUI then does nothing.
     */
    public void createModel(DataTypeRepository repository) {
        try {
            if (isSequenceDiagram()) {
                model = repository.getElementByName("Object");
                applyProperties(model);
            } else {
                model = repository.getElementByName(XmiMapping.lookupElementName(elementType));
                applyProperties(model);
            }
        }
        catch (Exception ex) {
            Log.logLine(getClass().getName() + " Error create model : " + elementType);
        }
    }

    public TreeNode9 getShape() {
        return shape;
    }

    /**
     * Returns false when there is no XMI id or no owner label.
     */
    private boolean isSequenceDiagram() {
        if (xmiId != null) {
            String owner = ModelLookup.getInstance().findOwnerLabel(xmiId);
            if ((owner != null) && "SequenceDiagram".equals(owner)) {
                return true;
            }
        }
        return false;
    }
}
