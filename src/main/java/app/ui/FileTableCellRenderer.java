/*
 * Renders rows of ModelSource values in three columns: a label with a file or URL icon, the path,
 * and the location in a text area. Two opaque components are reused for all cells. After filling
 * in the content, each call sets the table font, the selection or normal colours and a border. It
 * then marks files that no longer exist with a distinct colour and uses the path as the tooltip.
 */
package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.TableCellRenderer;

/**
 *  Table cell renderer for model sources. The first column
 *  also shows an icon.
 */
public class FileTableCellRenderer implements TableCellRenderer, FileTypeIcons {

	private JLabel iconLabel = new JLabel();
	private static final int PADDING = 3;
	private EmptyBorder innerBorder = new EmptyBorder(PADDING, PADDING, PADDING, PADDING);
	/**
	 * Unfocused cells get an outer 1-pixel empty border around the 3-pixel padding. Focused,
	 * selected cells swap that outer part for the look-and-feel focus border.
	 */
	private CompoundBorder cellBorder = new CompoundBorder(new EmptyBorder(1, 1, 1, 1), innerBorder);
	private JTextArea textArea = new JTextArea();

	{
		iconLabel.setOpaque(true);
		textArea.setOpaque(true);
	}
	
	/**
	 * Create an instance; the argument is not used.
	 * @param padding
	 */
	public FileTableCellRenderer(int padding) {
		super();
	}

	/**
	 * Default constructor.
	 */
	public FileTableCellRenderer() {
		super();
	}
	
	/**
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
												   boolean hasFocus, int row, int column) {
		// The value must be a ModelSource. Any other type throws ClassCastException, and null
		// makes getSourceType() throw NullPointerException.
		ModelSource source = (ModelSource)value;
		JComponent tableCellComponent = iconLabel;
		
		switch(column) {
			case 0: {
				tableCellComponent = iconLabel;
				
				Icon icon;
				
				// File sources use the system icon only when the file exists; a missing or null
				// file gets FILE_ICON. Any other source type gets URL_ICON.
				if(source.getSourceType() == ModelSource.TYPE_FILE) {
					File f = source.getFile();					
					if(f!= null && f.exists()) {
					icon = FileSystemView.getFileSystemView().getSystemIcon(f); 
					}
					else {
						icon = FILE_ICON;
					}
				}
				else {
					icon = URL_ICON;
				}
				iconLabel.setIcon(icon);
				iconLabel.setText(source.getLabel());
							
			}		
			break;
				
			case 1: {
				tableCellComponent = iconLabel;
				// Clears the icon left over from column 0, since the same label is reused.
				iconLabel.setIcon(null);
				iconLabel.setText(source.getPath());				
			}
			break;

			case 2: {
				tableCellComponent = textArea;
				textArea.setText(source.getLocation());
			}	
			break;
		}
		
		// Column 2's text area gets the same font, colours and border treatment as the label.
		tableCellComponent.setFont(table.getFont());
		if (isSelected) {							
				tableCellComponent.setBackground(table.getSelectionBackground());
				tableCellComponent.setForeground(table.getSelectionForeground());				
			
			if (hasFocus) {
				tableCellComponent.setBorder(new CompoundBorder(UIManager.getBorder("Table.focusCellHighlightBorder"),
						innerBorder));						
			} else {
				tableCellComponent.setBorder(cellBorder);
			}
			
		} else {				
			tableCellComponent.setBackground(table.getBackground());
			tableCellComponent.setForeground(table.getForeground());
			tableCellComponent.setBorder(cellBorder);		
		}
		
		File f = source.getFile();

		//draw offline files in special color
		if(f != null && !f.exists()) {
			// This is applied after the selection colours, so a missing file keeps this colour
			// even in a selected row. Sources with a null file are not changed.
			tableCellComponent.setForeground(MISSING_COLOR); 
		}
		
		tableCellComponent.setToolTipText(source.getPath());
		
		return tableCellComponent;
	}
}
