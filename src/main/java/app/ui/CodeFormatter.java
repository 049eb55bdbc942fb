/*
 * Runs the IDE browser's format-file action by building an ACTION_PERFORMED event whose source is
 * a new, unattached JButton; one shared instance is created lazily and kept in a static field.
 */
package app.ui;

import com.borland.primetime.ide.Browser;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class CodeFormatter {

    private static CodeFormatter instance = null;

    public CodeFormatter getInstance() {
        if ( instance == null) {
            instance = new CodeFormatter();
        }
        return instance;
    }

    public void formatCode() {
        ActionEvent fmtEv = new ActionEvent( new JButton(),
                            ActionEvent.ACTION_PERFORMED ,
                            "Format all code");
        Browser.ACTION_FormatFile.actionPerformed(fmtEv);

    }
}
