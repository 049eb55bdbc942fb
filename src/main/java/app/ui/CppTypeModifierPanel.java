/*
 * Edits a parameter's C++ type modifier through a combo box with four choices: none, &, * and [].
 * A disabled text pane beside the combo shows fixed text. The constructor takes the cppDetail
 * holder from the model, reads its current detail and that detail's cppTypeModifier item, builds
 * the layout, then calls refreshView to load the combo. apply writes the selection back. It
 * creates a detail only when a parameter with no detail gets a non-empty modifier.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

/**
 * Detail pane for choosing the C++ type modifier of a parameter.
 */
public class CppTypeModifierPanel extends ModelContainer {
    /**
     * Placed in the preview pane once, when the pane is built.
     */
    private static final String SAMPLE_TEXT = "abcd";
    private final RequiredFlagRenderer detailProvider;
    private JComboBox modifierCombo;
    private JTextPane previewPane;
    private ModelElement5 currentDetail;
    private JLabel typeLabel;
    private NamedItem9 modifierDetail;
    public CppTypeModifierPanel(CompositeElement2 element, DataTypeRepository parent, ModelElement5 model, ClassSet classes){
        super(element, parent, model, classes);
        // The model's "cppDetail" attribute must be a RequiredFlagRenderer, or this cast throws.
        detailProvider = (RequiredFlagRenderer)model.getAttribute("cppDetail");
 
        currentDetail = detailProvider.getDetail();
        if (currentDetail != null) {
            // When the holder has no detail, modifierDetail stays unset; apply and refreshView
            // test currentDetail before they touch it.
            modifierDetail = (NamedItem9)currentDetail.getProperty("cppTypeModifier");
        }
        this.buildLayout();
        // refreshView selects an item in modifierCombo, which buildLayout creates, so buildLayout
        // must run first.
        refreshView();
    }
    private void buildLayout() {
        this.setLayout(new BorderLayout());
        Component header = createHeader();
        this.add(BorderLayout.NORTH, header);
    }
 
    private Component createHeader() {
        JPanel result = new JPanel();
        // In BorderLayout.NORTH the width is stretched to the panel, so only the 100-pixel
        // preferred height matters here.
        result.setPreferredSize(new Dimension(10, 100));
        result.setLayout(new BoxLayout(result, BoxLayout.Y_AXIS));
        
        Component topPanel = createTopPanel();
        result.add(topPanel);
        return result;
    }
 
    private Component createTopPanel() {
        JPanel result = new JPanel();
        // Caps the strip's height at 100 inside the header's vertical BoxLayout, while the width
        // can still grow.
        result.setMaximumSize(new Dimension(2000, 100));
        result.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(0,10,0,0)));
 
        result.setLayout(new BorderLayout());
        result.add(BorderLayout.WEST, createModifierSelector());
        result.add(BorderLayout.CENTER, createPreviewPane());
        return result;
    }
 
    private Component createPreviewPane() {
        previewPane = new JTextPane();
        previewPane.setOpaque(false);
        previewPane.setEnabled(false);
        previewPane.setText(SAMPLE_TEXT);
        return previewPane;
    }
 
    private Component createModifierSelector() {
        JPanel result = new JPanel();
        result.setPreferredSize(new Dimension(200, 10));
        result.setLayout(new BoxLayout(result, BoxLayout.Y_AXIS));
 
        
        JPanel nameArea = new JPanel();
        nameArea.setBorder(BorderFactory.createEmptyBorder(6,0,0,6));
        nameArea.setMaximumSize(new Dimension(2000, 28));
        result.add(nameArea);
 
        nameArea.setLayout(new BorderLayout());
        typeLabel = new JLabel("Type Modifier: ");
        typeLabel.setPreferredSize(new Dimension(100, 20));
        // Together with setLabelFor below, the mnemonic lets Alt+T move focus to the combo.
        typeLabel.setDisplayedMnemonic('t');
        // The empty string stands for no modifier: refreshView selects it when there is no detail,
        // and apply treats it as no change in that case.
        String[] modifiers = new String[] {"", "&", "*", "[]"};
        modifierCombo = new JComboBox(modifiers);
        typeLabel.setLabelFor(modifierCombo);
        nameArea.add(BorderLayout.WEST, typeLabel);
        nameArea.add(BorderLayout.CENTER, modifierCombo);
 
        return result;        
    }
    public void apply() {
        boolean shouldChange = false;
        String value = (String) modifierCombo.getSelectedItem();
        // With no detail, only a non-empty choice counts as a change: selecting "" changes
        // nothing, while selecting "*" leads to a new detail.
        if (this.currentDetail == null) {
            shouldChange = !"".equals(value);
        }
        else {
            String originalValue = modifierDetail.getName();
            if (originalValue == null) {
                shouldChange = value != null;
            }
            else {
                // With a detail, the stored name is compared with the selection; for example "&"
                // against "&" is left alone, while "&" against "*" is written.
                shouldChange = !originalValue.equals(value);
            }
        }
        if (shouldChange) {
            if (this.currentDetail == null) {
                // The new detail is attached to the holder, and its modifier item is read before
                // the name is set on it.
                currentDetail = DiagramLoader3.create("CPPParameterCodeDetail", true);
                detailProvider.setDetail(currentDetail);
                modifierDetail = (NamedItem9)currentDetail.getProperty("cppTypeModifier");
            }
            modifierDetail.setName(value);
        }
    }
    public void refreshView() {
            if (currentDetail == null) {
                modifierCombo.setSelectedItem("");
            }
            else {
                String typeModifier = modifierDetail.getName();
                // A non-editable JComboBox only selects an item that is in its list, so a stored
                // name outside the four choices leaves the previous selection.
                modifierCombo.setSelectedItem(typeModifier);
            }
 
    }
}
