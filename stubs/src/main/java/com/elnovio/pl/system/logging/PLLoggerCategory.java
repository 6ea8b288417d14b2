/* Stand-in for the host platform: the platform's logging categories; subclasses add categories under them with createLogger. */
package com.elnovio.pl.system.logging;

import gw.pl.logging.Logger;
import gw.pl.logging.LoggerFactory;

public class PLLoggerCategory {
  public static final Logger APPLICATION = createLogger(null, "Application");
  public static final Logger MESSAGING = createLogger(APPLICATION, "Messaging");
  public static final Logger SERVER_WORKFLOW = createLogger(APPLICATION, "Workflow");
  public static final Logger UI = createLogger(APPLICATION, "UI");
  public static final Logger WORK_QUEUE = createLogger(APPLICATION, "WorkQueue");
  public static final Logger WORK_QUEUE_WORKER = createLogger(WORK_QUEUE, "Worker");

  protected PLLoggerCategory() {
  }

  /** The logger of category name under parent; a null parent makes a top-level category. */
  protected static Logger createLogger(Logger parent, String name) {
    return LoggerFactory.getLogger(parent, name);
  }
}
