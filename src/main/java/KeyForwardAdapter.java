/*
 * Passes every key press to the editor's handleControlM method.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyForwardAdapter extends KeyAdapter {

public void keyPressed(KeyEvent e) {
	handler.handleControlM(e);
}
KeyForwardAdapter(ParagraphTextField editor) {
	super();
	handler = editor;
}
private final ParagraphTextField handler;
}
