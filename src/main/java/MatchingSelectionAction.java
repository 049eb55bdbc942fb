/*
 * Option editor whose refresh selects, in the owner's button group, each button whose text equals
 * the option's key. Every element is cast to SelectableRadioButton; when no text matches, the
 * selection is left unchanged.
 */
import java.util.Enumeration;

import javax.swing.AbstractButton;

public class MatchingSelectionAction extends OptionEditor
{        
    public void refresh()
    {
        Enumeration enumeration = owner.buttonGroup.getElements();
        String s = super.option.getKey();            
        while ( enumeration.hasMoreElements() )
        {
            AbstractButton button = (SelectableRadioButton) enumeration.nextElement();
            String text = button.getText();
            if ( text.equals( s ) )
            {
                button.setSelected( true );
            }
        }
    }
        
    public MatchingSelectionAction( OptionGroupPanel owner, OptionTableModel model, ItemDescriptor editor, int index )
    {
        super( model, editor, index );
        this.owner = owner;
    }      

    private final OptionGroupPanel owner;
}
