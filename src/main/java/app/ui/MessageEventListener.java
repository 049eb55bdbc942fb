/*
 * Callbacks for send, reply, create and destroy message events, extending the element change
 * listener.
 */
package app.ui;

public interface MessageEventListener extends ElementChangeListener {
    void onSend(Figure activator, CompositeNode2 message);
    void onReply(CompositeNode2 message, CompositeNode2 activator);
    void onCreate(Figure activator, CompositeNode2 client);
    void onDestroy(CompositeNode2 activator, CompositeNode2 object);
}
