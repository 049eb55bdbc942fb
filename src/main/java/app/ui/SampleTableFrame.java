/*
 * Builds and shows a 400 by 400 window with a single-row table whose one column uses the palette
 * color editor and ColorTableCellRenderer; closing the window exits the program.
 */
package app.ui;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * A standalone demo frame holding a one-column table whose cells are edited with PaletteColorCellEditor
 * and the shared color history.
 */
public class SampleTableFrame extends JFrame{
	private JTable table;

	public SampleTableFrame(){
		setSize(400,400);
		initTable();
		setVisible(true);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	private void initTable() {
		// The row holds three white colors but the header has one entry, so the table has one
		// column and shows only the first value.
		Object row[][] = new Object[][]{{ColorChoices.WHITE.getColor(),ColorChoices.WHITE.getColor(),ColorChoices.WHITE.getColor()}};
		Object header[] = new Object[]{"1"};
		
		table = new JTable(row,header);
		table.getColumnModel().getColumn(0).setCellEditor(new PaletteColorCellEditor(ColorHistory.getInstance()));
		table.getColumnModel().getColumn(0).setCellRenderer(new ColorTableCellRenderer());

		getContentPane().add(table);
	}

	public static void main(String[] args) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
		FontDefaults.installFonts();
		new SampleTableFrame();
	}
}
