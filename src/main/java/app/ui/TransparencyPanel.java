/*
 * Edits an integer transparency through a right-aligned text field and an arrow button that opens
 * a popup holding a SliderPanel. The slider is the single holder of the value: typed text is
 * applied to it, and each slider change is echoed back into the text field.
 * SELECT_TRANSPARENCY_PROPERTY fires on every slider change, and TRANSPARENCY_PROPERTY fires when
 * a value is committed or typed text changes it. The small listener classes are each created with
 * this panel, and popup together with oldValue track one open popup session.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuListener;

public class TransparencyPanel extends JPanel {

	private SliderPanel slider;
	private JTextField valueField;
	/**
	 * Slider value saved when a popup opens; Escape restores it, and commitValue reports it as the
	 * old value.
	 */
	private int oldValue = 0;
	/**
	 * Non-null from showPopup until a commit or restore; onArrowClick tests it to choose between
	 * closing and opening.
	 */
	private JPopupMenu popup;
	private PopupMenuListener popupListener = new PopupHideListener(this);
	public static final String TRANSPARENCY_PROPERTY = "transparency";
	
	private JButton arrowButton;
	public static final String SELECT_TRANSPARENCY_PROPERTY = "selectTransparency";

	public static void showDemo(String[] args) {
		FontDefaults.installFonts();
		JFrame frame = new JFrame();
		frame.setSize(400, 400);
		frame.getContentPane().setLayout(null);
		TransparencyPanel panel = new TransparencyPanel();
		panel.setBounds(20, 20, 50, 16);
		frame.getContentPane().add(panel);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
	
	/**
	 * Not opaque and with no background, so the container behind shows through around the
	 * children.
	 */
	public TransparencyPanel() {
		initSlider();
		setOpaque(false);
		setBackground(null);
	}
	
	public int getTransparency() {
		return slider.getValue();
	}
	
	/**
	 * Puts the slider back without firing TRANSPARENCY_PROPERTY.
	 */
	private void restoreValue() {
		slider.setValue(oldValue);
		valueField.selectAll();
		popup = null;
	}
	
    /**
     * Component.firePropertyChange sends nothing when oldValue equals the current value, so
     * committing without a change stays silent.
     */
    final void commitValue() {
        valueField.selectAll();
        popup = null;
        firePropertyChange(TRANSPARENCY_PROPERTY, oldValue, getTransparency());
    }
    
    public void setTransparency(int value) {
        slider.setValue(value);
    }
    
    /**
     * Only the left button acts; a click while a popup is tracked clears the menu selection path,
     * closing it, instead of opening another.
     */
    final void onArrowClick(MouseEvent e) {
        if (SwingUtilities.isLeftMouseButton(e)) {
            if (popup != null) {
                MenuSelectionManager.defaultManager().clearSelectedPath();
            } else {
                showPopup();
            }
        }
    }

    /**
     * Adding the slider to the new popup moves it there, since a Swing component has one parent.
     * The popup opens under the panel's bottom-left corner. If its width would pass the screen's
     * right edge, x is shifted so its right edge meets that edge: a corner at screen x 1200, a
     * 150-pixel popup and a 1280-pixel screen give screenX 1130, which is converted back to panel
     * coordinates. Within 90 pixels of the screen bottom, the popup opens above the panel instead.
     */
    private void showPopup() {
        popup = new JPopupMenu();
        popup.addPopupMenuListener(popupListener);
        popup.setLayout(new FlowLayout(FlowLayout.CENTER));
        oldValue = slider.getValue(); //remember old value
        popup.add(slider);
        int x = 0;
        int y = getHeight();
        Dimension res = Toolkit.getDefaultToolkit().getScreenSize();
        Point topRight = new Point(x, y);
        SwingUtilities.convertPointToScreen(topRight, this);
        Dimension preferredSize = popup.getPreferredSize();
        if (topRight.getX() + preferredSize.width > res.width) { //if the popup is too wide to be contained in the screen
            int screenX = res.width - preferredSize.width;
            Point screenPoint = new Point(screenX, topRight.y);
            SwingUtilities.convertPointFromScreen(screenPoint, this);
            x = screenPoint.x;
        }
        
        //check if popup could not fit below, then show it above
        if (topRight.getY() > res.getHeight() - 90) {
            y = -preferredSize.height;
        }
        popup.show(this, x, y);
        // Focus goes to the slider so that its key listener receives the keystrokes.
        slider.requestFocus();
    }

	/**
	 * A textfield and a button with a popup menu
	 */
	private void initSlider() {
		slider = new SliderPanel();
		slider.addKeyListener(new KeyPressForwarder(this)); //forward keyboard events to event listeners
		slider.addPropertyChangeListener(new PropertyChangeForwarder(this));
		
		setLayout(new BorderLayout());
		add("Center", createTextField());
		add("East", createArrowButton());
		setBorder(BorderFactory.createLineBorder(Color.black));
	}
	
	/**
	 * The slider's value is read back after setValue and compared with the value before, so the
	 * event fires only on a real change. Unparsable text throws and is swallowed, leaving the
	 * slider as it was. The local oldValue here hides the field.
	 */
	final void applyTextValue() {
		try {
			int currentValue = Integer.parseInt(valueField.getText().trim());
			int oldValue = slider.getValue();
			slider.setValue(currentValue);
			int newValue = slider.getValue();
			if (oldValue != newValue) {
                        firePropertyChange(TRANSPARENCY_PROPERTY, oldValue, (newValue));
			}
		} catch (Throwable t) {
			//ignore any exception
		}
	}
	
	/**
	 * Create the text field.
	 * User typed value will be parsed and the slider is updated with the value
	 * @return the textfield component
	 */
	private Component createTextField() {
		valueField = new JTextField();
		valueField.setHorizontalAlignment(JTextField.RIGHT);
		valueField.addKeyListener(new PluginKeyAdapter(this));
		valueField.addActionListener(new ActionForwarder11(this));
		valueField.addFocusListener(new FocusLostListener(this));
		valueField.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 6));
		return valueField;
	}

    /**
     * Only the sliderValue property is handled; others are ignored.
     */
    final void onSliderChanged(PropertyChangeEvent event) {
        if ("sliderValue".equals(event.getPropertyName())) {
            int currentValue = slider.getValue();
            valueField.setText(String.valueOf(currentValue));
            firePropertyChange(SELECT_TRANSPARENCY_PROPERTY, event.getOldValue(), event.getNewValue());
        }
    }
    
    /**
     * Drops any typed edit by rewriting the field from the slider.
     */
    final void onEscapeKey(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            String currentValue = String.valueOf(slider.getValue());
            valueField.setText(currentValue);
        }
    }

	/**
	 * Create the right arrow button - on click the popup menu is shown
	 * @return the arrow button
	 */
	private Component createArrowButton() {
		ImageIcon arrowIcon = ResourceLoader.getSharedInstance().getResourceIcon("images/rightTriangle.gif");
		arrowButton = new JButton(arrowIcon);
		arrowButton.setFocusPainted(false);
		arrowButton.setBorder(BorderFactory.createLineBorder(Color.black));
		arrowButton.addMouseListener(new PressForwardListener(this));
		// Fixed 12 by 12 size for the button placed in BorderLayout's East region.
		arrowButton.setPreferredSize(new Dimension(12, 12));
		return arrowButton;
	}

    /**
     * Escape returns the slider to the value saved when the popup opened; Enter closes any open
     * menu path and then commits.
     */
    final void onTextKeyPressed(KeyEvent event) {
        int keycode = event.getKeyCode();
        if (keycode == KeyEvent.VK_ESCAPE) {
            restoreValue();
        } else if (keycode == KeyEvent.VK_ENTER) {
            MenuSelectionManager.defaultManager().clearSelectedPath();
            commitValue();
        }
    }

	public void selectText() {
		valueField.selectAll();
	}
}
