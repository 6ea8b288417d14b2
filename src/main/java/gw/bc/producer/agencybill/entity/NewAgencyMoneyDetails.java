/*
 * Deprecated entity interface whose single, also deprecated, method builds an
 * AgencyBillPaymentMoneySetup from these details in a given bundle.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.NewAgencyMoneyDetailsStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
@Deprecated
public interface NewAgencyMoneyDetails extends NewAgencyMoneyDetailsStubI
{
    @Deprecated()
    gw.api.web.producer.agencybill.AgencyBillPaymentMoneySetup createMoneySetupFromMoneyDetails(gw.pl.persistence.core.Bundle bundle);
}
