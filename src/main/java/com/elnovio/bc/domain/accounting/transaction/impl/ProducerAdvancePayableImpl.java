/*
 * Records a commission advance owed to a producer. initialize takes an AdvanceCmsnPayment and
 * copies its producer and amount. It then debits the producer's commissions-advance T-account and
 * credits its commissions-payable T-account, the reverse of the expired and repaid postings.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ProducerAdvancePayableStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

public class ProducerAdvancePayableImpl extends ProducerAdvancePayableStub implements ProducerAdvancePayableInternal {

	@Override
	protected void initialize(Object obj) {

	    // Creation data must be an AdvanceCmsnPayment; any other object throws ClassCastException.
	    AdvanceCmsnPayment payment = (AdvanceCmsnPayment)obj;
	    
	    Producer producer = payment.getProducer();
	    MonetaryAmount amount = payment.getAmount();
	    
        this.setProducer(producer);
        this.setAmount(amount);

        /*
         * Debit  Commission Advance
         * Credit Commission Payable
         */
        
        this.debitTAccount(getAmount(),
                InternalMethods.asTAccountOwnerInternal(producer).getOrCreateTAccount(
                        TAccountPatternKey.COMMISSIONSADVANCE.get()));

        // The payable pattern is keyed by producer.getIntrinsicType() here, whereas the expired
        // and repaid transactions use Producer.TYPE.
        this.creditTAccount(getAmount(),
                InternalMethods.asTAccountOwnerInternal(producer).getOrCreateTAccount(
                		TAccountPatternKey.COMMISSIONSPAYABLE.get(producer.getIntrinsicType())));

	}

	/**
	 * An advance of 200 raises commission payable by 200, mirroring the credit above.
	 */
	@Override
	public MonetaryAmount getCommissionPayableAlteredAmount() {
		// Increases the commission payable amount
		return getAmount();
	}		
	
}
