/*
 * Registers pairs of classes with the shared UndoRegistry, pairing each element class with the
 * undo class used for it. Each class is loaded by name through loadClass and cached in a static
 * field. A class named in several pairs is therefore loaded once, and later registrations reuse
 * the cached object. Loading a class also runs its static initialization. A class that cannot be
 * found stops registration with a NoClassDefFoundError.
 */
package app.ui;

public class ClassRegistry6 {
    private static boolean initialized = false;
    /**
     * Class cache fields: each stays null until the first registration that names its class, and
     * the loaded Class is reused after that.
     */
    static Class classRefB;
    static Class classRefC;
    static Class classRefD;
    static Class classRefE;
    static Class classRefF;
    static Class classRefG;
    static Class classRefH;
    static Class classRefI;
    static Class classRefJ;
    static Class classRefK;
    static Class classRefL;
    static Class classRefM;
    static Class classRefN;
    static Class classRefO;
    static Class classRefP;
    static Class classRefQ;
    static Class classRefR;
    static Class classRefT;
    static Class classRefU;
    static Class classRefV;
    static Class classRefW;
    static Class classRefX;
    static Class classRefY;
    static Class classRefZ;
    static Class classRefAa;
    static Class classRefAb;
    static Class classRefAc;
    static Class classRefAd;
    static Class classRefAe;
    static Class classRefAf;
    static Class classRefAg;
    static Class classRefAh;
    static Class classRefAi;
    static Class classRefAj;
    static Class classRefAk;
    static Class classRefAl;

    public ClassRegistry6() {
    }

    /**
     * Registrations run top to bottom. If a class fails to load, the method stops partway, leaving
     * the earlier pairs registered and the later ones not. A second call registers the same pairs
     * again from the cached fields.
     */
    public static void registerClasses() {
        UndoRegistry registry = UndoRegistry.getInstance();
        // ModelUndoableEdit2, cached in classRefAb here, is reused for ActivationBar further down.
        // ReportElement, cached on the next line, is reused for MarkerDragTool in the same way.
        registry.registerUndoClass(classRefE == null ? (classRefE = loadClass("app.ui.ElementFigure")) : classRefE, classRefAb == null ? (classRefAb = loadClass("app.ui.ModelUndoableEdit2")) : classRefAb);
        registry.registerUndoClass(classRefG == null ? (classRefG = loadClass("app.ui.AssociationEnd")) : classRefG, classRefAe == null ? (classRefAe = loadClass("app.ui.ReportElement")) : classRefAe);
        registry.registerUndoClass(classRefAd == null ? (classRefAd = loadClass("app.ui.ValueHolder6")) : classRefAd, classRefC == null ? (classRefC = loadClass("app.ui.ValueEditUndoable")) : classRefC);
        registry.registerUndoClass(classRefP == null ? (classRefP = loadClass("app.ui.ElementSnapshot")) : classRefP, classRefAg == null ? (classRefAg = loadClass("app.ui.AddElementUndoableEdit")) : classRefAg);
        registry.registerUndoClass(classRefU == null ? (classRefU = loadClass("app.ui.ElementSelection")) : classRefU, classRefW == null ? (classRefW = loadClass("app.ui.UndoableEdit2")) : classRefW);
        registry.registerUndoClass(classRefV == null ? (classRefV = loadClass("app.ui.ElementHolder")) : classRefV, classRefI == null ? (classRefI = loadClass("app.ui.PropertyUndoCommand")) : classRefI);
        registry.registerUndoClass(classRefN == null ? (classRefN = loadClass("app.ui.ThemeColors")) : classRefN, classRefAa == null ? (classRefAa = loadClass("app.ui.ColorUndoableEdit")) : classRefAa);
        registry.registerUndoClass(classRefR == null ? (classRefR = loadClass("app.ui.ActivationBar")) : classRefR, classRefAb == null ? (classRefAb = loadClass("app.ui.ModelUndoableEdit2")) : classRefAb);
        registry.registerUndoClass(classRefQ == null ? (classRefQ = loadClass("app.ui.MarkerDragTool")) : classRefQ, classRefAe == null ? (classRefAe = loadClass("app.ui.ReportElement")) : classRefAe);
        registry.registerUndoClass(classRefB == null ? (classRefB = loadClass("app.ui.SelectionContext")) : classRefB, classRefZ == null ? (classRefZ = loadClass("app.ui.ModelUndoAction2")) : classRefZ);
        registry.registerUndoClass(classRefJ == null ? (classRefJ = loadClass("app.ui.ShapeLayout")) : classRefJ, classRefAi == null ? (classRefAi = loadClass("app.ui.ModelUndoAction")) : classRefAi);
        registry.registerUndoClass(classRefAl == null ? (classRefAl = loadClass("app.ui.UmlCaption")) : classRefAl, classRefH == null ? (classRefH = loadClass("app.ui.ModelUndoableEdit")) : classRefH);
        registry.registerUndoClass(classRefY == null ? (classRefY = loadClass("app.ui.DiagramCanvas")) : classRefY, classRefAc == null ? (classRefAc = loadClass("app.ui.UndoRedoEdit")) : classRefAc);
        registry.registerUndoClass(classRefL == null ? (classRefL = loadClass("app.ui.ShapeView")) : classRefL, classRefO == null ? (classRefO = loadClass("app.ui.ShapeUndoableEdit")) : classRefO);
        // The concurrent state's view (ElementEditorPanel, a CompartmentPanel2) sits two levels below ShapeView,
        // out of reach of findUndoClass, which tries only the direct superclass.
        registry.registerUndoClass(loadClass("app.ui.ElementEditorPanel"), classRefO);
        registry.registerUndoClass(classRefK == null ? (classRefK = loadClass("app.ui.ContextHolder2")) : classRefK, classRefF == null ? (classRefF = loadClass("app.ui.DeleteItemsUndoableEdit")) : classRefF);
        registry.registerUndoClass(classRefT == null ? (classRefT = loadClass("app.ui.DiagramContext")) : classRefT, classRefAf == null ? (classRefAf = loadClass("app.ui.DiagramUndoableEdit3")) : classRefAf);
        // Three more pairs named classes that are not in this source and that nothing creates; they are not registered.
    }

    /**
     * Wraps Class.forName, turning a ClassNotFoundException into a NoClassDefFoundError with the
     * same message, so callers need not handle a checked exception. Class.forName uses the
     * caller's class loader and initializes the class it loads.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
