/*
 * Panel that fills itself once, on the first initContent call, with the document from the owner's
 * IDE bridge, centred in a BorderLayout. Later calls change nothing. Activate, deactivate and
 * refresh do nothing.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;

public class ContentPanel2 extends AbstractViewNode {

    private MainController owner;

    private AbstractViewNode content;

    public void activate() {
    }

    public void deactivate() {
    }

    public void refresh() {
    }

    public void initContent() {
        // Checking for null keeps repeat calls from adding the document a second time.
        if (content == null) {
            content = owner.getIdeBridge().getDocument();

            setLayout(new BorderLayout());
            add(content, BorderLayout.CENTER);
        }
    }

    public ContentPanel2(MainController owner) {
        this.owner = owner;
        setOpaque(true);
        setBackground(Color.blue);

    }
}
