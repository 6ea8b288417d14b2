package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.BonusCmsnPaymentStubI;
import com.elnovio.bc.domain.commission.impl.BonusCmsnPaymentApprovalHandler;

import gw.bc.activity.entity.BonusCmsnApprActivity;
import gw.bc.approval.ActivityApprovable;
import gw.lang.PublishInGosu;

/**
 * A bonus commission payment that is approved through an approval activity.
 */
@PublishInGosu
public interface BonusCmsnPayment extends BonusCmsnPaymentStubI, ActivityApprovable<BonusCmsnApprActivity> {
	
	/**
	 * {@inheritDoc}
	 */
	public abstract BonusCmsnApprActivity getOpenApprovalActivity();
	
	/**
	 * {@inheritDoc}
	 */
	public abstract BonusCmsnPaymentApprovalHandler getApprovalHandler();
	
}
