/*
 * Draws a class-like shape as a BorderLayout panel with a label on top and a CompartmentPanel of
 * attributes and operations in the centre, kept in step with the owner's ClassProperties model.
 * Property-name notifications reach applyProperty, which updates compartments or layout, or starts
 * code generation, reverse engineering, preview and generateFrom calls on the selected classes.
 * Selection helpers walk the tool controller's selection, including nested InterfacePresentation
 * containers, to collect distinct owner elements or model elements. propertyPanel exists only
 * after buildPropertyPanel has run; refreshProperties and onElementChanged call it, and most
 * methods use the panel without a null check.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class UmlDiagramPanel extends ShapeView {
    /**
     * Shared translator for the error messages shown when generation or reverse engineering fails.
     */
    private static LanguageManager messages = LanguageManager.getInstance();
    /**
     * Replaced on every buildPropertyPanel call and null before the first one, which is why
     * setForeground and refresh check it.
     */
    private CompartmentPanel propertyPanel;
    /**
     * Last flag passed to showConnections, replayed to the panel by updateSelectionDisplay.
     */
    private boolean shown = false;

    public void setForeground(Color color) {
        super.setForeground(color);
        if (propertyPanel != null) {
            propertyPanel.setForeground(getForeground());
        }
        // Only a label that already has a border gets the recoloured bottom rule, so a label left
        // borderless by updateLayout stays borderless.
        if (getLabelView() != null && getLabelView().getBorder() != null) {
            getLabelView().setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, getForeground()));
        }
    }

    /**
     * Needs a drawing context whose isEmpty is true. Otherwise the user is asked to save, the
     * context is refreshed and checked once more, and nothing further happens if it is still not
     * empty. Any exception shows the translated failure message and is logged.
     */
    protected void generateCode() {
        try {
            DiagramController activity = getDiagram2().getDrawingContext();
            boolean working = activity.isEmpty();
            if (!working) {
                JOptionPane.showMessageDialog(SwingUtilities.getRoot(this), "You should save the project before perform code generation!");
                activity.refresh();
                working = activity.isEmpty();
            }
            if (working) {
                String target = "Java";
                JFrame frame = (JFrame) SwingUtilities.getRoot(this);
                DataTypeRepository types = getSelectedElement().getRepository();
                // When the generator cannot prepare output, read-only Java options need the user's
                // confirmation in CodeGenChooser (result 0) before going on. Writable options go
                // on without asking.
                boolean canGenerate = getGenerator(types).prepareOutputFor(getSelectedModelElements(), target);
                if (!canGenerate) {
                    CodeEngineOptions prefs = (CodeEngineOptions) getDiagram2().getDiagramStyle().getModelSet().findElement("OptionCodeGeneration");
                    if (prefs.getLanguageOptions("Java").isReadOnly()) {
                        if (CodeGenChooser.show(frame, prefs, target, getDiagram2().getDiagramStyle()) == 0) {
                            canGenerate = true;
                        }
                    } else {
                        canGenerate = true;
                    }
                }
                if (canGenerate) {
                    CodeEngineRegistry engine = getGenerator(types);
                    engine.getCodeGenerationOptions().getEngine("Java");
                    // The options dialog must return 0. The batch then runs over the distinct
                    // owner elements from collectElements under a progress dialog. Its content is
                    // shown in a modal editor dialog only when it is non-null.
                    if (CodeGenerationOptionsPanel.showOptionsDialog(SwingUtilities.getRoot(this), engine.getCodeGenerationOptions(), target, getDiagram2().getDiagramStyle()) == 0) {
                        AbstractMemberContainer task = engine.startBatch(collectElements(), DialogFactory.getInstance(), "Java");
                        ProgressDialog.showMinimal(frame, task);
                        NodeContainer2 result = task.getContent();
                        if (result != null) {
                            CodeGenerationPanel3 codePanel = new CodeGenerationPanel3(result);
                            EditorDialog dialog = new EditorDialog((JFrame) SwingUtilities.getRoot(this), true, 4);
                            dialog.setPane(codePanel);
                            dialog.showAndGetResult();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(SwingUtilities.getRoot(this), messages.translate("Cannot generate"));
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * Model of the enclosing diagram view, used as the target for generateFrom and as the owner
     * lookup in onLayoutChanged.
     */
    private AbstractDiagram getCurrentDiagram() {
        if (getDiagram2() != null) {
            return getDiagram2().getModel();
        } else {
            return null;
        }
    }

    /**
     * Asks the owner to fire the notification that applyProperty answers by refreshing the
     * operations compartment.
     */
    public void addOperation() {
        getOwnerDiagram().notifyChanged("1crOp");
    }

    /**
     * Rebuilds the children from scratch. With at least one visible compartment, the label goes
     * north with a bottom rule above the panel. With none, the label alone fills the centre
     * without a border and the panel is left out.
     */
    private void updateLayout() {
        JComponent label = getLabelView();
        boolean anyVisible = propertyPanel.hasVisibleCompartment();
        if (anyVisible) {
            removeAll();
            if (label != null) {
                label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, getForeground()));
                add(label, BorderLayout.NORTH);
            }
            add(propertyPanel, BorderLayout.CENTER);
        } else {
            removeAll();
            if (label != null) {
                add(label, BorderLayout.CENTER);
                label.setBorder(null);
            }
        }
        doLayout();
        repaint();
    }

    /**
     * Keeps only the ClassProperties among the results of collectElements, for example two classes
     * out of three selected shapes. It returns null when nothing was collected, and an empty array
     * when elements exist but none is a class, so callers test both.
     */
    private ClassProperties[] getSelectedClasses() {
        DiagramElement5[] elements = collectElements();
        ClassProperties[] classes = null;
        if ((elements != null) && (elements.length > 0)) {
            int count = elements.length;
            Vector props = new Vector();
            for (int i = 0; i < count; i++) {
                if (elements[i] instanceof ClassProperties) {
                    props.add(elements[i]);
                }
            }
            classes = (ClassProperties[]) props.toArray(new ClassProperties[props.size()]);
        }
        return classes;
    }

    /**
     * Only sequence, collaboration and activity diagrams receive objects. Any other type, or a
     * null diagram or array, is ignored.
     */
    private void addElementsToDiagram(ModelElement5[] elements, AbstractDiagram diagram) {
        if ((diagram != null) && (elements != null)) {
            String type = diagram.getTypeName();
            if ("SequenceDiagram".equals(type)) {
                addSequenceObjects(elements, diagram);
            } else if ("CollaborationDiagram".equals(type)) {
                addCollaborationObjects(elements, diagram);
            } else if ("ActivityDiagram".equals(type)) {
                addActivityObjects(elements, diagram);
            }
        }
    }

    /**
     * Rebuilds the panel, then hides a compartment whose show type is 10. Owners that are not
     * ClassProperties keep the fresh panel without updateLayout.
     */
    public void refreshProperties() {
        buildPropertyPanel();
        ShapeElement base = getOwnerDiagram();
        if (base instanceof ClassProperties) {
            try {
                ClassProperties shapeModel = (ClassProperties) base;
                propertyPanel.setAttributesVisible(shapeModel.getShowAttributeType() != 10);
                propertyPanel.setOperationsVisible(shapeModel.getOperationType() != 10);
                updateLayout();
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    /**
     * Places the selected model elements in a diagram chosen by the event. It is either a new one
     * resolved by name from the current diagram's owner, or an existing one carried by the event;
     * either way the diagram is then added to that owner. Nothing happens with an empty selection,
     * and any exception is logged as a warning.
     */
    protected void onLayoutChanged(TypedElement layout) {
        try {
            ModelElement5[] elements = getSelectedModelElements();
            if ((elements != null) && (elements.length > 0)) {
                if (layout instanceof SendToNewDiagramEvent) {
                    SendToNewDiagramEvent diagramLayout = (SendToNewDiagramEvent) layout;
                    AbstractDiagram diagram = getCurrentDiagram().getOwner().resolveDiagram(diagramLayout.getDiagramName());
                    addElementsToDiagram(elements, diagram);
                    getCurrentDiagram().getOwner().addDiagramObject(diagram);
                } else if (layout instanceof SendToExistingDiagramInfo) {
                    AbstractDiagram diagram = ((SendToExistingDiagramInfo) layout).getDiagram();
                    addElementsToDiagram(elements, diagram);
                    getCurrentDiagram().getOwner().addDiagramObject(diagram);
                }
            }
        } catch (Exception ex) {
            Log.logThrowableWarning(ex);
        }
    }

    private void syncSourceToIde() {
    }

    /**
     * Alt+Shift with character code 97 or 65 (a, A) adds an attribute, and 111 or 79 (o, O) adds
     * an operation. The event then always reaches the superclass.
     */
    public void onKeyPress(KeyEvent keyEvent) {
        if (keyEvent.isAltDown() && keyEvent.isShiftDown()) {
            char key = keyEvent.getKeyChar();
            if ((key == 97) || (key == 65)) {
                addAttribute();
            } else if ((key == 111) || (key == 79)) {
                addOperation();
            }
        }
        super.onKeyPress(keyEvent);
    }

    /**
     * Pushes the last showConnections flag to the panel; applyProperty calls this after handling
     * any ClassProperties notification.
     */
    protected void updateSelectionDisplay() {
        notifyPanel(shown);
    }

    /**
     * The options dialog appears only when the Java options are invalid. Its result
     * is taken as the choice, and 0 proceeds. With valid options the code is set to 0 directly.
     */
    protected void reverseEngineer() {
        try {
            JFrame frame = (JFrame) SwingUtilities.getRoot(this);
            CodeEngineRegistry engine = getGenerator(getSelectedElement().getRepository());
            ReverseAssociationSettings settings = engine.getCodeGenerationOptions().getCodeOptions("Java");
            AbstractOptionsModel data = engine.getCodeGenerationOptions().getLanguageOptions("Java");
            int code = 2;
            if (!data.isValid()) {
                AdvanceOptionsPanel reverse = ReverseEngineeringOptionsPanel.createController(settings, engine.getCodeGenerationOptions(), "Java", getDiagram2().getDiagramStyle());
                EditorDialog dlg = new EditorDialog(frame, true, 4);
                dlg.setPane(reverse);
                code = dlg.showAndGetResult();
            } else {
                code = 0;
            }
            if (code == 0) {
                // Sources are built for the distinct owner elements of the selection and run under
                // a progress dialog.
                ReverseLimitedNodeList task = engine.buildSources(collectElements(), "Java");
                ProgressDialog.showMinimal(frame, task);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(SwingUtilities.getRoot(this), messages.translate("Cannot reverse"));
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * After the superclass reload, copies the visibility style, sort indexes and each
     * compartment's depth from the model, hiding a compartment whose type is 10. An owner that is
     * not ClassProperties ends in a logged ClassCastException before any change.
     */
    protected void reloadModel() {
        super.reloadModel();
        try {
            ClassProperties model = (ClassProperties) getOwnerDiagram();
            propertyPanel.setVisibilityStyle(model.getVisibilityStyle());
            propertyPanel.getOperationsCompartment().setIndex(model.getOperationSortType());
            propertyPanel.getAttributesCompartment().setIndex(model.getAttributeSortType());
            int attibuteType = model.getShowAttributeType();
            propertyPanel.setAttributesVisible(attibuteType != 10);
            propertyPanel.getAttributesCompartment().setDepth(attibuteType);
            int operationType = model.getOperationType();
            propertyPanel.setOperationsVisible(operationType != 10);
            propertyPanel.getOperationsCompartment().setDepth(operationType);
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * Stacks the label above the compartments: height is panel height plus label height plus 4,
     * and width is the larger of the two. A 120x60 panel with a 16-high, 140-wide label gives
     * 140x80. Without a label, or on error, the current size is returned.
     */
    protected Dimension computePreferredSize() {
        try {
            if (getLabelView() != null) {
                Dimension size = propertyPanel.calculatePreferredSize();
                int height = size.height;
                int width = size.width;
                int extra = getLabelView().getPreferredSize().height + 4;
                height += extra;
                width = Math.max(width, getLabelView().getPreferredWidth());
                return new Dimension(width, height);
            }
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
        return getSize();
    }

    /**
     * Collects distinct owner elements of the selected panels, also those inside selected
     * InterfacePresentation containers at any depth. Unlike getSelectedModelElements, it does not
     * add a container's own element. Returns an empty array, never null.
     */
    private DiagramElement5[] collectElements() {
        Vector visited = new Vector();
        Vector selected = getDiagram().getToolController().getSelection();
        if ((selected != null) && !selected.isEmpty()) {
            Iterator element = selected.iterator();
            while (element.hasNext()) {
                Object current = element.next();
                if (current instanceof UmlDiagramPanel) {
                    ShapeElement node = ((UmlDiagramPanel) current).getOwnerDiagram();
                    if ((node != null) && !visited.contains(node)) {
                        visited.add(node);
                    }
                } else if (current instanceof InterfacePresentation) {
                    collectNestedElements((InterfacePresentation) current, visited);
                }
            }
        }
        return (DiagramElement5[]) visited.toArray(new DiagramElement5[visited.size()]);
    }

    /**
     * The popup comes from ClassRegistry5 for the owner element and opens at the given point of
     * this panel.
     */
    public void showPopup(int x, int y) {
        ClassRegistry5.getInstance().createPresenter(getOwnerDiagram()).show(this, x, y);
    }

    /**
     * Recursively adds each nested panel's selected element and each nested container's own
     * selected element. It skips ones already present, so each element appears once.
     */
    private void collectModelElements(InterfacePresentation pres, Vector elements) {
        for (Object child : pres.getComponents()) {
            if (child instanceof UmlDiagramPanel) {
                ModelElement5 node = ((UmlDiagramPanel) child).getSelectedElement();
                if ((node != null) && !elements.contains(node)) {
                    elements.add(node);
                }
            } else if (child instanceof InterfacePresentation) {
                InterfacePresentation view = (InterfacePresentation) child;
                if (!elements.contains(view.getSelectedElement())) {
                    elements.add(view.getSelectedElement());
                }
                collectModelElements(view, elements);
            }
        }
    }

    /**
     * Refuses another UmlDiagramPanel as a child; other elements follow the superclass rule.
     */
    public boolean acceptsElement(DiagramElement3 element) {
        return !(element instanceof UmlDiagramPanel) && super.acceptsElement(element);
    }

    /**
     * Switches the operation type between 11 and 10, and any other value becomes 11. It then fires
     * a change notification on the model.
     */
    public void toggleOperationType() {
        ClassProperties model = (ClassProperties) getOwnerDiagram();
        if (model.getOperationType() == 11) {
            model.setOperationType(10);
        } else {
            model.setOperationType(11);
        }
        model.notifyChanged("0fs");
    }

    /**
     * New objects are placed diagonally beyond the existing collaboration objects. x and y start
     * at 100 or at the largest existing x and y, which may come from different shapes, and each
     * object adds 100 to both. With a maximum of (250, 180), two classifiers get (350, 280) and
     * (450, 380), each 20x20. Each model object comes from getElementByName with the name Object,
     * is bound to its classifier, and its view is announced with fireLinkEvent.
     */
    private void addCollaborationObjects(ModelElement5[] classifiers, AbstractDiagram diagram) {
        int xCoord = 100, yCoord = 100;
        diagram.repaintView();
        DiagramElement5[] elements = diagram.toArray3();
        for (int i = elements.length - 1; i >= 0; i--) {
            if ("CollaborationObject".equals(elements[i].getNameValue())) {
                xCoord = Math.max(xCoord, elements[i].getX());
                yCoord = Math.max(yCoord, elements[i].getY());
            }
        }
        int count = classifiers.length;
        DataTypeRepository repo = diagram.getOwner().getProject().getCurrentView();
        for (int i = 0; i < count; i++) {
            ModelElement5 classifier = classifiers[i];
            ModelElement5 object = repo.getElementByName("Object");
            object.setObjectProperty("baseClassifier", classifier);
            ShapeElement objectView = (ShapeElement) diagram.createAndAddLink("CollaborationObject");
            objectView.setModelElementValue(object);
            xCoord = xCoord + 100;
            yCoord = yCoord + 100;
            objectView.setBounds(xCoord, yCoord, 20, 20);
            diagram.fireLinkEvent(objectView);
        }
    }

    /**
     * Scales the compartments and the label to the diagram's current zoom after the superclass
     * refresh.
     */
    public void refresh() {
        super.refresh();
        double zoom = getDiagram().getZoom();
        if (propertyPanel != null) {
            propertyPanel.scale(zoom);
        }
        if (getLabelView() != null) {
            getLabelView().rescale();
        }
    }

    /**
     * Ignored while syncing and for elements that are not ClassProperties. Each recognised
     * property name triggers its own update or action, and unknown names go to the superclass.
     * Every notification that reaches the dispatch ends with updateSelectionDisplay.
     */
    protected void applyProperty(DiagramElement5 element, String propName) {
        if (syncing) return;
        if (element instanceof ClassProperties) {
            ClassProperties model = (ClassProperties) element;
            if ("visibilityStyle".equals(propName)) {
                propertyPanel.setVisibilityStyle(model.getVisibilityStyle());
                repaint();
            } else if ("showAttributeType".equals(propName)) {
                propertyPanel.getAttributesCompartment().setDepth(model.getShowAttributeType());
                propertyPanel.setAttributesVisible(model.getShowAttributeType() != 10);
                updateLayout();
            } else if ("showOperationType".equals(propName)) {
                propertyPanel.getOperationsCompartment().setDepth(model.getOperationType());
                propertyPanel.setOperationsVisible(model.getOperationType() != 10);
                updateLayout();
            } else if ("attributeSortType".equals(propName)) {
                propertyPanel.getAttributesCompartment().setIndex(model.getAttributeSortType());
            } else if ("operationSortType".equals(propName)) {
                propertyPanel.getOperationsCompartment().setIndex(model.getOperationSortType());
            } else if ("0crAtt".equals(propName)) {
                propertyPanel.getAttributesCompartment().refreshView();
            } else if ("1crOp".equals(propName)) {
                propertyPanel.getOperationsCompartment().refreshView();
            } else if ("2gnCd".equals(propName)) {
                generateCode();
            } else if ("3rnCd".equals(propName)) {
                reverseEngineer();
            } else if ("5cdGnStxCk".equals(propName)) {
                previewGeneratedCode();
            } else if ("bSyAlRhs".equals(propName)) {
                ClassProperties[] classes = getSelectedClasses();
                if ((classes != null) && (classes.length > 0)) {
                    TargetRegistry.getInstance().getTarget().generateFrom(classes, getCurrentDiagram(), true, true, true, true);
                }
            } else if ("8syAsso".equals(propName)) {
                ClassProperties[] classes = getSelectedClasses();
                if ((classes != null) && (classes.length > 0)) {
                    TargetRegistry.getInstance().getTarget().generateFrom(classes, getCurrentDiagram(), false, false, true, false);
                }
            } else if ("9syGn".equals(propName)) {
                ClassProperties[] classes = getSelectedClasses();
                if ((classes != null) && (classes.length > 0)) {
                    TargetRegistry.getInstance().getTarget().generateFrom(classes, getCurrentDiagram(), true, false, false, false);
                }
            } else if ("aSyRl".equals(propName)) {
                ClassProperties[] classes = getSelectedClasses();
                if ((classes != null) && (classes.length > 0)) {
                    TargetRegistry.getInstance().getTarget().generateFrom(classes, getCurrentDiagram(), false, true, false, false);
                }
            } else if ("gSyCt".equals(propName)) {
                ClassProperties[] classes = getSelectedClasses();
                if ((classes != null) && (classes.length > 0)) {
                    TargetRegistry.getInstance().getTarget().generateFrom(classes, getCurrentDiagram(), false, false, false, true);
                }
            } else if ("4rlAlIntfs".equals(propName)) {
                ClassProperties[] classes = getSelectedClasses();
                if ((classes != null) && (classes.length > 0)) {
                    TargetRegistry.getInstance().getTarget().notifyChanged(classes);
                }
            } else if ("cAdSlCls2Ide".equals(propName)) openDiagramWizard();
            else if ("eSyScToIde".equals(propName)) syncSourceToIde();
            else if ("fSyScFmIde".equals(propName)) syncSourceFromIde();
            else if ("dGo2ScInIde".equals(propName)) goToSourceInIde();
            else if ("6ud2IdeItg".equals(propName)) {
                // The selected model elements, including those inside selected containers, are
                // added to the drawing context here and removed in the next branch.
                ModelElement5[] classes = getSelectedModelElements();
                getDiagram2().getDrawingContext().addElements(classes);
            } else if ("7slInIdeItg".equals(propName)) {
                ModelElement5[] classes = getSelectedModelElements();
                getDiagram2().getDrawingContext().removeElements(classes);
            }
            else super.applyProperty(element, propName);
            updateSelectionDisplay();
        }
    }

    /**
     * The new label needs a rebuilt panel; failures are logged, so setView still returns normally.
     */
    public void setView(AnchoredLabel view) {
        super.setView(view);
        try {
            refreshProperties();
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    private void openDiagramWizard() {
        ClassProperties[] classes = getSelectedClasses();
        if ((classes != null) && (classes.length > 0)) {
            TargetRegistry.getInstance().getTarget();
        }
    }

    private PackageNode2[] getClassifierRoleViews() {
        DiagramElement5[] elements = collectElements();
        PackageNode2[] views = null;
        if ((elements != null) && (elements.length > 0)) {
            int count = elements.length;
            Vector roles = new Vector();
            for (int i = 0; i < count; i++) {
                if (elements[i] instanceof PackageNode2) {
                    roles.add(elements[i]);
                }
            }
            views = (PackageNode2[]) roles.toArray(new PackageNode2[roles.size()]);
        }
        return views;
    }

    public void showConnections(boolean yes) {
        super.showConnections(yes);
        this.shown = yes;
    }

    /**
     * Operations top of the compartment panel, which positionOverlays uses to place the methods
     * button.
     */
    protected int getPanelHeight() {
        return propertyPanel.getOperationsTop();
    }

    /**
     * Uses the same placement as addCollaborationObjects, but it measures existing ObjectFlow
     * shapes and creates ActivityObject model elements and views.
     */
    private void addActivityObjects(ModelElement5[] classifiers, AbstractDiagram diagram) {
        int xCoord = 100, yCoord = 100;
        diagram.repaintView();
        DiagramElement5[] elements = diagram.toArray3();
        for (int i = elements.length - 1; i >= 0; i--) {
            if ("ObjectFlow".equals(elements[i].getNameValue())) {
                xCoord = Math.max(xCoord, elements[i].getX());
                yCoord = Math.max(yCoord, elements[i].getY());
            }
        }
        int count = classifiers.length;
        DataTypeRepository repo = diagram.getOwner().getProject().getCurrentView();
        for (int i = 0; i < count; i++) {
            ModelElement5 classifier = classifiers[i];
            ModelElement5 object = repo.getElementByName("ActivityObject");
            object.setObjectProperty("baseClassifier", classifier);
            ShapeElement objectView = (ShapeElement) diagram.createAndAddLink("ActivityObject");
            objectView.setModelElementValue(object);
            xCoord = xCoord + 100;
            yCoord = yCoord + 100;
            objectView.setBounds(xCoord, yCoord, 20, 20);
            diagram.fireLinkEvent(objectView);
        }
    }

    /**
     * Places the two show/hide buttons at the right edge. With both compartments hidden (type 10),
     * they stack upward from 4 px above the bottom. Otherwise the attributes button sits 5 px
     * above the attributes top from getPanelWidth, raised by its own height when attributes are
     * hidden. The methods button sits 5 px above the operations top but never over the attributes
     * button. For example, with y 0, attributes top 20, button height 10 and operations top 60,
     * attributes land at 15 and methods at 55.
     */
    protected void positionOverlays(ShowHideToggleButton attrs, ShowHideToggleButton methods) {
        try {
            ClassProperties model = (ClassProperties) getOwnerDiagram();
            int attribType = model.getShowAttributeType();
            int opType = model.getOperationType();
            int att_x = getRight() - attrs.getWidth();
            int att_y = 0;
            if ((attribType == 10) && (opType == 10)) {
                att_y = getBottom() - methods.getHeight() - 4;
                methods.setLocation(att_x, att_y);
                attrs.setLocation(att_x, att_y - methods.getHeight());
            } else {
                att_y = getY() + getPanelWidth() - 5;
                if (attribType == 10) att_y = att_y - attrs.getHeight();
                attrs.setLocation(getRight() - attrs.getWidth(), att_y);
                att_y = att_y + attrs.getHeight();
                int op_y = Math.max(getY() + getPanelHeight() - 5, att_y);
                methods.setLocation(getRight() - methods.getWidth(), op_y);
            }
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * Works like collectElements but gathers model elements. For each selected container it adds
     * the container's own selected element before its nested ones, and each element appears once.
     * Returns an empty array, never null.
     */
    private ModelElement5[] getSelectedModelElements() {
        Vector visited = new Vector();
        Vector selected = getDiagram().getToolController().getSelection();
        if ((selected != null) && !selected.isEmpty()) {
            Iterator objects = selected.iterator();
            while (objects.hasNext()) {
                Object current = objects.next();
                if (current instanceof UmlDiagramPanel) {
                    ModelElement5 node = ((UmlDiagramPanel) current).getSelectedElement();
                    if ((node != null) && !visited.contains(node)) {
                        visited.add(node);
                    }
                } else if (current instanceof InterfacePresentation) {
                    InterfacePresentation view = (InterfacePresentation) current;
                    if (!visited.contains(view.getSelectedElement())) {
                        visited.add(view.getSelectedElement());
                    }
                    collectModelElements(view, visited);
                }
            }
        }
        return (ModelElement5[]) visited.toArray(new ModelElement5[visited.size()]);
    }

    /**
     * Fires the notification that applyProperty answers by refreshing the attributes compartment.
     */
    public void addAttribute() {
        getOwnerDiagram().notifyChanged("0crAtt");
    }

    public void setModel(ShapeElement model) {
        super.setModel(model);
        refreshProperties();
    }

    /**
     * KeyShortcutHandler is attached here, and the BorderLayout is what buildPropertyPanel and
     * updateLayout place the label and panel into.
     */
    public UmlDiagramPanel(DiagramCanvas diagram, ClassLookupElement view) {
        super(diagram, view);
        setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        addKeyListener(new KeyShortcutHandler(this));
        setLayout(new BorderLayout());
    }

    /**
     * Runs the preview collection for the selected model elements under a progress dialog; errors
     * are only logged.
     */
    protected void previewGeneratedCode() {
        try {
            CodeEngineRegistry engine = getGenerator(getSelectedElement().getRepository());
            ProgressReporter task = engine.collectResult(getSelectedModelElements(), "Java");
            ProgressDialog.showMinimal((JFrame) SwingUtilities.getRoot(this), task);
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * Grows the shape only: each side becomes the larger of its preferred and current value, so
     * 100x50 with a preferred 80x70 becomes 100x70. On a change, links and selection state are
     * refreshed, and the selection flag is cleared and restored to its prior value.
     */
    protected void resizeToFit() {
        try {
            if (getLabelView() != null) {
                Dimension size = computePreferredSize();
                int height = size.height;
                int width = Math.max(size.width, getWidth());
                height = Math.max(height, getHeight());
                if ((getHeight() != height) || (getWidth() != width)) {
                    setSize(width, height);
                    refreshLinks();
                    getDiagram().getToolController().updateSelectionState(true);
                    boolean selected = isSelected();
                    setSelected(false);
                    setSelected(selected);
                }
            }
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * Returns the target of TargetRegistry for any repository passed.
     */
    public static CodeEngineRegistry getGenerator(DataTypeRepository types) {
        return TargetRegistry.getInstance().getTarget();
    }

    /**
     * A new classifier gets a freshly built panel. The model's compartment settings are reapplied
     * only by refreshProperties or reloadModel.
     */
    protected void onElementChanged(ModelElement5 oldClassifier, ModelElement5 newClassifier) {
        super.onElementChanged(oldClassifier, newClassifier);
        buildPropertyPanel();
    }

    /**
     * True when either side differs from the preferred size, so a shape larger than needed also
     * counts, although resizeToFit would not shrink it.
     */
    public boolean needsResize() {
        Dimension size = computePreferredSize();
        return (size.height != getHeight()) || (size.width != getWidth());
    }

    /**
     * Discards all children and the old panel. The label's preferred size is reset so it is
     * measured again, and its bottom rule uses the current foreground.
     */
    private void buildPropertyPanel() {
        removeAll();
        if (getLabelView() != null) {
            add(getLabelView(), BorderLayout.NORTH);
            getLabelView().setPreferredSize(null);
            getLabelView().setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, getForeground()));
        }
        propertyPanel = new CompartmentPanel(this);
        add(propertyPanel, BorderLayout.CENTER);
    }

    private void goToSourceInIde() {
    }

    /**
     * Switches the attribute show type between 11 and 10, and any other value becomes 11.
     */
    public void toggleAttributeType() {
        ClassProperties model = (ClassProperties) getOwnerDiagram();
        if (model.getShowAttributeType() == 11) {
            model.setShowAttributeType(10);
        } else {
            model.setShowAttributeType(11);
        }
        model.notifyChanged("0fs");
    }

    /**
     * Unlike resizeToFit, sets exactly the preferred size, so the shape can shrink.
     */
    public void fitToContent() {
        setSize(computePreferredSize());
        refreshLinks();
        getDiagram().getToolController().updateSelectionState(true);
    }

    private void syncSourceFromIde() {
    }

    /**
     * Recursive helper of collectElements: adds owners of nested panels once each and descends
     * into nested containers without adding the containers themselves.
     */
    private void collectNestedElements(InterfacePresentation pres, Vector elements) {
        for (Object child : pres.getComponents()) {
            if (child instanceof UmlDiagramPanel) {
                ShapeElement node = ((UmlDiagramPanel) child).getOwnerDiagram();
                if ((node != null) && !elements.contains(node)) {
                    elements.add(node);
                }
            } else if (child instanceof InterfacePresentation) {
                InterfacePresentation view = (InterfacePresentation) child;
                collectNestedElements(view, elements);
            }
        }
    }

    /**
     * Attributes top of the compartment panel, which positionOverlays uses for the attributes
     * button.
     */
    protected int getPanelWidth() {
        return propertyPanel.getAttributesTop();
    }

    /**
     * Lays sequence objects out in a row at y 0. x starts at 100 or at the largest existing
     * SequenceObject x and grows by 100 per object, each 80x100. With existing objects up to x
     * 300, two classifiers land at 400 and 500.
     */
    private void addSequenceObjects(ModelElement5[] classifiers, AbstractDiagram diagram) {
        int xCoord = 100;
        diagram.repaintView();
        DiagramElement5[] elements = diagram.toArray3();
        for (int i = elements.length - 1; i >= 0; i--) {
            if ("SequenceObject".equals(elements[i].getNameValue())) {
                xCoord = Math.max(xCoord, elements[i].getX());
            }
        }
        int count = classifiers.length;
        DataTypeRepository repo = diagram.getOwner().getProject().getCurrentView();
        for (int i = 0; i < count; i++) {
            ModelElement5 classifier = classifiers[i];
            ModelElement5 object = repo.getElementByName("Object");
            object.setObjectProperty("baseClassifier", classifier);
            ShapeElement objectView = (ShapeElement) diagram.createAndAddLink("SequenceObject");
            objectView.setModelElementValue(object);
            xCoord = xCoord + 100;
            objectView.setBounds(xCoord, 0, 80, 100);
            diagram.fireLinkEvent(objectView);
        }
    }
}
