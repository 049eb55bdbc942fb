/*
 * Plugin descriptor that registers ArrowShape2 under the name "leftarrow" with the label "Left
 * Arrow", priority 4 and a default size of 80 by 40. The no-argument form has no icon.
 */
package app.ui;

import java.awt.Image;

public class LeftArrowButton extends PluginDescriptor
{
    public static final String LEFT_ARROW_NAME = "leftarrow";

    public LeftArrowButton()
    {
        this(null);
    }

    
    public LeftArrowButton(Image icon)
    {
        super(LEFT_ARROW_NAME, ArrowShape2.class.getName(), "Left Arrow", "Left Arrow", icon);
        setPriority(4);
        setSize(80, 40);
    }
}
