package app.ui;

import java.io.InputStream;

public class StreamLoader extends ElementReader
{

    public ExportedDocument loadDocument( XmlElementWrapper document, InputStream data )
    {
        GenericResource resource = new GenericResource();
        // populate runs before load, so the stream data is read into a resource that has already
        // been populated.
        populate(document, resource);
        resource.load(data);
        return resource;
    }
}
