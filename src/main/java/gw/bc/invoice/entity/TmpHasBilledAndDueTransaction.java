/*
 * Wraps the generated stub in an entity interface; unlike its neighbours, it carries no
 * PublishInGosu annotation.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.TmpHasBilledAndDueTransactionStubI;

public interface TmpHasBilledAndDueTransaction extends TmpHasBilledAndDueTransactionStubI {

}
