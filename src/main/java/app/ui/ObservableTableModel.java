/*
 * Swing table model that delegates every query and edit to a CandidateTableModel it builds over
 * the event handler, counting only visible rows and enabled columns. It observes that model and
 * answers any notification with a full structure change.
 */
package app.ui;

import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class ObservableTableModel 	extends AbstractTableModel
									implements Observer									
{
	private CandidateTableModel tableModel ;
	
	public ObservableTableModel( ModelObserverHub eventHandler )
	{
		this.tableModel = new CandidateTableModel( eventHandler ) ;
		this.tableModel.addObserver( this ) ;
	}
	
	public void update(Observable o, Object arg) {
		// Notifications from other Observables are ignored.
		if( o == this.tableModel )
		{
			fireTableStructureChanged() ;
		}
	}
	public int getRowCount() 
	{
		return this.tableModel.getVisibleRowCount() ;
	}

	public int getColumnCount() 
	{
		return this.tableModel.getEnabledColumnCount() ;
	}
	
	public Object getValueAt( int rowIndex, int columnIndex ) 
	{
		return this.tableModel.getValueAt( rowIndex, columnIndex ) ;
	}
	public Class getColumnClass( int index )
	{
		return this.tableModel.getColumnClass( index ) ;
	}
	public String getColumnName( int index )
	{
		return this.tableModel.getColumnName( index ) ;
	}
	/**
	 * Returns the candidate index the column maps to, not a width.
	 */
	public int getColumnWidth( int index )
	{
		return this.tableModel.toCandidateIndex( index ) ;
	}
	/**
	 * The sortable and sorted methods read and set the column's enabled flag.
	 */
	public boolean isColumnSortable( int index )
	{
		return this.tableModel.isColumnEnabled( index ) ;
	}
	public void setColumnSorted( int columnIndex, boolean value )
	{
		this.tableModel.setColumnEnabled( columnIndex, value ) ;
	}
	public boolean isCellEditable( int rowIndex, int columnIndex )
	{
		return this.tableModel.isEditable( rowIndex, columnIndex ) ;
	}
	public void setValueAt( Object value, int rowIndex, int colIndex )
	{
		this.tableModel.setValueAt( value, rowIndex, colIndex ) ;
		// An edit reports just the one cell.
		fireTableCellUpdated( rowIndex, colIndex ) ;
	}
	public void toggleColumn( int index )
	{
		this.tableModel.setFlags( index ) ;
	}
	/**
	 * The row is the count of visible items before item.
	 */
	public int getRowFor( int item )
	{
		return this.tableModel.countVisibleBefore( item ) ;
	}
}
