package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that the class's generated {@code $$Proxy} fills in. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Extra {
    /** The extra's key; the field's name when empty. */
    String name() default "";

    /** The value used when the intent carries neither key form. */
    String def() default "";
}
