/* Stand-in for the host platform: the context rules run in; its logger is the rules category of the application log. */
package gw.rules;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.logging.Logger;
import gw.pl.logging.LoggerFactory;

public final class ExecutionSession {
  private static final Logger RULES = LoggerFactory.getLogger(PLLoggerCategory.APPLICATION, "Rules");

  private ExecutionSession() {
  }

  public static Logger getContextualLogger() {
    return RULES;
  }
}
