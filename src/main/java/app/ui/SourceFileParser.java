/*
 * Standalone parse run: main hands a fixed source path to the constructor. The constructor sets a
 * class path holding one jar, parses the file into a unit and walks that unit with an
 * ExpressionPrinter bound to the same class loader.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;

public class SourceFileParser {
    private final ClassPathLoader symbolTable;

    public static void main(String[] args) {
        File file = new File("src\\codeengine\\javaengine\\reverseengine\\test\\TestSource.java");
        new SourceFileParser(file);
    }
    
    public SourceFileParser(File file) {
        NamedItemList2 paths = new NamedItemList2();
        paths.getOrCreate("D:\\j2sdk1.4.0\\jre\\lib\\rt.jar");
        symbolTable = new ClassPathLoader();
        // The loader gets its class path before the printer is built on it.
        symbolTable.updateClassPath(paths);
        try {
            ValueOwner contents = new ValueOwner( new FileInputStream(file) );
            ElementVisitable parser = contents.parseUnit();
            ExpressionPrinter printer = new ExpressionPrinter(symbolTable);
            parser.accept(printer, null);
        }
        catch(Throwable e) {
            e.printStackTrace();
        }
    }
}
