package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/** A panel containing the list of files contained in a Plug-in, with a
 * check box indicating whether the plugin file should be copied into the
 * lib directory.
 */
public class CopyPluginPanel extends JPanel implements PropertyChangeListener{
    /** link to fileList **/
    private PluginInfoPanel fileList = new PluginInfoPanel();

    /** link to copyCheckBox **/
    private JCheckBox copyCheckBox = new JCheckBox();

    /** width and height **/
    private static final Dimension PREFERRED_SIZE = new Dimension(220,210);

    /** Constructor */
    public CopyPluginPanel() {
        buildLayout();
        setPreferredSize(PREFERRED_SIZE);

    }

    public void setCopySelected(boolean b) {
    	copyCheckBox.setSelected(b);
    }

    public void clearFiles() {
    	// Sets no plugin on the list, the same setter propertyChange uses for a loaded one.
    	fileList.setPlugin(null);
    }

    private void buildLayout() {
        // The list is display-only, so its per-file check boxes are hidden. The single copy check
        // box below applies to the whole plugin.
        fileList.setCheckBoxesVisible(false);

        copyCheckBox.setText(LanguageManager.getInstance().translate("Copy Plug-in file(s) into lib directory"));

        setLayout( new BorderLayout());
        add(fileList,BorderLayout.CENTER);
        add(copyCheckBox,BorderLayout.SOUTH);
    }

    /** Reacts to an event by updating the list of files in the plugin
     * listed in the event. */
    public void propertyChange(PropertyChangeEvent evt) {
        // Only "SelectedFileChangedProperty" events reload the list and all others are ignored.
        // The new value is cast to File, so whoever fires that property must supply a File.
        if( "SelectedFileChangedProperty".equals(evt.getPropertyName()) ) {
            final ElementInfo3 plug = PluginModelIO.loadPlugin( (File)evt.getNewValue() );
            fileList.setPlugin(plug);
        }
    }

    /** Returns true iff the copy check box is selected. */
    public boolean isCopySelected() {
    	return copyCheckBox.isSelected();
    }

}
