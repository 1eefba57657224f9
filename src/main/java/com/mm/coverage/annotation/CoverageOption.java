/*
 * Source-only meta-annotation for annotation types, carrying an int list and flag and open
 * switches that default to empty and false.
 */
package com.mm.coverage.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface CoverageOption {
    int[] value() default {};
    boolean flag() default false;
    boolean open() default false;
}
