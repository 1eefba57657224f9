/*
 * Annotation processor that gathers every method marked with ExposedMethod and records it as a
 * MethodInfo. It groups these records by the simple name of the enclosing class and passes the map
 * to SourceGenerator, which writes the interfaces and the invoker. init sets up the logger,
 * generator, map and Filer. process does the collection and generation on its first call and does
 * nothing on later calls.
 */
package com.pelrotia.matchmaker.processor;

import com.google.auto.service.AutoService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.annotation.ExposedMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;

/**
 * Collects annotated methods per enclosing class and hands them to the source generator once.
 */
@SupportedAnnotationTypes({"com.pelrotia.matchmaker.annotation.WidgetInvoke", "com.pelrotia.matchmaker.annotation.ExposedMethod"})
@SupportedSourceVersion(SourceVersion.RELEASE_8)
@AutoService(Processor.class)
public class WidgetInvokeProcessor extends AbstractProcessor {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Filer filer;
    // Set once the first process call gets past the early return; later rounds then return false
    // at once.
    private boolean done;
    private SourceGenerator generator;
    // Keyed by the simple name of the enclosing class, so classes with the same simple name in
    // different packages share one list and one generated interface.
    private Map<String, List<MethodInfo>> methodsByClass;

    @Override
    public synchronized void init(ProcessingEnvironment processingEnvironment) {
        if (PatchProxy.proxy(new Object[]{processingEnvironment}, this, changeQuickRedirect, false, 28001, new Class[]{ProcessingEnvironment.class}, Void.TYPE).isSupported) {
            return;
        }
        super.init(processingEnvironment);
        // Must come before logInfo, because creating the logger instance is what gives its static
        // methods a Messager.
        ProcessorLogger.getInstance(processingEnvironment.getMessager());
        ProcessorLogger.logInfo("init");

        generator = new SourceGenerator();
        methodsByClass = new HashMap<>();

        filer = processingEnvironment.getFiler();
    }

    @Override
    public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnvironment) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{set, roundEnvironment}, this, changeQuickRedirect, false, 28002, new Class[]{Set.class, RoundEnvironment.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Generation happens once per compilation; later rounds return false and claim nothing.
        if (done) {
            return false;
        }
        ProcessorLogger.logInfo("start");

        for (Element annotatedElement : roundEnvironment.getElementsAnnotatedWith(ExposedMethod.class)) {
            // Only METHOD elements are recorded, and any other kind carrying the annotation is
            // skipped.
            if (annotatedElement.getKind() == ElementKind.METHOD) {
                MethodInfo methodInfo = new MethodInfo();
                // The enclosing element of a method is its class or interface, so this cast holds
                // for METHOD elements.
                methodInfo.setClassName(((TypeElement) annotatedElement.getEnclosingElement()).getSimpleName().toString());
                List<MethodInfo> methodInfoList;
                // Reuses the class's existing list or starts a new one. The put below stores it,
                // which for an existing list replaces it with itself.
                if (methodsByClass.get(methodInfo.getClassName()) != null) {
                    methodInfoList = methodsByClass.get(methodInfo.getClassName());
                } else {
                    methodInfoList = new ArrayList<MethodInfo>();
                }
                // This check holds for a METHOD element. Without it, the return type and
                // parameters would stay null and the generator would write void name().
                if (annotatedElement instanceof ExecutableElement) {
                    ExecutableElement executableElement = (ExecutableElement) annotatedElement;
                    methodInfo.setReturnType(executableElement.getReturnType());
                    methodInfo.setParameters(executableElement.getParameters());
                }
                methodInfo.setMethodName(annotatedElement.getSimpleName().toString());

                methodInfoList.add(methodInfo);
                methodsByClass.put(methodInfo.getClassName(), methodInfoList);
            }

        }

        // Runs even when nothing was found; in that case only a VideoCallInvoker with no getters
        // is written.
        generator.generate(methodsByClass, filer);
        // Set after generate so that the Filer is not asked in a later round to create files it
        // already created, which it would reject.
        done = true;
        // Returning true claims the supported annotations for this processor.
        return true;
    }
}
