/*
 * Builds a split toolbar button from a BevelButton2 in the centre and an ArrowButton on the east
 * side, each with its own mouse listener. Every constructor creates the same helper objects and
 * calls initLayout, then may set an icon or a list of actions. The icon comes either from setIcon
 * or from the SMALL_ICON of the current action, which addAction also uses for both tooltips. The
 * armed, selected and popupVisible flags are package-private, and addNotify resets the first two.
 */
package app.ui;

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

public class IconButton2 extends JComponent implements ToolbarActions  {
    ArrowButton arrowButton;
    private MouseListener mainMouseListener;
    Icon icon;
    boolean armed = false;
    private MouseListener arrowMouseListener;
    BevelButton2 mainButton;
    public static final int[] BORDER_INSETS = {0,0,3,0};
    public static final int ARROW_SIZE = 11;
    public static final int BUTTON_HEIGHT = 22;
    public static final int ARROW_GAP = 3;
    ActionListener actionListener;
    boolean selected = false;
    public static final int BUTTON_WIDTH = 22;
    Action action;
    public static final Color SHADOW_COLOR = Color.DARK_GRAY;
    public static final int[] MARGIN_INSETS = { 0,6,3,0 };
    Action[] actions;
    public static final Color BACKGROUND_COLOR = Color.WHITE;
	private GrayFilter disabledFilter = new GrayFilter(true, 0);

    boolean popupVisible = false;

    PopupMenuListener popupListener;


          /**
           * Copies the array element by element, so later changes to the caller's array don't
           * reach this button, then makes the first action current. The array must hold at least
           * one action, or actions[0] throws.
           */
          public void setActions(Action[] actions) {
           this.actions = new Action[actions.length];
        for (int i = 0; i<actions.length; i++){
            this.actions[i] = actions[i];
        }
        this.addAction(actions[0]);
    }


    public IconButton2() {
        icon = null;

        mainButton = new BevelButton2(this);
        arrowButton = new ArrowButton(this);
        mainMouseListener = new CanvasMouseListener2(this);
         
        arrowMouseListener = new DropdownMouseHandler (this);
        popupListener = new PopupCloseListener(this);
        actionListener = new ActionMenuListener2(this);
        initLayout ();
    }
             /**
              * Listeners are attached after both buttons are added. The arrow gets a fixed 11 by
              * 11 preferred size from ARROW_SIZE, while setIcon decides the main button's size.
              */
             private void initLayout() {
                setBorder(null);
                this.setLayout(new BorderLayout ());
                this.setBorder(new EmptyBorder(1,1,1,1) );
               
                this.add(mainButton, BorderLayout.CENTER);
                this.add(arrowButton, BorderLayout.EAST);
                mainButton.addMouseListener(mainMouseListener);
                arrowButton.addMouseListener(arrowMouseListener);
                arrowButton.setPreferredSize(new java.awt.Dimension(ARROW_SIZE,ARROW_SIZE));
         }

    public Icon getIcon() {
        return icon;
    }

    /**
     * The icon field is cleared first and then set through setIcon, which also sizes the main
     * button from the icon.
     */
    public IconButton2(javax.swing.Icon icon) {
       this.icon = null;
       mainButton = new BevelButton2(this);
       arrowButton = new ArrowButton(this);
       mainMouseListener = new CanvasMouseListener2(this);
       arrowMouseListener = new DropdownMouseHandler (this);
       popupListener = new PopupCloseListener(this);
       actionListener = new ActionMenuListener2(this);
       initLayout ();
       setIcon(icon);
    }
    public Action getAction() {
        return action;
    }
    public IconButton2(Action[] actions) {
       icon = null;

        mainButton = new BevelButton2(this);
        arrowButton = new ArrowButton(this);
        mainMouseListener = new CanvasMouseListener2(this);
        arrowMouseListener = new DropdownMouseHandler (this);
        popupListener = new PopupCloseListener(this);
        actionListener = new ActionMenuListener2(this);
        initLayout ();
        setActions(actions);
 }
    public boolean isActive() {
        return popupVisible;
    }
    /**
     * The button starts with no image until setIcon or addAction is called.
     */
    public IconButton2(java.lang.String text) {
       icon = null;

        mainButton = new BevelButton2(this);
        arrowButton = new ArrowButton(this);
        mainMouseListener = new CanvasMouseListener2(this);
        arrowMouseListener = new DropdownMouseHandler (this);
        popupListener = new PopupCloseListener(this);
        actionListener = new ActionMenuListener2(this);
        initLayout ();
    }
    
    /**
     * Only the two child buttons are enabled or disabled; this override doesn't change the
     * component's own enabled flag.
     */
    public void setEnabled ( final boolean enabled )
    {
		mainButton.setEnabled(enabled);
		arrowButton.setEnabled(enabled);
    }


/**
 * newIcon must not be null, since its size is read at once. The main button's preferred size is
 * the icon plus 4 pixels each way, so a 16 by 16 icon gives 20 by 20. Minimum and maximum come
 * from this component's own getPreferredSize.
 */
public void setIcon(javax.swing.Icon newIcon) {
        this.icon = newIcon;
        mainButton.setIcon(newIcon);
        final BufferedImage image = new BufferedImage ( icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB );
        final Graphics2D graphics = image.createGraphics();
        icon.paintIcon (null, graphics, 0, 0 );
        mainButton.setPreferredSize
            (new java.awt.Dimension(this.icon.getIconWidth() + 4,this.icon.getIconHeight() + 4));
        mainButton.setMinimumSize(getPreferredSize());
        mainButton.setMaximumSize(getPreferredSize());
    }


        public IconButton2(java.lang.String text, Icon icon) {
        this.icon = null;
        mainButton = new BevelButton2(this);
        arrowButton = new ArrowButton(this);
        mainMouseListener = new CanvasMouseListener2(this);

        arrowMouseListener = new DropdownMouseHandler (this);
        popupListener = new PopupCloseListener(this);
        actionListener = new ActionMenuListener2(this);
        initLayout ();
        setIcon(icon) ;

    }
    /**
     * The action's SMALL_ICON goes through setIcon, so an action without one throws there. Its
     * SHORT_DESCRIPTION becomes the tooltip on both halves, and only the latest action is kept.
     */
    public void addAction(Action action) {
       this.action = action;
       this.setIcon( ((Icon)(action.getValue(Action.SMALL_ICON))) );
       mainButton.setToolTipText((String)action.getValue(Action.SHORT_DESCRIPTION));
       arrowButton.setToolTipText((String)action.getValue(Action.SHORT_DESCRIPTION));
    }

      /**
       * Clears armed and selected each time the button joins a component hierarchy, so a re-added
       * button starts unpressed, then repaints.
       */
      public void addNotify() {
         super.addNotify();
         armed = false;
         selected = false;
         repaint();
        }
    }
