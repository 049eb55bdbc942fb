/*
 * Builds a package tree of the project's classes for command, reading every project source through
 * ProjectSourceFiles and JotSourceReader. Classes from sources matched by an empty package filter
 * go straight into command, and each package gets its own node filled with its classes. The
 * package nodes are sorted, then linked under a direct parent package found in the list. Each node
 * left without a parent is wrapped in ancestor nodes by resolveParent and added to command. The
 * shared NamedObjectCache is cleared first, so ancestor nodes are created fresh on each run.
 */
package app.ui;

import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.node.JBProject;

import java.util.Arrays;
import java.util.StringTokenizer;

public class ProjectClassCollector {
    private static ProjectClassCollector instance = null;

    public DefaultRootModel collect(DefaultRootModel command, JBProject project){
        try {
            JotSourceFile[] sources = ProjectSourceFiles.getInstance().getAllProjectFiles(project);
            String[] packageNames = ProjectSourceFiles.getInstance().getPackageNames(sources);
            // command's info must be a DefaultModelFactory; a fresh factory is used only when
            // command is null.
            DefaultModelFactory factory = (DefaultModelFactory)(command != null ? command.getInfo(): new DefaultModelFactory());
            int n = packageNames != null ? packageNames.length: 0;
            CompositeNode2[] topNodes = new CompositeNode2[n];
            JotSourceFile[] sourceFiles = ProjectSourceFiles.getInstance().filterByPackage(sources, "");
            if(sourceFiles != null && sourceFiles.length > 0){
                int p = sourceFiles.length;
                for(int i=0; i < p; i++){
                    DefaultComponent[] components = JotSourceReader.getInstance().readClasses(factory, sourceFiles[i]);
                    if(components != null && components.length > 0){
                        int u = components.length;
                        for(int k=0; k < u; k++){
                            DefaultComponent component = components[k];
                            command.canContain(component);
                        }
                    }
                }
            }
            if(packageNames != null && packageNames.length > 0){
                int p = packageNames.length;
                for(int i=0; i < p; i++){
                    // Each package gets a new node from the factory, labelled with the full
                    // package name.
                    CompositeNode2 node = factory.getEditorFactory();
                    node.setLabel(packageNames[i]);
                    topNodes[i] = node;
                    sourceFiles = ProjectSourceFiles.getInstance().filterByPackage(sources, packageNames[i]);
                    if(sourceFiles != null && sourceFiles.length > 0){
                        int u = sourceFiles.length;
                        for(int j=0; j < u; j++){
                            DefaultComponent[] components = JotSourceReader.getInstance().readClasses(factory, sourceFiles[j]);
                            if(components != null && components.length > 0){
                                int y = components.length;
                                for(int h=0; h < y; h++){
                                    DefaultComponent component = components[h];
                                    node.canContain(component);
                                }
                            }
                        }
                    }
                }
            }
            // Sorts in place with NameLengthComparator before linking, because linkNested only
            // links a node to entries placed after it.
            topNodes = sortByName(topNodes);
            linkNested(topNodes);
            int cn = topNodes.length;
            NamedObjectCache.getInstance().clearEntries();
            for(int i=0; i < cn; i++){
                CompositeNode2 node = topNodes[i];
                CodeElement parent = node.getParent();
                // Nodes already linked under another package are skipped; the rest take the last
                // segment of their label as their name.
                if(parent == null){
                    String shortName = NameUtils.getInstance().getLastSegment(node.getLabel());
                    topNodes[i].setName(shortName);
                    CompositeNode2 newNode = resolveParent(topNodes[i]);
                    command.canContain(newNode);
                }
            }
        } catch(Throwable t){
            // Any failure, including errors, is only logged, and command is returned with whatever
            // was added before it.
            Log.logStackTraceDebug(t);
        }
        return command;
    }

    /**
     * Climbs the dotted label: it creates or reuses the node for getParentName's result, adds node
     * to it, and recurses on that parent until hasPackage is false, returning the outermost node.
     * Because ancestors are cached, packages that share a parent end up under one node.
     */
    private CompositeNode2 resolveParent(CompositeNode2 node){
        String label = node.getLabel();
        String parentName = NameUtils.getInstance().getParentName(label);
        if(NameUtils.getInstance().hasPackage(label)){
            CompositeNode2 parentNode = null;
            if(!NamedObjectCache.getInstance().hasEntry(parentName)){
                parentNode = node.getInfo().getEditorFactory();
                parentNode.setLabel(parentName);
                String shortName = NameUtils.getInstance().getLastSegment(parentName);
                parentNode.setName(shortName);
                NamedObjectCache.getInstance().addEntry(parentName, parentNode);
            } else { parentNode = NamedObjectCache.getInstance().getEntry(parentName); }
            parentNode.canContain(node);
            return resolveParent(parentNode);
        }
        return node;
    }

    /**
     * Counts dot-separated segments with StringTokenizer, which skips empty tokens: "a.b.c" gives
     * 3 and "a..b" gives 2.
     */
    private int countSegments(CompositeNode2 node){
        int rv = 0;
        String label = node.getLabel();
        StringTokenizer tizer = new StringTokenizer(label, ".");
        while(tizer.hasMoreElements()){
            tizer.nextToken();
            rv++;
        }
        return rv;
    }

    /**
     * Lazily creates one shared instance on the first call.
     */
    public static ProjectClassCollector getInstance(){
        if(instance == null)
            instance = new ProjectClassCollector();
        return instance;
    }

    /**
     * Links entry k under entry i when k comes later, starts with i's label plus a dot, and has
     * exactly one more segment. "a.b" gains "a.b.c", named "c", but not "a.b.c.d".
     */
    private void linkNested(CompositeNode2[] elements){
        int cn = elements.length;
        for(int i=0; i < cn; i++){
            CompositeNode2 node = elements[i];
            int segments = countSegments(node);
            for(int k=0; k < cn; k++){
                if(k > i){
                    CompositeNode2 annex = elements[k];
                    int segments2 = countSegments(annex);
                    if(annex.getLabel().indexOf(node.getLabel() + ".") == 0 && segments2-1 == segments){
                        String label = annex.getLabel();
                        int begin = node.getLabel().length()+1;
                        String shortName = label.substring(begin, label.length());
                        annex.setName(shortName);
                        node.canContain(annex);
                    }
                }
            }
        }
    }

    /**
     * Sorts the given array in place and returns that same array.
     */
    private CompositeNode2[] sortByName(CompositeNode2[] elements){
        NameLengthComparator comparator = new NameLengthComparator(this);
        Arrays.sort(elements, comparator);
        return elements;
    }
}
