package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.AdvanceCmsnPaymentStubI;
import com.elnovio.bc.domain.commission.impl.AdvanceCmsnPaymentApprovalHandler;

import gw.bc.activity.entity.AdvcCmsnApprActivity;
import gw.bc.approval.ActivityApprovable;
import gw.lang.PublishInGosu;

/**
 * An advance commission payment that is approved through an approval activity.
 */
@PublishInGosu
public interface AdvanceCmsnPayment extends AdvanceCmsnPaymentStubI, ActivityApprovable<AdvcCmsnApprActivity> {

	/**
	 * {@inheritDoc}
	 */
	public abstract AdvcCmsnApprActivity getOpenApprovalActivity();

	/**
	 * {@inheritDoc}
	 */
	public abstract AdvanceCmsnPaymentApprovalHandler getApprovalHandler();

}
