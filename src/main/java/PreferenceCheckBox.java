/**
 * Check box bound to one boolean option record through a BooleanOptionEditor. The constructor
 * shows the field's caption and value before registering itself as change listener, so the initial
 * setSelected writes nothing back. Later state changes store "true" or "false" through the editor.
 */
public class PreferenceCheckBox extends javax.swing.JCheckBox
	 implements javax.swing.event.ChangeListener
{
	private void loadValue( BooleanConfigField info )
	{
		setText( info.getCaption() );
		setSelected( ( ( ( Boolean ) ( info.getValue() ) ) ).
			booleanValue() );
	}

	public void stateChanged( javax.swing.event.ChangeEvent e )
	{
		binder.setValue( String.valueOf( isSelected() ) );
	}

	public PreferenceCheckBox( OptionTableModel model, BooleanConfigField info,
									 int record )
	{
		binder = new BooleanOptionEditor( this, model, info, record );
		loadValue( info );
		addChangeListener( this );
		binder.refresh();
	}

	private BooleanOptionEditor binder;
} // PreferenceCheckBox
