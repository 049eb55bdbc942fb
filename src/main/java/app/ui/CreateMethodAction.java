/*
 * Creates a Java method or constructor in project source from a modeled method element. applyTo
 * resolves the outermost namespace of the element's parent, finds the matching source class, and
 * for a top-level or inner class adds a method, an interface declaration or a constructor. It then
 * sets modifiers, a stub body throwing UnsupportedOperationException for non-interfaces, and a
 * parameter list from buildParameterText. Next it imports parameter and return types and selects
 * and opens the file. After a successful insertion, registerMethod runs two updaters and the
 * element's state becomes '2'.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotMethodSource;
import com.borland.jbuilder.jot.JotPackages;
import com.borland.jbuilder.jot.JotSourceElement;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Project;

import java.lang.reflect.Modifier;

public class CreateMethodAction extends BasePanel {
    /**
     * Runs after the source edit. One updater is bound to the root namespace figure and run
     * through perform. The other is bound to the method element and run through applyTo.
     */
    private void registerMethod(PropertyHolder3 t,
        CodeMethodBase methodnode, Figure parent) {
        JotIndexUpdater jbuicmsUml2JavaMethodUpdater = new JotIndexUpdater();
        jbuicmsUml2JavaMethodUpdater.setElement(parent);
        jbuicmsUml2JavaMethodUpdater.perform(t);

        JavaToCsMethodUpdater jbuicmsJava2UmlMethodUpdater = new JavaToCsMethodUpdater();
        jbuicmsJava2UmlMethodUpdater.setElement((CodeElement) methodnode);
        jbuicmsJava2UmlMethodUpdater.applyTo(t);
    }

    /**
     * Joins each parameter's linked type UML string and name, separated by commas with no space.
     * Example: parameters int a and String b give "int a,String b". A null or empty array gives
     * "".
     */
    public String buildParameterText(CodeMethodBase mnode) {
        AbstractParameter[] paramArray = mnode.getParameterArray();
        String paraTypes = "";
        String ret;

        if (paramArray != null) {
            int noOfParas = paramArray.length;

            if (noOfParas > 0) {
                for (int i = 0; i < noOfParas; i++) {
                    paraTypes = paraTypes + paramArray[i].getLinkedItem()
                                                         .getUmlString() +
                        " " + paramArray[i].getName2();

                    if (i < (noOfParas - 1)) {
                        paraTypes = paraTypes + ",";
                    }
                }

                ret = paraTypes;
            } else {
                ret = "";
            }
        } else {
            ret = "";
        }

        return ret;
    }

    public void applyTo(PropertyHolder3 t)
     {
        // t must be a ProjectSession2 and the element a CodeMethodBase, or the casts throw
        // ClassCastException.
        ProjectSession2 appuicms = (ProjectSession2) t;
        CodeMethodBase methodnode = (CodeMethodBase) getElement();
        Figure parent = (Figure) methodnode.getParent();

        // The lookup uses the outermost namespace, so an inner class is reached through its
        // top-level class.
        Figure root = NameUtils.findRootNamespace(parent);

        JotClass jotclass = JotLookup.getInstance()
                                         .findClassInProject(appuicms.getProject(),
                root, appuicms.getSourceFiles());
        Log.logLine("create method -------------- 1");

        // A null result skips all creation and leaves the element's state unchanged.
        if (jotclass != null) { // 就是要创建这个クラス / 接口

            if (!ClassNames.isInner(parent)) // not a inner class
             {
                // Only source-backed classes can be edited. Otherwise nothing is added, nothing is
                // logged and the state is not changed.
                if (jotclass instanceof JotClassSource) {
                    // Elements with isHidden() false become ordinary methods; hidden ones become
                    // constructors in the else branch.
                    if (!methodnode.isHidden()) {
                        Log.logLine("create method -------------- 2");

                        JotClassSource classSource = (JotClassSource) jotclass;

                        ImportHelper.getInstance()
                                    .addImportFor(classSource.getDeclaringFile(),
                            methodnode.getReturnType().getIdeString());

                        JotMethodSource calendar = null;

                        // Interfaces get a declaration without a body, while classes get a full
                        // method.
                        if (!Modifier.isInterface(((JotClass) classSource)
                                                          .getModifiers())) {
                            calendar = classSource.addMethod(null, /* 插入位置 */
                                    false, /* before */
                                    methodnode.getReturnType().getUmlString(), /* 返回类型 */
                                    methodnode.getName2()); /* 操作名 */
                        } else { // 接口的场合 
                            calendar = classSource.addMethodDeclaration(null,
                                    false, methodnode.getReturnType()
                                                         .getUmlString(),
                                    methodnode.getName2());
                        }

                        // Here a failure to set modifiers is only logged and creation continues;
                        // the inner-class path lets the same failure propagate.
                        try {
                            calendar.setModifiers(methodnode.getModifiers());
                        } catch (Exception e) {
                            Log.logStackTraceDebug(e);
                            Log.logLine(
                                "Woo woo die again " +
                                Modifier.toString(methodnode.getModifiers()));
                        }

                        // Gives the new class method a body that compiles but throws when called.
                        if (!Modifier.isInterface(((JotClass) classSource)
                                                          .getModifiers())) {
                            calendar.getCodeBlock()
                            .setText("{\n" +
                                "throw new UnsupportedOperationException();" +
                                "\n}\n");
                        }

                        // Replaces the method's parameter list with the built text, then imports
                        // each parameter type into the same file.
                        calendar.setParameterText(buildParameterText(
                                methodnode));
                        commitParameterTypes(classSource.getDeclaringFile(),
                            methodnode);
                        appuicms.getSelection()
                                .add(classSource.getDeclaringFile());

                        Project prj = (Project) appuicms.getProject();
                        // The project node is found by the URL of the file just changed, so that
                        // file is the one opened in the browser.
                        FileNode fileNode = prj.getNode(((JotFile)classSource.getDeclaringFile())
                                                          .getUrl());

                        ProjectFileHelper.getInstance()
                                         .openNode(appuicms.getBrowser(),
                            fileNode);
                    } else {//for constructor
                        Log.logLine("create method -------------- 3");

                        JotClassSource classSource = (JotClassSource) jotclass;

                        // The constructor path adds no return-type import, since there is no
                        // return type.
                        JotMethodSource ms = classSource.addConstructor(null,
                                false);
                        // Unlike the method path, a failure here is not caught.
                        ms.setModifiers(methodnode.getModifiers());
                        commitParameterTypes(classSource.getDeclaringFile(),
                            methodnode);

                        if (!Modifier.isInterface(((JotClass) classSource)
                                                          .getModifiers())) {
                            ms.getCodeBlock()
                            .setText("{\n" +
                                "throw new UnsupportedOperationException();" +
                                "\n}\n");
                        }

                        ms.setParameterText(buildParameterText(methodnode));
                        appuicms.getSelection()
                                .add(classSource.getDeclaringFile());
                        Log.logLine("create method -------------- 4");

                        Project prj = (Project) appuicms.getProject();
                        FileNode fileNode = prj.getNode(((JotFile)classSource.getDeclaringFile())
                                                          .getUrl());

                        ProjectFileHelper.getInstance()
                                         .openNode(appuicms.getBrowser(),
                            fileNode);
                    }

                    Log.logLine("create method -------------- 5");

                    // Registration and the state change run for both the method and constructor
                    // branches, but only for a source-backed class.
                    registerMethod(t, methodnode, root);
                    getElement().setState('2');
                }
            } else { //inner class
                Log.logLine("create method -------------- 6");

                // 创建方法
                JotClass jotclass2 = JotLookup.getInstance()
                                                  .findInnerClassRecursive(jotclass,
                        parent);

                // If the inner class is not found or is not source-backed, nothing is created and
                // only the log line follows.
                if (jotclass2 != null) {
                    if (jotclass2 instanceof JotClassSource) {
                        if (!methodnode.isHidden()) {
                            Log.logLine("create method -------------- 7");

                            JotClassSource classSource = (JotClassSource) jotclass2;

                            JotMethodSource calendar = null;

                            if (!Modifier.isInterface(((JotClass) classSource)
                                                              .getModifiers())) {
                                calendar = classSource.addMethod(null, /* 插入位置 */
                                        false, /* before */
                                        methodnode.getReturnType()
                                                  .getUmlString(), /* 返回类型 */
                                        methodnode.getName2()); /* 操作名 */
                            } else { // 接口的场合 
                                calendar = classSource.addMethodDeclaration(null,
                                        false,
                                        methodnode.getReturnType()
                                                      .getUmlString(),
                                        methodnode.getName2()); /* 操作名 */
                            }

                            // No catch here: a modifier failure ends applyTo before registration.
                            calendar.setModifiers(methodnode.getModifiers());

                            if (!Modifier.isInterface(((JotClass) classSource)
                                                              .getModifiers())) {
                                calendar.getCodeBlock()
                                .setText("{\n" +
                                    "throw new UnsupportedOperationException();" +
                                    "\n}\n");
                            }

                            calendar.setParameterText(buildParameterText(
                                    methodnode));
                            commitParameterTypes(classSource.getDeclaringFile(),
                                methodnode);
                            // In this path the return-type import is added after the parameter
                            // imports rather than before insertion.
                            ImportHelper.getInstance()
                                        .addImportFor(classSource.getDeclaringFile(),
                                methodnode.getReturnType().getIdeString());
                            appuicms.getSelection()
                                    .add(classSource.getDeclaringFile());

                            Project prj = (Project) appuicms.getProject();
                            FileNode fileNode = prj.getNode(((JotFile)classSource.getDeclaringFile())
                                                              .getUrl());

                            ProjectFileHelper.getInstance()
                                             .openNode(appuicms.getBrowser(),
                                fileNode);
                        } else {
                            Log.logLine("create method -------------- 8");

                            JotClassSource classSource = (JotClassSource) jotclass2;

                            JotMethodSource ms = classSource.addConstructor(null,
                                    false);
                            ms.setModifiers(methodnode.getModifiers());

                            if (!Modifier.isInterface(((JotClass) classSource)
                                                              .getModifiers())) {
                                ms.getCodeBlock()
                                .setText("{\n" +
                                    "throw new UnsupportedOperationException();" +
                                    "\n}\n");
                            }

                            ms.setParameterText(buildParameterText(methodnode));
                            commitParameterTypes(classSource.getDeclaringFile(),
                                methodnode);
                            appuicms.getSelection()
                                    .add(classSource.getDeclaringFile());

                            Project prj = (Project) appuicms.getProject();
                            FileNode fileNode = prj.getNode(((JotFile)classSource.getDeclaringFile())
                                                              .getUrl());

                            ProjectFileHelper.getInstance()
                                             .openNode(appuicms.getBrowser(),
                                fileNode);
                        }

                        // Registration uses the outermost namespace, not the inner class figure.
                        registerMethod(t, methodnode, root);
                        getElement().setState('2');
                    }
                }

                Log.logLine("handle inner class add method");
            }
        } else {
            // Only logged; the element keeps its previous state.
            Log.logLine("cannot find jotclass \n" +
                " Sorry error in JBuilderCodeMethodSynCreateAction :" +
                "executeSync ");
        }

        Log.logLine("create method -------------- 9");
    }

    public void readFrom(final PropertyHolder3 appuicms) {
    }

    /**
     * Adds an import for each parameter's linked type IDE string to sf. A null parameter array
     * means no imports.
     */
    private void commitParameterTypes(JotSourceFile sf,
        CodeMethodBase methodnode) {
        /**
         * 为sf添加import文
         */
        AbstractParameter[] paramArray = methodnode.getParameterArray();
        int noOfParas = 0;

        if (paramArray != null) {
            noOfParas = paramArray.length;
        }

        for (int i = 0; i < noOfParas; i++) {
            ImportHelper.getInstance()
                        .addImportFor(sf,
                paramArray[i].getLinkedItem().getIdeString());
        }
    }

    /**
     * Commits sf through the project's package set taken from the session.
     */
    private void commitPackages(JotSourceFile sf,
        ProjectSession2 appuicms) {
        JotPackages jotPkgs = appuicms.getProject()
                                          .getJotPackages();
        jotPkgs.commit(sf);
    }
}
