/*
 * Builds one framed message and writes it to a stream. The setters choose the text and the byte
 * order, and exportTo writes the length header, the filler, the kind and the text in that order,
 * then flushes. Content wins over title when both are set; with neither, a title message with
 * empty text is sent.
 */
package app.ui;

import java.io.OutputStream;

/**
 * A text message of the socket protocol: the diagram's document, or its title alone. Framed like
 * the other messages: the length of the rest (little-endian when indented, else big-endian), 64
 * '@' filler bytes, the kind ('c' content, 't' title) and the text.
 */
public class DocumentMessage implements StreamExporter {
    private String content = null;
    private String title = null;
    private boolean littleEndian = false;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIndented(boolean indented) {
        this.littleEndian = indented;
    }

    /**
     * Write errors are logged, not thrown.
     */
    public void exportTo(OutputStream out) {
        // Content takes priority; a null title still yields a 't' message with nothing after the
        // kind.
        String message = content != null ? KEY_I + content : 't' + (title == null ? "" : title);
        // getBytes uses the platform default charset, so the length counts encoded bytes, not
        // characters.
        byte[] text = message.getBytes();
        // The header counts the 64 filler bytes plus the text; for example, 10 text bytes give n =
        // 74.
        int n = text.length + 64;
        try {
            if (littleEndian) {
                // Low byte first: n = 74 is written as 74, 0, 0, 0, while the else branch writes
                // 0, 0, 0, 74.
                out.write(new byte[] {(byte) n, (byte) (n >>> 8), (byte) (n >>> 16), (byte) (n >>> 24)});
            } else {
                out.write(new byte[] {(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
            }
            byte[] filler = new byte[64];
            java.util.Arrays.fill(filler, (byte) '@');
            out.write(filler);
            out.write(text);
            out.flush();
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }
}
