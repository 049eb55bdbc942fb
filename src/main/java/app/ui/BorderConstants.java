/*
 * Shares one empty border that pads every side by one pixel.
 */
package app.ui;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public interface BorderConstants
{
    public static final Border DEFAULT_BORDER = new EmptyBorder(1, 1, 1, 1);        
}
