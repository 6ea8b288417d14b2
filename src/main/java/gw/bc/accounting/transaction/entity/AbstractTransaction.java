package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AbstractTransactionStubI;

import gw.lang.PublishInGosu;

/**
 * Base Transaction entity type
 */
@PublishInGosu
public interface AbstractTransaction extends AbstractTransactionStubI {
}
