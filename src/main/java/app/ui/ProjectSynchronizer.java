/*
 * Writes changes from a model tree into an Eclipse Java project's source through JDT: packages
 * (CompositeNode2), classes (Figure), methods, fields and parameters. There are two paths.
 * updateElements queues chosen elements into a Document2 between begin and end, each tied to the
 * compilation unit of its outermost class. updateProject walks the whole model: it deletes trashed
 * elements, rewrites existing types, recurses into packages and creates new top-level classes. A
 * one-character state drives each element: 'c' means create, 'u' and '2' mean update, and handled
 * elements are set to '2'. The move manager and the global rename queue are shared and committed
 * after each type or package pass.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.ISourceManipulation;
import org.eclipse.jdt.core.jdom.DOMFactory;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMField;
import org.eclipse.jdt.core.jdom.IDOMMethod;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.jdt.core.jdom.IDOMPackage;
import org.eclipse.jdt.core.jdom.IDOMType;

public class ProjectSynchronizer  {
  /**
   * Deletes source for elements listed in a model node's child array; used with fragments per
   * package and without them for the project root.
   */
  private ModelDeleter trashDeleter;
  private SourceSynchronizer elementUpdater = new SourceSynchronizer();
  /**
   * Collects type moves. Callers check isMoveNeeded, register a candidate, then commitAll while
   * hasPending reports work.
   */
  private ClassMoveManager updateManager = new ClassMoveManager();
  

  /**
   * Queues a field under the compilation unit of its outermost enclosing class. The unit is found
   * by the last element of that class's dollar-split description plus the class's package name.
   */
  private void updateFieldElement(IJavaProject javaproject, IPackageFragmentRoot[] packageRoots, ICompilationUnit[] compilationUnits, CodeElement parentCodeElement, Document2 document) {
    Log.logLine("-----------------------------------------update f");
    CodeField pe = (CodeField) parentCodeElement;
    SharedInstance.getInstance().splitDollarPath(pe.getParent().getDescription());
    Figure cp = FindUtil.findOutermostMember((Figure) pe.getParent());
    String[] names = SharedInstance.getInstance().splitDollarPath(
      cp.getDescription());
    document.addElement((CodeElement) pe, FindUtil.findCompilationUnit(compilationUnits,
      names[(names.length - 1)], NameUtil.packageName(cp)));
  }

  public ProjectSynchronizer() {
    trashDeleter = new ModelDeleter();
  }

  public SourceSynchronizer getElementUpdater() {
    return elementUpdater;
  }

  /**
   * Syncs one package and, recursively, its sub-packages. It finds or creates the package
   * fragments, renames any whose name differs from the label, applies deletions, then creates or
   * updates each child class. Finally it commits renames, recurses, and marks the package '2'. Any
   * exception is logged and ends this package's pass.
   */
  public void updateInnerPackage(CompositeNode2 codePackage, IPackageFragmentRoot[] packageRoot,
      ICompilationUnit[] cu) {
    Log.logLine("updateInnerEclipsePackage");
    try {
      // An empty root array is not rejected here; creating a missing fragment at the next step
      // then throws, and the outer catch logs it.
      if ((packageRoot == null) || (packageRoot.length < 0) || (codePackage == null) || cu == null)
        return;
      // Packages in state 'o' are left untouched.
      if (codePackage.getState() == 'o')
        return;

      // Fragments are matched across all roots by the dot-split description, so one package can
      // map to several fragments.
      IPackageFragment[] fragments = FindUtil.findPackageFragmentsByName(packageRoot,
        SharedInstance.getInstance().splitDotPath(codePackage.getDescription()));
      if ((fragments == null) || (fragments.length <= 0)) {
        fragments = new IPackageFragment[1];
        Log.logLine("codepackage.getFullyQualify() " + codePackage.getLabel());
        // A missing package is created in the first root, named by its label; the force flag is
        // true.
        fragments[0] = packageRoot[0].createPackageFragment(codePackage.getLabel(), true, null);
        codePackage.setState('2');

      }

      if ((fragments != null) && (fragments.length > 0)) {
        int l = fragments.length;
        for (int i = 0; i < l; i++) {
          // A fragment whose name differs from the label is renamed by moving it to its own parent
          // under the new name. The log prints getName2, but the move uses getLabel.
          if (!fragments[i].getElementName().equals(codePackage.getLabel())) {
            Log.logLine("rename package from " + fragments[i].getElementName()
              + " to " + codePackage.getName2());
            ((ISourceManipulation) fragments[i])
              .move(((IJavaElement) fragments[i]).getParent(), null,
                codePackage.getLabel(), true, null);
          }
        }
      }

      // Children are read before clearChildren runs, so the loop below works on the list as it was
      // before clearing.
      Figure[] cc = codePackage.getChildren3();
      CodeElement[] trash = codePackage.getChildArray();
      Log.logLine("init Delete trash element " + (trash != null ? trash.length + "" : "null"));
      if ((trash != null) && (trash.length > 0)) {
        this.trashDeleter.applyDeletions(packageRoot, trash, fragments);

        codePackage.clearChildren();
      }

      // Each child runs in its own try, so one failure is logged and the remaining children are
      // still processed.
      for (int i = 0; i < cc.length; i++) {
        try {
          char cstate = cc[i].getState();
          if (cstate == 'c') {
            Log.logLine("\\\\\\\\\\\\\\\\\\\\creating element in package "
              + fragments[0].getElementName());
            Log.logLine("\\\\\\\\\\\\\\\\\\\\cc " + cc[i].getDescription());
            ICompilationUnit comUnit = null;
            // The first fragment holding a unit named after the class wins, so a class that
            // already exists is reused rather than duplicated.
            for (int j = 0; j < fragments.length; j++) {
              comUnit = WriterUtil.getInstance()
                .findUnit(fragments[j].getElementName(), cc[i].getName2() + ".java", cu);
              if (comUnit != null) {
                break;
              }

            }

            if (comUnit == null) {
              // With no existing unit, an empty one is created in the first fragment.
              comUnit = fragments[0].createCompilationUnit(cc[i].getName2() + ".java", "",
                true, null);

            }

            if (comUnit != null) {
              TaskRunner.getInstance().report("Creating "+((IJavaElement) comUnit)
                        .getElementName());
              // The timestamp is recorded before the unit is written.
              CompilationUnitTimestamps.getInstance().recordTimestamp(comUnit);

              IDOMCompilationUnit dom = EditorHelper.getInstance().createDOM(comUnit);
              // The package declaration comes from the nearest CompositeNode2 ancestor and is
              // added before the type, so it precedes it in the output.
              IDOMPackage idomPackage = SourceCodeBuilder.getInstance().createPackage(
                findOwningPackage(cc[i]));
              if (idomPackage != null) {
                dom.addChild(idomPackage);
              }

              IDOMType type = SourceCodeBuilder.getInstance().createNestedType(cc[i], comUnit,
                dom);
              if (type != null) {
                dom.addChild(type);
              }

              EditorHelper.getInstance().writeFormatted(comUnit, dom);

            }

            // A created class is marked '2', so a later pass treats it as an update.
            cc[i].setState('2');

          } else if ((cstate == 'u') || (cstate == '2')) {
            // The unit lookup can return null; that null is still passed to the move manager and
            // the updater.
            String[] names = SharedInstance.getInstance().splitDollarPath(cc[i].getDescription());
            ICompilationUnit comuUnit = FindUtil.findCompilationUnit(cu,
              names[(names.length - 1)], NameUtil.packageName(cc[i]));

            // The move candidate is registered before the type is rewritten; pending moves are
            // committed right after, per class.
            if (updateManager.isMoveNeeded(cc[i]))
              updateManager.addMoveCandidate(cc[i], comuUnit, false);

            TaskRunner.getInstance().report("Updating "+cc[i].getName2());
            this.elementUpdater.updateTypeInUnit(cc[i], comuUnit);
            if (updateManager.hasPending()) {
              updateManager.commitAll();

            }

            cc[i].setState('2');
          }
        } catch (Exception ee) {
          Log.logStackTraceDebug(ee);
        }

      }

      // Renames queued while handling this package's classes are committed once, before
      // sub-packages are visited.
      RenameQueue.getInstance().commitRenames();
      CompositeNode2[] composites = codePackage.getComposites();
      if (composites != null) {
        for (int i = 0; i < composites.length; i++) {
          updateInnerPackage(composites[i], packageRoot, cu);

        }

      }

      // The package is updated and marked '2' only after all its sub-packages finish.
      codePackage.update();
      codePackage.setState('2');
    }
    catch (Exception ee) {
      Log.logStackTraceDebug(ee);
    }

  }

  /**
   * Passes a null unit, so updateClassUnit looks the unit up, or creates one for a class in state
   * 'c'.
   */
  private ICompilationUnit updateUnit(IJavaProject javaproject, IPackageFragmentRoot[] packageRoots, ICompilationUnit[] compilationUnits, CodeElement cc, Document2 document)
  {
    return updateClassUnit(javaproject, packageRoots, compilationUnits, cc, null, document);
  }

  /**
   * Queues the given elements into one Document2 bracketed by begin and end. The first matching
   * instanceof branch handles each element; elements of any other type are skipped.
   */
  public void updateElements(CodeElement[] cc) {
    Log.setRedirectOutput(true);
    Document2 document = new Document2(this);
    document.begin();
    // The project comes from the global tree, which must be a ProjectAnalyzer for this cast to
    // succeed.
    IJavaProject javaproject = ((ProjectAnalyzer)NameSplitter2.getInstance().getTree()).getJavaProject2();
    IPackageFragmentRoot[] packageRoots = FindUtil.getSourceRoots(javaproject);
    ICompilationUnit[] compilationUnits = WriterUtil.getInstance().getCompilationUnits2(javaproject);
    int j = cc.length;
    Log.logLine(new StringBuffer().append("-----------------received elem len = ").append(j).toString());
    for (int i = 0; i < j; i++)
    {
      ICompilationUnit comUnit = null;
      Log.logLine(new StringBuffer().append("---- i = ").append(i).toString());

      CodeElement ccelem = cc[i];
      TaskRunner.getInstance().report(
        new StringBuffer().append("Updating ").append(ccelem.getName2()).toString());
      if ((ccelem instanceof CompositeNode2))
      {
        updatePackage(javaproject, packageRoots, compilationUnits, ccelem, 
          document);
      }
      else if ((ccelem instanceof Figure))
      {
        // A class nested inside another class is replaced by its outermost class, so the whole
        // top-level class and all its members are queued.
        if (!(ccelem.getParent() instanceof CompositeNode2))
          ccelem = FindUtil.findOutermostMember((Figure)ccelem);
        comUnit = updateUnit(javaproject, packageRoots, compilationUnits, 
          ccelem, document);
        updateClassMembers(javaproject, packageRoots, compilationUnits, 
          (Figure)ccelem, comUnit, document);
      }
      else if ((ccelem instanceof CodeMethodBase))
      {
        updateMethod(javaproject, packageRoots, compilationUnits, ccelem, 
          document);
      }
      else if ((ccelem instanceof CodeField))
      {
        updateFieldElement(javaproject, packageRoots, compilationUnits, ccelem, 
          document);
      }
      else if ((ccelem instanceof AbstractParameter))
      {
        // A changed parameter is handled by re-queuing the method that owns it.
        updateParent(javaproject, packageRoots, compilationUnits, ccelem, 
          document);
      }
    }
    document.end();
  }

  /**
   * Creates a new compilation unit for a class in state 'c' and returns it, or returns null for
   * any other state, null inputs or a caught exception. With no method and no field, the full
   * nested type is generated. Otherwise the type is built from its source, and only the given
   * method or field is added if it is also in state 'c'. The result is then wrapped in its
   * enclosing types.
   */
  public ICompilationUnit createUnitWithElements(Figure codeClass, IPackageFragmentRoot root, CodeMethodBase codeBox, CodeField codeAttribute)
  {
    try
    {
      if ((codeClass != null) && (root != null)) {
        CompositeNode2 rp = FindUtil.findOwnerClass(codeClass);
        // The fragment is created or obtained for the class's owning package in the given root.
        IPackageFragment frag = WriterUtil.getInstance().createPackage(rp, root);
        if (frag != null) {
          ICompilationUnit comUnit = null;
          char cstate = codeClass.getState();
          if (cstate == 'c') {
            comUnit = frag.createCompilationUnit(new StringBuffer()
              .append(codeClass.getName2()).append(".java").toString(), 
              "", true, null);
            if (comUnit != null) {
              CompilationUnitTimestamps.getInstance().recordTimestamp(comUnit);

              IDOMCompilationUnit dom = EditorHelper.getInstance().createDOM(comUnit);
              DOMFactory df = new DOMFactory();
              // A default package, whose name is empty, gets no package declaration.
              if (!frag.getElementName().equals("")) {
                IDOMPackage idomPackage = null;
                idomPackage = df.createPackage(new StringBuffer()
                  .append("package ")
                  .append(frag.getElementName())
                  .append(";\n\n").toString());
                dom.addChild(idomPackage);
              }

              IDOMType type = null;
              if ((codeBox == null) && (codeAttribute == null)) {
                type = SourceCodeBuilder.getInstance().createNestedType(codeClass, comUnit, dom);
              }
              else {
                type = df.createType(SourceCodeBuilder.getInstance().buildTypeSource(codeClass));
              }

              if ((codeBox != null) && 
                (codeBox.getState() == 'c')) {
                IDOMMethod idommethod = SourceCodeBuilder.getInstance().createMethod(
                  codeBox, comUnit, codeBox.getLevel(), dom);
                if (idommethod != null) {
                  type.addChild(idommethod);
                }

              }

              if ((codeAttribute != null) && 
                (codeAttribute.getState() == 'c')) {
                IDOMField idomField = SourceCodeBuilder.getInstance().createField(codeAttribute,comUnit, dom);
                if (idomField != null) {
                  type.addChild(idomField);
                }

              }

              // Wraps the type in the chain of types built from the class's parent. If the chain
              // is null nothing is written, yet the class is still marked '2' below.
              type = new DOMTypeBuilder().buildTypeChain(codeClass.getParent(), type);
              if (type != null) {
                dom.addChild(type);
                EditorHelper.getInstance().writeFormatted(comUnit, dom);
              }
            }

            codeClass.setState('2');
            return comUnit;
          }
        }
      }
    }
    catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    return null;
  }

  /**
   * Resolves a class's unit and queues the class in the document. A supplied unit is used as is.
   * Otherwise the unit is looked up, or created with only a package declaration when the class is
   * in state 'c'. Moved classes are queued as a type node and a field node; other classes are
   * queued directly. Each child in the class's child array is then queued against it.
   */
  private ICompilationUnit updateClassUnit(IJavaProject javaproject, IPackageFragmentRoot[] packageRoots, ICompilationUnit[] compilationUnits, CodeElement cc, ICompilationUnit comUnit, Document2 document)
  {
    Figure codeClass = (Figure)cc;
    String[] names = SharedInstance.getInstance().splitDollarPath(
      codeClass.getDescription());
    Log.logLine(new StringBuffer().append("------------------cc.getCodeSignature() ").append(codeClass.getDescription()).toString());
    // For a nested class, the unit name comes from its outermost class, since nested types live in
    // that class's file.
    if (!(cc.getParent() instanceof CompositeNode2))
    {
      CodeElement ownerClass = FindUtil.findOutermostMember((Figure)cc);
      names = SharedInstance.getInstance().splitDollarPath(
        ownerClass.getDescription());
    }

    ICompilationUnit comuUnit = comUnit;
    if (comUnit == null) {
      comuUnit = FindUtil.findCompilationUnit(compilationUnits, 
        names[(names.length - 1)], 
        NameUtil.packageName(codeClass));

      if ((comuUnit == null) && (codeClass.getState() == 'c')) {
        IPackageFragmentRoot root = null;
        // With no source roots, root stays null and createClassUnit returns null.
        if (packageRoots.length > 0)
          root = packageRoots[0];
        comuUnit = createClassUnit(codeClass, root);
        Log.logLine("------------------created class file");
      }

    }

    if (this.updateManager.isMoveNeeded(codeClass)) {
      document.moveElement(NodeFactory.getInstance().createTypeNode(document, codeClass, comuUnit),  comuUnit);
      document.moveElement(NodeFactory.getInstance().createFieldNode(document, codeClass, comuUnit),  comuUnit);
      Log.logLine("----------------move");
    } else {
      Log.logLine("----------------add To manager cc= " + codeClass + " comu=" + comuUnit);
      document.addElement(codeClass, comuUnit);
    }
    CodeElement[] trash = codeClass.getChildArray();
    if ((trash != null) && (trash.length > 0)) {
      // Each entry of the class's child array is queued as a child change on the same unit.
      for (int i = 0; i < trash.length; i++) {
        document.addChildElement(trash[i], comuUnit, codeClass);
      }
    }
    Log.logLine("----------------------end update c");
    // Can be null when no unit was found and the class is not in state 'c'.
    return comuUnit;
  }

  public ICompilationUnit createUnitWithParent(Figure codeClass, IPackageFragmentRoot root, CodeMethodBase codeBox)
  {
    return createUnitWithElements(codeClass, root, codeBox, null);
  }

  /**
   * Creates an empty compilation unit for a class in state 'c'. For a named package it also
   * records a timestamp and writes only the package declaration. It returns null for other states,
   * null inputs or a caught exception. The class's state is not changed here.
   */
  public ICompilationUnit createClassUnit(Figure codeClass, IPackageFragmentRoot root) {
    try {
      if ((codeClass != null) && (root != null)) {
        CompositeNode2 rp = FindUtil.findOwnerClass(codeClass);
        IPackageFragment frag = WriterUtil.getInstance().createPackage(rp, root);
        if (frag != null) {
          ICompilationUnit comUnit = null;
          IDOMCompilationUnit dom = null;
          char cstate = codeClass.getState();
          if (cstate == 'c') {
            comUnit = frag.createCompilationUnit(new StringBuffer()
              .append(codeClass.getName2()).append(".java").toString(), 
              "", true, null);

            dom = EditorHelper.getInstance().createDOM(comUnit);
            // In the default package the unit is created but left empty, and no timestamp is
            // recorded.
            if ((comUnit != null) && (dom != null) && (frag != null) && 
              (!frag.getElementName().equals(""))) {
              CompilationUnitTimestamps.getInstance().recordTimestamp(comUnit);
              IDOMPackage idomPackage = null;
              DOMFactory df = new DOMFactory();
              idomPackage = df.createPackage(new StringBuffer()
                .append("package ")
                .append(frag.getElementName())
                .append(";\n\n").toString());
              dom.addChild(idomPackage);
              EditorHelper.getInstance().writeFormatted(comUnit, dom);
            }
          }

          return comUnit;
        }
      }
      return null;
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }return null;
  }

  public ClassMoveManager getUpdateManager()
  {
    return updateManager;
  }

  /**
   * Walks parents recursively to the nearest CompositeNode2. An element with no such ancestor ends
   * with a null argument, whose getParent call throws.
   */
  private CompositeNode2 findOwningPackage(CodeElement cc) {
    CodeElement par = cc.getParent();
    if ((par != null) && ((par instanceof CompositeNode2))) {
      return (CompositeNode2)par;
    }
    return findOwningPackage(par);
  }

  /**
   * Marks the method owning a changed parameter as 'u', then queues that method under the unit of
   * its outermost class.
   */
  private void updateParent(IJavaProject javaproject, IPackageFragmentRoot[] packageRoots, ICompilationUnit[] compilationUnits, CodeElement parentCodeElement, Document2 document)
  {
    Log.logLine("-----------------------------------------update par");
    CodeMethodBase codeBox = (CodeMethodBase)((AbstractParameter)parentCodeElement).getParent();
    codeBox.setState('u');
    
    SharedInstance.getInstance().splitDollarPath(codeBox.getParent().getDescription());
    Figure cp = FindUtil.findOutermostMember((Figure)codeBox
      .getParent());
    String[] names = SharedInstance.getInstance().splitDollarPath(
      cp.getDescription());
    document.addElement(codeBox, FindUtil.findCompilationUnit(compilationUnits, 
      names[(names.length - 1)], 
      NameUtil.packageName(cp)));
  }

  /**
   * Runs the full project sync and logs the elapsed time in seconds. For example, 2500 ms logs as
   * 2.5. Null inputs return without doing anything.
   */
  public void updateProject(AbstractProjectItem codeProject, IPackageFragmentRoot[] packageRoot)
  {
    try {
      if ((codeProject == null) || (packageRoot == null))
      {
        return;
      }
      DefaultRootModel root = codeProject.getParentNode();
      long startTime = System.currentTimeMillis();
      updateProjectContents(root, codeProject, packageRoot);
      long endTime = System.currentTimeMillis();
      float time = (float)((endTime - startTime) / 1000.0D);
      Log.logLine(new StringBuffer().append(" Project ++++++++++++++++++++++ time = ").append(time).toString());
    }
    catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  /**
   * Runs four passes in order. It deletes trashed root elements, rewrites top-level types, syncs
   * each package through updateInnerPackage, and creates files for top-level classes still in
   * state 'c'. A failure in any pass is logged and skips the passes after it.
   */
  private void updateProjectContents(DefaultRootModel root, AbstractProjectItem codeProject, IPackageFragmentRoot[] packageRoot) {
    try {
      IJavaProject javaproject = ((ProjectAnalyzer)codeProject).getJavaProject2();
      ICompilationUnit[] compilationUnits = WriterUtil.getInstance().getCompilationUnits2(
        javaproject);

      CodeElement[] trash = root.getChildArray();
      Log.logLine(new StringBuffer().append("Delete trash element ").append(trash != null ? trash.length + "" : "null").toString());
      if ((trash != null) && (trash.length > 0)) {
        this.trashDeleter.deleteElements(packageRoot, trash);
        root.clearChildren();
      }

      Figure[] codeElements = root.getChildren3();
      if ((codeElements != null) && (codeElements.length > 0))
      {
        int size = codeElements.length;
        for (int i = 0; i < size; i++) {
          // Top-level classes in state 'c' also go through this update step, before the creation
          // pass below handles them.
          if ((codeElements[i].getState() == 'u') || (codeElements[i].getState() == '2') || 
            (codeElements[i].getState() == 'c')) {
            codeElements[i].getName2();

            ICompilationUnit comuUnit = null;
            String[] names = SharedInstance.getInstance().splitDollarPath(
              codeElements[i].getDescription());
            comuUnit = FindUtil.findCompilationUnit(compilationUnits, 
              names[(names.length - 1)], 
              NameUtil.packageName(codeElements[i]));

            if (this.updateManager.isMoveNeeded(codeElements[i])) {
              this.updateManager.addMoveCandidate(codeElements[i], comuUnit, false);
            }
            TaskRunner.getInstance().report("Updating "+codeElements[i].getName2());
            this.elementUpdater.updateTypeInUnit(codeElements[i], comuUnit);
            if (this.updateManager.hasPending()) {
              this.updateManager.commitAll();
            }
            codeElements[i].update();
          }
        }
        // Renames are committed only when the root has classes.
        RenameQueue.getInstance().commitRenames();
      }
      CompositeNode2[] composites = root.getComposites();
      
      Log.logLine(new StringBuffer().append("----------cpa = ").append(composites != null ? composites.length + "" : "null wo").toString());
      if (composites != null) {
        for (int i = 0; i < composites.length; i++) {
          // Packages outside states 'u', '2' and 'c' are skipped.
          if ((composites[i].getState() != 'u') && (composites[i].getState() != '2') && 
            (composites[i].getState() != 'c')) {
            Log.logLine("----------cpa = skip no update or syn state");
          } else {
            // A moved package has its fragments renamed to the label without forcing, and its
            // classes deleted. updateInnerPackage then regenerates them.
            if (this.updateManager.isMoveNeeded(composites[i])) {
              Log.logLine("-----------------------------------------update p moved");
              IPackageFragment[] fragments = FindUtil.findPackageFragmentsByName(packageRoot, 
                SharedInstance.getInstance().splitDotPath(composites[i].getDescription()));
              if ((fragments != null) && (fragments.length > 0)) {
                for (int j = 0; j < fragments.length; j++) {
                  ((ISourceManipulation)fragments[j]).rename(composites[i].getLabel(), false, null);
                }

              }

              WriterUtil.getInstance().deleteClasses(composites[i]);
            }
            updateInnerPackage(composites[i], packageRoot, compilationUnits);

            composites[i].setState('2');
          }
        }

      }

      // Children are read again, and only those still in state 'c' get a new file in the default
      // package.
      Figure[] nclses = root.getChildren3();
      if (nclses != null) {
        for (int i = 0; i < nclses.length; i++) {
          if (nclses[i].getState() == 'c') {
            TaskRunner.getInstance().report("Creating "+nclses[i].getName2());

            // An empty package name searches the default package for an existing unit.
            ICompilationUnit comuUnit = WriterUtil.getInstance().findUnit("", nclses[i].getName2() + ".java", compilationUnits);
            if ((comuUnit == null) && (packageRoot.length > 0)) {
              // Creates or obtains the default-package fragment in the first root.
              IPackageFragment fragment = packageRoot[0].createPackageFragment("", true, null);
              if (fragment != null) {
                comuUnit = fragment.createCompilationUnit(nclses[i].getName2() + ".java", "", true, null);
                CompilationUnitTimestamps.getInstance().recordTimestamp(comuUnit);
              }
            }

            if (comuUnit != null) {
              IDOMCompilationUnit dom = EditorHelper.getInstance().createDOM(comuUnit);
              IDOMType type = null;
              type = SourceCodeBuilder.getInstance().createNestedType(nclses[i], comuUnit,
                dom);

              if (dom != null) {
                dom.addChild(type);
                EditorHelper.getInstance().writeFormatted(comuUnit, dom);
              }
            }

            nclses[i].setState('2');
          }
        }
      }
    }
    catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  /**
   * Queues a method under the unit of its outermost class. A method in state '2' is first set to
   * 'u'; any other state, such as 'c', is kept.
   */
  private void updateMethod(IJavaProject javaproject, IPackageFragmentRoot[] packageRoots, ICompilationUnit[] compilationUnits, CodeElement parentCodeElement, Document2 document)
  {
    Log.logLine("-----------------------------------------update m");
    CodeMethodBase pe = (CodeMethodBase) parentCodeElement;
    if (pe.getState() == '2') {
      pe.setState('u');
    }

    SharedInstance.getInstance().splitDollarPath(pe.getParent().getDescription());
    Figure cp = FindUtil.findOutermostMember((Figure) pe.getParent());
    String[] names = SharedInstance.getInstance().splitDollarPath(
      cp.getDescription());
    document.addElement(pe, FindUtil.findCompilationUnit(compilationUnits, 
      names[(names.length - 1)], 
      NameUtil.packageName(cp)));
  }

  /**
   * Queues a package with no unit. A moved package additionally has its classes deleted after it
   * is queued.
   */
  private void updatePackage(IJavaProject javaproject, IPackageFragmentRoot[] packageRoots, ICompilationUnit[] compilationUnits, CodeElement parentCodeElement, Document2 document)
  {
    try {
      Log.logLine("-----------------------------------------update p");
      CompositeNode2 pe = (CompositeNode2)parentCodeElement;
      if (this.updateManager.isMoveNeeded(parentCodeElement)) {
        Log.logLine("-----------------------------------------update p moved");
        document.addElement(parentCodeElement, null);
        WriterUtil.getInstance().deleteClasses(pe);
      }
      else {
        Log.logLine("-----------------------------------------update p update");
        document.addElement(parentCodeElement, null);
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  /**
   * Delegates with no method and no field, so the full nested type is generated.
   */
  public ICompilationUnit createUnitFor(Figure codeClass, IPackageFragmentRoot root)
  {
    return createUnitWithParent(codeClass, root, null);
  }

  /**
   * Queues a class's members depth-first: all fields, then all methods, then each nested class and
   * its own members. Nested classes reuse the outer class's unit. A null class queues nothing.
   */
  private void updateClassMembers(IJavaProject javaproject, IPackageFragmentRoot[] packageRoots, ICompilationUnit[] compilationUnits, Figure parentCodeElement, ICompilationUnit comUnit, Document2 document)
  {
    if (parentCodeElement != null) {
      CodeField[] attributes = parentCodeElement.getPins();
      CodeMethodBase[] codeBoxes = parentCodeElement.getBoxes();
      Figure[] nclses = parentCodeElement.getChildren3();
      for (CodeField attribute : attributes) {
        updateFieldElement(javaproject, packageRoots, compilationUnits, attribute, 
          document);
      }
      for (CodeMethodBase codeBoxe : codeBoxes) {
        updateMethod(javaproject, packageRoots, compilationUnits, codeBoxe, 
          document);
      }
      int l = nclses.length;
      for (int i = 0; i < l; i++) {
        updateClassUnit(javaproject, packageRoots, compilationUnits, nclses[i], comUnit, document);

        updateClassMembers(javaproject, packageRoots, compilationUnits, 
          nclses[i], comUnit, document);
      }
    }
  }
  
  
  
}
