package app.ui;

/**
 * Registers pairs of classes, loaded by name, with UndoRegistry. Each static field caches one
 * loaded class.
 */
public class ClassRegistry6 {
    private static boolean initialized = false;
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
     * Each field is loaded on first use and then reused. Classes shared by several pairs, such as
     * classRefAb and classRefAe, are looked up only once. A second call reuses the cached classes
     * but registers every pair again, in the same order.
     */
    public static void registerClasses() {
        UndoRegistry registry = UndoRegistry.getInstance();
        registry.registerUndoClass(classRefE == null ? (classRefE = loadClass("v.C10439")) : classRefE, classRefAb == null ? (classRefAb = loadClass("v.C02450")) : classRefAb);
        registry.registerUndoClass(classRefG == null ? (classRefG = loadClass("v.C07597")) : classRefG, classRefAe == null ? (classRefAe = loadClass("v.C04504")) : classRefAe);
        registry.registerUndoClass(classRefAd == null ? (classRefAd = loadClass("v.C08514")) : classRefAd, classRefC == null ? (classRefC = loadClass("v.C06996")) : classRefC);
        registry.registerUndoClass(classRefP == null ? (classRefP = loadClass("v.C09139")) : classRefP, classRefAg == null ? (classRefAg = loadClass("v.C06447")) : classRefAg);
        registry.registerUndoClass(classRefU == null ? (classRefU = loadClass("v.C03771")) : classRefU, classRefW == null ? (classRefW = loadClass("v.C06527")) : classRefW);
        registry.registerUndoClass(classRefV == null ? (classRefV = loadClass("v.C08950")) : classRefV, classRefI == null ? (classRefI = loadClass("v.C05390")) : classRefI);
        registry.registerUndoClass(classRefN == null ? (classRefN = loadClass("v.C10257")) : classRefN, classRefAa == null ? (classRefAa = loadClass("v.C06587")) : classRefAa);
        registry.registerUndoClass(classRefR == null ? (classRefR = loadClass("v.C06921")) : classRefR, classRefAb == null ? (classRefAb = loadClass("v.C02450")) : classRefAb);
        registry.registerUndoClass(classRefQ == null ? (classRefQ = loadClass("v.C05787")) : classRefQ, classRefAe == null ? (classRefAe = loadClass("v.C04504")) : classRefAe);
        registry.registerUndoClass(classRefB == null ? (classRefB = loadClass("v.C00378")) : classRefB, classRefZ == null ? (classRefZ = loadClass("v.C07228")) : classRefZ);
        registry.registerUndoClass(classRefJ == null ? (classRefJ = loadClass("v.C03793")) : classRefJ, classRefAi == null ? (classRefAi = loadClass("v.C05677")) : classRefAi);
        registry.registerUndoClass(classRefAl == null ? (classRefAl = loadClass("v.C05670")) : classRefAl, classRefH == null ? (classRefH = loadClass("v.C09201")) : classRefH);
        registry.registerUndoClass(classRefY == null ? (classRefY = loadClass("v.C09125")) : classRefY, classRefAc == null ? (classRefAc = loadClass("v.C09394")) : classRefAc);
        registry.registerUndoClass(classRefL == null ? (classRefL = loadClass("v.C02941")) : classRefL, classRefO == null ? (classRefO = loadClass("v.C06629")) : classRefO);
        registry.registerUndoClass(classRefK == null ? (classRefK = loadClass("v.C04702")) : classRefK, classRefF == null ? (classRefF = loadClass("v.C04535")) : classRefF);
        registry.registerUndoClass(classRefT == null ? (classRefT = loadClass("v.C00671")) : classRefT, classRefAf == null ? (classRefAf = loadClass("v.C02307")) : classRefAf);
        registry.registerUndoClass(classRefM == null ? (classRefM = loadClass("v.C05895")) : classRefM, classRefAk == null ? (classRefAk = loadClass("v.C03261")) : classRefAk);
        registry.registerUndoClass(classRefAh == null ? (classRefAh = loadClass("v.C00108")) : classRefAh, classRefX == null ? (classRefX = loadClass("v.C07800")) : classRefX);
        registry.registerUndoClass(classRefD == null ? (classRefD = loadClass("v.C07977")) : classRefD, classRefAj == null ? (classRefAj = loadClass("v.C10236")) : classRefAj);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error. A
     * missing class therefore stops registration midway and escapes catch (Exception) handlers.
     * Pairs registered before it stay registered.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
