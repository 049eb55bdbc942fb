/*
 * Shows a frame with a copy button and a check property button. During construction it fills an
 * ImageExportConfig from fixed settings and from the XML text of a loaded file. SnapshotListener
 * and SystemPropertiesAction each receive this frame, and addCloseListener attaches a
 * WindowCloseListener7 bound to the given launcher.
 */
package app.ui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class MainFrame6 extends JFrame{
    
    JButton copyButton=new JButton("copy");
    JButton checkButton=new JButton("check property");
    /**
     * Off-screen image with the same 600 by 600 size as the frame; g draws into it.
     */
    BufferedImage image=new BufferedImage(600,600,BufferedImage.TYPE_4BYTE_ABGR);
    Graphics g=image.createGraphics();
    ImageExportConfig imageUtilModel=new ImageExportConfig();
    JFrame testFrame=this;
    public static void main(String[] args){
        JFrame td=new MainFrame6();
        td.setSize(600,600);
        td.setVisible(true);
    }
   
    /*
     *supply the close listener to control window close event;
     */
    public void addCloseListener(ExternalProcessLauncher launcher){
      testFrame.addWindowListener(new WindowCloseListener7(this,launcher));
        
    }
    public MainFrame6(){
        
        // Closing the window ends the whole JVM.
        this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(copyButton);
        
        getContentPane().add(checkButton);
        copyButton.setBackground(Color.red);
        // The file is parsed before the config is filled, and its XML, serialised again, becomes
        // the config's description.
        XmlDocumentLoader loader=new XmlDocumentLoader();
        loader.parseFile2(new File("c:\\umlfile.xml"));
        String contents=loader.toXmlString();
        // Height and width match the 600 pixel image and frame.
        imageUtilModel.setHeight(600);
        imageUtilModel.setWidth(600);
        imageUtilModel.setUserDir("C:\\ecplise\\eclipse\\workspace\\JOle\\bin");
        imageUtilModel.setCommandLine("-classpath C:\\ecplise\\eclipse\\workspace\\JOle\\bin;. test.pasteMain");
        imageUtilModel.setLabel("C:\\Documents and Settings\\user\\My Documents\\Projects\\scribble\\VPUML\\Release\\VPUML.exe");
        imageUtilModel.setDescription(contents);
         checkButton.addActionListener(new SystemPropertiesAction(this));   
        //setup actions
        copyButton.addActionListener(new SnapshotListener(this));
         
    }

    

   
    
}
