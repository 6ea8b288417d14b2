package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.assignment.entity.BCAssignable;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.workflow.entity.AgencyBillWorkflow;
import gw.bc.workflow.entity.BCWorkflow;
import gw.entity.ILinkPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * This interface is generated.
 */
@SuppressWarnings("all")
public interface AgencyBillWorkflowStubI extends BCAssignable, BCWorkflow, EventAware {

  /**
   * Type reference for the AgencyBillWorkflow entity type.
   */
  public EntityTypeReference<AgencyBillWorkflow> TYPE =
    new EntityIntrinsicTypeReference( "entity.AgencyBillWorkflow" );

  /**
   * Reference for the AgencyCycleProcess property.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYCYCLEPROCESS_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "AgencyCycleProcess" );

  /**
   * Event names raised when an AgencyBillWorkflow is added, changed or removed. Listeners match on
   * these exact strings, so changing a value changes which listeners fire.
   */
  public static final String AGENCYBILLWORKFLOWADDED_EVENT = "AgencyBillWorkflowAdded";

  /**
   * Raised on a change to an existing AgencyBillWorkflow; the string is matched exactly, like the
   * added event.
   */
  public static final String AGENCYBILLWORKFLOWCHANGED_EVENT = "AgencyBillWorkflowChanged";

  /**
   * Raised on removal; it follows the same naming as the added and changed events.
   */
  public static final String AGENCYBILLWORKFLOWREMOVED_EVENT = "AgencyBillWorkflowRemoved";

  /**
   * Returns the value of the <code>AgencyCycleProcess</code> property.
   *
   * @return The value of the <code>AgencyCycleProcess</code> property.
   */
  public AgencyCycleProcess getAgencyCycleProcess();

  /**
   * Sets the value of the <code>AgencyCycleProcess</code> property.
   *
   * @param agencyCycleProcess A value for the <code>AgencyCycleProcess</code> property to set.
   */
  public void setAgencyCycleProcess(AgencyCycleProcess agencyCycleProcess);

}
