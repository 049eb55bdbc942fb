/*
 * Adds nothing to ModelHolder4; its constructor only forwards the connector matcher.
 */
package app.ui;

public class  DiagramPanel3 extends ModelHolder4
{
    public DiagramPanel3( ConnectorMatcher connectorMatcher  )
    {
        super( connectorMatcher );
    }

}
