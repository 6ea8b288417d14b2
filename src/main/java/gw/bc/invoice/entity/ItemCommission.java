/*
 * Extends the item commission stub with a commission reserve getter and an amount eligible for
 * writeoff. It also adds three writeoff operations, each returning its own transaction type: a
 * reserve writeoff, a negative writeoff of a given amount and a positive recovery writeoff.
 * InvoiceItem declares role-keyed counterparts of these writeoffs.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.ItemCommissionStubI;

import gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public interface ItemCommission extends ItemCommissionStubI {
  public MonetaryAmount getCommissionReserve();
  public CommissionsReserveWriteoffTxn writeOffCommissionReserve();
  public CommissionsReserveNegativeWriteoffTxn writeOffCommission(MonetaryAmount amount);
  public CommissionsReservePositiveWriteoffTxn writeOffCommissionRecovery(MonetaryAmount amount);
  public MonetaryAmount getCommissionEligibleToWriteOff();
}
