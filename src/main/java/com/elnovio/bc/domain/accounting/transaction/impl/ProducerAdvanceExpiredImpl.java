/*
 * Records the expiry of a producer's commission advance. initialize reads a
 * ProducerAdvanceExpiredData and stores its producer and amount. It then debits the producer's
 * commissions-payable T-account and credits its commissions-advance T-account. Both postings read
 * getAmount(), so setAmount must come before them.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ProducerAdvanceExpiredStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

public class ProducerAdvanceExpiredImpl extends ProducerAdvanceExpiredStub implements ProducerAdvanceExpiredInternal {

	@Override
	protected void initialize(Object obj) {
	  	    
	    // Any other creation data type throws ClassCastException here.
	    ProducerAdvanceExpiredData txnData = (ProducerAdvanceExpiredData)obj;
	    Producer producer = txnData.getProducer();
	    MonetaryAmount amount = txnData.getExpiredAmount();
	    
        this.setProducer(producer);
        this.setAmount(amount);

        /*
          Debit Commission Payable
              Commission Advance
         */

        this.debitTAccount(getAmount(),
                InternalMethods.asTAccountOwnerInternal(producer).getOrCreateTAccount(
                		TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get())));

        // Uses the same amount as the debit, so the two postings balance.
        this.creditTAccount(getAmount(),
                InternalMethods.asTAccountOwnerInternal(producer).getOrCreateTAccount(
                        TAccountPatternKey.COMMISSIONSADVANCE.get()));
         
	  }

	/**
	 * Expiring an advance of 50 lowers commission payable by 50, matching the payable debit above.
	 */
	@Override
	public MonetaryAmount getCommissionPayableAlteredAmount() {
		// Reduces the commission payable amount
		return getAmount().negate();
	}		

}
