/*
 * Publishes the generated commissions reserve transaction stub interface to Gosu.
 */
package gw.bc.accounting.transaction.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CommissionsReserveTxn extends com.elnovio.bc.domain.accounting.transaction.gen.CommissionsReserveTxnStubI {
}
