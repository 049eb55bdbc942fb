/*
 * Edits the name of the model element bound to one property of the container's parent, through a
 * text field and a '...' button. The constructor resolves that binding, builds the widgets and
 * loads the current name; canHandle checks the typed name and apply writes it back. applyRename
 * opens a modal configuration dialog seeded with the typed text, using the class set last given to
 * selectionChanged, which also decides whether the controls are enabled.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class NameEditorPanel extends LabeledPanel implements SelectionListener {

    JTextField nameField;
    private JButton browseButton;
    private ModelElementAdapter2 elementRef;
    /**
     * Set only by selectionChanged and null until then; applyRename passes it as it is.
     */
    private ClassSet nameValidator;

    public void refreshView() {
        // With no binding the field keeps its current text.
        if ( elementRef != null ) {
            ModelElementLink link = elementRef.getElement();
            ModelElement5 element = link.getElement();
            String text = element.getName();
            nameField.setText( text );
        }
    }

    private void buildUi() {
        setLayout( new BorderLayout() );
        nameField = new JTextField();
        // nameLabel comes from the base panel; linking it makes the field the label's target for
        // accessibility and any mnemonic.
        nameLabel.setLabelFor( nameField );
        browseButton = new JButton( "..." );
        browseButton.setPreferredSize( new Dimension( 30, 20 ) );
        browseButton.addActionListener( new ButtonRunListener( this ) );
        add( BorderLayout.WEST, nameLabel );
        add( BorderLayout.CENTER, nameField );
        JPanel bp = new JPanel();
        bp.setLayout( new BorderLayout() );
        bp.add( BorderLayout.CENTER, browseButton );
        // Four pixels of empty space on the left keep the button clear of the text field.
        bp.setBorder( BorderFactory.createEmptyBorder( 0, 4, 0, 0 ) );
        add( BorderLayout.EAST, bp );
    }


    public NameEditorPanel( GridBagCell gridBagCell, DataTypeRepository repository, ModelElement5 cntr ) {
        super( gridBagCell, repository, cntr.getParentElement() );
        // The cast expects a ModelElementAdapter2; a null binding leaves elementRef null, which
        // refreshView and apply then skip.
        elementRef = (ModelElementAdapter2) cntr.getParentElement().getBinding( gridBagCell.getPropertyName() );
        buildUi();
        refreshView();
    }

    public boolean canHandle( ItemList32 errors ) {
        boolean res = true;
        // Trimming first means a name of only spaces also counts as empty.
        String name = nameField.getText().trim();
        if ( name.length() == 0 ) {
            ErrorDialog dlg = new ErrorDialog();
            // The failure is reported by adding a dialog anchored to and focusing the field, and
            // by returning false.
            errors.addUnique( dlg );
            dlg.setOwner( getParent() );
            dlg.setAnchor( nameField );
            dlg.setFocusTarget( nameField );
            dlg.setMessage( "Element name cannot be empty" );
            res = false;
        }
        return res;
    }

    public void apply() {
        if ( elementRef != null ) {
            ModelElementLink link = elementRef.getElement();
            ModelElement5 element = link.getElement();
            String text = nameField.getText();
            text = text.trim();
            // The trimmed text is compared, so a change in surrounding whitespace alone never
            // calls setName.
            if ( !text.equals( element.getName() ) ) {
                element.setName( text );
            }
        }
    }

    final void applyRename() {
        // Precondition: elementRef must be non-null here.
        ModelElementLink link = elementRef.getElement();
        ModelElement5 element = link.getElement();
        WindowFactory wf = WindowFactory.getInstance();
        ConfigurationDialogPanel pan = wf.createElementModel( element, nameValidator );
        if ( pan != null ) {
            DiagramTabbedPane ed = pan.getEditor();
            // Seeds the name tab with the field's current text, so unsaved typing carries into the
            // dialog; the cast expects that tab to be a PropertyTextEditor.
            PropertyTextEditor dlg = (PropertyTextEditor) ed.findTab( "General/name" );
            dlg.showText( nameField.getText() );
            int op = wf.runModal( pan, SwingUtilities.getRoot( NameEditorPanel.this ) );
            // A result of 0 reloads the field from the element's name and moves the caret to the
            // first character; any other result leaves the field as it is.
            if ( op == 0 ) {
                nameField.setText( element.getName() );
                nameField.setCaretPosition( 0 );
            }
        }
    }

    public void reload() {
        // Runs SelectAllRunnable4 later on the event dispatch thread, after events already queued.
        SwingUtilities.invokeLater( new SelectAllRunnable4( this ) );
    }

    public void selectionChanged( ClassSet selection ) {
        nameValidator = selection;
        boolean rowEnabled = false;
        if ( elementRef != null ) {
            ModelElementLink link = elementRef.getElement();
            if ( link != null ) {
                RelationshipModel element = link.getElement();
                if ( element != null ) {
                    // Controls are enabled only when the element's class is absent from the set; a
                    // missing binding, link or element leaves them disabled.
                    rowEnabled = !nameValidator.containsClass( element );
                }
            }
        }
        browseButton.setEnabled( rowEnabled );
        nameField.setEnabled( rowEnabled );
    }
}
