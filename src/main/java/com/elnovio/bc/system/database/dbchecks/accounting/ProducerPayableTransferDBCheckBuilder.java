/*
 * Ties producer payable transfers to their approval activity for the approvable check base. It
 * does this by naming the transfer entity, the ProducerPayableTransferApprovalActivity type, and
 * the activity's property referencing the transfer. No checks of its own are added.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;

import gw.bc.activity.entity.ProducerPayableTransferApprovalActivity;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

public class ProducerPayableTransferDBCheckBuilder extends ApprovableDBCheckBuilderBase {
  public IEntityType getApprovableType() {
    return ProducerPayableTransfer.TYPE.get();
  }

  public IEntityType getApprovalActivityType() {
    return ProducerPayableTransferApprovalActivity.TYPE.get();
  }

  public IEntityPropertyInfo getApprovalActivityLinkToApprovable() {
    return ProducerPayableTransferApprovalActivity.PRODUCERPAYABLETRANSFER_PROP.get();
  }
}
