/*
 * Stores the classifier picked in a list as the "baseClassifier" property, then closes the picker
 * by hiding the dialog and the dialog panel's parent.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JPanel;

class ClassifierSelectionListener implements ActionListener {

    private final ClassPickerPopup dialog;
    private final ModelElement5 properties;
    private final JList classifierList;
    private final JPanel dialogPanel;

    ClassifierSelectionListener(ClassPickerPopup dialog, JList classifierList, ModelElement5 properties, JPanel dialogPanel) {
        this.dialog = dialog;
        this.classifierList = classifierList;
        this.properties = properties;
        this.dialogPanel = dialogPanel;
    }

    public void actionPerformed(ActionEvent e) {
        // With nothing selected the value is null and null is stored; a selected value of another
        // type fails this cast.
        ModelBase bc = (ModelBase) classifierList.getSelectedValue();
        properties.setObjectProperty("baseClassifier", bc);
        dialog.setVisible(false);
        dialogPanel.getParent().setVisible(false);
    }
}
