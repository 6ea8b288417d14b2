/* Stand-in for the host platform: a list filter that decides for one bean in memory whether it is shown. */
package com.elnovio.pl.system.filters;

public interface BeanBasedQueryFilter {
  boolean applyFilter(Object bean);
}
