package app.ui;

public class ShapeNodeDiagram extends OwnedElementsNode
{
    // XMI AND MODEL INTERFACE
    public void linkToParent()
    {
        if (!isModuleDiagram())
        {
            ensureJavaDetail();
            super.linkToParent();
        }
    }

    /**
     * True only when diagramId is set and its owner label is "ModuleDiagram".
     */
    private boolean isModuleDiagram()
    {
        if (diagramId != null)
        {
            ModelLookup types = ModelLookup.getInstance();

            String diagramType = types.findOwnerLabel(diagramId);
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
            // Module diagrams always map to the Interface element; other names go through
            // XmiMapping first. A failure leaves only a log line naming the element.
            if (isModuleDiagram())
            {
                modelElement = acmeModel.getElementByName("Interface");
            }
            else
                modelElement = acmeModel
                        .getElementByName(XmiMapping.lookupElementName(elementName));
            if (modelElement != null)
            {
                applyProperties(modelElement);
            }
        }
        catch (Exception ex)
        {
            Log.logLine("Error create model : " + elementName);
        }
    }

    public void createUI()
    {
        if (modelElement != null)
        {
            ElementTypeRegistry types = ElementTypeRegistry.getInstance();
            String[] elementTypes = types.getElementTypes(modelElement.getModelName());
            if (elementTypes != null)
            {
                if (elementTypes.length > 0)
                {
                    // Module diagrams take the second shape type when there is more than one;
                    // otherwise the first type is used.
                    if (isModuleDiagram() && elementTypes.length > 1)
                        shape = ModelRepository3.getInstance().createElement(elementTypes[1]);
                    else
                        shape = ModelRepository3.getInstance().createElement(elementTypes[0]);
                }
                else
                {
                    // An empty type list only logs and leaves shape as it was.
                    Log.logLine(
                                "Error : XMIDiagramElementInfo - - getShapeTypesForModelType < 1: "
                                        + modelElement.getModelName());
                }
                if (shape != null)
                {
                    shape.setModelElementValue(modelElement);

                    ModelLookup lookup = ModelLookup.getInstance();
                    setGeometry(lookup.findValue(diagramId), shape);
                    setColors(lookup.getNameOf(diagramId), shape);
                }
            }
        }
    }

    private void ensureJavaDetail()
    {
        // unless this is a ModuleDiagram, ensure javaDetail.javaInterface = true
        if (!isModuleDiagram() && modelElement != null)
        {
            ModelElement5 detail = modelElement.findObject("javaDetail");
            if (detail == null)
            {
                detail = ModelRepository3.getInstance().getElementByType("JavaClassCodeDetail");
                modelElement.setObjectValue("javaDetail", detail);
            }
            // The lookup may yield null, and then the javaInterface flag is not set.
            if (detail != null)
                detail.setBooleanProperty("javaInterface", true);
        }
    }
}
