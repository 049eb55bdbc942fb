package app.ui;

/**
 * Editor actions a view controller must provide. canUndo and isModified report state, and the
 * other methods perform commands.
 */
public interface EditorCommands extends ViewListener {

	void newFile();

	void open();

	void close();

	void undo();

	void save();

	void cancel();

	void flush();

	void refresh();

	boolean canUndo();

	void pageSetup();

	void validateLayout();

	void delete();

	void moveUp();

	void selectAll();

	void deleteSelection();

	void paste();

	void hideGrid();

	void quit();

	boolean isModified();

	void initView();

	void joinLines();

	void copy();

	void build();

	void execute();

	void start();

	void reset();

	void resetView();

	void refreshView();

	void openInputStream();

	void size();

	/** Copy to System Clipboard as OLE. */
	void copyAsOle();

	/** Align > Horizontal (horizontal centres). */
	void alignHorizontal();

	/** Distribute > By Top Edges. */
	void distributeTop();

	/** Align > Same Height. */
	void sameHeight();

	/** Align > Top. */
	void alignTop();

	/** Align > Bottom. */
	void alignBottom();

	/** Align > Left. */
	void alignLeft();

	/** Align > Right. */
	void alignRight();

	/** Align > Vertical (vertical centres). */
	void alignVertical();

	/** Align > Same Width. */
	void sameWidth();

	/** Align > Align Shapes... (the alignment dialog). */
	void alignShapes();

	/** Distribute > Horizontally. */
	void distributeHorizontally();

	/** Distribute > Vertically. */
	void distributeVertically();

	/** Distribute > By Left Edges. */
	void distributeLeft();

	/** Distribute > By Horizontal Centers. */
	void distributeCenter();

	/** Distribute > By Right Edges. */
	void distributeRight();

	/** Distribute > By Vertical Centers. */
	void distributeMiddle();

	/** Distribute > By Bottom Edges. */
	void distributeBottom();

	/** Distribute > Distribute Shapes... (the spacing dialog). */
	void distributeShapes();

	/** Whether the active diagram has a selection (cut, copy and delete). */
	boolean hasSelection();

	/** Whether the program's clipboard holds items to paste. */
	boolean canPaste();
}
