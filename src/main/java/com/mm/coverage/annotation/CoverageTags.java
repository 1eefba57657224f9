/*
 * Source-only meta-annotation for annotation types that carries a list of string tags, empty by
 * default.
 */
package com.mm.coverage.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface CoverageTags {
    String[] value() default {};
}
