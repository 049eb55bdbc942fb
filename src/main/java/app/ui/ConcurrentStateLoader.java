/*
 * Builds a ConcurrentState from XML. readState loads the common state fields, and then each
 * StateConcurrentData child adds one ValueHolder4 holding that child's integer "height". Any
 * failure is logged and reported as a kind-4 log entry, and the partly filled state is still
 * returned.
 */
package app.ui;

import java.util.Iterator;

/**
 * Loader for ConcurrentState
 */
public class ConcurrentStateLoader extends StateReader {

    /**
     * Parses an xml state and returns an instance of the class
     */
    public DiagramElement5 createShape(XmlElementWrapper elt, ItemCollection24 context) {
        ConcurrentState state = new ConcurrentState();
        try {
            readState(elt, state, context);

            Iterator i = elt.iterateNamed("StateConcurrentData"); // process the body data
            while (i.hasNext()) {
                XmlElementWrapper props = (XmlElementWrapper) i.next();
                ValueHolder4 concData = new ValueHolder4();
                // The holder is added before its value is set, so regions keep the XML order even
                // if reading the height fails.
                state.add(concData);
                concData.setValue(props.getIntValue("height"));
            }
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry er = new BasicCodeBrowser();
            er.setName("Error in opening Concurrent State");
            er.setKind(4);
            CompositeStore.getInstance().report(er);
        }
        return state;
    }

}
