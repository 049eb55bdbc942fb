/*
 * Renders each list entry as one shared panel, with an icon label on the west and a path label in
 * the center. A String value, or any other non-File value, is turned into a File from its text.
 * The icon is the system icon when the file exists and the look-and-feel's generic file icon
 * otherwise. Colors and the border come from UIManager list keys and go on the path label only.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.filechooser.FileSystemView;

public class FileListCellRenderer extends JPanel implements ListCellRenderer 
{
    /**
     * Holds only the icon; the constructor gives it a 20 by 20 preferred size so every row has the
     * same icon column.
     */
    private JLabel nameLabel = new JLabel();
    /**
     * Created in the constructor and made opaque, so the selection background it receives is
     * actually painted.
     */
    private JLabel fileLabel;

    public Component getListCellRendererComponent(JList list, 
                                                  Object value, // value to display
                                                  int index,    // cell index
                                                  boolean isSelected, // is the cell selected
                                                  boolean cellHasFocus) { // the list and the cell have the focus

        File f = null;

        // A File is used as it is; any other non-null value becomes a File built from its text.
        // Null leaves f null, which later shows an empty path with the generic icon.
        if (value instanceof String)
        {
        	f = new File(value.toString());
        }
        else   if (value instanceof File) 
        {
            f = (File)value;
        } 
        else if (value == null)
        {
            f = null;
        }
        else
        {
        	f = new File(value.toString());
        }

        Border border = null;
        if (cellHasFocus) {
            border = UIManager.getBorder("List.focusCellHighlightBorder");
        } else {
            // When the cell has no focus, a 1-pixel empty border takes the place of the focus
            // border.
            border = BorderFactory.createEmptyBorder(1, 1, 1, 1);
        }

        Color background, foreground;

        if (isSelected) {
            background = UIManager.getColor("List.selectionBackground");
            foreground = UIManager.getColor("List.selectionForeground");
        } else {
            background = UIManager.getColor("List.background");
            foreground = UIManager.getColor("List.foreground");
        }

        // Only the path label is recolored; the panel itself is transparent with a null
        // background, so the icon area never shows the selection color.
        fileLabel.setBorder(border);
        fileLabel.setBackground(background);
        fileLabel.setForeground(foreground);


        // exists() checks the file system on every call, so the icon follows files that appear or
        // disappear between repaints.
        if ((f != null) && f.exists())
        {
        	Icon fileIcon = FileSystemView.getFileSystemView().getSystemIcon(f);
            nameLabel.setIcon(fileIcon);
            fileLabel.setText(f.getAbsolutePath());
 
		}
        else
        {
        	Icon unknownIcon =  UIManager.getIcon("FileView.fileIcon");
        	// A file that does not exist still shows its absolute path; a null value shows empty
        	// text.
        	fileLabel.setText((f != null) ? f.getAbsolutePath() : "");
    		nameLabel.setIcon(unknownIcon);	
        }	
        	
		// The same panel instance is returned for every cell, so every property set above must be
		// reset on each call.
		return this;

    }
    
    
    public FileListCellRenderer() {
        nameLabel.setPreferredSize(new Dimension(20, 20));
        
        fileLabel = new JLabel("", SwingConstants.LEFT);
        fileLabel.setOpaque(true); 
        
        setOpaque(false);
        setBackground(null);
        setLayout(new BorderLayout());
      
        // Uses the string-constraint form of add with BorderLayout's region names.
        add("West", nameLabel);
        add("Center", fileLabel);
    }
    
    
}
