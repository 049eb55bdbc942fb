/*
 * Dialog panel that shows a TemplateSavePanel above an OK and Cancel bar, titled with the
 * translated Save Template text, and given a 400 by 500 size hint when attached.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

public class TemplateDialog extends DelegatingPanel2 {

    private ButtonPanel toolbar = new ButtonPanel();
    TemplateSavePanel view;

    private void buildUi() {

        // Reset, apply and help are hidden so that only OK and Cancel remain, and these two also
        // become the default and cancel buttons.
        toolbar.setResetVisible(false);
        toolbar.setApplyVisible(false);
        toolbar.setHelpVisible(false);
        toolbar.addOkListener(new ConditionalResetListener(this));
        toolbar.addCancelListener(new ActionHandler(this));
        toolbar.setTitle(view.getLabel());
        setDefaultButton(toolbar.getOkButton());
        setCancelButton(toolbar.getCancelButton());
        setLayout(new BorderLayout());
        add(view, BorderLayout.CENTER);
        add(toolbar, BorderLayout.SOUTH);

        LanguageManager lm = LanguageManager.getInstance();
        String title = lm.translate("Save Template");

        setTitle(title);
        setChecked(true);
    }

    public void onAttached() {

        super.onAttached();

        Dimension d = new Dimension(400, 500);
        setSizeHint(d);
    }

    public TemplateDialog(Project2 j) {

        // view must exist before buildUi runs, because buildUi reads its label and adds it to the
        // layout.
        view = new TemplateSavePanel(j);
        buildUi();
    }
}
