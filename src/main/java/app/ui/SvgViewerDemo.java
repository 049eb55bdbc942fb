/*
 * Standalone demo that prints a parsed double, then reads one fixed SVG file into a byte array,
 * hands it to an SvgPanel and shows that in a 200 by 200 frame; any exception is only written to
 * the debug log.
 */
package app.ui;

import java.io.FileInputStream;

import javax.swing.JFrame;

public class SvgViewerDemo
{
    public static void main(String[] args)
    {
        double d = Double.parseDouble("1.049503405830485034038404703063088");
        System.out.println(d);
        
        try
        {
            SvgPanel panel = new SvgPanel();
            
            FileInputStream fis = new FileInputStream("c:/a.svg");
            
            byte[] b = new byte[fis.available()];
            fis.read(b);
            fis.close();
            
            panel.setData(b);
            panel.refresh();
            JFrame jf = new JFrame();
    
            jf.getContentPane().add(panel);  
            jf.setBounds(0,0,200,200);
            jf.show();
        }
        catch (Exception e)
        {
            Log.logStackTraceDebug(e);
        }
    }
}
