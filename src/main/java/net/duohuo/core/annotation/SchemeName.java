package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The scheme key under which UrlSchemeProxy opens the annotated screen. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SchemeName {
    /**
     * CLASS retention keeps it out of runtime reflection; it is read at build time.
     */
    String value();
}
