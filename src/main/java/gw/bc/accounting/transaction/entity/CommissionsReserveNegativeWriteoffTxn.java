/*
 * Extends the generated negative reserve write-off stub, with no PublishInGosu annotation.
 */
package gw.bc.accounting.transaction.entity;

public interface CommissionsReserveNegativeWriteoffTxn extends com.elnovio.bc.domain.accounting.transaction.gen.CommissionsReserveNegativeWriteoffTxnStubI {
}
