package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.AgencyPaymentItemStubI;

import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.lang.PublishInGosu;

/**
 * Relates an {@link gw.bc.domain.producer.agencybill.AgencyCyclePayment} to a {@link gw.bc.domain
 * .payment.BaseDistItem}.
 */
@PublishInGosu
public interface AgencyPaymentItem extends AgencyPaymentItemStubI {
  /**
   * The {@link gw.bc.domain.producer.agencybill.AgencyCyclePayment} which groups this {@link gw.bc.domain
   * .payment.BaseDistItem} with other {@link gw.bc.domain
   * .payment.BaseDistItem} objects targeted at the same {@link gw.bc.domain.producer.Producer}.
   *
   * @return the AgencyCyclePayment which groups this AgencyPaymentItem with other AgencyPaymentItems targeted
   * at the same producer
   */
  public AgencyCyclePayment getAgencyCyclePayment();
}
