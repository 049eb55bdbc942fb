/*
 * A dialog panel wrapping a CategoryEditorPanel for a ClassifierGroup, with OK and Cancel buttons
 * below it. initLayout hides the help, apply and reset buttons, binds OK and Cancel as the default
 * and cancel buttons, and gives each a listener holding this dialog.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

public class ShapeCategoryDialog extends DelegatingPanel2 {

    CategoryEditorPanel categoryPanel;
    private ButtonPanel buttons = new ButtonPanel();
    /**
     * After the base attach step, the size hint is set to the shared 500 by 400 default.
     */
    public void onAttached() {
        super.onAttached();
        setSizeHint( defaultSize );
    }

    public ShapeCategoryDialog( ClassifierGroup d ) {
        categoryPanel = new CategoryEditorPanel( d );
        initLayout();
    }
    private void initLayout() {
        buttons.setHelpVisible(false);
        buttons.setApplyVisible(false);
        buttons.setResetVisible(false);
        setDefaultButton( buttons.getOkButton() );
        setCancelButton( buttons.getCancelButton() );
        buttons.addOkListener( new ConfirmActionListener2( this ) );
        buttons.addCancelListener( new EditorModeListener( this ) );
        setLayout( new BorderLayout() );
        add( categoryPanel, BorderLayout.CENTER );
        add( buttons, BorderLayout.SOUTH );
        setTitle( LanguageManager.getInstance().translate( "Shape Category Dialog" ) );
        setChecked(true);
    }
    private static Dimension defaultSize = new Dimension( 500, 400 );
}
