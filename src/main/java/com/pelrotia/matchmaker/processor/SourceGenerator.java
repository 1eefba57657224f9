/*
 * Turns a map from class name to MethodInfo list into Java source text and writes it through the
 * Filer. For each key, generate clears the interface buffers, renders method declarations and
 * imports into them, then writes I<name>. After that it fills the invoker buffers with fixed
 * imports plus one import and getter per key, and writes VideoCallInvoker. The StringBuilder
 * fields are state shared between these steps, so resetBuffers or initInvokerBuffers must create
 * them before anything appends. Exceptions raised while rendering or writing are printed and
 * swallowed; other throwables from the writers propagate.
 */
package com.pelrotia.matchmaker.processor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.processing.Filer;
import javax.lang.model.element.VariableElement;

/**
 * Writes one interface per annotated class and a VideoCallInvoker exposing a getter for each.
 */
public class SourceGenerator {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Package of each generated I<name> interface; appendGetters writes the same package as a
     * literal in its import lines.
     */
    private static final String INTERFACE_PACKAGE = "com.pelrotia.matchmaker.widget.interfaces";
    private static final String INVOKER_CLASS = "com.pelrotia.matchmaker.widget.base.commu.VideoCallInvoker";
    /**
     * Set by generate and cleared at the end of writeInvoker, so each generate call has to supply
     * it again.
     */
    protected Filer filer;
    /**
     * Per-interface buffers, created anew by resetBuffers for every key; interfaceSource ends up
     * holding the complete file text.
     */
    private StringBuilder interfaceImports;
    private StringBuilder interfaceMethods;
    private StringBuilder interfaceSource;
    /**
     * Invoker buffers, created once per generate call by initInvokerBuffers and written out by
     * writeInvoker.
     */
    private StringBuilder invokerFields;
    private StringBuilder invokerGetters;
    private StringBuilder invokerImports;
    private StringBuilder invokerSource;

    private void resetBuffers() {
        // When PatchProxy reports the call as supported, the body is skipped; the other methods
        // here that start with this check behave the same way.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28009, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // New builders are needed because buildInterfaceMembers and writeInterface only append;
        // without this, one interface's imports and methods would carry into the next.
        this.interfaceSource = new StringBuilder();
        this.interfaceImports = new StringBuilder();
        this.interfaceMethods = new StringBuilder();
    }

    /**
     * Writes com.pelrotia.matchmaker.widget.interfaces.I<name>. Any exception is printed and
     * swallowed, so the remaining interfaces and the invoker are still attempted. The writer is
     * closed on every path.
     */
    private void writeInterface(String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 28011, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The order is package line, imports (already ending in a blank line if there are any),
        // the interface header, the method lines, then the closing brace. For example, name Player
        // yields public interface IPlayer in the interfaces package.
        this.interfaceSource.append("package ").append(INTERFACE_PACKAGE).append(";\n\n").append(this.interfaceImports).append("public interface I").append(name).append(" {\n").append(this.interfaceMethods).append("}");
        Writer writer = null;
        try {
            // The Filer derives the file location from the qualified name. Creating the same name
            // twice in one compilation makes it throw, and that exception lands in the catch
            // below.
            writer = this.filer.createSourceFile(INTERFACE_PACKAGE + ".I" + name).openWriter();
            writer.write(this.interfaceSource.toString());
            writer.flush();
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Throwable throwable) {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
            // Only throwables that are not Exceptions, such as Errors, reach this branch, because
            // Exception is caught first; they propagate after the writer is closed.
            throw throwable;
        }
    }

    /**
     * Renders each MethodInfo as one indented declaration in interfaceMethods and collects the
     * imports it needs. For example, play(java.lang.String url, int times) returning void becomes
     * "    void play(String url, int times);" and adds "import java.lang.String;". Any exception
     * is printed and swallowed, and whatever was appended before it is kept.
     */
    private void buildInterfaceMembers(List<MethodInfo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 28010, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Local to this call, so duplicates are removed within one interface only; the list
            // keeps first-seen order, which becomes the order of the import lines.
            List<String> importList = new ArrayList<>();
            for (MethodInfo methodInfo : list) {
                List parameters = methodInfo.getParameters();
                StringBuilder returnPart = new StringBuilder();
                returnPart.append("    ");
                String typeName;
                if (methodInfo.getReturnType() != null) {
                    typeName = methodInfo.getReturnType().toString();
                    if (typeName.equals("void")) {
                        returnPart.append("void");
                    } else {
                        // Fully qualified class names are imported once per interface and written as the
                        // part after the last dot; generic and array types are written in full without an
                        // import. Primitives have no dot and need no import.
                        boolean written = typeName.contains("<") || typeName.contains("[");
                        if (!written && !isPrimitive(typeName) && !importList.contains(typeName)) {
                            importList.add(typeName);
                        }
                        // lastIndexOf gives -1 for a name without a dot, so substring(0) keeps a
                        // primitive such as int whole, while com.x.Foo becomes Foo.
                        returnPart.append(written ? typeName : typeName.substring(typeName.lastIndexOf(".") + 1));
                    }
                } else {
                    // A missing return type is written as void.
                    returnPart.append("void");
                }
                StringBuilder paramsPart = new StringBuilder();
                int i = 0;
                // A null or empty parameter list leaves paramsPart empty, so the declaration reads
                // name().
                while (parameters != null && parameters.size() > 0 && i < parameters.size()) {
                    if (i > 0) {
                        paramsPart.append(", ");
                    }
                    // Parameters follow the same import and naming rule as the return type; for
                    // example, java.util.List<java.lang.String> is written in full with no import.
                    typeName = ((VariableElement) parameters.get(i)).asType().toString();
                    boolean written = typeName.contains("<") || typeName.contains("[");
                    if (!written && !isPrimitive(typeName) && !importList.contains(typeName)) {
                        importList.add(typeName);
                    }
                    paramsPart.append(written ? typeName : typeName.substring(typeName.lastIndexOf(".") + 1));
                    paramsPart.append(" ");
                    paramsPart.append(((VariableElement) parameters.get(i)).getSimpleName().toString());
                    i++;
                }
                this.interfaceMethods.append(returnPart).append(" ").append(methodInfo.getMethodName()).append("(").append(paramsPart).append(");\n");
            }
            for (String importName : importList) {
                this.interfaceImports.append("import ").append(importName).append(";\n");
            }
            // The blank line separates the imports from the interface header and is added only
            // when at least one import exists.
            if (this.interfaceImports != null && this.interfaceImports.length() > 0) {
                this.interfaceImports.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeInvoker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28014, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // invokerImports already holds the fixed imports followed by one import per key; the class
        // body is the fields buffer, then the getters.
        this.invokerSource.append("package com.pelrotia.matchmaker.widget.base.commu;\n\n").append(this.invokerImports).append("\npublic class VideoCallInvoker extends BaseInvoker {\n").append(this.invokerFields).append(this.invokerGetters).append("}");
        Writer writer = null;
        try {
            writer = this.filer.createSourceFile(INVOKER_CLASS).openWriter();
            writer.write(this.invokerSource.toString());
            writer.flush();
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Throwable throwable) {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
            this.filer = null;
            throw throwable;
        }
        // Clearing the Filer here means neither write method can create files again until generate
        // sets it.
        this.filer = null;
    }

    private void prepare() {
    }

    /**
     * Must run before appendGetters, which appends to these builders. Because the fixed imports go
     * in first, the per-key imports follow them.
     */
    private void initInvokerBuffers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28012, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.invokerSource = new StringBuilder();
        this.invokerImports = new StringBuilder();
        this.invokerGetters = new StringBuilder();
        this.invokerFields = new StringBuilder();
        this.invokerImports.append("import java.lang.Object;\n");
        this.invokerImports.append("import java.lang.Class;\n");
        this.invokerImports.append("import java.lang.reflect.Proxy;\n");
        this.invokerImports.append("import java.lang.reflect.Method;\n");
        this.invokerImports.append("import java.lang.reflect.InvocationHandler;\n\n");
        this.invokerImports.append("import com.pelrotia.matchmaker.widget.base.interfaces.IRemoteExecutor;\n");
        this.invokerImports.append("import com.pelrotia.matchmaker.widget.base.service.BaseInvoker;\n");
    }

    /**
     * For key "Foo" this adds "import com.pelrotia.matchmaker.widget.interfaces.IFoo;" and "public
     * IFoo getFoo()", which returns getProxyProvider(IFoo.class) cast to IFoo.
     */
    private void appendGetters(Iterator<String> it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 28013, new Class[]{Iterator.class}, Void.TYPE).isSupported) {
            return;
        }
        // Walks the same key set that generate looped over, so every key gets one import and one
        // getter, even if writing its interface failed.
        while (it.hasNext()) {
            String name = it.next();
            this.invokerImports.append("import com.pelrotia.matchmaker.widget.interfaces.I" + name + ";\n");
            this.invokerGetters.append("\n    public I" + name + " get" + name + "() {\n        return (I" + name + ") getProxyProvider(I" + name + ".class);\n    }\n");
        }
    }

    /**
     * True only for eight primitive names. The caller handles void, and null or empty input gives
     * false.
     */
    private boolean isPrimitive(String typeName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{typeName}, this, changeQuickRedirect, false, 28015, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (typeName == null || typeName.length() == 0) {
            return false;
        }
        if (typeName.equals("boolean")) {
            return true;
        }
        if (typeName.equals("int")) {
            return true;
        }
        if (typeName.equals("long")) {
            return true;
        }
        if (typeName.equals("float")) {
            return true;
        }
        if (typeName.equals("byte")) {
            return true;
        }
        if (typeName.equals("short")) {
            return true;
        }
        if (typeName.equals("double")) {
            return true;
        }
        if (typeName.equals("char")) {
            return true;
        }
        return false;
    }

    /**
     * For example, keys Player and Chat give IPlayer and IChat, then a VideoCallInvoker with
     * getPlayer() and getChat(). An empty map writes no interfaces but still writes a
     * VideoCallInvoker with no getters.
     */
    public void generate(Map<String, List<MethodInfo>> map, Filer filer) {
        if (PatchProxy.proxy(new Object[]{map, filer}, this, changeQuickRedirect, false, 28008, new Class[]{Map.class, Filer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.filer = filer;
        // For each key the order reset, build, write is required, because the three steps share
        // the interface buffers.
        for (String name : map.keySet()) {
            resetBuffers();
            buildInterfaceMembers(map.get(name));
            writeInterface(name);
        }
        // The invoker buffers are set up only after all interfaces are written, and the getters
        // are appended before writeInvoker assembles the file.
        initInvokerBuffers();
        prepare();
        appendGetters(map.keySet().iterator());
        writeInvoker();
    }
}
