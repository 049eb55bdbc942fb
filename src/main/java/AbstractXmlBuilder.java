/*
 * Abstract DOM DocumentBuilder whose subclasses must also supply a new ElementLocationMapper
 * through newResult.
 */
import javax.xml.parsers.DocumentBuilder;

public abstract class AbstractXmlBuilder extends DocumentBuilder {
       
    public abstract ElementLocationMapper newResult();
    
}
