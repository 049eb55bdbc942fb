/*
 * Keeps a template chooser's tree and description in step with its list selection. A selected
 * wrapped template is set into the tree model and its title is shown. Any other value, including
 * no selection, clears the model and the text.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ListItemSelectionListener implements ListSelectionListener {

    private final TemplateChooserPanel owner;

    ListItemSelectionListener(TemplateChooserPanel owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        final Object value = owner.templateList.getSelectedValue();
        if (value instanceof ObjectListWrapper) {
            final ObjectListWrapper wrappedValue = (ObjectListWrapper) value;
            owner.templateModel.setTemplate(wrappedValue);
            // updateUI makes the tree redraw from the changed model before the root is expanded
            // again.
            owner.templateTree.updateUI();
            owner.expandRoot();
            owner.descriptionArea.setText(((ObjectListWrapper) value).getTitle());
        } else {
            owner.templateModel.setTemplate(null);
            owner.templateTree.updateUI();
            owner.expandRoot();
            owner.descriptionArea.setText("");
        }
    }
}
