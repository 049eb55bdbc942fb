/*
 * Inserts the event's action command into the editor that sent the event, repeated by the editor's
 * repeat count, as the new selected text. A read-only editor beeps instead.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class RepeatActionListener2 implements ActionListener, ElementMarker
{
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        final EditorPane editor = EventUtil.getEditorPane(actionEvent);
        final String actionCommand = actionEvent.getActionCommand();
        final int value = editor.getRepeatCount().getValue();
        if (editor.isEditable()) {
            final StringBuffer sb = new StringBuffer();
            // A count of 3 with command x inserts xxx. A count of 0 inserts an empty string.
            for (int i = 0; i < value; ++i) {
                sb.append(actionCommand);
            }
            editor.setSelectedText(sb.toString());
        }
        else {
            editor.getToolkit().beep();
        }
    }
}
