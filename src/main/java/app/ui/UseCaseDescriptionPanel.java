/*
 * A dialog panel that hosts a TemplateEditorPanel for a model element above a button bar with OK,
 * Cancel, Apply, Reset and Help. Each button listener is built with this panel, and the
 * package-private methods forward to the editor, reset spacing or open the help page. Once
 * attached, the panel packs itself and then cuts its preferred height to two thirds.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

public class UseCaseDescriptionPanel extends DelegatingPanel2 {

    private TemplateEditorPanel editor;
    private ButtonPanel toolbar = new ButtonPanel();
    protected static final String HELP_FILE = "Chapter1\\Editing_Use_Case_Description.htm";

    /**
     * Runs from the constructor, so the editor and toolbar exist before any listener can fire.
     */
    private void init(DataTypeRepository factory, ModelElement5 node) {
        editor = new TemplateEditorPanel(factory, node);
        toolbar.addResetListener(new ButtonListener2(this));
        toolbar.addOkListener(new RefreshActionListener6(this));
        toolbar.addCancelListener(new CommandForwarder(this));
        toolbar.addApplyListener(new RefreshListener11(this));
        toolbar.addHelpListener(new ActionDispatcher(this));
        setDefaultButton(toolbar.getOkButton());
        setCancelButton(toolbar.getCancelButton());
        setLayout(new java.awt.BorderLayout());
        add(editor, BorderLayout.CENTER);
        add(toolbar, BorderLayout.SOUTH);
        setTitle(LanguageManager.getInstance().translate("Use Case Description"));
        setChecked(true);
    }

    final void refreshEditor() {
        editor.refreshView();
    }

    @Override
    public void onAttached() {
        super.onAttached();
        pack();
        // The height is read after pack and scaled with integer arithmetic, e.g. 600 becomes 400;
        // the width comes from getPanelWidth.
        int height = getSizeHint().height * 2 / 3;
        setSizeHint(new Dimension(getPanelWidth(), height));
    }

    final void saveEditor() {
        editor.flushChanges();
    }

    final void openHelp() {
        HelpLauncher.getInstance().showHelp(HELP_FILE);
    }

    /**
     * Applies the editor's content first, then does the same spacing and state steps as
     * reloadEditor.
     */
    final void resetEditor() {
        editor.apply();
        setSpacing(0);
        isSelectedState();
    }

    public UseCaseDescriptionPanel(DataTypeRepository factory, ModelElement5 node) {
        init(factory, node);
    }

    final void reloadEditor() {
        setSpacing(0);
        isSelectedState();
    }
}
