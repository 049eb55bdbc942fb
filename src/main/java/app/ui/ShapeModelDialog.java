/*
 * Dialog panel with a shape creation editor above a button row that has help, apply and reset
 * hidden. The buttons field is built in an instance initialiser, which runs before the constructor
 * body, so initLayout can configure it. The editor has to be created before initLayout adds it. A
 * 450x555 size hint is applied once the dialog is attached.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

/**
 * Shape Model Dialog
 */

public class ShapeModelDialog extends DelegatingPanel2 {

    public ShapeModelDialog(DiagramElementDescriptor diagram, int operation) {
        editor = new ShapeCreationPanel(diagram, operation);
        initLayout();
    }

    public void onAttached() {
        super.onAttached();
        setSizeHint(DEFAULT_SIZE);
    }

    private void initLayout() {
        buttons.setHelpVisible(false);
        buttons.setApplyVisible(false);
        buttons.setResetVisible(false);
        setDefaultButton(buttons.getOkButton());
        setCancelButton(buttons.getCancelButton());
        buttons.addOkListener(new SelectionActionListener4(this));
        buttons.addCancelListener(new SetZoomActionListener(this));
        setLayout(new BorderLayout());
        add(editor, "Center");
        add(buttons, "South");
        setTitle(LanguageManager.getInstance().translate(
                "Shape Model Dialog"));
        setChecked(true);
    }

    private static Dimension DEFAULT_SIZE;

    ShapeCreationPanel editor;

    private ButtonPanel buttons;

    static {
        DEFAULT_SIZE = new Dimension(450, 555);
    }

    {
        buttons = new ButtonPanel();
    }
}
