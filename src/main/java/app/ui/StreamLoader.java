package app.ui;

import java.io.InputStream;

public class StreamLoader extends ElementReader
{

    public ExportedDocument read( XmlElementWrapper document, InputStream data )
    {
        GenericResource resource = new GenericResource();
        // readInto runs before load, so the stream data is read into a resource that has already
        // been populated.
        readInto(document, resource);
        resource.load(data);
        return resource;
    }
}
