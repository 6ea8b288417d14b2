/* Stand-in for the host platform: names the generator that adds properties and constructors to the
   type info of an entity interface. */
package com.elnovio.commons.metadata.internal.loader.typeinfo;

import com.elnovio.commons.metadata.internal.typeinfo2.CustomTypeInfoGenerator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CustomTypeInfo {
  Class<? extends CustomTypeInfoGenerator> value();
}
