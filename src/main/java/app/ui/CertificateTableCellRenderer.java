package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the table cells for certificate records. Each certificate
 * information field has its own formatting.
 * 
 */
public class CertificateTableCellRenderer extends JLabel implements TableCellRenderer
{
	private static final int PADDING = 2;

	private static final Color EXPIRED_COLOR = Color.red;

	private static Date threshold;

	/**
	 * The threshold is two years after class load, same month and day, and it is computed only
	 * once. With lenient Calendar a Feb 29 start rolls to Mar 1.
	 */
	static
	{
		Calendar thc = Calendar.getInstance();
		thc.setTime(new Date());
		thc.set(thc.get(Calendar.YEAR) + 2, thc.get(Calendar.MONTH), thc
			.get(Calendar.DAY_OF_MONTH));
		threshold = thc.getTime();
	}
	
	/**
	 * Default constructor
	 * 
	 */
	public CertificateTableCellRenderer()
	{
		// Required because JLabel is non-opaque by default, which would hide the per-cell
		// background.
		setOpaque(true);
	}

	/**
	 * * This method returns a cell component for rendering certificate data.
	 * 
	 * @param table
	 *            the JTable that is asking the renderer to draw; can be null
	 * @param value
	 *            the value of the cell to be rendered. It is up to the
	 *            specific renderer to interpret and draw the value. For example,
	 *            if value is the string "true", it could be rendered as a
	 *            string or it could be rendered as a check box that is checked.
	 *            null is a valid value
	 * @param isSelected
	 *            true if the cell is to be rendered with the selection
	 *            highlighted; otherwise false
	 * @param hasFocus
	 *            if true, render cell appropriately. For example, put a special
	 *            border on the cell, if the cell can be edited, render in the
	 *            color used to indicate editing
	 * @param row
	 *            the row index of the cell being drawn. When drawing the header,
	 *            the value of row is -1
	 * @param column
	 *            the column index of the cell being drawn
	 * @return Component that the renderer uses to draw the value
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
		int row, int column)
	{
		boolean expired = false;

		// Alignment is reset on every call, because the single label is reused and only the
		// version column right-aligns.
		setHorizontalAlignment(SwingConstants.LEFT);

		if (value instanceof EntryRecord)
		{
			String text = "";
			EntryRecord certateRecord = (EntryRecord) value;
			// Expiry is judged against StartupTimestamp's last-modified date, not the current
			// time. Both the status text and the colors use it.
			expired = certateRecord.isBefore(StartupTimestamp.getLastModifiedDate());

			switch (column)
			{
				case 0: // Owner
				{
					text = certateRecord.getOwner();
					break;
				}
				case 1: // Version
				{
					setHorizontalAlignment(SwingConstants.RIGHT);
					text = certateRecord.getVersion();
					break;
				}
				case 2: // Author
				{
					text = certateRecord.getAuthor();
					break;
				}
				case 3: // Key
				{
					text = certateRecord.getKey();
					break;
				}
				case 4: // Created date
				{
					Date date = certateRecord.getCreatedDate();
					// A date at or after the threshold shows blank, because after() is strict.
					if (threshold.after(date))
					{
						DateFormat formatter = DateFormat.getDateInstance();
						text = formatter.format(date);
					}
					else
					{
						text = "";
					}
					break;
				}
				case 5: // Status
				{
					if (expired)
					{
						text = "Expired";
					}
					else
					{
						text = "Valid";
					}
					break;
				}
			}

			this.setText(text);
		}
		else
		{
			// Non-record values show "Error" and keep expired false, so they use normal colors.
			this.setText("Error");
		}

		// Unless the record is expired, use selection colors when
		// the cell is selected.
		if (isSelected)
		{
			setBackground(table.getSelectionBackground());
			if (expired)
			{
				this.setForeground(EXPIRED_COLOR);
			}
			else
			{
				setForeground(table.getSelectionForeground());
			}
		}
		else
		{
			setBackground(table.getBackground());
			if (expired)
			{
				this.setForeground(EXPIRED_COLOR);
			}
			else
			{
				setForeground(table.getForeground());
			}
			
		}

		setFont(table.getFont());

		return this;
	}
}
