/* Stand-in for the in-house dagger helpers' @Application qualifier, which no registry serves: marks the application Context. */
package com.avast.android.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Application {
}
