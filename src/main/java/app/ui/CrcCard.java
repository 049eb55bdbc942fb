/*
 * Builds a card shape that also serves as a row model by forwarding every row query, edit,
 * listener call and permission check unchanged to one inner model made in the constructor. The
 * card adds no logic or state of its own on top, so its rows, editability and removal rules are
 * exactly those of that inner model.
 */
package app.ui;

import java.beans.PropertyChangeListener;

/**
 * Shape element named "CRCCard". Every row operation is delegated to a CardRowList bound to this
 * card.
 */
public class CrcCard extends ShapeElement implements CardRowModel
{
    /**
     * Typed as the interface, so the card only depends on the row-model contract.
     */
    private CardRowModel rowModel;
    
    public CrcCard() {
        super("CRCCard");
        // Set once here and never reassigned, so the delegating methods can rely on it being
        // non-null.
        this.rowModel = new CardRowList(this);
    }
    
    /**
     * The boolean comes straight from the inner model; the card runs no checks of its own.
     */
    @Override
    public boolean addRow(final NamedItem2 changeEvent2) {
        return this.rowModel.addRow(changeEvent2);
    }
    
    @Override
    public boolean removeRow(final NamedItem2 changeEvent2) {
        return this.rowModel.removeRow(changeEvent2);
    }
    
    @Override
    public NamedItem2[] getRows() {
        return this.rowModel.getRows();
    }
    
    @Override
    public int getRowCount() {
        return this.rowModel.getRowCount();
    }
    
    @Override
    public boolean containsRow(final NamedItem2 changeEvent2) {
        return this.rowModel.containsRow(changeEvent2);
    }
    
    @Override
    public int indexOfRow(final NamedItem2 changeEvent2) {
        return this.rowModel.indexOfRow(changeEvent2);
    }
    
    /**
     * Listeners attach to the inner model, so row changes are reported from there.
     */
    @Override
    public void addRowListener(final PropertyChangeListener propertyChangeListener) {
        this.rowModel.addRowListener(propertyChangeListener);
    }
    
    @Override
    public void removeRowListener(final PropertyChangeListener propertyChangeListener) {
        this.rowModel.removeRowListener(propertyChangeListener);
    }
    
    /**
     * Index range and out-of-range behaviour are the inner model's.
     */
    @Override
    public NamedItem2 getRow(final int n) {
        return this.rowModel.getRow(n);
    }
    
    @Override
    public boolean isEditable() {
        return this.rowModel.isEditable();
    }
    
    /**
     * Whether a row may be removed is decided entirely by the inner model.
     */
    @Override
    public boolean canRemoveRow(final int n) {
        return this.rowModel.canRemoveRow(n);
    }
}
