package app.annotation.flag;

import g.a.g_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.When;

import e.g.a.a.b_2;

/**
 * 可空性未知的类型限定别名
 */
@g_2(when = When.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@b_2
@TypeQualifierNickname
public @interface NullableFlag {
}
