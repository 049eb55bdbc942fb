/*
 * A toolbar control that puts an icon button and a narrow drop-down arrow button side by side in a
 * BorderLayout. Its icon and tooltips come either from an Icon given directly or from the first of
 * an array of Actions, whose small icon and short description are applied to both buttons. Mouse
 * handling for each button and the popup and action listeners are separate objects built around
 * this component. The armed and inside flags are cleared whenever the component is added to a
 * container.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.Action;
import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;
import javax.swing.event.PopupMenuListener;

public class DropDownButton extends JComponent implements ToolBarControl {

	private GrayFilter grayFilter = new GrayFilter(true, 0);

	public static final int[] BUTTON_INSETS = { 0, 6, 3, 0 };

	public static final int[] MENU_INSETS = { 0, 0, 3, 0};

	public static final int DROPDOWN_GAP = 3;
	
	Action action;

	/**
	 * Copies the array, so later changes to the caller's array don't reach this button, then shows
	 * the first action; the array must hold at least one element or indexing it throws.
	 */
	public void setActions(Action[] actions) {
		this.actions = new Action[actions.length];
		for (int i = 0; i < actions.length; i++) {
			this.actions[i] = actions[i];
		}
		addAction(actions[0]);
	}

	public DropDownButton() {
		super();
		initLayout();
	}

	/**
	 * Field initializers run before any constructor body, so both child buttons and their mouse
	 * listeners already exist when this runs.
	 */
	private void initLayout() {

		setBorder(null);
		setLayout(new BorderLayout());
		setBorder(new EmptyBorder(1,1,1,1));
		add(mainButton, BorderLayout.CENTER);
		add(arrowButton, BorderLayout.EAST);	
		mainButton.addMouseListener( mainListener);
		arrowButton.addMouseListener( arrowListener);
		// The arrow button's preferred size is ARROW_WIDTH on both axes, 11 by 11 pixels.
		arrowButton.setPreferredSize( new Dimension(ARROW_WIDTH,ARROW_WIDTH));
	}

	Icon icon = null;

	public Icon getIcon() {
		return icon;
	}

	
	
	public DropDownButton(Icon icon) {
		super();
		initLayout();
		setIcon(icon);
	}

	public Action getAction() {
		return action;
	}

	Action[] actions;
	public DropDownButton(Action[] actions) {
		super();
		initLayout();
		setActions(actions);
	}

	public boolean isPopupVisible() {

		return popupVisible;
	}
	boolean popupVisible = false;
	
	public DropDownButton( String label) {
		super();
		initLayout();
	}

	public void setEnabled(boolean value) {
		
		mainButton.setEnabled(value);
		arrowButton.setEnabled(value);
	}

	/**
	 * The icon must be non-null since its width and height are read. The main button is sized 4
	 * pixels larger than the icon on each axis, e.g. a 16x16 icon gives 20x20.
	 */
	public void setIcon(Icon icon) {
		this.icon = icon;
		mainButton.setIcon(icon);
		int width = icon.getIconWidth();
		int height = icon.getIconHeight();
		BufferedImage img = new BufferedImage(width, height,
				BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		icon.paintIcon( null, g, 0, 0 );
		mainButton.setPreferredSize(new Dimension(icon.getIconWidth() + 4, icon
				.getIconHeight() + 4));
		mainButton.setMinimumSize(getPreferredSize());
		mainButton.setMaximumSize(getPreferredSize());
	}

	public DropDownButton(String text, Icon icon) {
		super();
		initLayout();
		setIcon(icon);
	}

	/**
	 * The action's SMALL_ICON must be a non-null Icon because setIcon reads its size; its short
	 * description becomes the tooltip of both buttons.
	 */
	public void addAction(Action anAction) {
		action = anAction;
		Icon icon = (Icon) action.getValue(Action.SMALL_ICON);
		setIcon(icon);
		mainButton.setToolTipText((String) action
				.getValue(Action.SHORT_DESCRIPTION));
		arrowButton.setToolTipText((String) action
				.getValue(Action.SHORT_DESCRIPTION));
	}

	boolean armed = false;
	boolean inside = false;
	
	IconButton mainButton = new IconButton(this);
	
	DropdownArrowButton arrowButton = new DropdownArrowButton(this);
	
	private MouseListener mainListener = new HoverPressListener( this);
	private MouseListener arrowListener = new DropDownMouseHandler(this);


	public static final int BUTTON_SIZE = 22;

	public static final int ARROW_WIDTH = 11;

	public static final int MAX_SIZE = 22;

	public static final Color HIGHLIGHT_COLOR = Color.WHITE;

	public static final Color SHADOW_COLOR = Color.DARK_GRAY;

	public void addNotify() {
		// Clears hover and press state each time the component joins a container hierarchy, so no
		// stale highlight is painted when it reappears.
		super.addNotify();
		armed = false;
		inside = false;
		repaint();
	}


	PopupMenuListener popupListener = new PopupMenuHideHandler(this);

	ActionListener actionHandler = new ToolBarActionListener(this);

}
