/*
 * Mutable holder for one string, which stays null until setText is called.
 */
package app.ui;

public class TextHolder {
    private String text;

    public TextHolder() {

    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
