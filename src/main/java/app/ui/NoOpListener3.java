/*
 * Implements EditorCommands as an object that does nothing: every void command returns at once and
 * every boolean query answers false. It has no fields, so every instance behaves the same for
 * every call and every caller. A caller holding this object sees an editor that is unmodified, has
 * no selection, cannot undo, redo, paste or close, and is not editable.
 */
package app.ui;

public class NoOpListener3 implements EditorCommands
{
	/**
	 * @see app.ui.EditorCommands#pageSetup()
	 */
	public void pageSetup()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#close()
	 */
	public void close()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#onEventO()
	 */
	public void onEventO()
	{
	}

	/**
	 * @see app.ui.EditorCommands#onEventG()
	 */
	public void onEventG()
	{
	}

	/**
	 * @see app.ui.EditorCommands#deleteSelection()
	 */
	public void deleteSelection()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#joinLines()
	 */
	public void joinLines()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#flush()
	 */
	public void flush()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#canUndo()
	 */
	public boolean canUndo()
	{
		// No command records anything, so there is never an edit to undo.
		return false;
	}

	/**
	 * @see app.ui.EditorCommands#newFile()
	 */
	public void newFile()
	{
		
	}

	public void onEventT()
	{
		
	}

	public void onEventNn()
	{
		
	}

	/**
	 * save writes nothing; with isModified answering false, nothing is ever pending.
	 */
	public void save()
	{
		
	}

	/**
	 * quit returns without ending or closing anything.
	 */
	public void quit()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#isEventG()
	 */
	public boolean isEventG()
	{
		// Like the other isEvent queries in this class, isEventG answers false.
		return false;
	}

	/**
	 * @see app.ui.EditorCommands#isEventH()
	 */
	public boolean isEventH()
	{
		return false;
	}

	/**
	 * @see app.ui.EditorCommands#paste()
	 */
	public void paste()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#onEventL()
	 */
	public void onEventL()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#moveUp()
	 */
	public void moveUp()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#cancel()
	 */
	public void cancel()
	{
		
	}

	public void onEventR()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#isEventB()
	 */
	public boolean isEventB()
	{
		return false;
	}

	/**
	 * @see app.ui.EditorCommands#delete()
	 */
	public void delete()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#selectAll()
	 */
	public void selectAll()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#isModified()
	 */
	public boolean isModified()
	{
		// No command changes any state, so the object never reports itself as modified.
		return false;
	}

	/**
	 * @see app.ui.EditorCommands#onEventI()
	 */
	public void onEventI()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#open()
	 */
	public void open()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#initView()
	 */
	public void initView()
	{
	}

	/**
	 * @see app.ui.EditorCommands#hideGrid()
	 */
	public void hideGrid()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#refresh()
	 */
	public void refresh()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#isEventQ()
	 */
	public boolean isEventQ()
	{
		return false;
	}

	/**
	 * @see app.ui.EditorCommands#onEventJj()
	 */
	public void onEventJj()
	{
	}

	/**
	 * @see app.ui.EditorCommands#copy()
	 */
	public void copy()
	{
	}

	public void cut()
	{
	}

	public void redo()
	{
	}

	public boolean canRedo()
	{
		// Since undo also does nothing, there is never an edit to redo.
		return false;
	}

	public void find()
	{
	}

	/**
	 * @see app.ui.EditorCommands#validateLayout()
	 */
	public void validateLayout()
	{
		
	}

	/**
	 * @see app.ui.EditorCommands#build()
	 */
	public void build()
	{
		
	}

	public boolean isEventL()
	{
		return false;
	}

	/**
	 * @see app.ui.EditorCommands#undo()
	 */
	public void undo()
	{
		
	}

	public void execute()
	{
		
	}

	public void start()
	{
		
	}

	public void reset()
	{
		
	}

	public void resetView()
	{
		
	}

	public void refreshView()
	{
		
	}

	public void openInputStream()
	{
		
	}

	/**
	 * size is a void command here, not a query; it returns no value and does nothing.
	 */
	public void size()
	{
		
	}

    /**
     * The on... notification methods that follow ignore every event they receive.
     */
    public void onRefresh() {
    }

    public void onMoved() {
    }

    public void onResized() {
    }

    public boolean isEditable() {
        // Reports the editor as read-only.
        return false;
    }

    public boolean canClose() {
        // Answers false even though close itself does nothing, so any caller that checks canClose
        // is refused.
        return false;
    }

    public void onSaved() {
    }

    public void onDeactivated() {
    }

    public void onActivated() {
    }

    public void onClosed() {
    }

    public void onOpened() {
    }

    /**
     * The copy, alignment, distribution and same-size commands from here on do nothing.
     */
    public void copyAsOle() {
    }

    public void alignHorizontal() {
    }

    public void distributeTop() {
    }

    public void sameHeight() {
    }

    public void alignTop() {
    }

    public void alignBottom() {
    }

    public void alignLeft() {
    }

    public void alignRight() {
    }

    public void alignVertical() {
    }

    public void sameWidth() {
    }

    public void alignShapes() {
    }

    public void distributeHorizontally() {
    }

    public void distributeVertically() {
    }

    public void distributeLeft() {
    }

    public void distributeCenter() {
    }

    public void distributeRight() {
    }

    public void distributeMiddle() {
    }

    public void distributeBottom() {
    }

    public void distributeShapes() {
    }

    public boolean hasSelection() {
        // No selection is ever held, so hasSelection stays false.
        return false;
    }

    public boolean canPaste() {
        // paste does nothing, and canPaste matches that by answering false.
        return false;
    }
}
