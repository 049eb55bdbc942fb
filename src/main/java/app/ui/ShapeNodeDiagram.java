/*
 * Turns an XMI diagram node into a model element and a diagram shape. isModuleDiagram asks
 * ModelLookup for the owner label of xmiId; a ModuleDiagram maps to the Interface element and the
 * second registered shape type, anything else to its mapped element name and the first shape type.
 * createModel must run before createUI, which needs model set, and linkToParent marks non-module
 * models as Java interfaces before linking.
 */
package app.ui;

public class ShapeNodeDiagram extends OwnedElementsNode
{
    // XMI AND MODEL INTERFACE
    public void linkToParent()
    {
        // Module diagrams are not linked to a parent at all; others get the Java interface flag
        // first.
        if (!isModuleDiagram())
        {
            ensureJavaDetail();
            super.linkToParent();
        }
    }

    private boolean isModuleDiagram()
    {
        // Without an xmiId the node never counts as a module diagram.
        if (xmiId != null)
        {
            ModelLookup types = ModelLookup.getInstance();

            String diagramType = types.findOwnerLabel(xmiId);
            if (diagramType != null && "ModuleDiagram".equals(diagramType))
                return true;
        }

        return false;
    }

    public void createModel(DataTypeRepository acmeModel)
    {
        // module diagrams use an Interface element, other element names are mapped first
        try
        {
            if (isModuleDiagram())
            {
                model = acmeModel.getElementByName("Interface");
            }
            else
                model = acmeModel
                        .getElementByName(XmiMapping.lookupElementName(elementType));
            // Properties are applied only when the repository knew the name; a null model leaves
            // createUI with nothing to do.
            if (model != null)
            {
                applyProperties(model);
            }
        }
        catch (Exception ex)
        {
            // Failures are logged with the element type, and model keeps any value assigned before
            // the failure.
            Log.logLine("Error create model : " + elementType);
        }
    }

    public void createUI()
    {
        if (model != null)
        {
            ElementTypeRegistry types = ElementTypeRegistry.getInstance();
            String[] elementTypes = types.getElementTypes(model.getModelName());
            if (elementTypes != null)
            {
                if (elementTypes.length > 0)
                {
                    // e.g. a module diagram with shape types [A, B] gets B; with only one type it
                    // falls back to the first.
                    if (isModuleDiagram() && elementTypes.length > 1)
                        diagramElement = ModelRepository3.getInstance().createElement(elementTypes[1]);
                    else
                        diagramElement = ModelRepository3.getInstance().createElement(elementTypes[0]);
                }
                else
                {
                    Log.logLine(
                                "Error : XMIDiagramElementInfo - - getShapeTypesForModelType < 1: "
                                        + model.getModelName());
                }
                if (diagramElement != null)
                {
                    diagramElement.setModelElementValue(model);

                    // Geometry and colors come from ModelLookup entries keyed by xmiId.
                    ModelLookup lookup = ModelLookup.getInstance();
                    setGeometry(lookup.findValue(xmiId), diagramElement);
                    setColors(lookup.getNameOf(xmiId), diagramElement);
                }
            }
        }
    }

    private void ensureJavaDetail()
    {
        // unless this is a ModuleDiagram, ensure javaDetail.javaInterface = true
        if (!isModuleDiagram() && model != null)
        {
            // Reuses an existing javaDetail or creates one from the repository; if none can be
            // created, nothing is flagged.
            ModelElement5 detail = model.findObject("javaDetail");
            if (detail == null)
            {
                detail = ModelRepository3.getInstance().getElementByType("JavaClassCodeDetail");
                model.setObjectValue("javaDetail", detail);
            }
            if (detail != null)
                detail.setBooleanProperty("javaInterface", true);
        }
    }
}
