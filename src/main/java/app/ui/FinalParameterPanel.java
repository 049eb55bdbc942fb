/*
 * Shows a "final" check box beside a read-only hint for a parameter, backed by the javaFinal flag
 * of the parameter's javaDetail code detail. The constructor reads the detail, builds the layout
 * and then calls refreshView to copy the flag into the box; apply writes the box back. With no
 * detail yet, the box starts unchecked and apply creates a JavaParameterCodeDetail only once the
 * box is checked.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class FinalParameterPanel extends ModelContainer {
    /**
     * Code detail element, null until one is found in the constructor or created by apply.
     */
    private ModelElement5 element;
    /**
     * Read from element's javaFinal property whenever element is set.
     */
    private BooleanOption2 finalFlag;
    private static final String FINAL_HINT_TEXT = "Parameter value cannot be re-assigned if it is declared final.";
    private JCheckBox finalCheckBox;
    private JTextPane commentPane;
    /**
     * Holder of the code detail; apply stores a newly created detail back into it.
     */
    private final RequiredFlagRenderer javaDetail;

    private Component createHintPane() {
        commentPane = new JTextPane();
        // Disabled so the hint text can't be edited.
        commentPane.setEnabled(false);
        commentPane.setOpaque(false);
        commentPane.setText("Parameter value cannot be re-assigned if it is declared final.");
        return commentPane;
    }

    public FinalParameterPanel(CompositeElement2 context, DataTypeRepository repository, ModelElement5 modelElement,
                               ClassSet classes) {
        super(context, repository, modelElement, classes);
        javaDetail = (RequiredFlagRenderer) modelElement.getProperty("javaDetail");
        element = javaDetail.getDetail();
        if (element != null) {
            finalFlag = (BooleanOption2) element.getProperty("javaFinal");
        }
        buildLayout();
        refreshView();
    }

    private Component createFinalPanel() {
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(0, 10, 0, 0)));
        // Width cap is large so the row stretches across the panel while its height stays at most
        // 35.
        panel.setMaximumSize(new Dimension(2000, 35));
        panel.setLayout(new BorderLayout());
        panel.add("West", createCheckBoxPanel());
        panel.add("Center", createHintPane());
        return panel;
    }

    private Component createCheckBoxPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        // Fixed preferred width keeps the check box column in the West slot at 70 pixels.
        panel.setPreferredSize(new Dimension(70, 10));
        finalCheckBox = new JCheckBox("final");
        finalCheckBox.setMnemonic('f');
        finalCheckBox.setAlignmentX(0.0F);
        finalCheckBox.setAlignmentY(0.0F);
        panel.add(finalCheckBox);
        return panel;
    }

    private void buildLayout() {
        // Panels stack vertically.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(createFinalPanel());
    }

    /**
     * Writes only on a change: without a detail a checked box counts as one, with a detail a box
     * differing from the stored flag does. Example: stored false and box checked stores true; no
     * detail and box unchecked leaves the model untouched.
     */
    public void apply() {
        boolean selected;
        if (this.element == null) {
            selected = finalCheckBox.isSelected();
        } else {
            selected = finalFlag.isFlag() != finalCheckBox.isSelected();
        }
        if (selected) {
            // the code detail element is only created once the flag actually has to be stored
            if (this.element == null) {
                this.element = DiagramLoader3.createElement("JavaParameterCodeDetail", true);
                javaDetail.setDetail(this.element);
                finalFlag = (BooleanOption2) this.element.getProperty("javaFinal");
            }
            finalFlag.setFlag(finalCheckBox.isSelected());
        }
    }

    /**
     * The constructor calls this after buildLayout, because finalCheckBox must already exist.
     */
    public void refreshView() {
        if (element == null) {
            finalCheckBox.setSelected(false);
        } else {
            boolean isFinal = finalFlag.isFlag();
            finalCheckBox.setSelected(isFinal);
        }
    }
}
