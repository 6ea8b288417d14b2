/* Stand-in for the host platform: the host's own logging categories. */
package gw.pl.logging;

public class LoggerCategory {
  public static final Logger PLUGIN = LoggerFactory.getLogger(null, "Plugin");
}
