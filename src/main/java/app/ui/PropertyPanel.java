/*
 * Shows and edits the properties of the element selected in a model tree. The constructor hooks
 * one handler to the tree's selection and another to the "Set data" button. showElement reads the
 * selection, clears and disables the fields, then fills and enables those that fit the element's
 * kind and records the element as current. applyChanges writes the fields back into current and
 * refreshes the tree. The mode character, 'm' or 'M', decides the reset/update order for type
 * edits and state changes; any other mode skips both.
 */
package app.ui;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.tree.TreePath;

/**
 * Panel to show element properties
 */
public class PropertyPanel extends JPanel {

    private JButton setDataButton;
    private LabeledTextField codeSignatureField;
    private LabeledTextField umlSignatureField;
    private LabeledTextField syncStateField;

    private LabeledTextField nameField;
    private ModifierPanel modifiersField;

    private LabeledTextField valueField;
    private LabeledTextField typeField;

    private LabeledTextField returnTypeField;

    private ModelTree tree;
    private ErrorReporter model;
    /**
     * This is 'm' or 'M', fixed at construction. With any other value, setTypeValue and
     * updateElementState do nothing.
     */
    private char mode;

    /**
     * This is the element last shown with editable fields, and applyChanges writes into it.
     * showElement does not reset it, so selecting a root or a locator leaves the earlier element
     * here.
     */
    private CodeElement current;

    /**
     * Get selected tree element
     *
     * @return Object
     */
    private Object getSelectedElement() {

        // The result is null when nothing is selected, or when the selected row is neither a
        // CodeElement nor an ElementLocator.
        Object result = null;

        TreePath rowPath = tree.getSelectionPath();
        if (rowPath != null) {

            Object rowObj = rowPath.getLastPathComponent();

            if (rowObj instanceof CodeElement) {
                result = (CodeElement)rowObj;
            }
            else if (rowObj instanceof ElementLocator) {
                result = (ElementLocator)rowObj;
            }

        }

        return result;

    }


    /**
     * Call the model to apply the node data
     */
    final void applyChanges() {

        // The branches are tested in order, so an element matching several types is handled by the
        // first that fits. A DefaultRootModel is deliberately left untouched, and a null current
        // skips to the tree refresh.
        CodeElement cme = current;

        if (cme instanceof DefaultRootModel) {

        }
        else if (cme instanceof CompositeNode2) {

            CompositeNode2 popo = (CompositeNode2)cme;
            popo.setName(nameField.getText());
            popo.setLevel(modifiersField.getModifiers());
            updateElementState(cme);

        }
        else if (cme instanceof Figure) {

            Figure clazz = (Figure)cme;
            clazz.setName(nameField.getText());

            /**
             * Update the fully qualified name
             */
            clazz.setName3(ModelUtils.getNestedName(clazz));

            clazz.setLevel(modifiersField.getModifiers());
            updateElementState(cme);

        }
        else if (cme instanceof CodeField) {

            CodeField field = (CodeField)cme;
            field.setName(nameField.getText());
            field.setLevel(modifiersField.getModifiers());

            String typeValue = typeField.getText();

            // Blank or whitespace-only text counts as no type. For example, "  " becomes null and
            // the field's type container is cleared.
            if (typeValue != null && typeValue.trim().length() == 0)
                typeValue = null;

            if (typeValue == null) {
                field.setContainer((AttributeTypeResolver)null);
            }
            else {

                AttributeTypeResolver resolver = field.getContainer();

                // A field without a container gets one from its info's renderer factory first, so
                // setTypeValue always receives a non-null locator.
                if (resolver == null) {
                    resolver = field.getInfo().getRendererFactory();
                    field.setContainer(resolver);
                }
                setTypeValue(field, resolver, typeValue);
            }

            // The value text is written whatever the type outcome, and the state update comes last
            // so it sees the finished edits.
            field.setValue(valueField.getText());
            updateElementState(cme);

        }
        else if (cme instanceof CodeMethodBase) {

            CodeMethodBase ictl = (CodeMethodBase)cme;

            ictl.setName(nameField.getText());
            ictl.setLevel(modifiersField.getModifiers());

            String rTypeValue = returnTypeField.getText();

            // This uses the same blank rule as the type field: an empty return type text removes
            // the return type.
            if (rTypeValue != null && rTypeValue.trim().length() == 0)
                rTypeValue = null;

            if (rTypeValue == null) {
                ictl.setReturnType(null);
            }
            else {

                ReturnTypeAccessor resolver = ictl.getReturnType();

                if (resolver == null) {
                    // A missing return type accessor is created from the info's listener factory
                    // and attached before the text is applied.
                    resolver = ictl.getInfo().getListenerFactory();
                    ictl.setReturnType(resolver);
                }
                setTypeValue(ictl, resolver, rTypeValue);
            }

            updateElementState(cme);

        }
        else if (cme instanceof AbstractParameter) {

            AbstractParameter ntra = (AbstractParameter)cme;

            ntra.setName(nameField.getText());
            ntra.setLevel(modifiersField.getModifiers());

            String typeValue = typeField.getText();
            if (typeValue != null && typeValue.trim().length() == 0)
                typeValue = null;

            if (typeValue == null) {
                ntra.setLinkedItem((TypedElementSupport)null);
            }
            else {

                TypedElementSupport resolver = ntra.getLinkedItem();
                if (resolver == null) {
                    // A parameter without a linked item gets one from the info's icon factory
                    // before the type text is applied.
                    resolver = ntra.getInfo().getIconFactory();
                    ntra.setLinkedItem(resolver);
                }

                setTypeValue(ntra, resolver, typeValue);

            }

            updateElementState(cme);

        }

        // The tree is refreshed after every branch, including none, so edited names show in the
        // tree.
        tree.updateUI();

    }


    /**
     * Apply update or refresh to element
     *
     * @param cme
     */
    private void applyMode(CodeElement cme) {
        // 'm' resets the element, 'M' updates it, and any other mode leaves it as is.
        if (mode == 'm')
            cme.reset();
        else if (mode == 'M')
            cme.update();
    }




    /**
     * Get the editor for all elements
     *
     * @return ProviderSet
     */
    protected ProviderSet getModelEditor() {
        // The owner is reached through the error reporter's project item.
        return model.getProjectItem().getOwner();
    }


    /**
     * Show current element
     */
    final void showElement() {

        Object rowObj = getSelectedElement();

        // Clearing first disables every field and the button, so only the branch below re-enables
        // what fits. Name, type, value and return type texts are not cleared here, and they are
        // overwritten only by branches that set them.
        clearFields();
        if (rowObj != null) {

            if (rowObj instanceof CodeElement) {

                CodeElement cme = (CodeElement)rowObj;

                // The sync state shows the logger's description of the node, a colon, and the
                // element's priority.
                syncStateField.setText(ModelTreeLogger.describeNode(cme) + ": " + cme.getPriority());
                codeSignatureField.setText(cme.getDescription());

                umlSignatureField.setText(cme.getTypeName());



                // A root element shows only the three signature texts. It gets no editable fields
                // and never becomes current.
                if (!(cme instanceof DefaultRootModel)) {

                    if (cme instanceof CompositeNode2) {

                        setDataButton.setEnabled(true);

                        nameField.setEnabled(true);
                        nameField.setText(cme.getName2());

                        modifiersField.setEnabled(true);
                        modifiersField.setModifiers(cme.getLevel());
                        current = cme;

                    }
                    else if (cme instanceof Figure) {

                        setDataButton.setEnabled(true);

                        nameField.setEnabled(true);
                        nameField.setText(cme.getName2());

                        modifiersField.setEnabled(true);
                        modifiersField.setModifiers(cme.getLevel());
                        current = cme;

                        Figure clazz = (Figure)cme;

                    }
                    else if (cme instanceof CodeField) {

                        setDataButton.setEnabled(true);

                        nameField.setEnabled(true);
                        nameField.setText(cme.getName2());

                        modifiersField.setEnabled(true);
                        modifiersField.setModifiers(cme.getLevel());
                        current = cme;

                        CodeField field = (CodeField)cme;

                        typeField.setEnabled(true);
                        ElementLocator resolver = field.getContainer();
                        // a field without a type has no resolver
                        typeField.setText(resolver == null ? null : resolver.getIdeString());

                        valueField.setEnabled(true);
                        Object valObj = field.getValue();

                        // A null value leaves the value field's previous text, because clearFields
                        // does not clear it.
                        if (valObj != null)
                            valueField.setText(valObj.toString());

                    }
                    else if (cme instanceof CodeMethodBase) {

                        setDataButton.setEnabled(true);

                        nameField.setEnabled(true);
                        nameField.setText(cme.getName2());

                        modifiersField.setEnabled(true);
                        modifiersField.setModifiers(cme.getLevel());
                        current = cme;

                        CodeMethodBase ictl = (CodeMethodBase)cme;

                        returnTypeField.setEnabled(true);
                        ElementLocator resolver = ictl.getReturnType();
                        returnTypeField.setText(resolver == null ? null : resolver.getIdeString());

                    }
                    else if (cme instanceof AbstractParameter) {

                        setDataButton.setEnabled(true);

                        nameField.setEnabled(true);
                        nameField.setText(cme.getName2());

                        modifiersField.setEnabled(true);
                        modifiersField.setModifiers(cme.getLevel());
                        current = cme;

                        AbstractParameter ntra = (AbstractParameter)cme;

                        typeField.setEnabled(true);
                        ElementLocator resolver = ntra.getLinkedItem();
                        typeField.setText(resolver == null ? null : resolver.getIdeString());

                    }

                }

            }
            else if (rowObj instanceof ElementLocator) {

                // A selected locator only fills the name field with its UML string. The button
                // stays disabled and current is unchanged.
                ElementLocator resolver = (ElementLocator)rowObj;

                nameField.setEnabled(true);
                nameField.setText(resolver.getUmlString());

            }

        }

    }


    protected char getMode() {
        return mode;
    }


    /**
     * Init fields
     */
    private void clearFields() {

        codeSignatureField.setEnabled(false);
        umlSignatureField.setEnabled(false);

        syncStateField.setEnabled(false);
        nameField.setEnabled(false);
        modifiersField.setEnabled(false);

        typeField.setEnabled(false);
        valueField.setEnabled(false);

        returnTypeField.setEnabled(false);

        setDataButton.setEnabled(false);

        syncStateField.setText(null);
        codeSignatureField.setText(null);
        umlSignatureField.setText(null);

    }


    /**
     * Set the new value with update or refresh mode
     *
     * @param cme
     * @param elementLocator
     * @param newValue
     */
    private void setTypeValue(CodeElement cme, ElementLocator elementLocator, String newValue) {

        model.getProject();

        // In 'M' the new text is passed as both arguments of updateIdeString. In 'm' the locator
        // accepts the element instead, and the text itself is not passed.
        if (getMode() == 'M') {
            elementLocator.updateIdeString(newValue, newValue);
        }
        else if (getMode() == 'm') {
            elementLocator.accept(cme);
        }

    }


    /**
     * Update state of element
     *
     * @param cme
     */
    protected void updateElementState(CodeElement cme) {
        boolean flag;
        CodeElement parent;

        // Mode 'm' looks for state 'c' and mode 'M' for state 'C'. An element already in that
        // state gets both calls, reset then update in 'm' and update then reset in 'M'. Otherwise
        // its state becomes 'u' or 'U' and only reset or only update runs. Example: in mode 'M',
        // an element in any state other than 'C' becomes 'U' and is only updated.
        switch (getMode()) {
            case 'm':
                flag = (cme.getState() == 'c');
                if (flag) {
                    cme.reset();
                    cme.update();
                    if (cme instanceof AbstractParameter) {
                        // A parameter's parent gets the same calls in the same order, so it must
                        // not be null.
                        parent = cme.getParent();
                        parent.reset();
                        parent.update();
                    }
                }
                else {
                    cme.setState('u');
                    cme.reset();
                    if (cme instanceof AbstractParameter) {
                        parent = cme.getParent();
                        parent.reset();
                    }
                }
                break;
            case 'M':
                flag = (cme.getState() == 'C');
                if (flag) {
                    cme.update();
                    cme.reset();
                    if (cme instanceof AbstractParameter) {
                        parent = cme.getParent();
                        parent.update();
                        parent.reset();
                    }
                }
                else {
                    cme.setState('U');
                    cme.update();
                    if (cme instanceof AbstractParameter) {
                        parent = cme.getParent();
                        parent.update();
                    }
                }
                break;
            default:
                break;
        }

    }




    public PropertyPanel(ModelTree tree, ErrorReporter model, char mode) {

        this.tree = tree;
        this.model = model;
        this.mode = mode;

        // The selection listener is registered before the fields exist, so they must be built in
        // this constructor before any selection event arrives.
        this.tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionHandler(this));

        setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));

        nameField = new LabeledTextField("Name");
        nameField.setEnabled(false);
        add(nameField);

        syncStateField = new LabeledTextField("Sync state");
        syncStateField.setEditState(true, false);
        add(syncStateField);

        umlSignatureField = new LabeledTextField("Uml Signature");
        umlSignatureField.setEditState(true, false);
        add(umlSignatureField);

        codeSignatureField = new LabeledTextField("Code Signature");
        codeSignatureField.setEditState(true, false);
        add(codeSignatureField);

        modifiersField = new ModifierPanel();
        modifiersField.setEnabled(false);
        add(modifiersField);

        typeField = new LabeledTextField("Type");
        typeField.setEnabled(false);
        add(typeField);

        valueField = new LabeledTextField("Value");
        valueField.setEnabled(false);
        add(valueField);

        returnTypeField = new LabeledTextField("ReturnType");
        returnTypeField.setEnabled(false);
        add(returnTypeField);

        setDataButton = new JButton("Set data");
        // The button starts disabled and is enabled only when an editable element is shown.
        setDataButton.addActionListener(new ActionDelegate14(this));
        setDataButton.setEnabled(false);
        add(setDataButton);

        // The glue takes up the spare height, keeping the stacked fields at the top.
        add(Box.createVerticalGlue());

    }
}
