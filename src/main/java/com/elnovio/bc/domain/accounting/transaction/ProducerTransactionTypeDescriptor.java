/*
 * Classifies concrete producer transaction entity types by whether they are directed to the
 * producer. isToProducer first requires a concrete subtype of ProducerTransaction, then compares
 * the type by exact equality against 21 known types. Fourteen of these return true and seven
 * return false. Any other concrete subtype ends in an IllegalArgumentException, so the list must
 * grow with every new concrete transaction type.
 */
package com.elnovio.bc.domain.accounting.transaction;

import gw.bc.accounting.transaction.entity.CmsnTransferredFrom;
import gw.bc.accounting.transaction.entity.CmsnTransferredTo;
import gw.bc.accounting.transaction.entity.CommissionAdjusted;
import gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn;
import gw.bc.accounting.transaction.entity.ManualCmsnEarned;
import gw.bc.accounting.transaction.entity.PolicyChangeCmsnTxn;
import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;
import gw.bc.accounting.transaction.entity.PolicyIncentivesEarned;
import gw.bc.accounting.transaction.entity.ProdCodeBonusEarned;
import gw.bc.accounting.transaction.entity.ProdCodeCmsnPayable;
import gw.bc.accounting.transaction.entity.ProducerAdvanceExpired;
import gw.bc.accounting.transaction.entity.ProducerAdvancePayable;
import gw.bc.accounting.transaction.entity.ProducerAdvanceRepaid;
import gw.bc.accounting.transaction.entity.ProducerNegWriteoffTxn;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferTxn;
import gw.bc.accounting.transaction.entity.ProducerPaymentRecd;
import gw.bc.accounting.transaction.entity.ProducerPaymentSent;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.accounting.transaction.entity.SubmissionCmsnTxn;
import gw.entity.IEntityType;

/**
 * Enumeration-like class that defines a means of classifying all possible producer transactions.
 */
public class ProducerTransactionTypeDescriptor {
  /**
   * The private constructor prevents instances, because the class is used only through its static
   * method.
   */
  private ProducerTransactionTypeDescriptor() {}

  /**
   * A predicate that defines whether or not a producer transaction type is directed to the producer.
   * @param producerTransactionType the transaction type to be tested
   * @return true if transactions of the given type are directed to the producer.
   */
  public static boolean isToProducer(IEntityType producerTransactionType) {

    // This check runs first, so a type outside the ProducerTransaction hierarchy is reported as
    // such rather than as unsupported. isAssignableFrom also accepts ProducerTransaction itself,
    // which then depends on the later checks.
    if (!(ProducerTransaction.TYPE.get().isAssignableFrom(producerTransactionType))) {
      throw new IllegalArgumentException(producerTransactionType + " is not a subtype of " + ProducerTransaction.TYPE.get());
    }

    // Abstract types are refused before matching, because the matching below compares types
    // exactly and does not walk subtypes.
    if (producerTransactionType.isAbstract()) {
      throw new IllegalArgumentException(producerTransactionType + " is not a concrete type.");
    }

    // Matching uses equals, so a concrete subtype of a listed type does not match and falls
    // through to the final exception. Paired types get opposite answers, for example
    // CmsnTransferredTo gives true and CmsnTransferredFrom gives false.
    if (producerTransactionType.equals(CommissionsReservePositiveWriteoffTxn.TYPE.get())) { return true;}
    if (producerTransactionType.equals(CommissionsReserveNegativeWriteoffTxn.TYPE.get())) { return false;}
    if (producerTransactionType.equals(CmsnTransferredFrom.TYPE.get())) { return false;}
    if (producerTransactionType.equals(CmsnTransferredTo.TYPE.get())) { return true;}
    if (producerTransactionType.equals(CommissionAdjusted.TYPE.get())) { return true;}
    if (producerTransactionType.equals(PolicyChangeCmsnTxn.TYPE.get())) { return true;}
    if (producerTransactionType.equals(SubmissionCmsnTxn.TYPE.get())) { return true;}
    if (producerTransactionType.equals(PolicyIncentivesEarned.TYPE.get())) { return true;}
    if (producerTransactionType.equals(ManualCmsnEarned.TYPE.get())) { return true;}
    if (producerTransactionType.equals(ProdCodeBonusEarned.TYPE.get())) { return true;}
    if (producerTransactionType.equals(ReserveCmsnEarned.TYPE.get())) { return true;}
    if (producerTransactionType.equals(ProducerAdvancePayable.TYPE.get())) { return true;}
    if (producerTransactionType.equals(ProdCodeCmsnPayable.TYPE.get())) { return true;}
    if (producerTransactionType.equals(PolicyCmsnPayable.TYPE.get())) { return true;}
    // The repaid, expired, payable-transfer and received types return false. For example,
    // ProducerPaymentRecd gives false while ProducerPaymentSent gives true.
    if (producerTransactionType.equals(ProducerAdvanceRepaid.TYPE.get())) { return false;}
    if (producerTransactionType.equals(ProducerAdvanceExpired.TYPE.get())) { return false;}
    if (producerTransactionType.equals(ProducerPayableTransferTxn.TYPE.get())) { return false;}
    if (producerTransactionType.equals(ProducerPaymentRecd.TYPE.get())) { return false;}
    if (producerTransactionType.equals(ProducerPaymentSent.TYPE.get())) { return true;}
    if (producerTransactionType.equals(ProducerWriteoff.TYPE.get())) { return true;}
    if (producerTransactionType.equals(ProducerNegWriteoffTxn.TYPE.get())) { return false;}

    // A valid concrete producer transaction type that is missing from the list above fails here at
    // runtime instead of getting a default direction.
    throw new IllegalArgumentException(producerTransactionType + " is not a supported type.");
  }
}
