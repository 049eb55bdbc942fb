package app.ui;

import java.util.Iterator;

import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/** Specializes the ItemListPanel for source paths. */
public class SourcePathsPanel extends ItemListPanel {

    public SourcePathsPanel() {
        super();
        this.setBorder(new CompoundBorder(new TitledBorder(new EtchedBorder(),LanguageManager.getInstance().translate("Source Paths")),emptyBorder));
    }

    /** Adds the selected codeEngine's source path list to this panel. */
    public void addItem(final CodeEngineSetBase aCodeEngineSet) {
        // Both branches clear first, so a null set leaves the panel empty.
        if(aCodeEngineSet!=null) {
            clear();
            DocumentSource[] allPaths = aCodeEngineSet.getSourcePathList().toArray();
            for(int i=0;i<allPaths.length;i++) {
                FileNode2 newNode = this.itemModel.addFile(allPaths[i].getPath());
                // itemMap links each list node to its source entry so acceptItem can find and
                // update that entry rather than add a duplicate.
                this.itemMap.put(newNode, allPaths[i]);
            }
        } else {
            clear();
        }
    }

    /** Writes the paths in this panel's ListModel back to the source path
     * list of the code engine set. */
    public boolean acceptItem(final CodeEngineSetBase aCodeEngineSet) {
        DocumentSourceList editList = aCodeEngineSet.getSourcePathList();

        // Remove items that are mapped to by files that no longer exist
        Iterator i = this.itemModel.inactiveIterator();
        while(i.hasNext()) {
            // Removed nodes with no mapped entry are skipped.
            DocumentSource removeIt = (DocumentSource)this.itemMap.get(i.next());
            if(removeIt!=null)
                editList.remove(removeIt);
        }
        // Add new files, reorder all
        int size = itemModel.getSize();
        for(int j=0;j<size;j++) {
            FileNode2 thisNode = (FileNode2)itemModel.getElementAt(j);
            DocumentSource mappedTo = (DocumentSource)this.itemMap.get(thisNode);
            // Nodes added since addItem have no entry yet. One is created and mapped, so a later
            // accept reuses it.
            if(mappedTo==null) {
                mappedTo =  editList.createAndAdd(thisNode.getFilePath());
                this.itemMap.put(thisNode, mappedTo);
            }
            mappedTo.setPath(thisNode.getFilePath());
            // Every path is rewritten and moved to its list index, so the engine's order matches
            // the panel's.
            editList.moveTo(mappedTo, j);
        }
       
        // Always reports success.
        return true;
    }


}
