/*
 * Supplies producer-specific entity types, columns and a transaction-number prefix to
 * NegativeWriteoffLoaderCallback, which builds the staging SQL for negative write-offs. Each hook
 * returns a fixed type, typekey or property, so the producer case differs from other owners only
 * in these values.
 */
package com.elnovio.bc.system.staging;

import gw.bc.accounting.entity.ProdNegativeWriteoff;
import gw.bc.accounting.transaction.entity.NegWriteoffProdContext;
import gw.bc.accounting.transaction.entity.ProducerNegWriteoffTxn;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

public class ProducerNegativeWriteoffLoaderCallback extends NegativeWriteoffLoaderCallback {



    @Override
    public String getName() {
        return "ProducerNegativeWriteoffLoaderCallback";
    }

    @Override
    public String getDescription() {
        return "Creates the ProducerNegWriteoffTxn, NegWriteoffProdContext, and LineItems for each ProdNegativeWriteoff";
    }

    /**
     * Differs from the "prodwo:" prefix used for ProducerWriteoff transaction numbers.
     */
    @Override
    protected String uniqueTransactionPrefix() {
        return "pnwo:";
    }

    /**
     * The typekey is fetched generically and cast to the Transaction typekey type that the hook
     * declares.
     */
    @Override
    protected Transaction transactionSubtypeKey() {
        return (Transaction) Transaction.TC_PRODUCERNEGWRITEOFFTXN.get();
    }

    @Override
    protected IEntityType transactionType() {
        return ProducerNegWriteoffTxn.TYPE.get();
    }

    @Override
    protected IEntityPropertyInfo transactionWriteoffChannelColumn() {
        return ProducerNegWriteoffTxn.WRITEOFFCHANNEL_PROP.get();
    }

    @Override
    protected IEntityType contextType() {
        return NegWriteoffProdContext.TYPE.get();
    }

    @Override
    protected DynamicEntityPropertyInfoReference<?> contextPublicIDColumn() {
        return NegWriteoffProdContext.PUBLICID_DYNPROP;
    }

    @Override
    protected DynamicEntityPropertyInfoReference<?> contextSubtypeColumn() {
        return NegWriteoffProdContext.SUBTYPE_DYNPROP;
    }

    @Override
    protected IEntityPropertyInfo contextToTransactionColumn() {
        return NegWriteoffProdContext.TRANSACTION_PROP.get();
    }

    /**
     * Links the context to the staged ProdNegativeWriteoff row it came from.
     */
    @Override
    protected IEntityPropertyInfo contextToWriteoffColumn() {
        return NegWriteoffProdContext.PRODNEGATIVEWRITEOFF_PROP.get();
    }

    @Override
    protected IEntityPropertyInfo contextToTAccountOwnerColumn() {
        return NegWriteoffProdContext.PRODUCER_PROP.get();
    }

    @Override
    protected IEntityType writeoffType() {
        return ProdNegativeWriteoff.TYPE.get();
    }

    /**
     * On the write-off row, this column holds the producer, which is the T-account owner.
     */
    @Override
    protected IEntityPropertyInfo writeoffToTAccountOwnerColumn() {
        return ProdNegativeWriteoff.PRODUCER_PROP.get();
    }

    @Override
    protected IEntityType typeOfTAccountOwner() {
        return Producer.TYPE.get();
    }

    /**
     * Producers reach their T-accounts through the hidden T-account container, the same link the
     * producer write-off callback joins through.
     */
    @Override
    protected IEntityPropertyInfo tAccountOwnerToTAccountContainerColumn() {
        return Producer.HIDDENTACCOUNTCONTAINER_PROP.get();
    }

    /**
     * The producer public ID property, supplied to the base class alongside the write-off's
     * producer column.
     */
    @Override
    protected DynamicEntityPropertyInfoReference<?> tAccountOwnerPublicIDProperty() {
        return Producer.PUBLICID_DYNPROP;
    }
}
