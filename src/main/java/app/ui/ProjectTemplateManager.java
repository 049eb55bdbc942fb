/*
 * Holds the project templates in a single shared instance and passes its list operations to an
 * ItemList36. The constructor calls refresh, which asks ProjectTemplateLoader2 for stored
 * templates and lets the returned layout fill this manager; when nothing is stored, it clears the
 * list and registers a built-in sample instead. saveTemplates hands this manager to
 * ProjectTemplateStore, and buildTemplateFromProject turns a project's diagrams into a new
 * registered template.
 */
package app.ui;

import java.util.Iterator;

public class ProjectTemplateManager implements ItemCollection3 {

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static ProjectTemplateManager instance;

    //  //////////////////////////////////////////////////////////////////////////
    //  CONSTRUCTION
    //  //////////////////////////////////////////////////////////////////////////

    /**
     * ProjectTemplateManager constructor.
     */
    private ProjectTemplateManager() {
        super();
        // Instance field initializers run right after super(), so delegate already exists when
        // refresh loads templates here.
        refresh();
    }

    //  //////////////////////////////////////////////////////////////////////////
    //  IMPLEMENTATION
    //  //////////////////////////////////////////////////////////////////////////

    private ItemCollection3 delegate = new ItemList36();

    public void removeItem( ObjectListWrapper item ) {
        delegate.removeItem( item );
    }

    public ObjectListWrapper findByKey( String projId ) {
        return delegate.findByKey( projId );
    }

    public void removeAt( int index ) {
        delegate.removeAt( index );
    }

    /**
     * Writes all templates through the shared ProjectTemplateStore, which logs write failures
     * rather than throwing them.
     */
    public void saveTemplates() {
        ProjectTemplateStore.getInstance().save( this );
    }

    /**
     * Returns null for a null project. Otherwise the new template gets a fresh base64 id and one
     * GeneratorOptions for each diagram of every diagram container in the current document. Each
     * entry stores the diagram's name, documentation and type name as author, title and output
     * dir, which ProjectTemplateStore writes as the name, documentation and diagramType
     * attributes.
     */
    public ObjectListWrapper buildTemplateFromProject( Project2 project ) {
        ObjectListWrapper projectTemplate = null;
        if ( project != null ) {
            projectTemplate = new ObjectListWrapper();
            // Registered with the manager before any diagram entries are added to it.
            addItem( projectTemplate );

            projectTemplate.setUuid( IdGenerator2.nextBase64Id() );
            //  Map the project to the template
            Iterator containers = project.getCurrentDocument().iterateDiagramTypes();
            AbstractDiagram[] diagrams;
            DiagramContainer2 container;
            while ( containers.hasNext() ) {
                container = (DiagramContainer2)containers.next();
                diagrams = container.getDiagrams();
                // Containers that return null diagrams contribute nothing.
                if ( diagrams != null ) {
                    for ( int j = 0, lenj = diagrams.length; j < lenj; ++j ) {
                        GeneratorOptions dt = new GeneratorOptions();
                        projectTemplate.addItem( dt );
                        //  Map the fields of the diagram to the diagram template fields
                        dt.setTimestamp( IdGenerator2.nextBase64Id() );
                        dt.setAuthor( diagrams[j].getName() );
                        dt.setTitle( diagrams[j].getDocumentation() );
                        dt.setOutputDir( diagrams[j].getTypeName() );
                    }
                }
            }
        }
        return projectTemplate;
    }

    public static ProjectTemplateManager getInstance() {
        if ( instance == null ) {
            instance = new ProjectTemplateManager();
        }
        return instance;
    }

    /**
     * Clears the templates.
     */
    private void clearTemplates() {
        // Removes each template in the array getItems returns; a null array leaves nothing to
        // remove.
        ObjectListWrapper[] ptArray = delegate.getItems();
        if ( ptArray != null ) {
            for ( int i = 0, len = ptArray.length; i < len; ++i ) {
                delegate.removeItem( ptArray[i] );
            }
        }
    }

    public boolean containsItem( ObjectListWrapper item ) {
        return delegate.containsItem( item );
    }

    public int indexOf( ObjectListWrapper item ) {
        return delegate.indexOf( item );
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    public boolean addItem( ObjectListWrapper item ) {
        return delegate.addItem( item );
    }

    public ObjectListWrapper getItem( int index ) {
        return delegate.getItem( index );
    }

    /**
     * @return a default sample template
     */
    private static ObjectListWrapper createSampleTemplate() {
        // The sample's comment and title are what ProjectTemplateStore writes as its name and
        // description. It holds five diagram entries, in order domain analysis, use case,
        // sequence, activity and class diagram, and none of them has an id set.
        ObjectListWrapper pt = new ObjectListWrapper();
        pt.setComment( "Sample Template" );
        pt.setTitle( "A sample project template" );
        //  textual
        GeneratorOptions dt1 = new GeneratorOptions();
        dt1.setAuthor( "Domain Analysis" );
        dt1.setOutputDir( "TextualAnalysis" );
        pt.addItem( dt1 );
        //  usecase
        GeneratorOptions dt2 = new GeneratorOptions();
        pt.addItem( dt2 );
        dt2.setAuthor( "Main Use Case Diagram" );
        dt2.setOutputDir( "UseCaseDiagram" );
        //  sequence
        GeneratorOptions dt3 = new GeneratorOptions();
        pt.addItem( dt3 );
        dt3.setAuthor( "System Level Sequence Diagram" );
        dt3.setOutputDir( "SequenceDiagram" );
        //  activity
        GeneratorOptions dt4 = new GeneratorOptions();
        pt.addItem( dt4 );
        dt4.setAuthor( "Workflow" );
        dt4.setOutputDir( "ActivityDiagram" );
        //  class diagram
        GeneratorOptions dt5 = new GeneratorOptions();
        dt5.setAuthor( "Main Class Diagram" );
        pt.addItem( dt5 );
        dt5.setOutputDir( "ClassDiagram" );
        return pt;
    }

    public ObjectListWrapper[] getItems() {
        return delegate.getItems();
    }

    public int size() {
        return delegate.size();
    }

    public void loadTemplates() {
        //  attempt to retrieve the stored templates
        AbstractFigLayout retrieved = ProjectTemplateLoader2.getInstance().loadTemplate();

        //  check if the model was initialized
        if ( retrieved != null ) {
            // The returned layout applies the stored templates through updateFigures; this branch
            // does not clear the current list first.
            retrieved.updateFigures( this );
        } else {
            //  clear the templates
            clearTemplates();
            //  create a sample template and register it
            ObjectListWrapper sample = ProjectTemplateManager.createSampleTemplate();
            addItem( sample );
        }
    }

    /**
     * Reloads the templates.
     */
    public void refresh() {
        // Reloading is just loadTemplates again, so with no stored templates the list is cleared
        // and reset to the sample.
        loadTemplates();
    }

    public ObjectListWrapper findByName( String userInput ) {
        return delegate.findByName( userInput );
    }

}
