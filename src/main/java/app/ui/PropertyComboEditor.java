/*
 * Edits one property of a model element with a labelled combo box. The constructor looks up the
 * property named by the grid cell, lays out the label and combo, and selects the current value.
 * apply writes a changed selection back to the property. When the lookup yields null, the combo is
 * empty, and refreshView and apply do nothing.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;

/** Handles properties with a special combo box container */
public class PropertyComboEditor extends LabeledPanel {

  public PropertyComboEditor( GridBagCell cell, DataTypeRepository cache, ModelElement5 context ) {
    super( cell, cache, context );
    // The property has to be fetched before buildLayout, because createCombo fills the combo from
    // its items.
    property = (ValueNode)context.getProperty( cell.getPropertyName() );

    buildLayout();

    setDescription( cell.getDescription() );
    setIndex( cell.getIndex() );

    refreshView();
  }


  private void buildLayout() {
    setLayout( new BorderLayout() );

    add( "West", createLabel() );
    add( "Center", createCombo() );
  }


  private Component createCombo() {

    // create and populate the selection combo with the possible values
    if ( property != null ) {
      combo = new JComboBox( property.getItems() );    // retrieve the list
    }
    else {
      combo = new JComboBox();
    }
    nameLabel.setLabelFor( combo );

    return combo;
  }


  public void refreshView() {
    if ( property != null ) {
      final Object propertyValue = property.getValueRaw();
      combo.setSelectedItem( propertyValue );
    }
  }


  public JComboBox getCombo() {
    return combo;
  }


  public void setRenderer( ListCellRenderer r ) {
    combo.setRenderer( r );
  }


  public boolean canHandle( ItemList32 values ) {
    return true;
  }


  private Component createLabel() {
    return nameLabel;
  }


  /**
   * Writes only when the selection differs from the stored value by equals. A null selection is
   * never written, so an empty selection leaves the property unchanged.
   */
  public void apply() {
    if ( property != null ) {
      final Object selected = combo.getSelectedItem();
      boolean changed = false;

      if ( selected != null ) {
        changed = !selected.equals( property.getValueRaw() );
      }
      if ( changed ) {
        property.setValue( selected );
      }
    }
  }


  /**
   * Queues a FocusRequester4 for this editor on the Swing event thread instead of running it now.
   */
  public void reload() {
    SwingUtilities.invokeLater( new FocusRequester4( this ) );
  }

  JComboBox combo;

  private ValueNode property;

}
