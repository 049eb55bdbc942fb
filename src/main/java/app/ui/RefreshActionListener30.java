/*
 * Scrolls the toolbar right through scrollRight on each action event; the event itself is not
 * read.
 */
package app.ui;

class RefreshActionListener30 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent evt){
		scrollingToolBar.scrollRight();
		return;
	}
    private final ScrollingToolBar scrollingToolBar;
    RefreshActionListener30(ScrollingToolBar scrollingToolBar){
        this.scrollingToolBar = scrollingToolBar;
    }
}
