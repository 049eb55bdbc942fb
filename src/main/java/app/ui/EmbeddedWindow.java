/*
 * Ownerless AWT window with a BorderLayout that carries an integer kind, fixed at construction,
 * for the native host to read through getKind.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;

/**
 * A borderless window without owner that a native host places among its own windows; the kind
 * tells the host which layer it belongs to.
 */
public class EmbeddedWindow extends Window {
    private final int kind;

    public EmbeddedWindow(int kind) {
        super((Frame) null);
        this.kind = kind;
        setLayout(new BorderLayout());
    }

    public int getKind() {
        return kind;
    }
}
