/*
 * Reimplements the JOptionPane static show methods so that every overload here ends in one of four
 * builders: showOptionDialog and showInputDialog for modal dialogs, and showInternalOptionDialog
 * and showInternalInputDialog for internal frames. The modal builders create a Dialogs pane and
 * wrap it with the private createDialog, which finds a Frame or Dialog owner, applies the
 * decoration style and attaches window, component and property listeners. They then add an
 * OptionDialogKeyHandler to each button and show the dialog. After it closes, the pane's value is
 * turned into an option index or an input. Internal frames block on a secondary event loop instead
 * of modality.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.KeyboardFocusManager;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.Window;
import java.beans.PropertyVetoException;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.UIManager;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * JOptionPane subclass whose dialogs attach single-letter key shortcuts (OptionDialogKeyHandler) to the
 * button row and pick a root pane decoration style from the message type.
 */
public class Dialogs extends JOptionPane
{

	/**
	 * Delegates to the five-argument overload declared here, which hides JOptionPane's, so the
	 * message still goes through showOptionDialog.
	 */
	public static void showMessageDialog(Component component, Object message, String title, int messageType)
		throws HeadlessException
	{
			// A null icon lets the look and feel choose the icon for the message type.
			showMessageDialog(component, message, title, messageType, null);
	}

	public static int showInternalConfirmDialog(Component parentComponent, Object message, String title, int optionType)
	{
		// Without a message type the dialog uses QUESTION_MESSAGE, and so the look and feel's
		// question icon.
		return showInternalConfirmDialog(parentComponent, message, title, optionType, JOptionPane.QUESTION_MESSAGE);
	}
	
	/**
	 * Modal dialog. Returns the chosen Integer when options is null, otherwise the index in
	 * options; -1 when closed or nothing matches.
	 */
	public static int showOptionDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon, Object options[], Object initialValue)
    throws HeadlessException
{
Dialogs pane = new Dialogs(message, messageType, optionType, icon, options, initialValue);
pane.setInitialValue(initialValue);
// Orientation follows the parent, or the shared root frame when the parent is null, so
// right-to-left layouts carry over.
pane.setComponentOrientation((parentComponent == null ? JOptionPane.getRootFrame() : parentComponent).getComponentOrientation());
// Builds a modal JDialog owned by the nearest Frame or Dialog above parentComponent, with a style
// derived from the message type, e.g. ERROR_MESSAGE gives ERROR_DIALOG.
JDialog dialog = pane.createDialog(parentComponent, title, decorationStyleFor(messageType));
// One handler instance, bound to this pane, serves every button in the row.
OptionDialogKeyHandler keyListener = new OptionDialogKeyHandler(pane);
// Content pane child 0 is this pane; its child 1 is taken as the button row, as the basic look and
// feel lays it out. Another layout makes this cast or index fail.
Container cont = (Container)((Container) dialog.getContentPane().getComponent(0)).getComponent(1);
Component comp[] = cont.getComponents();
// Only buttons present now get the listener; the shortcuts fire while one of them has focus.
for(int i=0;i<comp.length;i++)
{
	comp[i].addKeyListener(keyListener);
}
// Asked before show so the look and feel can give the initial value focus once the window appears.
pane.selectInitialValue();
// The dialog is modal, so show() blocks until it is hidden; the value is read after dispose.
dialog.show();
// Dispose frees the native window; the pane object and its value stay readable afterwards.
dialog.dispose();
Object selectedValue = pane.getValue();
// Null, like any value that is neither an Integer nor one of the options, ends as CLOSED_OPTION
// (-1).
if(selectedValue == null)
    return JOptionPane.CLOSED_OPTION;
if(options == null)
{
    // Without custom options the value is an Integer such as YES_OPTION; anything else counts as
    // closed.
    if(selectedValue instanceof Integer)
        return ((Integer)selectedValue).intValue();
    else
        return JOptionPane.CLOSED_OPTION;
} else
{
    // Example: with options {"Save", "Discard", "Cancel"}, a press on Discard leaves the value
    // "Discard", which matches at index 1, so 1 is returned.
    int counter = 0;
    // Matches by equals, so duplicate options report the first index.
    for(int maxCounter = options.length; counter < maxCounter; counter++)
        if(options[counter].equals(selectedValue))
            return counter;

    // Reached when the value equals none of the options, such as the UNINITIALIZED_VALUE marker.
    return JOptionPane.CLOSED_OPTION;
}
}

	 /**
	  * Adds the question type and continues through the five- and six-argument overloads here to
	  * showOptionDialog.
	  */
	 public static int showConfirmDialog(Component parentComponent, Object message, String title, int optionType) throws HeadlessException {
     return showConfirmDialog(parentComponent, message, title, optionType, 
                              QUESTION_MESSAGE);
 }
	 
	 
	 /**
	  * DEFAULT_OPTION gives a row with a single OK button.
	  */
	 public Dialogs(Object message, int messageType)
	 {
	     this(message, messageType, JOptionPane.DEFAULT_OPTION);
	 }
	 
	 public static void showInternalMessageDialog(Component parentComponent, Object message, String title, int messageType)
	 {
	     // Ends in showInternalOptionDialog through the five-argument overload below, with no icon
	     // of its own.
	     showInternalMessageDialog(parentComponent, message, title, messageType, null);
	 }
	 
	 public static String showInputDialog(Component parentComponent, Object message) throws HeadlessException
	 {
	     // The title is the fixed English "Input", not a UIManager string.
	     return showInputDialog(parentComponent, message, "Input", JOptionPane.QUESTION_MESSAGE);
	 }
	 
	 /**
	  * Maps ERROR, INFORMATION, WARNING and QUESTION message types (0 to 3) to the JRootPane
	  * ERROR, INFORMATION, WARNING and QUESTION dialog styles.
	  */
	 protected static int decorationStyleFor(int messageType)
	 {
	     // Example: WARNING_MESSAGE (2) selects JRootPane.WARNING_DIALOG; the style only shows
	     // when createDialog lets the root pane draw its own decorations.
	     switch(messageType)
	     {
	     case JOptionPane.ERROR_MESSAGE:
	         return JRootPane.ERROR_DIALOG;

	     case JOptionPane.INFORMATION_MESSAGE:
	         return JRootPane.INFORMATION_DIALOG;

	     case JOptionPane.WARNING_MESSAGE:
	         return JRootPane.WARNING_DIALOG;

	     case JOptionPane.QUESTION_MESSAGE:
	         return JRootPane.QUESTION_DIALOG;
	     }
	     // Any other type, including PLAIN_MESSAGE (-1), gets PLAIN_DIALOG.
	     return JRootPane.PLAIN_DIALOG;
	 }

	 public static int showInternalConfirmDialog(Component parentComponent, Object message)
	 {
	     // The title comes from the look and feel defaults.
	     return showInternalConfirmDialog(parentComponent, message, UIManager.getString("OptionPane.titleText"), JOptionPane.YES_NO_CANCEL_OPTION);
	 }

	 public static int showInternalConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon)
	 {
	     // With null options the result is the Integer of the pressed button, e.g. YES_OPTION (0),
	     // or -1.
	     return showInternalOptionDialog(parentComponent, message, title, optionType, messageType, icon, null, null);
	 }

	 public static String showPrefilledInputDialog(Component parentComponent, Object message, Object initialSelectionValue)
	 {
	     // With no selection values the pane shows a text field, so the result is a String or
	     // null.
	     return (String)showInputDialog(parentComponent, message, "Input", JOptionPane.QUESTION_MESSAGE, null, null, initialSelectionValue);
	 }

	 public Dialogs(Object message, int messageType, int optionType, Icon icon, Object options[], Object initialValue)
	 {
	     // Every other constructor funnels into this one, which leaves all setup to JOptionPane.
	     super(message, messageType, optionType, icon, options, initialValue);
	 }

	public static int showConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType)
	     throws HeadlessException
	 {
	     return showConfirmDialog(parentComponent, message, title, optionType, messageType, null);
	 }
	
	public Dialogs(Object message, int messageType, int optionType)
	{
	    // Null icon here, then null options and a null initial value through the next overloads.
	    this(message, messageType, optionType, null);
	}
	
	
	/**
	 * Returns the typed text or chosen selection value, or null when no input was committed.
	 */
	public static Object showInputDialog(Component parentComponent, Object message, String title, int messageType, Icon icon, Object selectionValues[], Object initialSelectionValue)
    throws HeadlessException
{
// OK and Cancel buttons, so the O and C shortcuts apply.
Dialogs pane = new Dialogs(message, messageType, JOptionPane.OK_CANCEL_OPTION, icon, null, null);
// Makes the pane show an input component; which kind depends on the selection values set next.
pane.setWantsInput(true);
// With null selection values the input is a text field; with an array the look and feel shows a
// chooser such as a combo box.
pane.setSelectionValues(selectionValues);
// Becomes the pre-filled text or the pre-selected entry.
pane.setInitialSelectionValue(initialSelectionValue);
pane.setComponentOrientation((parentComponent == null ? JOptionPane.getRootFrame() : parentComponent).getComponentOrientation());
// Same owner, decoration and shortcut wiring as in showOptionDialog.
JDialog dialog = pane.createDialog(parentComponent, title, decorationStyleFor(messageType));
OptionDialogKeyHandler keyListener = new OptionDialogKeyHandler(pane);
Container cont = (Container)((Container) dialog.getContentPane().getComponent(0)).getComponent(1);
Component comp[] = cont.getComponents();
for(int i=0;i<comp.length;i++)
{
	
	comp[i].addKeyListener(keyListener);
}
pane.selectInitialValue();
dialog.show();
dialog.dispose();
Object inputValue = pane.getInputValue();
// UNINITIALIZED_VALUE means no input was committed, e.g. on cancel or close.
if(inputValue == JOptionPane.UNINITIALIZED_VALUE)
    return null;
else
    return inputValue;
}
	
	/**
	 * Walks up parents to the nearest Frame or Dialog; other windows are passed over, and reaching
	 * null yields the shared root frame.
	 */
	protected static Window findWindowAncestor(Component component) throws HeadlessException
	{
	    if(component == null)
	        return JOptionPane.getRootFrame();
	    // Example: a JButton on a JPanel in a JFrame recurses through the panel and the frame's
	    // root pane layers until the JFrame itself is returned.
	    if(!(component instanceof Frame) && !(component instanceof Dialog))
	        return findWindowAncestor(component.getParent());
	    return (Window)component;
	}
	
	/**
	 * Keeps dispatching events until the internal frame is closed.
	 */
	private static void waitForInternalFrame(JInternalFrame dialog)
	{
	    // Entering a loop for a frame that is already closed or hidden would block with nothing to
	    // call exit, hence the early return.
	    if(dialog.isClosed() || !dialog.isVisible())
	        return;
	    // A secondary loop keeps dispatching events while enter blocks, so the internal frame
	    // stays usable even when this runs on the event dispatch thread.
	    final SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
	    dialog.addInternalFrameListener(new InternalFrameAdapter()
	    {
	        // Closing the frame is the only way out of the loop.
	        public void internalFrameClosed(InternalFrameEvent e) { loop.exit(); }
	    });
	    loop.enter();
	}

	/**
	 * Always builds a modal JDialog, since the owner is always a Frame or Dialog.
	 */
	private JDialog createDialog(Component parentComponent, String title, int style) throws HeadlessException
	{
	    // Never null: the walk ends at a Frame, a Dialog or the root frame.
	    Window window = findWindowAncestor(parentComponent);
	    final JDialog dialog;
	    // The owner has one of two types, hence the two JDialog constructors; true makes the
	    // dialog modal.
	    if(window instanceof Frame)
	        dialog = new JDialog((Frame)window, title, true);
	    else
	        dialog = new JDialog((Dialog)window, title, true);
	    Container contentPane = dialog.getContentPane();
	    // BorderLayout with the pane in the centre lets the pane fill the whole dialog.
	    contentPane.setLayout(new BorderLayout());
	    // Must come before getRootPane(), which finds the dialog's root pane only once this pane
	    // is inside it.
	    contentPane.add(this, "Center");
	    // The size stays fixed at what pack computes below.
	    dialog.setResizable(false);
	    // The style applies only when decorated dialogs are requested globally and the look and
	    // feel can draw them; otherwise the native title bar stays.
	    if(JDialog.isDefaultLookAndFeelDecorated())
	    {
	        boolean supportsWindowDecorations = UIManager.getLookAndFeel().getSupportsWindowDecorations();
	        if(supportsWindowDecorations)
	        {
	            // setUndecorated must precede pack(); it is refused once the dialog is
	            // displayable.
	            dialog.setUndecorated(true);
	            getRootPane().setWindowDecorationStyle(style);
	        }
	    }
	    
	    // Sizes the dialog to the pane's preferred size; this comes after setUndecorated and
	    // before centring, which needs the final size.
	    dialog.pack();
	    // A null parent centres the dialog on screen.
	    dialog.setLocationRelativeTo(parentComponent);
	    // Fresh listeners bound to this pane are added on every call; the property listener is
	    // also given the dialog.
	    dialog.addWindowListener(new DialogWindowListener(this));
	    dialog.addComponentListener(new DialogShownListener(this));
	    addPropertyChangeListener(new DialogCloseListener(this, dialog));
	    return dialog;
	}

	
	public static void showMessageDialog(Component parentComponent, Object message) throws HeadlessException
	 {
	     // Fixed English title "Message", not a look and feel string.
	     showMessageDialog(parentComponent, message, "Message", JOptionPane.INFORMATION_MESSAGE);
	 }
	
	public static int showInternalConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType)
	{
	    // Adds a null icon.
	    return showInternalConfirmDialog(parentComponent, message, title, optionType, messageType, null);
	}
	
	public static String showInputDialog(Object message) throws HeadlessException
	{
	    // A null parent gives the shared root frame as owner.
	    return showInputDialog(null, message);
	}
	
	public static void showMessageDialog(Component parentComponent, Object message, String title, int messageType, Icon icon)
		throws HeadlessException
	{
	    // The default option type gives the single OK button that the O key confirms.
	    showOptionDialog(parentComponent, message, title, JOptionPane.DEFAULT_OPTION, messageType, icon, null, null);
	}
	
	public Dialogs(Object message, int messageType, int optionType, Icon icon)
	{
	    // Adds null options.
	    this(message, messageType, optionType, icon, null);
	}
	
	
	public static void showInternalMessageDialog(Component parentComponent, Object message)
	{
	    // Fixed English title "Message" with INFORMATION_MESSAGE.
	    showInternalMessageDialog(parentComponent, message, "Message", JOptionPane.INFORMATION_MESSAGE);
	}
	
	public static int showConfirmDialog(Component parentComponent, Object message) throws HeadlessException {
        return showConfirmDialog(parentComponent, message, 
                UIManager.getString("OptionPane.titleText"),
                YES_NO_CANCEL_OPTION);
    }
	
	/**
	 * Internal-frame variant with the same return rules as showOptionDialog.
	 */
	public static int showInternalOptionDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon, Object options[], Object initialValue)
    {
        // Same pane setup as showOptionDialog, except that no orientation or decoration style is
        // applied.
        Dialogs pane = new Dialogs(message, messageType, optionType, icon, options, initialValue);
        // Captured before the internal frame takes focus, so it can be restored afterwards.
        Component  previousFocus =
            KeyboardFocusManager.getCurrentKeyboardFocusManager().
                getFocusOwner();
        pane.setInitialValue(initialValue);
        // The internal frame comes from JOptionPane, not from createDialog, so none of the custom
        // window listeners are attached.
        JInternalFrame dialog = pane.createInternalFrame(parentComponent, title);
        OptionDialogKeyHandler keyListener = new OptionDialogKeyHandler(pane);
        // Relies on the same content layout as the modal dialogs: child 1 of the pane is the
        // button row.
        Container container = (Container) ((Container) dialog.getContentPane().getComponent(0)).getComponent(1);
        Component components[] = container.getComponents();
        for(int i = 0; i < components.length; i++)
        	components[i].addKeyListener(keyListener);
        pane.selectInitialValue();
        dialog.setVisible(true);
        // Returns only after the frame closes, so the value read below is final.
        waitForInternalFrame(dialog);
        // Reselects the parent internal frame; a veto is ignored and the parent stays unselected.
        if(parentComponent instanceof JInternalFrame)
            try
            {
                ((JInternalFrame)parentComponent).setSelected(true);
            }
            catch(PropertyVetoException e) { }
        Object selectedValue = pane.getValue();
        // Focus is restored only to a component that is still showing.
        if(previousFocus != null && previousFocus.isShowing())
            previousFocus.requestFocus();
        if(selectedValue == null)
            return JOptionPane.CLOSED_OPTION;
        // The result is mapped as in showOptionDialog, including the first index for duplicate
        // options.
        if(options == null)
        {
            if(selectedValue instanceof Integer)
                return ((Integer)selectedValue).intValue();
            else
                return JOptionPane.CLOSED_OPTION;
        } else
        {
            int counter = 0;
            for(int maxCounter = options.length; counter < maxCounter; counter++)
                if(options[counter].equals(selectedValue))
                    return counter;

            return JOptionPane.CLOSED_OPTION;
        }
    }
	
	public static String showInternalInputDialog(Component parentComponent, Object message)
    {
    // Fixed English title "Input" and the question type; the call ends in the seven-argument
    // builder.
    return showInternalInputDialog(parentComponent, message, "Input", JOptionPane.QUESTION_MESSAGE);
    }
	
	/**
	 * Demo window with one button per dialog kind.
	 */
	public static void main(String args[])
	{
		// Opens a frame with four buttons, each listener given this frame.
		JFrame frame = new JFrame();
		JPanel panel = new JPanel();
		JButton inputDialogButton = new JButton("Input dialog");
		inputDialogButton.addActionListener(new InputDialogAction(frame));
		panel.add(inputDialogButton);
		JButton messageDialogButton = new JButton("Message dialog");
		messageDialogButton.addActionListener(new SampleMessageListener(frame));
		panel.add(messageDialogButton);
		JButton confirmDialogButton = new JButton("Confirm Dialog");
		confirmDialogButton.addActionListener(new ConfirmDialogListener(frame));
		panel.add(confirmDialogButton);
		JButton optionDialogButton = new JButton("option dialog");
		optionDialogButton.addActionListener(new OptionDialogListener(frame));
		panel.add(optionDialogButton);
		frame.getContentPane().add(panel, "Center");
		frame.pack();
		frame.show();
	}
	
	public static String showInputDialog(Component parentComponent, Object message, String title, int messageType) throws HeadlessException
    {
    return (String)showInputDialog(parentComponent, message, title, messageType, null, null, null);
    }
	
	public static Object showInternalInputDialog(Component parentComponent, Object message, String title, int messageType, Icon icon, Object selectionValues[], Object initialSelectionValue)
{
// Plain JOptionPane: no key shortcuts and no decoration style here.
JOptionPane pane = new JOptionPane(message, messageType, JOptionPane.OK_CANCEL_OPTION, icon, null, null);
Component  previousFocus =
    KeyboardFocusManager.getCurrentKeyboardFocusManager().
        getFocusOwner();
pane.setWantsInput(true);
pane.setSelectionValues(selectionValues);
pane.setInitialSelectionValue(initialSelectionValue);
JInternalFrame dialog = pane.createInternalFrame(parentComponent, title);
pane.selectInitialValue();
dialog.setVisible(true);
waitForInternalFrame(dialog);
if(parentComponent instanceof JInternalFrame)
    try
    {
        ((JInternalFrame)parentComponent).setSelected(true);
    }
    catch(PropertyVetoException e) { }
if(previousFocus != null && previousFocus.isShowing())
    previousFocus.requestFocus();
Object inputValue = pane.getInputValue();
if(inputValue == JOptionPane.UNINITIALIZED_VALUE)
    return null;
else
    return inputValue;
}
	
	public Dialogs()
	{
	    // Chains through the constructors with PLAIN_MESSAGE, DEFAULT_OPTION and null icon,
	    // options and initial value.
	    this("JOptionPane message");
	}
	
	public static String showPrefilledInputDialogWithoutParent(Object message, Object initialSelectionValue)
	 {
	     // With a null parent the dialog is owned by the shared root frame and centred on the
	     // screen.
	     return showPrefilledInputDialog(null, message, initialSelectionValue);
	 }

	
	public static int showConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon)
    throws HeadlessException
{
// Confirm dialogs are option dialogs without custom options, so the result is the pressed button's
// Integer or -1.
return showOptionDialog(parentComponent, message, title, optionType, messageType, icon, null, null);
}

public static void showInternalMessageDialog(Component parentComponent, Object message, String title, int messageType, Icon icon)
{
// The returned index is dropped, so callers learn nothing about how the dialog was closed.
showInternalOptionDialog(parentComponent, message, title, JOptionPane.DEFAULT_OPTION, messageType, icon, null, null);
}


public static String showInternalInputDialog(Component parentComponent, Object message, String title, int messageType)
{
return (String)showInternalInputDialog(parentComponent, message, title, messageType, null, null, null);
}
	
	public Dialogs(Object message)
	{
	    // PLAIN_MESSAGE shows no icon.
	    this(message, JOptionPane.PLAIN_MESSAGE);
	}
	
	public Dialogs(Object message, int messageType, int optionType, Icon icon, Object options[])
	{
	    // Leaves the initial value null.
	    this(message, messageType, optionType, icon, options, null);
	}
	
}
