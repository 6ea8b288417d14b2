/* Stand-in for the host platform: names what the current thread is serving (the profiler's entry
   point, e.g. a batch process or a web service call); the host stand-in sets it when it starts one. */
package com.elnovio.commons.profiler;

public class Profiler {
  private static final ThreadLocal<String> ENTRY_POINT = new ThreadLocal<String>();

  public static String getEntryPoint() {
    return ENTRY_POINT.get();
  }

  public static void setEntryPoint(String entryPoint) {
    ENTRY_POINT.set(entryPoint);
  }
}
