/* Stand-in for the host platform: lets an entity extension method run the behaviour it overrides. */
package com.elnovio.pl.metadata.domain.extension;

public interface SuperMethodInvoker<T> {
  T invoke(Object... args);
}
