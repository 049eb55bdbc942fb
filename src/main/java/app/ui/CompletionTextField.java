/*
 * Inline name editor that adds a model completion popup. Ctrl+Space builds the popup from the
 * selected element's repository and type; while it is open, arrow and page keys move its
 * selection, other keys refilter it, Enter inserts the chosen element and Escape closes it.
 * Stopping or finishing the edit, and a move while model assist is on, hide the popup and drop it.
 * The text recorded in onMoved decides whether applyName opens an undo transaction.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class CompletionTextField extends InlineNameEditor {
    /**
     * Text as it stood after the last onMoved; isTextChanged compares against it, so it starts
     * empty and any non-empty text counts as changed before the first move.
     */
    private String lastText="";
    /**
     * Open completion popup, or null when none; each close path hides it and resets this to null
     * so the next showCompletion builds a fresh one.
     */
    CompletionPopup completionPopup;
    /**
     * Listener handed to every popup this field creates.
     */
    private Refreshable8 popupListener=new RefreshTask3(this);

    public void stopEditing(boolean cancel) {
        super.stopEditing(cancel);
        if(completionPopup!=null) {
            completionPopup.setVisible(false);
            completionPopup=null;
        }
    }

    protected void resizeToFit(KeyEvent e) {
        if(completionPopup!=null) {
            if(e.getKeyCode()==KeyEvent.VK_UP)
                completionPopup.selectPrevious();
            else if(e.getKeyCode()==KeyEvent.VK_DOWN)
                completionPopup.selectNext();
            else if(e.getKeyCode()==KeyEvent.VK_PAGE_UP)
                completionPopup.pageUp();
            else if(e.getKeyCode()==KeyEvent.VK_PAGE_DOWN)
                completionPopup.pageDown();
            else {
                // Any other key refilters by the text left of the caret: with Order typed and the
                // caret after d, the filter is Ord.
                int pos=getCaretPosition();
                if(pos>=0) {
                    String filter=getText().substring(0,pos);
                    completionPopup.filter(filter);
                }
            }
        }else {
            // Ctrl+Space opens completion only while no popup exists. Every key still reaches
            // super.resizeToFit afterwards.
            if(e.getKeyCode()==' ' && e.isControlDown())
                showCompletion();
        }
        super.resizeToFit(e);
    }

    /**
     * Builds a popup only when none exists, the edited element is a UmlDiagramPanel with a
     * selected element, and model assist is on; a window root that is neither JFrame nor JDialog
     * leaves it null.
     */
    final void showCompletion() {
        if(completionPopup==null) {
            DiagramElement3 element=getEditedElement();
            if(element instanceof UmlDiagramPanel && isCompletionEnabled()) {
                ShapeView canvas=(ShapeView)element;
                ModelElement5 selected=canvas.getSelectedElement();
                if(selected!=null) {
                    Component root=SwingUtilities.getRoot(this);
                    if(root instanceof JFrame) {
                        completionPopup=new CompletionPopup((JFrame)root,selected.getRepository(),selected.getElementType(),popupListener);
                    }else if(root instanceof JDialog) {
                        completionPopup=new CompletionPopup((JDialog)root,selected.getRepository(),selected.getElementType(),popupListener);
                    }
                }
            }
        }
        // The popup appears just below the field and is filtered by the whole text, not just the
        // part before the caret; a popup with no elements is kept but not shown.
        if(completionPopup!=null && completionPopup.hasElements()) {
            completionPopup.showAt(CompletionTextField.this,0,getHeight());
            completionPopup.filter(getText());
        }
    }

    public void onMoved(CellEvent event) {
        DiagramProperties menuOptions=OptionsManager.getInstance().getDiagramOptions();
        // With model assist on, any open popup is dropped before the superclass handles the move;
        // lastText is refreshed afterwards in either case.
        if(menuOptions.isShowModelAssist()) {
            if(completionPopup!=null)
                completionPopup.setVisible(false);
            completionPopup=null;
            event.getSourceCanvas();
        }
        super.onMoved(event);
        lastText=getText();
    }

    protected final void applyName(boolean undoable) {
        try {
            // An undo transaction opens only for undoable edits whose text differs from lastText;
            // any failure is logged at debug level and the name is still applied.
            if(getEditedElement()!=null && isTextChanged()) {
                DiagramCanvas diagram=(DiagramCanvas)getEditedElement().getDiagram();
                if(undoable)
                    diagram.startUndoTransaction(getEditedElement());
            }
        }catch(Exception e) {
            Log.logStackTraceDebug(e);
        }
        super.applyName(undoable);
    }

    public void handleKeyPress(KeyEvent e) {
        boolean consumed=false;
        // Enter is consumed only when the popup has a selection; Enter without one, and Escape
        // with no popup, fall through to the superclass.
        if(e.getKeyCode()==KeyEvent.VK_ENTER) {
            if(completionPopup!=null) {
                ModelElement5 completionElement=completionPopup.getSelectedElement();
                if(completionElement!=null) {
                    insertCompletion(completionElement);
                    consumed=true;
                }
            }
        }else if(e.getKeyCode()==KeyEvent.VK_ESCAPE) {
            if(completionPopup!=null) {
                completionPopup.setVisible(false);
                completionPopup=null;
                consumed=true;
            }
        }
        if(!consumed) super.handleKeyPress(e);
    }

    private boolean isCompletionEnabled() {
        return OptionsManager.getInstance().getDiagramOptions().isShowModelAssist();
    }

    private boolean isTextChanged() {
        return !getText().equals(lastText);
    }

    public CompletionTextField(DiagramCanvas diagram) {
        super(diagram);
    }

    /**
     * Order matters: the chosen name is written and applied without undo, editing stops, then the
     * shape is pointed at the chosen element, and finally the replaced element's lock status is
     * updated through a handler created from the window root.
     */
    final void insertCompletion(ModelElement5 p_completion) {
        DiagramElement3 editedElement=getEditedElement();
        if(p_completion!=null && editedElement instanceof ShapeView) {
            ShapeElement shape=((ShapeView)editedElement).getOwnerDiagram();
            if(shape!=null) {
                ModelElement5 oldModelElement=shape.getModelElement();
                setText(p_completion.getName());
                applyName(false);
                stopEditingNow();
                shape.setModelElementValue(p_completion);
                if(oldModelElement!=null) {
                    Component root=SwingUtilities.getRoot(this);
                    LockStatusUpdater.updateLockStatus(oldModelElement, null, (KindHandler)ObjectFactory.getInstance().create(root));
                }
            }
        }
    }

    public void finishEditing(boolean cancel) {
        super.finishEditing(cancel);
        if(completionPopup!=null) {
            completionPopup.setVisible(false);
            completionPopup=null;
        }
    }

    public void requestFocus() {
        // Focus is requested now; completion is offered once pending events have run.
        SwingUtilities.invokeLater(new RefreshTask(this));
        super.requestFocus();
    }
}
