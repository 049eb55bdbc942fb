/*
 * Dialog panel for maintaining templates. The template browser sits in the centre and the button
 * bar below it, with Reset and Apply hidden. OK and Cancel get their own listeners and also become
 * the panel's default and cancel buttons.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

/**
 * Panel for maintaining templates.
 */
public class TemplatePanel extends DelegatingPanel2 {

    TemplateBrowserPanel list = new TemplateBrowserPanel();
    private ButtonPanel toolBar = new ButtonPanel();

    private void buildUi() {
        toolBar.setResetVisible(false);
        toolBar.setApplyVisible(false);
        toolBar.addOkListener(new ClearAction(this));

        toolBar.addCancelListener(new ShowTwoPageListener(this));

        toolBar.setTitle(list.getLabel());

        setDefaultButton(toolBar.getOkButton());
        setCancelButton(toolBar.getCancelButton());

        setLayout(new BorderLayout());

        add(list, BorderLayout.CENTER);
        add(toolBar, BorderLayout.SOUTH);

        setTitle(LanguageManager.getInstance().translate("Maintain Templates"));
        setChecked(true);
    }

    public void onAttached() {
        super.onAttached();
        // Applied after the superclass attach handling, and again on each attach.
        setSizeHint(new Dimension(400, 400));
    }

    public TemplatePanel() {
        buildUi();
    }
}
