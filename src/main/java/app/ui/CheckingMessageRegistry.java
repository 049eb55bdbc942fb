/*
 * Holds the validation messages in one lazily created instance, keyed by message key. The
 * constructor reads every Message element of the checkingMessage.xml resource into a
 * FormatSettings and registers each one. Key, message, type and description go into the format,
 * subtitle, precision and title fields. Callers then look messages up through getMessage.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Iterator;

public class CheckingMessageRegistry implements ValidationKeys {

    private static CheckingMessageRegistry instance = null;

    /**
     * The first call builds the registry and so reads the message file at that moment.
     */
    public static CheckingMessageRegistry getInstance() {
        if (instance == null) {
            instance = new CheckingMessageRegistry();
        }
        return instance;
    }

    /**
     * Checking messages by key
     */
    private Hashtable messages = new Hashtable();

    private CheckingMessageRegistry() {
        loadMessages();
    }

    /**
     * Registers a message unless its key is already registered.
     *
     * @param format
     * @return whether the message was added
     */
    public boolean register(FormatSettings format) {
        boolean result = false;
        if (format != null) {
            String name = format.getFormat();
            if (name != null) {
                // A duplicate key is logged as an error and not stored, so the first message
                // registered under a key wins. A null format or null key returns false without any
                // log.
                if (messages.containsKey(name)) {
                    Log.logStringError("Checking message key: " + name +
                                       " already exists");
                }
                else {
                    messages.put(name, format);
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Returns the message registered under the key.
     *
     * @param name
     * @return the message, or null if there is none
     */
    public FormatSettings getMessage(String name) {
        FormatSettings stringFormat = null;
        if (name != null) {
            stringFormat = (FormatSettings)messages.get(name);
        }
        return stringFormat;
    }

    private void loadMessages() {
        XmlDocumentLoader loader = new XmlDocumentLoader();
        DomDocument xmlDoc =
                loader.readStream(ResourceLoader.getInstance().getResourceStream("vpmodel/checkingMessage.xml"));
        XmlElementWrapper rootElem = xmlDoc.getRootElement();
        Iterator elements = rootElem.iterateNamed("Message");
        while (elements.hasNext()) {
            XmlElementWrapper messageElem = (XmlElementWrapper) elements.next();
            String messageKey = messageElem.getStringValue("key");
            String message = messageElem.getStringValue("message");
            String customMessage = messageElem.getStringValue("description");
            int messageType = messageElem.getIntValue("type");
            FormatSettings messageFormat = new FormatSettings();
            // The key goes into the format field because register uses getFormat as the map key.
            messageFormat.setFormat(messageKey);
            messageFormat.setSubtitle(message);
            messageFormat.setPrecision(messageType);
            messageFormat.setTitle(customMessage);
            register(messageFormat);
        }
    }
}
