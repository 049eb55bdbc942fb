package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JPanel;

class ClassifierPickListener extends MouseAdapter {
    private final ClassSelectionMenu dialog;
    private final ModelElement5 classModel;

    private final JList list;
    private final JPanel panel;

    /**
     * Stores the selected classifier as the base classifier and hides the
     * selection UI.
     * 
     * @param event
     *            event
     */
    public void mouseReleased( MouseEvent event ) {
        // On release, the selected list value becomes the model's baseClassifier; a null selection
        // is stored as is. List entries must be ModelBase. The menu and the panel's parent
        // container are then both hidden.
        ModelBase selectedClassifier = (ModelBase)this.list.getSelectedValue();
        this.classModel.setObjectProperty( "baseClassifier", selectedClassifier );
        this.dialog.setVisible( false );
        this.panel.getParent().setVisible( false );
    }

    /**
     * ClassifierPickListener constructor.
     * 
     * @param dialog
     *            the selection menu
     * @param list
     *            the classifier list
     * @param classModel
     *            the model receiving the base classifier
     * @param panel
     *            the panel whose parent gets hidden
     */
    ClassifierPickListener( ClassSelectionMenu dialog, JList list,
            ModelElement5 classModel, JPanel panel ) {
        super();
        this.dialog = dialog;
        this.list = list;
        this.classModel = classModel;
        this.panel = panel;
    }
}
