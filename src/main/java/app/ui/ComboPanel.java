/*
 * Edits a target's selected element through a combo box. Its entries come from DiagramLoader3,
 * loaded for each name in target.getTypeNames. refreshView copies the target's selection into the
 * combo, and apply writes a changed, non-null selection back through trySelect. reload defers a
 * FocusRunnable to the event thread.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

public class ComboPanel extends IdentifiedComponent {
  JComboBox typeCombo;
  private Component createCombo() {
    Vector v = new Vector();
    // Without a target the combo is created empty.
    if( target != null) {
      for( String name : target.getTypeNames()) {
        int size = DiagramLoader3.getTypeCount( name);
        // getTypeCount gives how many entries exist for a name, and each index from 0 to count - 1
        // is added in order.
        for( int i = 0; i < size; ++i)
          v.add( DiagramLoader3.getType( name, i));
      }
    }
    typeCombo = new JComboBox( v);
    typeCombo.setPreferredSize( new Dimension( 10, 20) );
    typeCombo.setRenderer( new ItemCellRenderer4( ));
    // Linking the label makes its mnemonic move focus to the combo.
    super.nameLabel.setLabelFor( typeCombo);
    return typeCombo;
  }

  public boolean canHandle( ItemList32 list) {
    return( true);
  }
  
  private void layoutComponents() {
    setLayout( new BorderLayout() );
    add( BorderLayout.WEST, getNameLabel() );
    add( BorderLayout.CENTER, createCombo() );
  }

  public void apply() {
    if( target == null)
      return;
    Object currentVal = typeCombo.getSelectedItem();
    boolean changed = false;
    // A null selection counts as unchanged, so apply never passes null to trySelect.
    if( currentVal != null)
      changed = !currentVal.equals( target.getValue());
    if( changed) {
      // The cast requires the selected entry to be a ModelElement5.
      ModelElement5 model = (ModelElement5) currentVal;
      target.trySelect( model);
    }
  }

  public void reload() {
    SwingUtilities.invokeLater( new FocusRunnable( this));
  }

  public void refreshView() {
    if( target != null) {
      ModelElement5 currentVal = target.getSelectedElement();
      typeCombo.setSelectedItem( currentVal);
    }
  }

  public ComboPanel( GridBagCell title, DataTypeRepository rt, ModelElement5 main) {
    super( title, rt, main);
    layoutComponents();
    setDescription( title.getDescription() );
    setIndex( title.getIndex() );
    
    // This runs after layoutComponents so typeCombo already exists when a target selection is
    // copied into it.
    refreshView();
  }

  private Component getNameLabel() {
    return( super.nameLabel );
  }
}
