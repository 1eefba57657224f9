package app.annotation.flag;

import g.a.g_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.meta.TypeQualifierDefault;

import e.g.a.a.b_2;

/**
 * 为类型中的字段、方法和参数提供默认的类型限定
 */
@g_2
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@b_2
public @interface FlagMeta {
}
