/* Stand-in for the host platform: a runtime type backed by a Java class (class, entity interface or
   typekey class); assignability between types is that of their classes. */
package com.elnovio.commons.metadata.runtime;

public interface JavaBacked {
  Class<?> getBackingClass();
}
