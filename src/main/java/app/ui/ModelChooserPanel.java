/*
 * Builds a property editor row: a label, a combo of type names and a "..." button that opens the
 * chosen model in a dialog. The constructor reads the reference from the element attribute named
 * by the cell, seeds the name-to-model cache with the current selection, and lays out the parts.
 * It then calls refreshView and updateButtonState, which need the combo and button that initLayout
 * creates. apply writes the combo choice back to the reference. openSelectedDiagram resolves the
 * chosen name through the cache or DiagramLoader3.findModel before it asks WindowFactory for a
 * dialog.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ModelChooserPanel extends LabeledPanel 
                                implements SelectionListener {

    /**
     * Sentinel for no selection. Every check against it uses equals on the combo's selected item.
     */
    protected static final String UNSPECIFIED_VALUE = "<Unspecified>";
    
    protected final RequiredFlagRenderer reference;
    protected ClassSet selectionFilter;
    /**
     * Maps a model name to its model. The constructor and openSelectedDiagram fill it, and apply
     * reads it without adding to it.
     */
    protected Hashtable cache = new Hashtable();
    protected JComboBox combo;
    protected JButton browseButton;
    
    // ---------------------------------------------------------------

    final void updateButtonState() {
        // The button is enabled for any selection except the sentinel. For example, choosing
        // "<Unspecified>" disables it.
        boolean enable = !UNSPECIFIED_VALUE.equals(combo.getSelectedItem());
        // Update button state.
        browseButton.setEnabled(enable);
    } //: updateButtonState ()
    
    // ---------------------------------------------------------------

    private Component createCombo() {
        if (reference != null) {
            // When the reference is not required, the combo lists only the type names, with no
            // sentinel entry.
            if (!reference.getRequired()) {
                // Optional.
                String [] keys = reference.getTypeNames();
                combo = new JComboBox(keys);
            } else {
                // Mandatory.
                String [] keys = reference.getTypeNames();
                // Shifts every name down one slot to put the sentinel first. For keys {"A","B"}
                // this gives {"<Unspecified>","A","B"}, three entries.
                int length = keys.length;
                String [] list = new String[length + 1];
                list[0] = UNSPECIFIED_VALUE;
                for (int i = 0; i < length; i++) {
                    list[i+1] = keys[i];
                }
                combo = new JComboBox(list);
            }
            // Add item listener.
            combo.addItemListener(new SelectionItemListener2(this));
        } else {
            // Optional. With no reference there is no flag to read, so the combo holds only the
            // sentinel that refreshView selects.
            if (reference != null && !reference.getRequired()) {
                combo = new JComboBox();
            } else {
                // Mandatory.
                combo = new JComboBox(new String[] {
                    UNSPECIFIED_VALUE});
            }
        }
        // nameLabel comes from the superclass. setLabelFor ties it to the combo for keyboard focus
        // and accessibility.
        nameLabel.setLabelFor(combo);
        return (combo);
    } //: createCombo ()

    private Component getLabel() {
        return (nameLabel);
    } //: getLabel ()
    
    /**
     * createCombo and createBrowseButton assign the combo and browseButton fields, so this must
     * run before refreshView or updateButtonState uses them.
     */
    private void initLayout() {
        // Layout.
        setLayout(new BorderLayout());
        add("West", getLabel());
        add("Center", createCombo());
        add("East", createBrowseButton());
    } //: initLayout ()
  
    public void refreshView() {
        if (reference != null) {
            // The combo holds names, so the selection is matched by the model's name and not by
            // the model object.
            ModelElement5 elem = reference.getSelectedModel();
            if (elem != null) {
                combo.setSelectedItem(elem.getName());
            } else {
                combo.setSelectedItem(UNSPECIFIED_VALUE);
            }
        } else {
            combo.setSelectedItem(UNSPECIFIED_VALUE);
        }
    } //: refreshView ()
    
    protected void openSelectedDiagram() {

        // Assumes the combo has a selected item; a null selection would make toString() throw.
        String title = combo.getSelectedItem().toString();
        if (!UNSPECIFIED_VALUE.equals(title)) {
            ModelElement5 model = 
                  (ModelElement5)cache.get(title);
            // Resolves the model on first use only, so a second open of the same name reuses the
            // cached model.
            if (model == null) {
                model = DiagramLoader3.findModel(title,
                                                             true); 
                // Hashtable rejects null values, so this put throws NullPointerException if
                // findModel returns null.
                cache.put(title, model);
            }
            // Open selected diagram.
            WindowFactory factory = 
                WindowFactory.getInstance();
            ConfigurationDialogPanel dlg =
                    factory.createElementModel(model,
                                                selectionFilter);
            // selectionFilter is whatever selectionChanged last set, and null until then. The
            // dialog is shown only when the factory returns one, titled with getTitle() and owned
            // by this panel's root window.
            if (dlg != null) {
                String str = getTitle();
                factory.runModalWithTitle(dlg, 
                         SwingUtilities.getRoot(this), str);
            }
        }
    } //: openSelectedDiagram ()

    // Methods for model callbacks.
    public boolean canHandle(ItemList32 items) {
        // Accepts every item list without checking it.
        return (true);
    } //: canHandle ()

    /**
     * Does nothing without a reference. It calls setSelectedModel only when the choice differs
     * from the current model, so reapplying an unchanged choice writes nothing. The sentinel
     * clears the model to null.
     */
    public void apply() {
        if (reference != null) {
            // Get selected item.
            String title = combo.getSelectedItem().toString();
            if (!UNSPECIFIED_VALUE.equals(title)) {
                ModelElement5 model = 
                    (ModelElement5)cache.get(title);
                // Unlike openSelectedDiagram, a model found here is not put into the cache.
                if (model == null) {
                    model =
                        DiagramLoader3.findModel(title, true);
                }
                if (model != reference.getSelectedModel()) {
                    reference.setSelectedModel(model);
                }
            } else if (reference.getSelectedModel() != null) {
                reference.setSelectedModel(null);
            }
        }
    } //: apply ()
    
    /**
     * Defers the work to the Swing event dispatch thread through invokeLater instead of running it
     * on the caller's thread.
     */
    public void reload() {
        // Run in the event dispatch thread.
        SwingUtilities.invokeLater(
                        new InitialFocusRunnable(this));
    } //: reload ()
    
    // Container builders.
    private Component createBrowseButton() {
        // The button asks for 30×20 pixels. It sits in its own BorderLayout panel whose 4-pixel
        // empty left border spaces it from the combo.
        browseButton = new JButton("...");
        // Set size.
        browseButton.setPreferredSize(new Dimension(30, 20));
        // Add listener.
        browseButton.addActionListener(
                        new RefreshActionListener43(this));
        JPanel container = new JPanel();
        container.setLayout(new BorderLayout());
        container.add("Center", browseButton);
        
        // Set border.
        container.setBorder(
            BorderFactory.createEmptyBorder(0, 4, 0, 0));
        
        return (container);
    } //: createBrowseButton ()
    
    // Constructors.
    public ModelChooserPanel(
                        GridBagCell cell, 
                        DataTypeRepository artifactController, 
                        ModelElement5 element) {
                        
        // The attribute is cast to RequiredFlagRenderer, so another type throws
        // ClassCastException. A missing attribute leaves reference null, and every method here
        // checks for that.
        super(cell, artifactController, element);
        
        // Store model.
        reference = (RequiredFlagRenderer)element.getAttribute(cell.getPropertyName());

        // Add to cache (if any).
        if (reference != null) {
            ModelElement5 model = reference.getSelectedModel();
            if (model != null) {
                // Seeds the cache with the current selection so that apply and openSelectedDiagram
                // can find it by name without calling findModel.
                cache.put(model.getName(), model);
            }
        }
        
        // Init layout.
        initLayout();
        
        // Refresh.
        refreshView();
        
        // Update button state.
        updateButtonState();

    } //: ModelChooserPanel (.., .., ..)
    
    // ---------------------------------------------------------------
    public void selectionChanged(ClassSet field) {
        // Update selection filter.
        this.selectionFilter = field;
    } //: selectionChanged ()
    
} //: ModelChooserPanel
