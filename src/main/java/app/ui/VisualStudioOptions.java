/*
 * Reads and writes one options page of nine boolean pane and start-up switches on a
 * VisualStudioOptions2 model. The page is stored in XML as a title element whose name attribute
 * identifies it. initialize sets the defaults, apply reads a title element back into the model,
 * and revert writes the model out; in all three the superclass call comes before this class's own
 * switches. apply falls back to initialize whenever the element is not this page's title.
 */
package app.ui;

public class VisualStudioOptions extends UmlGeneratorOptions {
    /**
     * After the superclass defaults, every switch on a VisualStudioOptions2 model is set to true;
     * any other model gets only the superclass defaults.
     */
    public void initialize(ObservableModel model) throws NotPersistableException {
        super.initialize(model);
        if (model instanceof VisualStudioOptions2) {
            VisualStudioOptions2 options = (VisualStudioOptions2) model;
            options.setDiagramTreeVisible(true);
            options.setModelTreeVisible(true);
            options.setClassRepositoryVisible(true);
            options.setPropertyPaneVisible(true);
            options.setPreviewPaneVisible(true);
            options.setDocumentationPaneVisible(true);
            options.setElementViewerVisible(true);
            options.setMessagePaneVisible(true);
            options.setFirstStart(true);
        }
    }

    /**
     * This name must match the literal that revert writes and that apply checks.
     */
    public String getOptionTitleFor() {
        return "VisualStudioIntegration";
    }

    /**
     * Models of any other type are ignored without error, whereas revert throws for them.
     */
    public void apply(ObservableModel model, XmlElementWrapper element) throws NotPersistableException {
        if (model instanceof VisualStudioOptions2) {
            VisualStudioOptions2 options = (VisualStudioOptions2) model;
            // Anything other than this page's title element resets the options to their defaults.
            if (!element.getTagName().equals("title")) {
                // Returning right after initialize skips the option loop, so a mismatched element
                // never leaves a mix of old and read values.
                initialize(model);
                return;
            }
            // A title without a name attribute is treated as another page and resets the model.
            AttrValue nameAttr = element.getAttributeNode2("name");
            if (nameAttr == null) {
                initialize(model);
                return;
            }
            if (!"VisualStudioIntegration".equals(nameAttr.getText())) {
                initialize(model);
                return;
            }
            // The superclass reads its own settings only after the element is confirmed to be this
            // page.
            super.apply(model, element);
            // Options are matched by their name attribute and unknown names are skipped; if a name
            // appears twice, the later option wins.
            int count = element.countNamed("option");
            for (int i = 0; i < count; i++) {
                XmlElementWrapper option = element.getOrCreate("option", i);
                String name = option.getAttributeNode2("name").getText();
                if ("DiagramTreeVisible".equals(name)) {
                    try {
                        // After trimming, Boolean.valueOf gives true only for "true" in any letter
                        // case, so any other text turns the switch off. An exception while reading
                        // the value is swallowed and leaves the switch as it was.
                        options.setDiagramTreeVisible(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                    }
                } else if ("ModelTreeVisible".equals(name)) {
                    try {
                        options.setModelTreeVisible(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                    }
                } else if ("ClassRepositoryVisible".equals(name)) {
                    try {
                        options.setClassRepositoryVisible(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                    }
                } else if ("PropertyPaneVisible".equals(name)) {
                    try {
                        options.setPropertyPaneVisible(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                    }
                } else if ("PreviewPaneVisible".equals(name)) {
                    try {
                        options.setPreviewPaneVisible(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                    }
                } else if ("DocumentationPaneVisible".equals(name)) {
                    try {
                        options.setDocumentationPaneVisible(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                    }
                } else if ("ElementViewerVisible".equals(name)) {
                    try {
                        options.setElementViewerVisible(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                    }
                } else if ("MessagePaneVisible".equals(name)) {
                    try {
                        options.setMessagePaneVisible(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                    }
                } else if ("FirstStart".equals(name))
                    try {
                        options.setFirstStart(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                    }
            }
        }
    }

    /**
     * Writes a title element named for this page and lets the superclass write into it. It then
     * adds one option per switch, each holding "true" or "false" from String.valueOf, and apply
     * reads these values back unchanged.
     */
    public void revert(ObservableModel model, XmlElementWrapper parent) throws NotPersistableException {
        if (model instanceof VisualStudioOptions2) {
            VisualStudioOptions2 options = (VisualStudioOptions2) model;
            XmlElementWrapper title = parent.getOrCreateNamed("title", true);
            title.setAttribute2("name", "VisualStudioIntegration");
            super.revert(model, title);
            // Options are written in the same order and with the same names that apply checks.
            XmlElementWrapper option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "DiagramTreeVisible");
            option.createShapeChild(String.valueOf(options.isDiagramTreeVisible()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "ModelTreeVisible");
            option.createShapeChild(String.valueOf(options.isModelTreeVisible()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "ClassRepositoryVisible");
            option.createShapeChild(String.valueOf(options.isClassRepositoryVisible()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "PropertyPaneVisible");
            option.createShapeChild(String.valueOf(options.isPropertyPaneVisible()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "PreviewPaneVisible");
            option.createShapeChild(String.valueOf(options.isPreviewPaneVisible()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "DocumentationPaneVisible");
            option.createShapeChild(String.valueOf(options.isDocumentationPaneVisible()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "ElementViewerVisible");
            option.createShapeChild(String.valueOf(options.isElementViewerVisible()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "MessagePaneVisible");
            option.createShapeChild(String.valueOf(options.isMessagePaneVisible()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "FirstStart");
            option.createShapeChild(String.valueOf(options.isFirstStart()), true);
        } else
            throw new NotPersistableException(this, model);
    }
}
