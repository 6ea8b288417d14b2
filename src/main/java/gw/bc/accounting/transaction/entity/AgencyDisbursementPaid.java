/*
 * Publishes to Gosu an entity interface over AgencyDisbursementPaidStubI that adds two accessors,
 * one for the linked AgencyDisbursement and one for the Producer.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AgencyDisbursementPaidStubI;

import gw.bc.disbursement.entity.AgencyDisbursement;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface AgencyDisbursementPaid extends AgencyDisbursementPaidStubI {
  public AgencyDisbursement getAgencyDisbursement();
  public Producer getProducer();
}
