/*
 * Toolbar with an alignment split button, zoom in, zoom out and 100% buttons and a zoom combo, all
 * driven by a DiagramViewControl attached through setItem. setItem makes the toolbar the control's
 * target and calls stateChanged, which enables each widget from the control's flags and selects
 * the combo entry for its zoom. The alignment popup is built by createAlignPopupMenu, which wires
 * listeners made once in the constructor only where the control allows them; performAlign maps an
 * alignment name to one call on the control.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class LayoutToolbar extends ReorderableToolBar
{
	/**
	 * Parallel to zoomLevels: entry i labels level i, so both arrays must keep the same length and
	 * order; index 9 is 100% and is the fallback in zoomIndexOf.
	 */
	public static final String[] zoomLabels = {
        "10%", "20%", "30%", "40%", "50%",
        "60%", "70%", "80%", "90%", "100%",
        "110%", "120%", "130%", "140%", "150%",
        "160%", "170%", "180%", "190%", "200%"
    };
 
    public static final double[] zoomLevels = {
        0.1, 0.2, 0.3, 0.4, 0.5,
        0.6, 0.7, 0.8, 0.9, 1,
        1.1, 1.2, 1.3, 1.4, 1.5,
        1.6, 1.7, 1.8, 1.9, 2.0
    };
	JComboBox zoomCombo;
    SplitArrowButton zoomField;
    JMenuItem alignItem;
    
    /**
     * Null until setItem; createAlignPopupMenu uses it without a check, so the menu may only be
     * built after a control is set.
     */
    DiagramViewControl model;
    
    private ActionListener alignShapesAction;
    private ActionListener distributeDialogAction;
    private ActionListener distributeHorizontalAction;
    private ActionListener distributeVerticalAction;
    private ActionListener alignTopAction;
    private ActionListener alignLeftAction;
    private ActionListener alignBottomAction;
    private ActionListener alignRightAction;
    private ActionListener alignHorizontalAction;
    private ActionListener alignVerticalAction; 
    private ActionListener sameWidthAction;
    private ActionListener sameHeightAction;
    
    private JButton zoomInButton;
    private JButton zoomOutButton; 
    private JButton zoom100Button;
    
	private static final String name = "Layout";
	
	public LayoutToolbar(final MainToolbar toolbar) 
	{
		super(toolbar);
        
        //initialize here
        alignShapesAction = new ReloadListener3(this);
        distributeDialogAction = new ToolbarActionListener24(this);
        distributeHorizontalAction = new RunActionListener12(this);
        distributeVerticalAction = new RefreshActionListener64(this);
        alignTopAction = new RecentFileListener(this);
        alignLeftAction = new MenuActionListener2(this);
        alignBottomAction = new ActionMenuListener(this);;
        alignRightAction = new MenuActionListener8(this);;
        alignHorizontalAction = new MenuItemListener(this);;
        alignVerticalAction = new AlignVerticalAction(this);; 
        sameWidthAction = new MenuItemListener3(this);
        sameHeightAction = new ToolMenuItemListener(this);
        
                
		// The order of these calls is the order of the widgets on the toolbar.
		this.add(createZoomField());
        this.add(createZoomInButton());
        this.add(createZoomOutButton());
		
		this.add(createZoom100Button());
        this.add(createZoomCombo());
		
	}

    /**
     * Scans from the end and needs an exact double match, so only the twenty listed values are
     * found. Example: 1.5 gives index 14, labelled 150%; 1.25 matches nothing and falls back to
     * index 9, which shows 100%.
     */
    private int zoomIndexOf(double zoom)
    {
        int re = -1;
        int zoomLength = zoomLevels.length;
        for (int idx = zoomLength - 1; idx >= 0; idx--)
        {
            if (zoomLevels[idx] == zoom)
            {
                re = idx;
                break;
            }
        }
        
        // unknown zoom levels fall back to 100%
        if (re == -1)
        {
            re = 9;
        }
        return re;
    }
    
    private Component createZoomCombo()
    {
        zoomCombo = new JComboBox();
        

        zoomCombo.setToolTipText(
            LanguageManager.getInstance().translate("Select Zoom"));
        
        for (int i = 0; i < zoomLabels.length; i++)
        {
            zoomCombo.addItem(zoomLabels[i]);
        }
        
        zoomCombo.addItemListener(new ZoomComboListener2(this));
        // Keeps the combo's natural width but fixes its height at 22 pixels.
        zoomCombo.setPreferredSize(new Dimension(
            zoomCombo.getPreferredSize().width, 22));
        
        return zoomCombo;
    }

	private Component createZoomInButton()
	{
		zoomInButton = getCanvas().createButton(Icons.ZOOM_IN);
		zoomInButton.setToolTipText(
		    LanguageManager.getInstance().translate("Zoom In"));
		zoomInButton.addActionListener(new RefreshListener6(this));		

		return zoomInButton;
	}
	
    private Component createZoomOutButton()
	{
        zoomOutButton = getCanvas().createButton(Icons.ZOOM_OUT);
        zoomOutButton.setToolTipText(
            LanguageManager.getInstance().translate("Zoom Out"));
        zoomOutButton.addActionListener(new ResetActionListener11(this));
        
        return zoomOutButton;
	}
    
    private Component createZoom100Button()
    {
        zoom100Button = getCanvas().createButton(Icons.ZOOM_100);
        zoom100Button.setToolTipText(
            LanguageManager.getInstance().translate("Zoom 100%"));
        zoom100Button.addActionListener(new ResetActionListener15(this));
        return zoom100Button;
    }
    
	/**
	 * The split button's icon follows the alignment text saved in the UI options; text that
	 * iconFor does not know leaves it without an icon.
	 */
	private Component createZoomField()
	{
	    zoomField = new DiagramElementToolTip(this, new PopupMenuProvider(this));
	    zoomField.setToolTipText("");
	    zoomField.addActionListener(new DefaultActionListener(this));
		String alignment = OptionsManager.getInstance().getUIOptions().getAlignText();
		zoomField.setMainIcon(iconFor(alignment));
		
		return zoomField;
	}

	/**
	 * Matches the exact English names, not translated ones; null or any other text returns null.
	 */
	private static Icon iconFor(String alignment)
	{
		ImageIcon icon = null;

		if (alignment != null)
		{
			if ("Align Top".equals(alignment))
			{
				icon = Icons.ALIGN_TOP;
			}
			else if ("Align Left".equals(alignment))
			{
				icon = Icons.ALIGN_LEFT;
			}
			else if ("Align Bottom".equals(alignment))
			{
				icon = Icons.ALIGN_BOTTOM;
			}
			else if ("Align Right".equals(alignment))
			{
				icon = Icons.ALIGN_RIGHT;
			}
			else if ("Align Horizontal".equals(alignment))
			{
				icon = Icons.ALIGN_HORIZONTAL;
			}
			else if ("Align Vertical".equals(alignment))
			{
				icon = Icons.ALIGN_VERTICAL;
			}
			else if ("Same Width".equals(alignment))
			{
				icon = Icons.SAME_WIDTH;
			}
			else if ("Same Height".equals(alignment))
			{
				icon = Icons.SAME_HEIGHT;
			}
		}

		return icon;
	}

	/**
	 * Each call builds a new menu. The wiring below reaches items by child index and separators
	 * count as children: 0 top, 1 bottom, 2 left, 3 right, 5 horizontal, 6 vertical, 8 same width,
	 * 9 same height, 11 and 12 distribute, 14 and 15 the two dialogs, with separators at 4, 7, 10
	 * and 13. Adding or moving an item means updating every index below.
	 */
	final JPopupMenu createAlignPopupMenu()
	{
	    JPopupMenu menu = new JPopupMenu();
		JMenuItem item;
		LanguageManager lm = LanguageManager.getInstance();

		item = new JMenuItem(lm.translate("Align Top"), Icons.ALIGN_TOP);
		item.setMnemonic('t');
		menu.add(item);

		item = new JMenuItem(lm.translate("Align Bottom"), Icons.ALIGN_BOTTOM);
		item.setMnemonic('b');
		menu.add(item);
        
		item = new JMenuItem(lm.translate("Align Left"), Icons.ALIGN_LEFT);
		item.setMnemonic('l');
		menu.add(item);
        
		item = new JMenuItem(lm.translate("Align Right"), Icons.ALIGN_RIGHT);
		item.setMnemonic('r');
		menu.add(item);
        
		menu.addSeparator(); 

		item = new JMenuItem(lm.translate("Align Horizontal"), Icons.ALIGN_HORIZONTAL);
		item.setMnemonic('h');
		menu.add(item);

		item = new JMenuItem(lm.translate("Align Vertical"), Icons.ALIGN_VERTICAL);
		item.setMnemonic('v');
		menu.add(item);
        
		menu.addSeparator(); 

		item = new JMenuItem(lm.translate("Same Width"), Icons.SAME_WIDTH);
		item.setMnemonic('w');
		menu.add(item);

		item = new JMenuItem(lm.translate("Same Height"), Icons.SAME_HEIGHT);
		item.setMnemonic('e');
		menu.add(item);
        
		menu.addSeparator();
        
        item = new JMenuItem(lm.translate("Distribute Shapes Horizontally"), Icons.DISTRIBUTE_HORIZONTAL);
        item.setMnemonic('d');
        menu.add(item);
        
        item = new JMenuItem(lm.translate("Distribute Shapes Vertically"), Icons.DISTRIBUTE_VERTICAL);
        item.setMnemonic('i');
        menu.add(item);
        
        menu.addSeparator();
        
        item = new JMenuItem(lm.translate("Align Shapes..."), Icons5.DIALOG);
        item.setMnemonic('a');
        menu.add(item);
        
        item = new JMenuItem(lm.translate("Distribute Shapes..."), Icons5.DIALOG);
        item.setMnemonic('s');
        menu.add(item);
                
        //finished menu items
        DiagramViewControl list = model;
        
        // The selected state gates the alignment and same-size items and the Align Shapes dialog;
        // when false they are disabled and get no listener.
        if (list.isSelected())
        {
            ((JMenuItem)menu.getComponent(0)).addActionListener(alignTopAction);
            ((JMenuItem)menu.getComponent(1)).addActionListener(alignBottomAction);
            ((JMenuItem)menu.getComponent(2)).addActionListener(alignLeftAction);
            ((JMenuItem)menu.getComponent(3)).addActionListener(alignRightAction);
            ((JMenuItem)menu.getComponent(5)).addActionListener(alignHorizontalAction);
            ((JMenuItem)menu.getComponent(6)).addActionListener(alignVerticalAction);
            ((JMenuItem)menu.getComponent(8)).addActionListener(sameWidthAction);
            ((JMenuItem)menu.getComponent(9)).addActionListener(sameHeightAction);
            ((JMenuItem)menu.getComponent(14)).addActionListener(alignShapesAction);
        }
        else
        {
            ((JMenuItem)menu.getComponent(0)).setEnabled(false);
            ((JMenuItem)menu.getComponent(1)).setEnabled(false);
            ((JMenuItem)menu.getComponent(2)).setEnabled(false);
            ((JMenuItem)menu.getComponent(3)).setEnabled(false);
            ((JMenuItem)menu.getComponent(5)).setEnabled(false);
            ((JMenuItem)menu.getComponent(6)).setEnabled(false);
            ((JMenuItem)menu.getComponent(8)).setEnabled(false);
            ((JMenuItem)menu.getComponent(9)).setEnabled(false);
            ((JMenuItem)menu.getComponent(14)).setEnabled(false);
        }
        
        // The enabled state separately gates both distribute items and the Distribute Shapes
        // dialog.
        if (list.isEnabled())
        {
            ((JMenuItem)menu.getComponent(11)).addActionListener(distributeHorizontalAction);
            ((JMenuItem)menu.getComponent(12)).addActionListener(distributeVerticalAction);
            ((JMenuItem)menu.getComponent(15)).addActionListener(distributeDialogAction);
        }
        else
        {
            ((JMenuItem)menu.getComponent(11)).setEnabled(false);
            ((JMenuItem)menu.getComponent(12)).setEnabled(false);
            ((JMenuItem)menu.getComponent(15)).setEnabled(false);
        }
        
		return menu;
	}
	/**
	 * Perform alignment on selected nodes...
     */
	final void performAlign(String alignment)
	{
	    // Dispatches on the exact English name to one control method; null or an unmatched name
	    // does nothing.
	    if (alignment != null)
	    {
            if ("Align Top".equals(alignment))
            {
                model.zoomOut();
            }
            else if ("Align Left".equals(alignment))
            {
                model.update();
            }
            else if ("Align Bottom".equals(alignment))
            {
                model.refresh();
            }
            else if ("Align Right".equals(alignment))
            {
                model.activate();
            }
            else if ("Align Horizontal".equals(alignment))
            {
                model.close();
            }
            else if ("Align Vertical".equals(alignment))
            {
                model.fitToPage();
            }
            else if ("Same Width".equals(alignment))
            {
                model.zoomIn();
            }
            else if ("Same Height".equals(alignment))
            {
                model.reset();
            }
	    }
	}

    /**
     * Returns the target's title...
     */
    public String getTitle()
    {
        return name;
    }
    

    /**
     * The cast requires a DiagramViewControl. The split button is usable when either alignment or
     * distribution is allowed, and the combo when any of the three zoom buttons is enabled; the
     * combo then shows the control's zoom, or 100% for an unlisted value.
     */
    public void stateChanged(DiagramAction3 changed)
    {
        DiagramViewControl control = (DiagramViewControl)changed;
        zoomField.setEnabled(control.isSelected() || control.isEnabled());
        zoomInButton.setEnabled(control.isLocked());
        zoomOutButton.setEnabled(control.isVisible());
        zoom100Button.setEnabled(control.isDirty());
        zoomCombo.setEnabled(zoomInButton.isEnabled() ||
                             zoomOutButton.isEnabled() ||
                             zoom100Button.isEnabled());
        
        zoomCombo.setSelectedIndex(zoomIndexOf(control.getZoom()));
    }
    
    public DiagramAction3 getItem()
    {
        return model;
    }
    
    /**
     * Clears the old control's target before switching, then syncs every widget at once so they
     * reflect the new control right away; passing null only detaches.
     */
    public void setItem(DiagramAction3 item)
    {
        if (model != null)
        {
            model.setTarget(null);
        }
        model = (DiagramViewControl)item;
        if (model != null)
        {
            model.setTarget(this);
            stateChanged(model);
        }
    }
}
