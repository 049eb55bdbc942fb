/**
 * Holds configuration settings for the project tree.
 */

public class ProjectTreeSettings extends ObservableConfig implements LimitConstants {


    private boolean showFiles;
    private int iconSize;
	private int depth;
	private int rowHeight=0;
	private boolean expanded;

    /**
     * Everything starts at zero or false. rowHeight 0 is also the field default.
     */
    public ProjectTreeSettings() {
		super();
		iconSize=0;
		depth=0;
		expanded=false;
		showFiles=false;
    }

   /**
    *
    * @return true if filenames are show in the tree or false otherwise
    */
    public boolean isShowFiles() {
        return showFiles;
    }

    public int getIconSize() {
        return iconSize;
    }

	/**
	 * Each setter stores its value, but fires a change only while the inherited notifying flag is
	 * set. Otherwise listeners learn nothing.
	 */
	public void setShowFiles(boolean show) {
        showFiles=show;
        if(notifying)
        	fireChanged();
    }

	public String getTitle(){
		return "Project Tree"; //$NON-NLS-1$
	}

    public String getDescription(){
		return "Project Tree"; //$NON-NLS-1$
	}

	public void setIconSize(int size) {
		iconSize=size;
		if(notifying)
			fireChanged();
	}

	public void setExpanded(boolean expand) {
		expanded=expand;
		if(notifying)
		fireChanged();
	}

	public void setDepth(int depth) {
		this.depth = depth;
		if(notifying)
		 fireChanged();
	}

	/**
	*
	* @return The expansion depth
	*/
	public int getDepth() {
		return depth;
	}

	public int getRowHeight(){
		return rowHeight;
	}
	public void setRowHeight(int height){
		rowHeight=height;
		if(notifying)
		 fireChanged();
	}
	/**
	*
	* @return true the tree should be initially expanded
	*/
	public boolean isExpanded() {
		return expanded;
	}

}
