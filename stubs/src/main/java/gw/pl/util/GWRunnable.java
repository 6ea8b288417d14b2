/* Stand-in for the host platform: a piece of work that may throw, run by the host (e.g. under another language). */
package gw.pl.util;

public interface GWRunnable {
  void run() throws Exception;
}
