/*
 * Stand-in for FindBugs' SuppressFBWarnings annotation (com.google.code.findbugs:annotations), which
 * the build's class path lacks: a class-file-only marker that tells the static checker which warning
 * to skip.
 */
package edu.umd.cs.findbugs.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SuppressFBWarnings {

    String[] value() default {};

    String justification() default "";
}
