/*
 * Extends the shared maintenance tools, overriding batch-process map initialization with an empty
 * body.
 */
package gw.api.webservice.bc.maintenanceTools;

import gw.api.webservice.maintenanceTools.MaintenanceToolsImpl;
import gw.lang.PublishInGosu;

@PublishInGosu
public class BCMaintenanceToolsImpl extends MaintenanceToolsImpl {

  @Override
  protected void initializeBatchProcessMap() {
  }
}
