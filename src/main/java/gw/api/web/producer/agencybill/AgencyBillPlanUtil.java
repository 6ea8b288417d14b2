/*
 * Builds an array with one workflow type key per subtype of the agency bill workflow entity, in
 * the order getAllSubtypes returns them.
 */
package gw.api.web.producer.agencybill;

import gw.bc.workflow.entity.AgencyBillWorkflow;
import gw.entity.IEntityType;
import gw.pl.workflow.typekey.Workflow;

import java.util.List;

public class AgencyBillPlanUtil {
  public static Workflow[] getAgencyBillWorkflows() {
    List<IEntityType> agencyBillWorkflows = AgencyBillWorkflow.TYPE.get().getAllSubtypes();
    Workflow[] ret = new Workflow[agencyBillWorkflows.size()];
    for (int i = 0; i < agencyBillWorkflows.size(); i++) {
      ret[i] = (Workflow) agencyBillWorkflows.get(i).getSubtypeTypeKey();
    }
    return ret;
  }
}
