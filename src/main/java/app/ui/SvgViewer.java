/*
 * Opens an 800 by 600 window with a Batik canvas kept always dynamic, so the loaded SVG document
 * can have DOM event listeners attached.
 */
package app.ui;

import javax.swing.JFrame;

import org.apache.batik.script.Window;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.events.EventTarget;

public class SvgViewer
{
    JFrame frame = new JFrame();
    Document svgDocument;
    JSVGCanvas canvas = new JSVGCanvas();
    Window scriptWindow;

    /**
     * svgDocument must already be set and contain an element with id elt-id; both listeners are
     * registered without capture.
     */
    public void bindElementListeners()
    {
        EventTarget onIdElementN1Click = (EventTarget)svgDocument
                .getElementById("elt-id");
        onIdElementN1Click.addEventListener("SVGLoad",
                new IntervalStarter(this), false);
        onIdElementN1Click.addEventListener("click", new DelayedCallbackListener(this), false);
    }

    public SvgViewer()
    {
        canvas.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
        canvas.addSVGLoadEventDispatcherListener(new SvgLoadListener(this));
        frame.addWindowListener(new DocumentOpenListener(this));
        frame.getContentPane().add(canvas);
        frame.setSize(800,600);
        frame.show();
    }

    public static void main(String[] args)
    {
        new SvgViewer();
    }
}
