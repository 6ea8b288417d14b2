/*
 * Non-instantiable holder of the shared ASYNCHRONOUS_QUERY profiler tag.
 */
package com.elnovio.bc.profiler;

import gw.api.profiler.ProfilerTag;

public final class BCProfilerTag
{
  public static final ProfilerTag ASYNCHRONOUS_QUERY = new ProfilerTag("AsynchronousQuery");


  /**
   * Private, so no instances are created.
   */
  private BCProfilerTag()
  {
  }
}
