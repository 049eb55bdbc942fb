package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class ToolMenuItemListener implements ActionListener {

    private final LayoutToolbar owner;

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.zoomField.setMainIcon(Icons.TOOL_ICON);
        // The event source must be a JMenuItem. Its text is saved as the alignment text before
        // the model refresh.
        owner.alignItem = (JMenuItem) e.getSource();
        final UiOptions uiOptions = OptionsManager.getInstance().getUIOptions();
        uiOptions.setAlignText(owner.alignItem.getText());
        owner.model.refresh();
    }

    ToolMenuItemListener(LayoutToolbar owner) {
        this.owner = owner;
    }
}
