/* Stand-in for the host platform: marks a method that another cluster member may forward a call to. */
package com.elnovio.pl.system.cluster;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AcceptsForwardedCalls {
}
