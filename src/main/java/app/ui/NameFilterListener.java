package app.ui;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Moves the selection only; the list contents never change.
 */
class NameFilterListener implements DocumentListener 
{
	private final ClassPickerPopup picker ;
	private final JTextField field ;
	private final Vector candidates ;
	private final JList list ;
	
	NameFilterListener(
		ClassPickerPopup picker, 
		JTextField field, 
		Vector candidates, 
		JList list )
	{
		this.picker = picker ;
		this.field = field ;
		this.candidates = candidates ;
		this.list = list ;
	}
	/**
	 * Attribute changes are ignored; only insertions and removals re-run the match.
	 */
	public void changedUpdate(DocumentEvent e) {
	}
	public void insertUpdate(DocumentEvent e) {
		filter() ;
	}
	public void removeUpdate(DocumentEvent e) {
		filter() ;
	}	
	/**
	 * Selects the first candidate in the list whose name starts
	 * with the typed prefix.
	 */
	private final void filter()
	{
		ModelElement5 candidate = null ;
		// Matching is a case-insensitive prefix match. An empty or all-space prefix leaves the
		// current selection untouched.
		String prefix = this.field.getText().trim().toLowerCase() ;
		
		if( prefix.length() > 0 )
		{
			int nbr = this.candidates.size() ;
			// Copies the candidates on every keystroke. Null entries and null names are skipped,
			// and the first match in vector order wins.
			ModelElement5[] array = new ModelElement5[ nbr ] ;
			
			this.candidates.toArray( array ) ;						
			
			// Scans the array linearly watching for the first case 
			// where the prefix matches one of the candidates
			for( int i=0; candidate == null && i < nbr; i++ )
			{
				ModelElement5 thisCandidate = array[ i ] ;
				
				if( thisCandidate != null )
				{
					// Gets the name of the candidate
					String text = thisCandidate.getNameText() ;
					
					// Checks if the candidate has an non null name
					if( text != null )
					{
						// Uses the lower case of the name for matching
						text = text.toLowerCase() ;
						
						if( text.startsWith( prefix ) )
						{
							// Stores the candidate for being selected
							candidate = thisCandidate ;
						}
					}
				}
			}
			if( candidate == null )
			{
				// There is no candidate matching the initial sequence: 
				// clear the selection
				this.list.clearSelection() ;				
			} 
			else
			{
				// There is a candidate matching the initial sequence:
				// Selects it and ensures it is visible
				this.list.setSelectedValue( candidate, true ) ;
			} 
		}
	}
}
