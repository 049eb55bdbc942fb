package app.ui;

import java.lang.reflect.Modifier;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.jdom.DOMFactory;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMField;
import org.eclipse.jdt.core.jdom.IDOMImport;
import org.eclipse.jdt.core.jdom.IDOMMember;
import org.eclipse.jdt.core.jdom.IDOMMethod;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.jdt.core.jdom.IDOMPackage;
import org.eclipse.jdt.core.jdom.IDOMType;

public class SourceCodeBuilder {

    /**
     * DOM factory
     */
    private static DOMFactory factory = null;

    private static SourceCodeBuilder instance = null;

    static {
        factory = new DOMFactory();
    }

    /**
     * Creates the DOM type for the given class or interface element,
     * with its fields, methods and, if requested, nested types.
     */
    public IDOMType createTypeWithMembers(Figure shape, ICompilationUnit jdomCompilationUnit, IDOMCompilationUnit compilation, boolean createMember) {
        if (shape != null) {
            String header = buildTypeSource(shape);
            Log.logLine("----------------" + header);
            IDOMType type = factory.createType(header);
            DefaultPresentationBase[] superclasses = shape.getLabels();
            if (superclasses != null && superclasses.length > 0 && superclasses[0] != null) {
                WriterUtil.getInstance().addImport(jdomCompilationUnit, superclasses[0], compilation);
            }
            if (shape.getLinks() != null) {
                WriterUtil.getInstance().addImports(jdomCompilationUnit, shape.getLinks(), compilation);
            }
            CodeField[] f = shape.getPins();
            if (f != null) {
                for (int x = 0; x < f.length; x++) {
                    IDOMField field = createField(f[x], jdomCompilationUnit, compilation);
                    if (field != null) {
                        ((IDOMNode) type).addChild(field);
                    }
                    f[x].setState('2');
                }
            }
            CodeMethodBase[] methods = shape.getBoxes();
            if (methods != null) {
                for (int i = 0; i < methods.length; i++) {
                    IDOMMethod imethod = createMethod(methods[i], jdomCompilationUnit, ((IDOMMember) type).getFlags(), compilation);
                    if (imethod != null) {
                        ((IDOMNode) type).addChild(imethod);
                    }
                    methods[i].setState('2');
                }
            }
            Figure[] children = shape.getChildren3();
            if (children != null && createMember) {
                for (int i = 0; i < children.length; i++) {
                    IDOMType childType = createNestedType(children[i], jdomCompilationUnit, compilation);
                    if (childType != null) {
                        ((IDOMNode) type).addChild(childType);
                    }
                    children[i].setState('2');
                }
            }
            if (type != null && shape.getTag() != null) {
                ((IDOMMember) type).setComment(CommentConverter.getInstance().convert(IDOMNode.TYPE, shape.getTag()));
            }
            shape.setState('2');
            return type;
        } else {
            return null;
        }


    }

    public IDOMType createTypeHeader(Figure shape, ICompilationUnit jdomCompilationUnit, IDOMCompilationUnit compilation) {
        if (shape != null) {
            String header = buildTypeSource(shape);
            Log.logLine("----createTypeOnly------------" + header);
            IDOMType type = factory.createType(header);
            DefaultPresentationBase[] superclasses = shape.getLabels();
            if (superclasses != null && superclasses.length > 0 && superclasses[0] != null) {
                WriterUtil.getInstance().addImport(jdomCompilationUnit, superclasses[0], compilation);
            }
            if (shape.getLinks() != null) {
                WriterUtil.getInstance().addImports(jdomCompilationUnit, shape.getLinks(), compilation);
            }
            if (type != null && shape.getTag() != null) {
                ((IDOMMember) type).setComment(CommentConverter.getInstance().convert(IDOMNode.TYPE, shape.getTag()));
            }
            shape.setState('2');
            return type;
        } else {
            return null;
        }

    }


    public IDOMField createField(CodeField field, ICompilationUnit jdomCompilationUnit, IDOMCompilationUnit compilation) {
        if (field != null) {
            WriterUtil.getInstance().addImport(jdomCompilationUnit, field.getContainer(), compilation);
            IDOMField rfield = null;
            String fieldext = "int";

            if (field.getContainer().getUmlString() != null && !field.getContainer().getUmlString().equals("")) {
                fieldext = field.getContainer().getUmlString();
            }

            if (field.getValue() != null && !field.getValue().toString().trim().equals("")) {
                rfield = factory.createField(Modifier.toString(field.getModifiers()) + " " + fieldext + " " + field.getName() + " = " + field.getValue().toString() + ";\n");
                Log.logLine("createField: " + Modifier.toString(field.getModifiers()) + " " + fieldext + " " + field.getName() + " = " + field.getValue().toString() + ";\n");
            } else {
                rfield = factory.createField(Modifier.toString(field.getModifiers()) + " " + fieldext + " " + field.getName() + ";\n");
                Log.logLine("createField: " + Modifier.toString(field.getModifiers()) + " " + fieldext + " " + field.getName() + ";\n");
            }
            if (rfield != null && field.getTag() != null) {
                ((IDOMMember) rfield).setComment(CommentConverter.getInstance().convert(IDOMNode.TYPE, field.getTag()));
            }
            return rfield;
        } else {
            return null;
        }

    }

    public IDOMImport createImport(String path) {

        IDOMImport rimport = null;
        if (path != null) {
            String validpath = "";
            String validpath1 = path.replace('[', '\u0000');
            while (true) {
                validpath = validpath1.replace('[', '\u0000');
                if (validpath.equals(validpath1)) break;
                validpath1 = validpath;
            }
            String validpath2 = validpath1.replace(']', '\u0000');
            while (true) {
                validpath1 = validpath2.replace(']', '\u0000');
                if (validpath1.equals(validpath2)) break;
                validpath2 = validpath1;
            }

            validpath1 = validpath1.trim();
            rimport = factory.createImport("import " + validpath1 + ";\n");
        }
        return rimport;

    }

    public static SourceCodeBuilder getInstance() {
        if (instance == null) instance = new SourceCodeBuilder();
        return instance;
    }


    public IDOMMethod createMethod(CodeMethodBase method, ICompilationUnit jdomCompilationUnit, int modifiers, IDOMCompilationUnit compilation) {
        if (method != null) {
            IDOMMethod rmethod = null;
            WriterUtil.getInstance().addImport(jdomCompilationUnit, method.getReturnType(), compilation);

            String returnExt = "";
            if (method.getReturnType() != null && method.getReturnType().getUmlString() != null && !method.getReturnType().getUmlString().equals("null")) {
                returnExt = method.getReturnType().getUmlString();
            }
            String methodtxt = "";
            if (returnExt != null) {
                methodtxt = Modifier.toString(method.getModifiers()) + " " + returnExt + " " + method.getName() + "(";
            } else {
                methodtxt = Modifier.toString(method.getModifiers()) + " " + method.getName() + "(";
            }

            AbstractParameter[] params = method.getParameterArray();
            if (params != null && params.length > 0) {
                for (int i = 0; i < params.length; i++) {

                    // add the import for the parameter's type
                    WriterUtil.getInstance().addImport(jdomCompilationUnit, params[i].getLinkedItem(), compilation);
                    String type = params[i].getLinkedItem().getUmlString();
                    String fn = params[i].getName();
                    methodtxt = methodtxt + type + " " + fn;
                    if (i != params.length - 1) methodtxt = methodtxt + ",";
                }
            }
            if (!Modifier.isInterface(((Figure) method.getParent()).getModifiers())) {
                if (Modifier.isAbstract(method.getModifiers()) || Modifier.isInterface(modifiers)) {
                    methodtxt = methodtxt + ");\n\n";
                } else {
                    methodtxt = methodtxt + "){\n";
                    methodtxt = methodtxt + "  throw new UnsupportedOperationException();\n";
                    methodtxt = methodtxt + "}\n";
                }
            } else {
                methodtxt = methodtxt + ");\n\n";
            }

            Log.logLine("created: " + methodtxt);
            rmethod = factory.createMethod(methodtxt);
            if (rmethod != null && method.getTag() != null) {
                (rmethod).setComment(CommentConverter.getInstance().convert(IDOMNode.TYPE, method.getTag()));
            }

            return rmethod;
        } else {
            return null;
        }
    }

    public String buildTypeSource(Figure shape) {
        String source = "";
        String modifiers = Modifier.toString(shape.getModifiers());
        if (modifiers.length() > 0) {
            if (Modifier.isInterface(shape.getModifiers())) {
                source = modifiers + " " + shape.getName();
            } else {
                source = modifiers + " class " + shape.getName();
            }
        } else
            source = modifiers + "class " + shape.getName();
        DefaultPresentationBase[] supers = shape.getLabels();

        if (supers != null && supers.length > 0 && supers[0] != null) {
            if (supers[0].getName() != null) {
                source = source + " extends " + supers[0].getName();
            }
        }

        if (shape.getLinks() != null && shape.getLinks().length > 0) {
            PresentationBase[] links = shape.getLinks();
            for (int i = 0; i < links.length; i++) {
                if (i == 0) {
                    source = source + " implements " + links[i].getName();
                } else {
                    if (i == links.length - 1) {
                        source = source + "," + links[i].getName();
                        break;
                    }
                    source = source + "," + links[i].getName();

                }
            }
        }

        source = source + "{\n\n";

        source = source + "}\n\n";
        return source;
    }

    public IDOMPackage createPackage(CompositeNode2 shape) {
        Log.logLine("craete package wo---------------------------");
        if (shape != null) {

            String name = shape.getLabel();
            return factory.createPackage("package " + name + ";\n\n");
        } else {
            return null;
        }

    }

    public IDOMType createNestedType(Figure t, ICompilationUnit jdomCompilationUnit, IDOMCompilationUnit compilation) {
        return createTypeWithMembers(t, jdomCompilationUnit, compilation, true);
    }
}
