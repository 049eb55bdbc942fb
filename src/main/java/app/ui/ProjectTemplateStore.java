/*
 * Writes a collection of project templates to a fixed XML file in the user's home directory,
 * through a single shared instance. save builds a ProjectTemplates root that carries a version
 * attribute. writeProjectTemplate adds one ProjectTemplate element per template, and
 * writeDiagramTemplate adds one DiagramTemplate element per diagram entry under a DiagramTemplates
 * element.
 */
package app.ui;

import java.io.File;

public class ProjectTemplateStore implements TemplateXmlTags {

    private static ProjectTemplateStore instance;

    //  //////////////////////////////////////////////////////////////////////////
    //  STATIC
    //  //////////////////////////////////////////////////////////////////////////

    public static final String templateFilePath;

    static { // initialize
        // With user.home set to /home/a and separator /, the path is /home/a/.projectTemplate.xml.
        StringBuffer buf = new StringBuffer();
        buf.append( System.getProperty( "user.home" ) );
        buf.append( java.io.File.separator );
        buf.append( ".projectTemplate.xml" );
        templateFilePath = buf.toString();
    }

    //  //////////////////////////////////////////////////////////////////////////
    //  CONSTRUCTION
    //  //////////////////////////////////////////////////////////////////////////

    /**
     * 
     * ProjectTemplateStore constructor.
     */
    private ProjectTemplateStore() {
        super();
    }

    //  //////////////////////////////////////////////////////////////////////////
    //  IMPLEMENTATION
    //  //////////////////////////////////////////////////////////////////////////

    private void writeDiagramTemplate( XmlElementWrapper parent,
            GeneratorOptions dt ) {
        XmlElementWrapper diagramTemplate = parent.addChild( "DiagramTemplate" );
        // The attributes come from the entry's timestamp, author, output dir and title, written in
        // that order as id, name, diagramType and documentation.
        diagramTemplate.setAttribute2( "id", dt.getTimestamp() );
        diagramTemplate.setAttribute2( "name", dt.getAuthor() );
        String diagramType = dt.getOutputDir();
        diagramTemplate.setAttribute2( "diagramType", diagramType );
        diagramTemplate.setAttribute2( "documentation", dt.getTitle() );
        // Only class diagram entries get isRealTime; calling equals on the literal also gives
        // false for a null type.
        if ( "ClassDiagram".equals( diagramType ) ) {
            diagramTemplate.setBooleanAttribute( "isRealTime",
                    dt.isEnabled() );
        }
    }

    public void save( ItemCollection3 projectTemplates ) {
        // A null collection writes nothing and leaves any existing file unchanged.
        if ( projectTemplates == null ) {
            //  bad calling parameters!!!
            return;
        }
        XmlDocumentLoader parser = new XmlDocumentLoader();
        // xml is filled below, but the file is later written through parser.saveAs, the parser
        // that created it.
        DomDocument xml = parser.createEmptyDocument();

        XmlElementWrapper projectTemplateEl = xml.addChild( "ProjectTemplates" );
        projectTemplateEl.setAttribute2( "version", "20030307" );
        ObjectListWrapper[] projectTemplatesArray = projectTemplates.getItems();
        // A null array from getItems writes a root with no templates.
        if ( projectTemplatesArray != null ) {
            for ( int i = 0, len = projectTemplatesArray.length; i < len; ++i ) {
                ObjectListWrapper pt = projectTemplatesArray[i];
                writeProjectTemplate( projectTemplateEl, pt );
            }
        }

        // Any Throwable from writing is logged and dropped, so callers are not told that the save
        // failed.
        try {
            //  store the templates into a file
            parser.saveAs( new File( templateFilePath ) );
        } catch ( Throwable t ) {
            Log.logThrowableError( t );
        }
    }

    /**
     * Returns the instance.
     * 
     * @return ProjectTemplateStore
     */
    public static ProjectTemplateStore getInstance() {
        // Created on first use and reused afterwards.
        if ( instance == null ) {
            instance = new ProjectTemplateStore();
        }
        return instance;
    }

    private void writeProjectTemplate( XmlElementWrapper projectTemplatesEl,
            ObjectListWrapper pt ) {
        XmlElementWrapper projectTemplateEl = projectTemplatesEl.addChild( "ProjectTemplate" );
        projectTemplateEl.setAttribute2( "id", pt.getUuid() );
        projectTemplateEl.setAttribute2( "name", pt.getComment() );
        projectTemplateEl.setAttribute2( "description",
                pt.getTitle() );
        GeneratorOptions[] set = pt.getAllItems();
        // A null diagram array leaves out the DiagramTemplates element; an empty array writes that
        // element with no children.
        if ( set != null ) {
            XmlElementWrapper diagramTemplatesEl = projectTemplateEl.addChild( "DiagramTemplates" );
            //  iterate over the diagram templates
            for ( int i = 0, len = set.length; i < len; ++i ) {
                GeneratorOptions dt = set[i];
                writeDiagramTemplate( diagramTemplatesEl, dt );
            }
        }
    }
}
