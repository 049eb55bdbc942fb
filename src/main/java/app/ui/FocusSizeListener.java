/*
 * Keeps a zoom control's page and width fields in step with its stored rows and columns, storing
 * the values when the fields get focus and applying them when they lose it.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusSizeListener implements FocusListener
{
    private final ZoomControl zoomControl;

        
	FocusSizeListener(ZoomControl peZoomControl)
    {
		zoomControl = peZoomControl;
    }

	/**
	 * Parses both trimmed fields; if the ratio option is on or neither number changed, nothing
	 * happens. Otherwise applyGrid gets columns first, then rows: stored 2/3 with the fields
	 * changed to "4"/"3" gives applyGrid(3, 4). Any exception, from bad input or from applyGrid,
	 * puts the stored values back into the fields.
	 */
	public void focusLost(FocusEvent pe)
    {
        try
        {
            int rows = (new Integer(zoomControl.pagesField.getText().trim())).intValue();
            int columns = (new Integer(zoomControl.widthField.getText().trim())).intValue();
            
            if ((zoomControl.ratioRadio.isSelected())||
            		((rows==zoomControl.rows)&&(columns==zoomControl.columns)))
            {
                return;
            }

            zoomControl.applyGrid(columns, rows);
        }
        catch (Exception e)
        {
            zoomControl.pagesField.setText(""+zoomControl.rows);
            zoomControl.widthField.setText(""+zoomControl.columns);
            return;
        }
    }

	/**
	 * Selects the page option and takes the current field values as the baseline that focusLost
	 * compares against; if either field does not parse, both values and both fields reset to 1.
	 */
	public void focusGained(FocusEvent pe)
    {
        zoomControl.pagesRadio.setSelected(true);

        try
        {
            zoomControl.rows = (new Integer(zoomControl.pagesField.getText().trim())).intValue();
            zoomControl.columns = (new Integer(zoomControl.widthField.getText().trim())).intValue();
        }
        catch (Exception e)
        {
            zoomControl.rows = 1;
            zoomControl.pagesField.setText("1");

            zoomControl.columns = 1;
            zoomControl.widthField.setText("1");
            return;
        }
    }
}
