/*
 * Writes a ResizablePanel's size and its ComponentPanel children into an XML element and rebuilds
 * them from it. save and load are a pair: they share the WIDTH, HEIGHT and POSITION attributes,
 * and each child element name must be one that SaveLoadHandler maps back to a class.
 */
package app.ui;

import java.awt.Component;

/**
 * Stores the header stripes of a ResizablePanel region. Each ComponentPanel slot is written under
 * its label with the slot name as position; the stripe's own codec (registered in SaveLoadHandler
 * by label) writes and reads its contents.
 */
public class CanvasPersister implements ComponentNames {

    public void save(ResizablePanel pane, XmlElementWrapper anchor, SaveLoadHandler handler) {
        anchor.setIntAttribute(WIDTH, pane.getWidth());
        anchor.setIntAttribute(HEIGHT, pane.getHeight());
        // Only the first getCurrentIndex components are visited, and children that are not
        // ComponentPanels are not saved.
        for (int i = 0; i < pane.getCurrentIndex(); i++) {
            Component child = pane.getComponentAt(i);
            if (child instanceof ComponentPanel) {
                ComponentPanel stripe = (ComponentPanel) child;
                XmlElementWrapper tag = anchor.addChild(stripe.getLabel());
                tag.setAttribute2(POSITION, pane.getComponentName(i));
                // The handler is given the stripe and its freshly added tag to fill.
                handler.loadElement(stripe, tag);
            }
        }
    }

    /**
     * A stripe whose label has no registered class is skipped.
     */
    public void load(XmlElementWrapper anchor, ResizablePanel pane, SequenceDiagramModel model, SaveLoadHandler handler) {
        // The size is restored before any stripe is added.
        pane.setSize(anchor.getIntValue(WIDTH), anchor.getIntValue(HEIGHT));
        // Every child element is read as a stripe and placed at the position saved with it.
        for (int i = 0; i < anchor.size13(); i++) {
            XmlElementWrapper tag = anchor.getAt(i);
            try {
                // The registered class needs an accessible no-argument constructor; a failure at
                // any step of this block drops only this stripe, and one that fails after pane.add
                // stays in the panel partly loaded.
                ComponentPanel stripe = (ComponentPanel) handler.getSaveClass(tag.getName()).newInstance();
                // The stripe gets the panel's owner as its model before it is added and loaded.
                stripe.setModel(pane.getOwner());
                pane.add(stripe, tag.getStringValue(POSITION));
                handler.loadHeader(tag, stripe, model);
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            }
        }
    }
}
