/* Stand-in for the host platform: the message finder; the application says which bean path names a
 * destination's primary object (getPrimaryObjectNameBeanPath). */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.commons.system.database.QueryColumnBeanPath;

public abstract class MessageFinderDB {

  protected abstract QueryColumnBeanPath getPrimaryObjectNameBeanPath(int destId);
}
