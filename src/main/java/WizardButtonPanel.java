/*
 * Bottom bar of an update wizard. Cancel sits on the left, Back and Next on the right, on a
 * transparent BorderLayout panel with a preferred size of 775 by 60. Each button gets a forwarding
 * listener built around this panel. The back, next and cancel listener fields can be replaced
 * through the setters; cancel starts as an ExitConfirmListener, and back and next start null.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * WizardButtonPanel provides the button panel
 * at the bottom of the Wizard Frame. It arranges 
 * the buttons into flow layouts.
 */

public class WizardButtonPanel extends JPanel{
    
    private JButton backButton;
    private JButton nextButton;
    private JButton cancelButton;
    UpdateFrame owner;
    private JPanel eastPanel;
    private JPanel westPanel;
    
    ActionListener backListener;
    ActionListener nextListener;
    ActionListener cancelListener;

    public JButton getCancelButton(){
        return (cancelButton);
    }

    public JButton getNextButton(){
        return (nextButton);
    }
    

    public JButton getBackButton(){
        return (backButton);
    }

    
    
    public WizardButtonPanel(UpdateFrame owner){
 

        setLayout(new BorderLayout());
        // the panel is non-opaque
        setOpaque(false);

        eastPanel=new JPanel();
        westPanel=new JPanel();
        // Both rows use 10-pixel gaps. The west padding places Cancel 35 pixels in from the left,
        // and the east padding keeps Back and Next 30 pixels from the right edge and 25 from the
        // bottom.
        westPanel.setLayout (new FlowLayout(FlowLayout.LEFT, 10,10));           
        eastPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10,10));
        eastPanel.setBorder(new EmptyBorder(0, 10,25,30));
        westPanel.setBorder(new EmptyBorder(0, 35,10,60));
        
        // The sub-panels are made non-opaque as well, so the outer panel's transparency is not
        // hidden behind them.
        eastPanel.setOpaque(false);
        
        // Create and arrange the components.
        
        backButton = new JButton("<Back");
        nextButton = new JButton("Next>");
        cancelButton = new JButton("Cancel");
                
        backButton.setBackground(new Color(192, 204, 242));
        nextButton.setBackground(new Color(192, 204, 242));
        cancelButton.setBackground(new Color(192, 204, 242));
        
        eastPanel.add(backButton);
        westPanel.add(cancelButton);
        westPanel.setOpaque(false);
        
        
        // Next is added after Back, so Back appears to its left within the right-aligned row.
        eastPanel.add(nextButton);
        add(westPanel, BorderLayout.WEST);
        add(eastPanel, BorderLayout.EAST);           
        
        // This default is replaced only by setCancelListener.
        cancelListener=new ExitConfirmListener(this);
        this.setPreferredSize(new Dimension(775, 60));
        
        backButton.addActionListener                         
        (new ForwardingActionListener5(this));
       
        nextButton.addActionListener
        (new ForwardingActionListener6(this));

        cancelButton.addActionListener
        (new ForwardingActionListener3(this));

    
    }//WizardButtonPanel
   
    
    public void setBackListener( ActionListener listener ){
        backListener = listener;
    }
    public void setNextListener( ActionListener listener ){
        nextListener = listener;
    }
    public void setCancelListener( ActionListener listener ){
        cancelListener = listener;
    }     
}
