/*
 * When SVG load event dispatch starts, stores the canvas's SVG document and a new script window on
 * the owner, then binds element listeners and packs the owner's frame.
 */
package app.ui;

import org.apache.batik.bridge.BaseScriptingEnvironment;
import org.apache.batik.swing.svg.JSVGComponent;
import org.apache.batik.swing.svg.SVGLoadEventDispatcherAdapter;
import org.apache.batik.swing.svg.SVGLoadEventDispatcherEvent;

class SvgLoadListener extends SVGLoadEventDispatcherAdapter {

    private final SvgViewer owner;

    /**
     * @param owner
     *            the svg viewer
     */
    SvgLoadListener( SvgViewer owner ) {
        super();
        this.owner = owner;
    }

    public void svgLoadEventDispatchStarted( SVGLoadEventDispatcherEvent svgEvent ) {
        owner.svgDocument = ( (JSVGComponent)owner.canvas ).getSVGDocument();
        // The canvas must be a JSVGComponent and its scripting environment a
        // BaseScriptingEnvironment, or these casts throw ClassCastException.
        BaseScriptingEnvironment env = ( (BaseScriptingEnvironment)( (JSVGComponent)owner.canvas ).getUpdateManager().getScriptingEnvironment() );
        owner.scriptWindow = env.createWindow();
        owner.bindElementListeners();
        owner.frame.pack();
    }

}
