/*
 * Holds one mutable string that starts out empty rather than null.
 */
package app.ui;

public class TextHolder4 {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
