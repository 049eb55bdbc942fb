/*
 * Builds and runs a modal dialog that collects options for generating a form diagram. The user
 * picks a name, which relationship kinds to include (generalization, association, realization,
 * containment), how deep resident containment goes, and how attributes and operations are
 * presented. Both constructors create every component, then build two lookup tables keyed by
 * component, then call initLayout, which assembles two tabs and a button row and packs the window.
 * Callers can seed the controls with the set* methods or loadSettings, show the dialog, and after
 * it closes read isConfirmed, getDiagramName, getRelationships and the presentation getters, or
 * store the choices with applySettings. The preview handlers look up the event source in the two
 * tables to swap a preview image and an explanatory text.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

/**
 * The choices live only in the Swing components' selection and enabled state; apart from confirmed
 * there is no separate model, so every getter reads the components directly.
 */
public class FormDiagramDialog extends EditorDialog {
    private JButton resetButton;
    private JRadioButton singleLevelRadio;
    /**
     * Changed only through setConfirmed, so it keeps whatever onOk or onCancel last set; it is
     * false until one of them runs.
     */
    private boolean confirmed = false;
    JTextField nameField;
    private JRadioButton hideOperationsRadio;
    private JCheckBox operationSignaturesCheck;
    private JRadioButton subdiagramsRadio;
    private JLabel presentationPreviewLabel;
    private JCheckBox containmentAsRelationshipCheck;
    private JButton cancelButton7;
    JCheckBox residentsCheck;
    private JCheckBox suppliersCheck;
    private JCheckBox subclassesCheck;
    private JRadioButton showAllOperationsRadio;
    private JRadioButton hideAttributesRadio;
    /**
     * Shared loader for every icon; both constructors assign it before initLayout, because the
     * panel builders call it.
     */
    ResourceLoader imageLoader;
    private JTextArea presentationTextArea;
    private JRadioButton singleDiagramRadio;
    private JButton okButton;
    private JRadioButton showAllAttributesRadio;
    private JCheckBox clientsCheck;
    /**
     * Maps each relationship and containment control to the image shown by onPreviewHover. The
     * attribute and operation controls are not keys, so events from them get the default image.
     */
    private Hashtable rollImages;
    private JLabel nameLabel;
    private JButton helpButton;
    private JRadioButton publicAttributesRadio;
    private JTextArea previewTextArea;
    /**
     * Maps every control on both tabs to its explanatory text. Each text starts with a newline,
     * which leaves a blank line under the preview image.
     */
    private Hashtable rollTexts;
    private JCheckBox initialValuesCheck;
    private JCheckBox nonNavigableCheck;
    private JCheckBox superclassesCheck;
    private JLabel previewLabel;
    private JCheckBox containersCheck;
    private JCheckBox navigableCheck;
    /**
     * Shown when no control-specific text applies: at start, after onPreviewExit, after
     * clearPreview, and when an event source has no entry in rollTexts.
     */
    private static final String PREVIEW_HINT = "Please move the mouse pointer over the items on the left to load preview.";
    private JRadioButton publicOperationsRadio;
    /**
     * Encodes the level radios as a direction: single level gives 1, either all-levels choice
     * gives -1, and 1 if none is selected. Paired with getResidentLevel, subdiagrams yields
     * direction -1 and level 2, which setLevelMode maps back to the same radio.
     */
    public int getContainmentDirection() {
        if (singleLevelRadio.isSelected()) {
            return 1;
        } else if (singleDiagramRadio.isSelected()) {
            return -1;
        } else if (subdiagramsRadio.isSelected()) {
            return -1;
        }
        return 1;
    }

    /**
     * Writes the current choices into the shared form diagram options object. Each flag goes
     * through a setter whose name has nothing to do with its meaning, so loadSettings must read
     * every value back through the matching getter, e.g. residents through setShowTitle and
     * isShowTitle. Attribute and operation modes (1 to 3) are stored as the font size and the line
     * width.
     */
    public void applySettings() {
        DiagramSettings4 opts = OptionsManager.getInstance().getFormDiagramOptions();
        opts.setShowTitle(isResidents());
        // isContainmentAsConnector reads the same check as isContainmentAsRelationship, which
        // loadSettings fills through setContainmentAsRelationship.
        opts.setVisible(isContainmentAsConnector());
        opts.setShadow(isNonNavigable());
        opts.setPrintable(isSubclasses());
        opts.setSnapToGrid(isClients());
        opts.setShowGrid(isContainers());
        opts.setAutoLayout(isNavigable());
        opts.setAntialias(isSuperclasses());
        opts.setReadOnly(isSuppliers());
        opts.setFontSize(getAttributeMode());
        opts.setLineWidth(getOperationMode());
        opts.setAutoSize(isInitialValues());
        opts.setShowBorder(isOperationSignatures());
    }

    /**
     * Needs every component to exist already; initLayout calls it after the tabs and button row
     * are built.
     */
    private void setMnemonics() {
        nameLabel.setDisplayedMnemonic('d');
        // setLabelFor ties the label's mnemonic to the text field, so the mnemonic moves focus to
        // the field instead of the label.
        nameLabel.setLabelFor(nameField);
        nameField.addFocusListener(new SelectAllOnFocusHandler(this));
        superclassesCheck.setMnemonic('p');
        subclassesCheck.setMnemonic('b');
        navigableCheck.setMnemonic('v');
        nonNavigableCheck.setMnemonic('n');
        suppliersCheck.setMnemonic('u');
        clientsCheck.setMnemonic('l');
        containersCheck.setMnemonic('t');
        residentsCheck.setMnemonic('e');
        containmentAsRelationshipCheck.setMnemonic('w');
        singleLevelRadio.setMnemonic('s');
        singleDiagramRadio.setMnemonic('a');
        subdiagramsRadio.setMnemonic('i');
        showAllAttributesRadio.setMnemonic('s');
        publicAttributesRadio.setMnemonic('p');
        hideAttributesRadio.setMnemonic('i');
        initialValuesCheck.setMnemonic('v');
        showAllOperationsRadio.setMnemonic('w');
        publicOperationsRadio.setMnemonic('b');
        hideOperationsRadio.setMnemonic('d');
        operationSignaturesCheck.setMnemonic('g');
        resetButton.setMnemonic('r');
        okButton.setMnemonic('o');
        cancelButton7.setMnemonic('c');
        helpButton.setMnemonic('h');
    }

    /**
     * Resets only the two preview text areas; the preview icons keep whatever image was set last.
     */
    public void clearPreview() {
        previewTextArea.setText(PREVIEW_HINT);
        presentationTextArea.setText("");
    }

    public boolean isContainers() {
        return containersCheck.isSelected();
    }

    /**
     * Every component must be created first. createRollImages and createRollTexts use the
     * components as Hashtable keys, and a null key would throw. initLayout then adds the
     * components to panels and attaches listeners.
     */
    public FormDiagramDialog() {
        super(4);
        resetButton= new JButton("Reset");
        okButton= new JButton("OK");
        cancelButton7= new JButton("Cancel");
        helpButton= new JButton("Help");
        imageLoader = ResourceLoader.getInstance();
        nameLabel = new JLabel("Diagram Name:");
        nameField = new JTextField();
        superclassesCheck = new JCheckBox("Superclasses");
        subclassesCheck = new JCheckBox("Subclasses");
        navigableCheck = new JCheckBox("Navigable classes");
        nonNavigableCheck = new JCheckBox("Non-Navigable classes");
        suppliersCheck =new JCheckBox("Suppliers");
        clientsCheck= new JCheckBox("Clients");
        containersCheck = new JCheckBox("Containers");
        residentsCheck = new JCheckBox("Residents");
        containmentAsRelationshipCheck = new JCheckBox("Show as containment relationsips");
        singleLevelRadio = new JRadioButton("Show single level only");
        singleDiagramRadio = new JRadioButton("Show all levels in single diagram");
        subdiagramsRadio = new JRadioButton("Show all levels in subdiagrams");
        hideAttributesRadio= new JRadioButton("Hide all");
        showAllAttributesRadio= new JRadioButton("Show all");
        publicAttributesRadio = new JRadioButton("Public only");
        initialValuesCheck = new JCheckBox("Show initial values");
        hideOperationsRadio = new JRadioButton("Hide all");
        showAllOperationsRadio = new JRadioButton("Show all");
        publicOperationsRadio = new JRadioButton("Public only");
        operationSignaturesCheck = new JCheckBox("Show operation signatures");
        previewLabel = new JLabel();
        previewTextArea= new JTextArea(PREVIEW_HINT);
        presentationPreviewLabel = new JLabel();
        presentationTextArea= new JTextArea();
        rollImages = createRollImages();
        rollTexts = createRollTexts();
        initLayout();
    }

    public void setNavigable(boolean navigable) {
        navigableCheck.setSelected(navigable);
    }

    /**
     * Accepts the codes returned by getAttributeMode: 1 is show all, 2 is public only, 3 is hide
     * all. Any other value, e.g. 0, selects show all. Selecting one radio deselects the others
     * through their ButtonGroup.
     */
    public void setAttributeMode(int attributeMode) {
        switch (attributeMode) {
            case 1:
                showAllAttributesRadio.setSelected(true);
                break;
            case 2:
                publicAttributesRadio.setSelected(true);
                break;
            case 3:
                hideAttributesRadio.setSelected(true);
                break;
            default:
                showAllAttributesRadio.setSelected(true);
                break;
        }
    }

    /**
     * Enables or disables the level radios together with the residents check, so the depth choice
     * is available only while residents can be chosen.
     */
    public void setResidentsEnabled(boolean enabled) {
        residentsCheck.setEnabled(enabled);
        setLevelOptionsEnabled(enabled);
    }

    /**
     * Presentation tab: the options sit in the centre and the preview on the east. The pair is
     * placed on the west of an outer BorderLayout so it keeps its preferred width instead of
     * stretching with the tab.
     */
    private JPanel buildPresentationPanel() {
        JPanel optionsPanel = new JPanel();
        optionsPanel.setLayout(new BorderLayout());
        optionsPanel.add(buildOptionsPanel(), BorderLayout.CENTER);

        JPanel centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        centerPanel.add(optionsPanel, BorderLayout.CENTER);
        centerPanel.add(buildPresentationPreview(), BorderLayout.EAST);

        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BorderLayout());
        rootPanel.add(centerPanel, BorderLayout.WEST);

        return rootPanel;
    }

    public boolean isClients() {
        return clientsCheck.isSelected();
    }

    /**
     * The ButtonGroup makes the three level radios mutually exclusive. Single level is selected by
     * default, so getContainmentDirection and getResidentLevel see a selection from the start.
     */
    private JPanel buildLevelPanel() {
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BoxLayout(rootPanel, BoxLayout.PAGE_AXIS));
        ButtonGroup group= new ButtonGroup();
        group.add(singleLevelRadio);
        group.add(singleDiagramRadio);
        group.add(subdiagramsRadio);
        singleLevelRadio.setSelected(true);
        // wrapWithIcon also attaches a mouse listener to each of these radios.
        rootPanel.add(wrapWithIcon(singleLevelRadio, "formdiagram/VPUML/dialog/temp.gif"));
        rootPanel.add(wrapWithIcon(singleDiagramRadio, "formdiagram/VPUML/dialog/temp.gif"));
        rootPanel.add(wrapWithIcon(subdiagramsRadio, "formdiagram/VPUML/dialog/temp.gif"));
        return rootPanel;
    }

    public void setNonNavigable(boolean nonNavigable) {
        nonNavigableCheck.setSelected(nonNavigable);
    }

    public boolean isNavigable() {
        return navigableCheck.isSelected();
    }

    /**
     * Discards unsaved edits by reloading every stored value into the controls.
     */
    final void onReset(ActionEvent evt) {
        loadSettings();
    }

    /**
     * Standalone launcher. initLayout makes the dialog modal, so show blocks until the dialog is
     * hidden, after which the process exits.
     */
    public static void main(String[] args) {
        FontDefaults.installFonts();
        new FormDiagramDialog().show();
        System.exit(0);
    }

    /**
     * Clears confirmed before hiding, so a caller that checks isConfirmed after the modal call
     * returns sees a cancel.
     */
    final void onCancel(ActionEvent evt) {
        setConfirmed(false);
        setVisible(false);
    }

    public void setNonNavigableEnabled(boolean enabled) {
        nonNavigableCheck.setEnabled(enabled);
    }

    /**
     * The image depends on the combined state of all four presentation controls, not on which
     * control fired. The text comes from the firing control, and a source with no text shows an
     * empty area. Example: public attributes, hidden operations, initial values on and signatures
     * off give the path ending po_2_3_true_false.gif.
     */
    final void updatePresentationPreview(ChangeEvent e) {
        String path= getPreviewImagePath(getAttributeMode(),getOperationMode(),isInitialValues(),isOperationSignatures());
        if(path == null){
            path = "formdiagram/VPUML/dialog/temp_rollimage.gif";
        }
        ImageIcon icon = imageLoader.getResourceIcon(path);
        presentationPreviewLabel.setIcon(icon);
        // The event source is the Hashtable key, so only the exact component instances registered
        // in createRollTexts match.
        String text= (String)rollTexts.get(e.getSource());
        if(text == null) {
            text= "";
        }
        presentationTextArea.setText(text);
    }

    /**
     * Returns 1, 2 or 3 for show all, public only or hide all. The final 1 covers the case where
     * no radio is selected and matches setAttributeMode's default.
     */
    public int getAttributeMode() {
        if (showAllAttributesRadio.isSelected()) {
            return 1;
        } else if (publicAttributesRadio.isSelected()) {
            return 2;
        } else if (hideAttributesRadio.isSelected()) {
            return 3;
        }
        return 1;
    }

    /**
     * Containment group, stacked top to bottom: the containers and residents checks, the level
     * radios, then the relationship-style check. It is placed NORTH in a BorderLayout panel so the
     * stack keeps its preferred height.
     */
    private JPanel buildContainmentPanel() {
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BoxLayout(rootPanel, BoxLayout.PAGE_AXIS));
        rootPanel.setBorder(BorderFactory.createTitledBorder("Containment"));
        rootPanel.add(wrapWithIcon(containersCheck, "formdiagram/VPUML/dialog/contained_by_package.gif"));
        rootPanel.add(wrapWithIcon(residentsCheck, "formdiagram/VPUML/dialog/contains_class.gif"));
        rootPanel.add(buildLevelPanel());
        rootPanel.add(wrapWithIcon(containmentAsRelationshipCheck, "formdiagram/VPUML/dialog/show_containment_as_relationship.gif"));
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(rootPanel, BorderLayout.NORTH);
        // The residents check gets a change listener in addition to the mouse listener from
        // wrapWithIcon.
        residentsCheck.addChangeListener(new CheckBoxChangeListener(this));
        return mainPanel;
    }

    public void setClientsEnabled(boolean enabled) {
        clientsCheck.setEnabled(enabled);
    }

    /**
     * Stacks the attribute options above the operation options, inside a 5-pixel empty margin, and
     * pins them to the top.
     */
    private JPanel buildOptionsPanel() {
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BoxLayout(rootPanel, BoxLayout.PAGE_AXIS));
        rootPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        rootPanel.add(buildAttributeOptions());
        rootPanel.add(buildOperationOptions());
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(rootPanel, BorderLayout.NORTH);
        return mainPanel;
    }

    /**
     * Relationship preview: the default image on top and, below it, a read-only, transparent,
     * word-wrapped text area that shows the hint until a handler replaces it.
     */
    private JPanel buildPreviewPanel() {
        ImageIcon icon = imageLoader.getResourceIcon("formdiagram/VPUML/dialog/temp_rollimage.gif");
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BorderLayout());
        rootPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        previewLabel.setIcon(icon);
        previewTextArea.setEditable(false);
        previewTextArea.setOpaque(false);
        previewTextArea.setLineWrap(true);
        previewTextArea.setWrapStyleWord(true);
        previewTextArea.setText(PREVIEW_HINT);
        rootPanel.add(previewLabel, BorderLayout.NORTH);
        rootPanel.add(previewTextArea, BorderLayout.CENTER);
        return rootPanel;
    }

    public void setSuperclassesEnabled(boolean enabled) {
        superclassesCheck.setEnabled(enabled);
    }

    public void setContainmentAsRelationship(boolean selected) {
        containmentAsRelationshipCheck.setSelected(selected);
    }

    public boolean isNonNavigable() {
        return nonNavigableCheck.isSelected();
    }

    public boolean isOperationSignatures() {
        return operationSignaturesCheck.isSelected();
    }

    /**
     * Navigable comes first, then non-navigable, matching the directions 1 and 2 that
     * getRelationships uses for Association.
     */
    private JPanel buildAssociationPanel() {
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BoxLayout(rootPanel, BoxLayout.PAGE_AXIS));
        rootPanel.setBorder(BorderFactory.createTitledBorder("Association"));
        rootPanel.add(wrapWithIcon(navigableCheck, "formdiagram/VPUML/dialog/association_to_class.gif"));
        rootPanel.add(wrapWithIcon(nonNavigableCheck, "formdiagram/VPUML/dialog/association_from_class.gif"));
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(rootPanel, BorderLayout.NORTH);
        return mainPanel;
    }

    /**
     * Unlike wrapWithIcon, this adds no icon label and no mouse listener. Instead each button
     * wrapped here gets a change listener, which fires on any button-model change such as
     * selection, rollover or press.
     */
    private JPanel wrapOption(Component component, String iconPath) {
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BorderLayout());
        rootPanel.add(component, BorderLayout.CENTER);
        // The instanceof test guards the cast; components that are not buttons are added without a
        // listener.
        if(component instanceof AbstractButton) {
            ((AbstractButton)component).addChangeListener(new StateChangeListener3(this));
        }
        return rootPanel;
    }

    public void setSubclasses(boolean selected) {
        subclassesCheck.setSelected(selected);
    }

    /**
     * Keys are the component objects themselves. Swing components do not override equals, so
     * lookups match by identity. This must run after every check and radio has been created.
     */
    private Hashtable createRollImages() {
        Hashtable images= new Hashtable();
        images.put(superclassesCheck, "formdiagram/VPUML/dialog/generalization_to_class_rollimage.gif");
        images.put(subclassesCheck, "formdiagram/VPUML/dialog/generalization_from_class_rollimage.gif");
        images.put(navigableCheck, "formdiagram/VPUML/dialog/association_to_class_rollimage.gif");
        images.put(nonNavigableCheck, "formdiagram/VPUML/dialog/association_from_class_rollimage.gif");
        images.put(suppliersCheck, "formdiagram/VPUML/dialog/realization_to_class_rollimage.gif");
        images.put(clientsCheck, "formdiagram/VPUML/dialog/realization_from_class_rollimage.gif");
        images.put(containersCheck, "formdiagram/VPUML/dialog/contained_by_package_rollimage.gif");
        images.put(residentsCheck, "formdiagram/VPUML/dialog/contains_class_rollimage.gif");
        images.put(singleLevelRadio, "formdiagram/VPUML/dialog/show_single_level_residents_rollimage.gif");
        images.put(singleDiagramRadio, "formdiagram/VPUML/dialog/show_all_levels_residents_in_single_diagram_rollimage.gif");
        images.put(subdiagramsRadio, "formdiagram/VPUML/dialog/show_all_levels_residents_in_subdiagrams_rollimage.gif");
        images.put(containmentAsRelationshipCheck, "formdiagram/VPUML/dialog/show_containment_as_relationship_rollimage.gif");
        return images;
    }

    /**
     * Sets confirmed before hiding, so a caller blocked in the modal show sees true once it
     * returns.
     */
    final void onOk(ActionEvent evt) {
        setConfirmed(true);
        setVisible(false);
    }

    public void setContainers(boolean selected) {
        containersCheck.setSelected(selected);
    }

    /**
     * Same coding as getAttributeMode: 1 for show all, 2 for public only, 3 for hide all, with 1
     * as the fallback.
     */
    public int getOperationMode() {
        if (showAllOperationsRadio.isSelected()) {
            return 1;
        } else if (publicOperationsRadio.isSelected()) {
            return 2;
        } else if (hideOperationsRadio.isSelected()) {
            return 3;
        }
        return 1;
    }

    public void setInitialValues(boolean selected) {
        initialValuesCheck.setSelected(selected);
    }

    private void setConfirmed(boolean value) {
        confirmed = value;
    }

    /**
     * Builds one condition for each relationship check that is both enabled and selected. The
     * order is fixed: generalization, realization, association, then containment. A selected but
     * disabled check is skipped, and if nothing is chosen the result is an empty array, not null.
     * Example: superclasses checked, plus residents checked with subdiagrams, gives two
     * conditions: Generalization with 1 and 1, then containment with 1, -1 and level 2.
     */
    public RelationshipCondition[] getRelationships() {
        Vector rels= new Vector();
        if(superclassesCheck.isEnabled() && superclassesCheck.isSelected()) {
            // For the three simple kinds, the second argument is 1 for the first check of each
            // pair (superclasses, suppliers, navigable) and 2 for the second; the third argument
            // is always 1.
            rels.add(new RelationshipCondition("Generalization", 1, 1));
        }
        if(subclassesCheck.isEnabled() && subclassesCheck.isSelected()) {
            rels.add(new RelationshipCondition("Generalization", 2, 1));
        }
        if(suppliersCheck.isEnabled() && suppliersCheck.isSelected()) {
            rels.add(new RelationshipCondition("Realization", 1, 1));
        }
        if(clientsCheck.isEnabled() && clientsCheck.isSelected()) {
            rels.add(new RelationshipCondition("Realization", 2, 1));
        }
        if(navigableCheck.isEnabled() && navigableCheck.isSelected()) {
            rels.add(new RelationshipCondition("Association", 1, 1));
        }
        if(nonNavigableCheck.isEnabled() && nonNavigableCheck.isSelected()) {
            rels.add(new RelationshipCondition("Association", 2, 1));
        }
        if (containersCheck.isEnabled() && containersCheck.isSelected()) {
            // Containers always pass -1 as the third argument and no level, unlike residents
            // below.
            rels.add(new RelationshipCondition("RelationshipConditionModelTypeContainment", 2, -1));
        }
        if(residentsCheck.isEnabled() && residentsCheck.isSelected()) {
            // Direction and level come from the level radios. They are read even if
            // setLevelOptionsEnabled has disabled those radios.
            int direction= getContainmentDirection();
            int level= getResidentLevel();
            rels.add(new RelationshipCondition("RelationshipConditionModelTypeContainment", 1, direction,level));
        }
        // toArray fills the presized typed array, so the result has exactly one element per added
        // condition.
        RelationshipCondition[] newRels= new RelationshipCondition[rels.size()];
        rels.toArray(newRels);
        return newRels;
    }

    public boolean isContainmentAsRelationship() {
        return containmentAsRelationshipCheck.isSelected();
    }

    /**
     * Superclasses come first, then subclasses, matching the directions 1 and 2 that
     * getRelationships uses for Generalization.
     */
    private JPanel buildGeneralizationPanel() {
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BoxLayout(rootPanel, BoxLayout.PAGE_AXIS));
        rootPanel.setBorder(BorderFactory.createTitledBorder("Generalization"));
        rootPanel.add(wrapWithIcon(superclassesCheck, "formdiagram/VPUML/dialog/generalization_to_class.gif"));
        rootPanel.add(wrapWithIcon(subclassesCheck, "formdiagram/VPUML/dialog/generalization_from_class.gif"));
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(rootPanel, BorderLayout.NORTH);
        return mainPanel;
    }

    /**
     * Covers the controls on both tabs. The presentation controls are keys here but not in
     * rollImages, so their image comes from getPreviewImagePath instead.
     */
    private Hashtable createRollTexts() {
        Hashtable texts= new Hashtable();
        texts.put(superclassesCheck, "\nShows the generalization relationships between the selected elements and their superclasses (ancestors) in the new diagram.");
        texts.put(subclassesCheck, "\nShows the generalization relationships between the selected elements and their subclasses (descendants) in the new diagram.");
        texts.put(navigableCheck, "\nShows the association relationships between the selected elements and their navigable clases (targets) in the new diagram.");
        texts.put(nonNavigableCheck, "\nShows the association relationships between the selected elements and their non-navigable classes (sources) in the new diagram.");
        texts.put(suppliersCheck, "\nShows the realization relationships between the selected elements and their suppliers (interfaces) in the new diagram.");
        texts.put(clientsCheck, "\nShows the realization relationships between the selected elements and their clients (classes that implements them) in the new diagram.");
        texts.put(containersCheck, "\nShows the containment relationships between the selected elements and their containers (e.g. packages) in the new diagram.");
        texts.put(residentsCheck, "\nShows the containment relationships between the selected elements and their residents (e.g. inner-classes) in the new diagram");
        texts.put(containmentAsRelationshipCheck, "\nShows the containment relationships as connectors in the new diagram.\n\nNotes: The containment relationships between classes are shown as connectors.");
        texts.put(singleLevelRadio, "\nShows one level residents only in the new diagram.");
        texts.put(singleDiagramRadio, "\nShows all level residents in the new diagram.");
        texts.put(subdiagramsRadio, "\nShows all level residents in the new diagrams (multiple single level diagrms).");

        texts.put(showAllAttributesRadio, "\nShows all the attributes of the classes in the new diagram.");
        texts.put(publicAttributesRadio, "\nShows all the public attributes of the classes only in the new diagram.");
        texts.put(hideAttributesRadio, "\nHides all attributes of the classes in the new diagram.");
        texts.put(initialValuesCheck, "\nShows the initial values of the attributes of the classes in the new diagram.");

        texts.put(showAllOperationsRadio, "\nShows all the operations of the classes in the new diagram.");
        texts.put(publicOperationsRadio, "\nShows all the public operations of the classes only in the new diagram.");
        texts.put(hideOperationsRadio, "\nHides all operations of the classes in the new diagram.");
        texts.put(operationSignaturesCheck, "\nShows the operation signatures of the attributes of the classes in the new diagram.");
        return texts;
    }

    /**
     * Reads the same check as isContainmentAsRelationship; applySettings uses this one.
     */
    public boolean isContainmentAsConnector() {
        return containmentAsRelationshipCheck.isSelected();
    }

    // Preview image named after the current attribute/operation presentation options
    private String getPreviewImagePath(int size,int operation,boolean value,boolean signatures) {
        // Example: show all attributes, public operations, initial values off and signatures on
        // give po_1_2_false_true.gif. The booleans are concatenated as the words true or false,
        // and the result is never null.
        return "formdiagram/VPUML/dialog/po_"+size+"_" +operation+"_" +value+"_" +signatures+".gif";
    }

    /**
     * Meaningful only after the dialog has been hidden; before onOk or onCancel runs it is false.
     */
    public boolean isConfirmed() {
        return confirmed;
    }

    public void setContainersEnabled(boolean enabled) {
        containersCheck.setEnabled(enabled);
    }

    /**
     * Suppliers come first, then clients, matching the directions 1 and 2 that getRelationships
     * uses for Realization.
     */
    private JPanel buildRealizationPanel() {
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BoxLayout(rootPanel, BoxLayout.PAGE_AXIS));
        rootPanel.setBorder(BorderFactory.createTitledBorder("Realization"));
        rootPanel.add(wrapWithIcon(suppliersCheck, "formdiagram/VPUML/dialog/realization_to_class.gif"));
        rootPanel.add(wrapWithIcon(clientsCheck, "formdiagram/VPUML/dialog/realization_from_class.gif"));
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(rootPanel, BorderLayout.NORTH);
        return mainPanel;
    }

    /**
     * Single level and single diagram both give level 1; only subdiagrams gives 2. The direction
     * tells the two level-1 cases apart: single level is (1, 1) and single diagram is (-1, 1).
     */
    public int getResidentLevel() {
        if (singleLevelRadio.isSelected()) {
            return 1;
        } else if (singleDiagramRadio.isSelected()) {
            return 1;
        } else if (subdiagramsRadio.isSelected()) {
            return 2;
        }
        return 1;
    }

    public void setOperationSignatures(boolean selected) {
        operationSignaturesCheck.setSelected(selected);
    }

    /**
     * Disables the signatures check whenever the source radio becomes selected and re-enables it
     * when that radio is deselected. The check keeps its selected state, and isOperationSignatures
     * still reports that state while the check is disabled. Events from non-radio sources are
     * ignored.
     */
    final void onOperationModeChanged(ChangeEvent e) {
        Object source = e.getSource();
        if(source instanceof JRadioButton) {
            JRadioButton btn = (JRadioButton) source;
            if(btn.isSelected()){
                operationSignaturesCheck.setEnabled(false);
            }else {
                operationSignaturesCheck.setEnabled(true);
            }
        }
    }

    /**
     * The event source is the key into both tables. A source without an image gets the default
     * image, and one without text gets the hint.
     */
    final void onPreviewHover(MouseEvent evt) {
        String path = (String)rollImages.get(evt.getSource());
        if(path == null){
            path = "formdiagram/VPUML/dialog/temp_rollimage.gif";
        }
        ImageIcon icon = imageLoader.getResourceIcon(path);
        previewLabel.setIcon(icon);
        String text= (String)rollTexts.get(evt.getSource());
        if(text == null) {
            text = PREVIEW_HINT;
        }
        previewTextArea.setText(text);
    }

    /**
     * Restores the default image and the hint whichever control was left.
     */
    final void onPreviewExit(MouseEvent evt) {
        ImageIcon icon = imageLoader.getResourceIcon("formdiagram/VPUML/dialog/temp_rollimage.gif");
        previewLabel.setIcon(icon);
        previewTextArea.setText(PREVIEW_HINT);
    }

    /**
     * Applies the same rule to the initial-values check that onOperationModeChanged applies to the
     * signatures check.
     */
    final void onAttributeModeChanged(ChangeEvent e) {
        Object source = e.getSource();
        if(source instanceof JRadioButton) {
            JRadioButton btn = (JRadioButton) source;
            if(btn.isSelected()) {
                initialValuesCheck.setEnabled(false);
            }else {
                initialValuesCheck.setEnabled(true);
            }
        }
    }

    public void setSuperclasses(boolean selected) {
        superclassesCheck.setSelected(selected);
    }

    public void setSuppliers(boolean selected) {
        suppliersCheck.setSelected(selected);
    }

    public boolean isSuppliers() {
        return suppliersCheck.isSelected();
    }

    /**
     * Returned exactly as typed; there is no trimming or empty check here.
     */
    public String getDiagramName() {
        return nameField.getText();
    }

    public void setNavigableEnabled(boolean enabled) {
        navigableCheck.setEnabled(enabled);
    }

    // Selects the level option matching the given direction and level; falls back to single level
    public void setLevelMode(int direction,int level){
        // Inverse of getContainmentDirection and getResidentLevel: (1, 1) selects single level,
        // (-1, 1) single diagram and (-1, 2) subdiagrams. Any other pair, e.g. (1, 2) or (0, 1),
        // falls through to the last line.
        if (1 == direction) {
            if (1 == level) {
                singleLevelRadio.setSelected(true);
                return;
            }
        } else if (-1 == direction) {
            if (1 == level) {
                singleDiagramRadio.setSelected(true);
                return;
            }
            if (2 == level) {
                subdiagramsRadio.setSelected(true);
                return;
            }
        }
        singleLevelRadio.setSelected(true);
    }

    public void setResidents(boolean selected) {
        residentsCheck.setSelected(selected);
    }

    public boolean isSuperclasses() {
        return superclassesCheck.isSelected();
    }

    /**
     * Pushes the stored options into the controls, using the same getter and setter pairing as
     * applySettings. Mode values outside 1 to 3 select show all through setAttributeMode and
     * setOperationMode. The level radios, the name and the enabled states are left untouched.
     */
    public void loadSettings() {
        DiagramSettings4 opts = OptionsManager.getInstance().getFormDiagramOptions();
        setResidents(opts.isShowTitle());
        setContainmentAsRelationship(opts.isVisible());
        setNonNavigable(opts.isShadow());
        setSubclasses(opts.isPrintable());
        setClients(opts.isSnapToGrid());
        setContainers(opts.isShowGrid());
        setNavigable(opts.isAutoLayout());
        setSuperclasses(opts.isAntialias());
        setSuppliers(opts.isReadOnly());
        setAttributeMode(opts.getFontSize());
        setOperationMode(opts.getLineWidth());
        setInitialValues(opts.isAutoSize());
        setOperationSignatures(opts.isShowBorder());
    }

    /**
     * The label sits above the field, inside a margin that is wider on the left.
     */
    private JPanel buildNamePanel() {
        JPanel namePanel = new JPanel();
        namePanel.setLayout(new BorderLayout());
        namePanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 5));
        // A preferred width of 0 stops the field from asking for width based on its text, while
        // its height is kept. The SOUTH position stretches the field to the panel's width anyway.
        nameField.setPreferredSize(new Dimension(0, (int) nameField.getPreferredSize().getHeight()));
        namePanel.add(nameLabel, BorderLayout.NORTH);
        namePanel.add(nameField, BorderLayout.SOUTH);
        return namePanel;
    }

    /**
     * Stacks the four relationship groups. The screen order follows this call order, while
     * getRelationships uses its own fixed order.
     */
    private JPanel buildRelationshipPanel() {
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BoxLayout(rootPanel, BoxLayout.PAGE_AXIS));
        rootPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        rootPanel.add(buildGeneralizationPanel());
        rootPanel.add(buildAssociationPanel());
        rootPanel.add(buildRealizationPanel());
        rootPanel.add(buildContainmentPanel());
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(rootPanel, BorderLayout.NORTH);
        return mainPanel;
    }

    /**
     * Puts the icon on the left and the component in the centre. Each component wrapped here also
     * gets a mouse listener, so it becomes a mouse-event source that the preview handlers can look
     * up in the two tables.
     */
    private JPanel wrapWithIcon(Component component, String iconPath) {
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BorderLayout());
        ImageIcon icon = imageLoader.getResourceIcon(iconPath);
        rootPanel.add(new JLabel(icon), BorderLayout.WEST);
        rootPanel.add(component, BorderLayout.CENTER);
        component.addMouseListener(new HoverListener(this));
        return rootPanel;
    }

    public void setContainmentEnabled(boolean enabled) {
        containmentAsRelationshipCheck.setEnabled(enabled);
    }

    /**
     * Same construction order as the no-argument constructor, but with a parent frame and modality
     * passed to the superclass; initLayout sets modal again.
     */
    public FormDiagramDialog(Frame parent) {
        super(parent, true, 4);
        resetButton= new JButton("Reset");
        okButton= new JButton("OK");
        cancelButton7= new JButton("Cancel");
        helpButton= new JButton("Help");
        imageLoader = ResourceLoader.getInstance();
        nameLabel = new JLabel("Diagram Name:");
        nameField = new JTextField();
        superclassesCheck = new JCheckBox("Superclasses");
        subclassesCheck = new JCheckBox("Subclasses");
        navigableCheck = new JCheckBox("Navigable classes");
        nonNavigableCheck = new JCheckBox("Non-Navigable classes");
        suppliersCheck =new JCheckBox("Suppliers");
        clientsCheck= new JCheckBox("Clients");
        containersCheck = new JCheckBox("Containers");
        residentsCheck = new JCheckBox("Residents");
        containmentAsRelationshipCheck = new JCheckBox("Show as containment relationsips");
        singleLevelRadio = new JRadioButton("Show single level only");
        singleDiagramRadio = new JRadioButton("Show all levels in single diagram");
        subdiagramsRadio = new JRadioButton("Show all levels in subdiagrams");
        hideAttributesRadio= new JRadioButton("Hide all");
        showAllAttributesRadio= new JRadioButton("Show all");
        publicAttributesRadio = new JRadioButton("Public only");
        initialValuesCheck = new JCheckBox("Show initial values");
        hideOperationsRadio = new JRadioButton("Hide all");
        showAllOperationsRadio = new JRadioButton("Show all");
        publicOperationsRadio = new JRadioButton("Public only");
        operationSignaturesCheck = new JCheckBox("Show operation signatures");
        previewLabel = new JLabel();
        previewTextArea= new JTextArea(PREVIEW_HINT);
        presentationPreviewLabel = new JLabel();
        presentationTextArea= new JTextArea();
        rollImages = createRollImages();
        rollTexts = createRollTexts();
        initLayout();
    }

    public void setClients(boolean selected) {
        clientsCheck.setSelected(selected);
    }

    public boolean isSubclasses() {
        return subclassesCheck.isSelected();
    }

    /**
     * Mirror of setAttributeMode for the operation radios; out-of-range values such as 0 select
     * show all.
     */
    public void setOperationMode(int operationMode) {
        switch (operationMode) {
            case 1:
                showAllOperationsRadio.setSelected(true);
                break;
            case 2:
                publicOperationsRadio.setSelected(true);
                break;
            case 3:
                hideOperationsRadio.setSelected(true);
                break;
            default:
                showAllOperationsRadio.setSelected(true);
                break;
        }
    }

    public boolean isInitialValues() {
        return initialValuesCheck.isSelected();
    }

    /**
     * The form diagram options form the first tab and the presentation options the second.
     */
    private JTabbedPane buildTabs() {
        JTabbedPane tabs= new JTabbedPane();
        tabs.add("Form Diagram", buildDiagramTab());
        tabs.add("Presentation Options", buildPresentationPanel());
        return tabs;
    }

    /**
     * Show all attributes and initial values start selected, and these defaults stand until
     * loadSettings or the setters change them.
     */
    private JPanel buildAttributeOptions() {
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BoxLayout(rootPanel, BoxLayout.PAGE_AXIS));
        rootPanel.setBorder(BorderFactory.createTitledBorder("Attribute Options"));
        ButtonGroup showAttGroup = new ButtonGroup();
        showAttGroup.add(showAllAttributesRadio);
        showAttGroup.add(publicAttributesRadio);
        showAttGroup.add(hideAttributesRadio);
        showAllAttributesRadio.setSelected(true);
        rootPanel.add(wrapOption(showAllAttributesRadio, "formdiagram/VPUML/dialog/temp.gif"));
        rootPanel.add(wrapOption(publicAttributesRadio, "formdiagram/VPUML/dialog/temp.gif"));
        rootPanel.add(wrapOption(hideAttributesRadio, "formdiagram/VPUML/dialog/temp.gif"));
        // A blank label acts as a vertical spacer between the radio group and the check.
        rootPanel.add(new JLabel(" "));
        rootPanel.add(wrapOption(initialValuesCheck, "formdiagram/VPUML/dialog/temp.gif"));
        initialValuesCheck.setSelected(true);
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(rootPanel, BorderLayout.NORTH);
        return mainPanel;
    }

    /**
     * The name sits on top, the relationship groups in the centre and the preview on the east.
     * Wrapping them in the WEST of an outer panel keeps the tab at its preferred width.
     */
    private JPanel buildDiagramTab() {
        JPanel diagramPanel = new JPanel();
        diagramPanel.setLayout(new BorderLayout());
        diagramPanel.add(buildNamePanel(), BorderLayout.NORTH);
        diagramPanel.add(buildRelationshipPanel(), BorderLayout.CENTER);

        JPanel centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        centerPanel.add(diagramPanel, BorderLayout.CENTER);
        centerPanel.add(buildPreviewPanel(), BorderLayout.EAST);

        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BorderLayout());
        rootPanel.add(centerPanel, BorderLayout.WEST);

        return rootPanel;
    }
    public boolean isResidents() {
        return residentsCheck.isSelected();
    }

    /**
     * Same layout as the attribute group, with show all operations and signatures selected by
     * default.
     */
    private JPanel buildOperationOptions() {
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BoxLayout(rootPanel, BoxLayout.PAGE_AXIS));
        rootPanel.setBorder(BorderFactory.createTitledBorder("Operation Options"));
        ButtonGroup showOpsGroup = new ButtonGroup();
        showOpsGroup.add(showAllOperationsRadio);
        showOpsGroup.add(publicOperationsRadio);
        showOpsGroup.add(hideOperationsRadio);
        showAllOperationsRadio.setSelected(true);
        rootPanel.add(wrapOption(showAllOperationsRadio, "formdiagram/VPUML/dialog/temp.gif"));
        rootPanel.add(wrapOption(publicOperationsRadio, "formdiagram/VPUML/dialog/temp.gif"));
        rootPanel.add(wrapOption(hideOperationsRadio, "formdiagram/VPUML/dialog/temp.gif"));
        rootPanel.add(new JLabel(" "));
        rootPanel.add(wrapOption(operationSignaturesCheck, "formdiagram/VPUML/dialog/temp.gif"));
        operationSignaturesCheck.setSelected(true);
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(rootPanel, BorderLayout.NORTH);

        // Only the two hide-all radios get these extra change listeners, on top of the ones
        // wrapOption already attached to every presentation control.
        hideAttributesRadio.addChangeListener(new ForwardingChangeListener(this));
        hideOperationsRadio.addChangeListener(new StateChangeForwarder(this));
        return mainPanel;
    }

    /**
     * Reset is on the left, and OK, Cancel and Help are on the right; each button gets its own
     * action listener built with this dialog.
     */
    private JPanel buildButtonPanel() {
        JPanel rootPanel = new JPanel(new BorderLayout());

        Container leftPart = new JPanel(new FlowLayout(FlowLayout.LEFT));
        leftPart.add(resetButton);
        Container rightPart = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        rightPart.add(okButton);
        rightPart.add(cancelButton7);
        rightPart.add(helpButton);
        rootPanel.add(rightPart, BorderLayout.EAST);
        rootPanel.add(leftPart, BorderLayout.WEST);
        removeButton(okButton);
        addButton(cancelButton7);
        resetButton.addActionListener(new DelegatingActionListener42(this));
        okButton.addActionListener(new OkActionListener2(this));
        cancelButton7.addActionListener(new DispatchActionListener2(this));
        helpButton.addActionListener(new ActionForwarder17(this));
        return rootPanel;
    }

    /**
     * Changes only the enabled state; the selected level radio stays as it was.
     */
    public void setLevelOptionsEnabled(boolean enabled) {
        singleLevelRadio.setEnabled(enabled);
        singleDiagramRadio.setEnabled(enabled);
        subdiagramsRadio.setEnabled(enabled);
    }

    public void setSuppliersEnabled(boolean enabled) {
        suppliersCheck.setEnabled(enabled);
    }

    /**
     * Order matters: the tabs and buttons must be added before setMnemonics and pack, since pack
     * sizes the window from the preferred sizes of everything in the content pane.
     */
    private void initLayout() {
        this.setTitle("Form Diagram");
        this.setModal(true);
        Container cp= this.getContentPane();
        cp.setLayout(new BorderLayout());
        JTabbedPane tabs= buildTabs();
        cp.add(tabs, BorderLayout.CENTER);
        JPanel buttonPanel= buildButtonPanel();
        cp.add(buttonPanel, java.awt.BorderLayout.SOUTH);
        this.setMnemonics();
        this.pack();
    }

    /**
     * The presentation preview starts with the default image and empty text, unlike the
     * relationship preview, which starts with the hint.
     */
    private JPanel buildPresentationPreview() {
        ImageIcon icon = imageLoader.getResourceIcon("formdiagram/VPUML/dialog/temp_rollimage.gif");
        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BorderLayout());
        rootPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        presentationPreviewLabel.setIcon(icon);
        presentationTextArea.setEditable(false);
        presentationTextArea.setOpaque(false);
        presentationTextArea.setLineWrap(true);
        presentationTextArea.setWrapStyleWord(true);
        presentationTextArea.setText("");
        rootPanel.add(presentationPreviewLabel, BorderLayout.NORTH);
        rootPanel.add(presentationTextArea, BorderLayout.CENTER);
        return rootPanel;
    }

    public void setSubclassesEnabled(boolean enabled) {
        subclassesCheck.setEnabled(enabled);
    }

    /**
     * Asks the shared help launcher for the form diagram topic; the escaped backslash becomes a
     * single backslash in the path.
     */
    final void onHelp(ActionEvent event) {
        HelpLauncher.getInstance().showHelp("Chapter6\\Form_Diagram.htm");
    }

    public void setDiagramName(String name) {
        nameField.setText(name);
    }
}
