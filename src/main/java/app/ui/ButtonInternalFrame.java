/*
 * Internal frame that adds a button to its title pane at x=30 and hands the frame and the button
 * to a ButtonCenteringListener, which receives the title pane's resize events.
 */
package app.ui;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameUI;

class ButtonInternalFrame extends JInternalFrame {
    private final LookAndFeelDemoFrame owner;

    public ButtonInternalFrame( LookAndFeelDemoFrame owner ) {
        this.owner = owner;
        JButton button = new JButton( "button" );
        // Sized explicitly, since a new button has zero width and height until something sets its
        // bounds.
        button.setSize( button.getPreferredSize() );
        button.setLocation( 30, 0 );
        ( (BasicInternalFrameUI)this.getUI() ).getNorthPane().add( button );
        ( (BasicInternalFrameUI)this.getUI() ).getNorthPane().addComponentListener(
                new ButtonCenteringListener( this, button ) );
    }
}
