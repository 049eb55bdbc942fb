package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JPanel;

/**
 * An inner action listener class for the classifier chooser.
 *
 */
class ClassifierChooserListener implements ActionListener {
    private final ContextMenu dialog;
    private final ModelElement5 model;
    private final JList list;
    private final JPanel panel;

    public void actionPerformed(ActionEvent e) {
        // List values must be ModelBase. With nothing selected, null is stored as the
        // baseClassifier.
        ModelBase element = (ModelBase) list.getSelectedValue();

        model.setObjectProperty("baseClassifier", element);
        dialog.setVisible(false);
        // The panel must already be inside a container, because its parent is the one hidden.
        panel.getParent().setVisible(false);  // get the parent to be invisible
    }
	
    /**
     * Creates a new ClassifierChooserListener object.
     *
     * @param dialog  the menu to hide after the selection.
     * @param list    the classifier list to be viewed.
     * @param model   the model element that receives the classifier.
     * @param panel   the dialog panel.
     */
    ClassifierChooserListener(ContextMenu dialog, JList list, ModelElement5 model, JPanel panel) {
        this.dialog = dialog;
        this.list = list;
        this.model = model;
        this.panel = panel;
    }
}
