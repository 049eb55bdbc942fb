/*
 * Base for inline edit handlers that listen for action, key and focus events on one edit field and
 * send each to a subclass hook: an action runs doAction, Enter or loss of focus calls commit, and
 * Escape calls cancel. It holds a ComponentPanel context and a child index. getItemAt, getConfig
 * and getWorkspace all read through that context, so it must be set (the constructor does this)
 * before they are called.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public abstract class AbstractEditHandler
        implements ActionListener, KeyListener, FocusListener {

    private ComponentPanel context;

    private int index;

    private ContextMenu4 owner;

    public EditableTable getWorkspace() {
        return this.getContext().getModel();
    }

    public void setOwner(ContextMenu4 owner) {
        this.owner = owner;
    }

    public abstract void doAction();

    public void focusGained(FocusEvent e) {

    }


    public ContextMenu4 getOwner() {
        return owner;
    }

    public void actionPerformed(ActionEvent evt) {
        doAction();
    }

    public ComponentPanel getContext() {
        return context;
    }


    /**
     * Casts the context's child at the stored index, which is 0 until setIndex runs; a child that
     * is not a HeaderLabel throws ClassCastException.
     */
    public HeaderLabel getItemAt() {
        ComponentPanel context = getContext();
        int index = getIndex();
        return (HeaderLabel) context.getChild(index);
    }

    public abstract void commit();

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Tests the key character, not the key code. VK_ESCAPE is 27, the same value as the Escape
     * character, so both tests match on the character. Other keys do nothing.
     */
    public void keyPressed(KeyEvent e) {
        char rep = e.getKeyChar();
        if (rep == '\n') {
            commit();
        } else if (rep == KeyEvent.VK_ESCAPE) {
            cancel();
        }
    }

    public void keyReleased(KeyEvent e) {

    }

    /**
     * Leaving the field keeps the edit rather than dropping it. An Enter followed by a change of
     * focus therefore calls commit twice.
     */
    public void focusLost(FocusEvent e) {
        commit();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public InlineEditField getConfig() {
        ComponentPanel context = getContext();
        return context.getHeader();
    }

    public int getIndex() {
        return index;
    }

    public void setContext(ComponentPanel context) {
        this.context = context;
    }


    public AbstractEditHandler(ComponentPanel context, ContextMenu4 owner) {
        this.setContext(context);
        setOwner(owner);
    }

    public abstract void cancel();
}
