// Stand-in for the Lua bridge framework's annotation (com.talvetra.mls.annotation): read by its
// code generator, which is not here.
package com.talvetra.mls.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface CreatedByApt {
}
