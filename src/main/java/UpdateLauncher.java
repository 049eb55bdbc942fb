/*
 * Starts the update window. It centers the frame, reads the product name, online name, version,
 * build and an optional update server from an XML file in the working directory, and shows the
 * frame. Any failure logs the error, shows two messages and exits the process with status -1.
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;

import javax.swing.JOptionPane;

public class UpdateLauncher {
    public static void main(String[] args) {
        FontDefaults.installFontDefaults();
        
        UpdateFrame frame = new UpdateFrame();
        
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        
        // Centers the frame on screen: a 1920 by 1080 screen and a 600 by 400 frame give the
        // position 660, 340.
        frame.setLocation((screen.width - frame.getWidth()) / 2, 
                           (screen.height - frame.getHeight()) / 2);
        try {
            
            // read data from "product.info"
            String fileName = "./product.info";
            
            XmlDocumentLoader loader = new XmlDocumentLoader();
            
            // The relative path resolves against the process's working directory.
            XmlDocument product = loader.loadFile(new File(fileName));
            
            XmlElementWrapper xmlProduct = product.getRootElement();
            
            // Index 0 takes the first matching child. Unlike UpdateServerURL, these three are used
            // without a null check, so any exception from them leads to the exit path.
            XmlElementWrapper xmlName = xmlProduct.getChildElementNamedAt("Product", 0);        
            XmlElementWrapper xmlVersion = xmlProduct.getChildElementNamedAt("Version", 0);
            XmlElementWrapper xmlBuild = xmlProduct.getChildElementNamedAt("Build", 0);
            
            frame.getMainPanel().setProductName(xmlName.getString("value"));
            frame.getMainPanel().setOnlineProductName(xmlName.getString("caption"));
            frame.getMainPanel().setVersion(xmlVersion.getString("value"));
            frame.getMainPanel().setBuildNumber(xmlBuild.getString("value"));
            XmlElementWrapper xmlServer = xmlProduct.getChildElementNamedAt("UpdateServerURL", 0);
            if (xmlServer != null)
                frame.getMainPanel().setUpdateServer(xmlServer.getString("value"));
            
            // The frame's version is set from the product caption, not from the Version element.
            frame.setVersion(xmlName.getString("caption"));
            frame.addWindowListener(new ExitOnCloseAdapter());
            frame.setVisible(true);
            
        } catch (Exception e) {
            Log.logThrowable(e);
            
            JOptionPane.showMessageDialog(frame,
                  "The file \"product.info\" may not exist or corrupted.");
            
            JOptionPane.showMessageDialog(frame,
                  "The update system will exit now.");
            frame.getMainPanel().setProductName("");
            frame.getMainPanel().setVersion("");
            frame.getMainPanel().setBuildNumber("");
            
            // Exits only after both dialogs are dismissed, since showMessageDialog blocks until
            // closed.
            System.exit(-1);
        }
        
    }
    
    
}
