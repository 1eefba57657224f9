/*
 * Holds what the processor learns about one annotated method: the simple name of its enclosing
 * class, the method name, its parameter elements and its return type. The processor fills it
 * through the setters, and the source generator reads it back to render one interface method
 * declaration.
 */
package com.pelrotia.matchmaker.processor;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeMirror;

public class MethodInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String className;
    private String methodName;
    /**
     * Parameters and the return type are kept as compiler model objects, and the generator turns
     * each type into source text with toString().
     */
    private List<? extends VariableElement> parameters;
    private TypeMirror returnType;

    public String getClassName() {
        return this.className;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public List<? extends VariableElement> getParameters() {
        return this.parameters;
    }

    public TypeMirror getReturnType() {
        return this.returnType;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParameters(List<? extends VariableElement> list) {
        this.parameters = list;
    }

    public void setReturnType(TypeMirror typeMirror) {
        this.returnType = typeMirror;
    }
}
