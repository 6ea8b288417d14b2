package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.TransferTransactionStubI;
import com.elnovio.bc.domain.fundstracking.impl.FundsSource;
import com.elnovio.bc.domain.fundstracking.impl.FundsUse;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;

/**
 * Typed as both a funds use and a funds source, so one transfer transaction can be passed wherever
 * either is expected. The annotation exposes these accessors, which tie it to both accounts, their
 * unapplied T-accounts and producers, and its funds transfer, to Gosu.
 */
@PublishInGosu
public interface TransferTransaction extends TransferTransactionStubI, FundsUse, FundsSource {

      /**
       * The source account this transfer transaction exists on
       */
      public Account getSourceAccount();

      /**
       * The source unapplied T-account this transfer transaction exists on
       */
      public TAccount getSourceUnappliedTAccount();

      /**
       * The target account this transfer transaction exists on
       */
      public Account getTargetAccount();

      /**
       * The target unapplied T-account this transfer transaction exists on
       */
      public TAccount getTargetUnappliedTAccount();

      /**
       * Producer on the source account for this transaction
       */
      public Producer getSourceProducer();

      /**
       * Producer on the target account for this transaction
       */
      public Producer getTargetProducer();

      /**
       * The funds transfer that this transaction is part of
       */
      public FundsTransfer getFundsTransfer();
}
