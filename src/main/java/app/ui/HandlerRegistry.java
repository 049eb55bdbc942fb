/*
 * Maps the first four characters of an incoming message to a parser that builds its command
 * object. The single instance is created on the first getInstance call, which fills the table
 * once. findHandler looks up the key and asks that parser's createItem for the command, and
 * projectChanged hands the new project to the "proj" parser.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.JOptionPane;

public class HandlerRegistry {
    private Hashtable handlers;
    private static HandlerRegistry instance;

    private void registerHandlers() {
        handlers = new Hashtable();

        ModelDeltaParser ds = new ModelDeltaParser();
        // One parser instance serves both keys, so any state it keeps is shared between them.
        handlers.put("clss", ds);
        handlers.put("sCls", ds);

        CommandParser ps = new CommandParser();
        handlers.put("pkge", ps);
        handlers.put("sPkg", ps);

        handlers.put("parm", new ParmUpParser());
        handlers.put("root", new RootAddressParser());
        handlers.put("mthd", new MethodSignatureParser());
        handlers.put("fild", new FieldUpParser());
        handlers.put("remv", new RemoveElementsHandler());
        handlers.put("proj", new ProjectKeyParser());
    }

    public static HandlerRegistry getInstance() {
        if (instance == null) {
            instance = new HandlerRegistry();
        }

        return instance;
    }

    private HandlerRegistry() {
        registerHandlers();
    }

    public AbstractTextProvider findHandler(final String msg) {
        AbstractTextProvider cmd = null;

        // The message must be longer than four characters: "fild" alone returns null, while
        // "fildX" uses the "fild" parser. Any throwable from the lookup or from createItem is
        // shown in a dialog, and null is returned.
        if ((msg != null) && (msg.length() > 4)) {
            try {
                String currType = msg.substring(0, 4);
                ItemFactory mapper = (ItemFactory) handlers.get(currType);

                if (mapper != null) {
                    cmd = mapper.createItem(msg);
                }
            } catch (Throwable t) {
                JOptionPane.showMessageDialog(null, t.toString());
            }
        }

        return cmd;
    }

    public void projectChanged(AbstractProjectItem source) {
        ProjectKeyParser parser = (ProjectKeyParser) handlers.get("proj");

        if (parser != null) {
            parser.setSource(source);
        }
    }
}
