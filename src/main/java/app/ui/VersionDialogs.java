package app.ui;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Shows the startup dialog when the stored patch version is older than the
 * built-in one.
 */
public class VersionDialogs{
	
    /**
     * Shows the dialog over an empty 500x500 frame that exits the JVM when closed.
     */
    public static void main(String[] args){
        JFrame frame = new JFrame();
        
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setBounds(0, 0, 500, 500);
            
        VersionDialogs.showVersionDialog(frame);
    
        frame.show();
    }
    
    public static void showVersionDialog(Component parent){
        // Shown only while the stored patch version sorts before "20030808i".
        if ("20030808i".compareTo(OptionsManager.getInstance().getApplicationPersistOptions().getPrefix()) > 0){
            EditorDialog dia = null;
            // Parents that are neither a JFrame nor a JDialog get no dialog.
            if (parent instanceof JFrame){
                dia = new EditorDialog( (JFrame)parent,
                                       4);
            } else if (parent instanceof JDialog){
                dia = new EditorDialog( (JFrame)parent,
                                       4);
            } else {
                return;
            }
            
            StartupDialog panel = new StartupDialog();
            dia.setPane(panel);
            
            if (dia != null){
                dia.showAndGetResult();
            }
        }
    }
}
