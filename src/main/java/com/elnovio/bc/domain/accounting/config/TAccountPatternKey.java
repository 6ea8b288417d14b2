/*
 * Named getters that look up T-account patterns by owner entity type and a literal T-account name
 * through the accounting configuration's T-account service. They come in three shapes. Shared
 * getters take the owner type from the caller. Fixed getters hard-code Producer, Account or
 * Collateral as the owner. The one multi getter uses Account. Each get call runs a fresh lookup,
 * and this class caches nothing.
 */
package com.elnovio.bc.domain.accounting.config;

import com.elnovio.bc.system.dependency.BCDependencies;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;

public class TAccountPatternKey {
  /**
   * Shared getter, so the same name resolves per owner. For example, CASH.get(Account.TYPE.get())
   * and CASH.get(Producer.TYPE.get()) both ask for "Cash", but under two different owner types.
   */
  public static final SharedTAccountPatternGetter CASH = new SharedTAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get(IEntityType tAccountOwner) {
      return forSingleKey(tAccountOwner, "Cash");
    }
  };

  /**
   * The owner type is fixed to Producer, so callers pass no argument.
   */
  public static final TAccountPatternGetter COMMISSIONSADVANCE = new TAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get() {
      return forSingleKey(Producer.TYPE.get(), "Commissions Advance");
    }
  };

  public static final SharedTAccountPatternGetter COMMISSIONSEXPENSE = new SharedTAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get(IEntityType tAccountOwner) {
      return forSingleKey(tAccountOwner, "Commissions Expense");
    }
  };

  public static final SharedTAccountPatternGetter COMMISSIONSPAYABLE = new SharedTAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get(IEntityType tAccountOwner) {
      return forSingleKey(tAccountOwner, "Commissions Payable");
    }
  };

  public static final SharedTAccountPatternGetter COMMISSIONSRESERVE = new SharedTAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get(IEntityType tAccountOwner) {
      return forSingleKey(tAccountOwner, "Commissions Reserve");
    }
  };

  /**
   * This and the next three credit getters all fix the owner type to Account and differ only in
   * the name.
   */
  public static final TAccountPatternGetter GOODWILLCREDIT = new TAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get() {
      return forSingleKey(Account.TYPE.get(), "Goodwill Credit");
    }
  };

  public static final TAccountPatternGetter INTERESTCREDIT = new TAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get() {
      return forSingleKey(Account.TYPE.get(), "Interest Credit");
    }
  };

  public static final TAccountPatternGetter COLLECTIONSCREDIT = new TAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get() {
      return forSingleKey(Account.TYPE.get(), "Collections Credit");
    }
  };

  public static final TAccountPatternGetter OTHERCREDIT = new TAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get() {
      return forSingleKey(Account.TYPE.get(), "Other Credit");
    }
  };

  public static final SharedTAccountPatternGetter NEGATIVEWRITEOFF = new SharedTAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get(IEntityType tAccountOwner) {
      return forSingleKey(tAccountOwner, "Negative Write-Off");
    }
  };

  public static final SharedTAccountPatternGetter WRITEOFFEXPENSE = new SharedTAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get(IEntityType tAccountOwner) {
      return forSingleKey(tAccountOwner, "Write-Off Expense");
    }
  };

  public static final SharedTAccountPatternGetter POSITIVECOMMISSIONADJUSTMENT = new SharedTAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get(IEntityType tAccountOwner) {
      return forSingleKey(tAccountOwner, "Positive Commission Adjustment");
    }
  };

  public static final SharedTAccountPatternGetter NEGATIVECOMMISSIONADJUSTMENT = new SharedTAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get(IEntityType tAccountOwner) {
      return forSingleKey(tAccountOwner, "Negative Commission Adjustment");
    }
  };

  /**
   * Suspense and Unapplied are shared getters, resolved under whatever owner type the caller
   * supplies.
   */
  public static final SharedTAccountPatternGetter SUSPENSE = new SharedTAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get(IEntityType tAccountOwner) {
      return forSingleKey(tAccountOwner, "Suspense");
    }
  };

  public static final SharedTAccountPatternGetter UNAPPLIED = new SharedTAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get(IEntityType tAccountOwner) {
      return forSingleKey(tAccountOwner, "Unapplied");
    }
  };

  /**
   * The only multi lookup here. It goes through getMultiTAccountPattern, which takes no third
   * flag.
   */
  public static final MultiTAccountPatternGetter DESIGNATEDUNAPPLIED = new MultiTAccountPatternGetter() {
    @Override
    public MultiTAccountPattern get() {
      return forMultiKey(Account.TYPE.get(), "Designated Unapplied");
    }
  };

  /**
   * Collateral Held is shared across owner types, while Collateral Reserve below is fixed to the
   * Collateral owner type.
   */
  public static final SharedTAccountPatternGetter COLLATERALHELD = new SharedTAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get(IEntityType tAccountOwner) {
      return forSingleKey(tAccountOwner, "Collateral Held");
    }
  };

  public static final TAccountPatternGetter COLLATERALRESERVE = new TAccountPatternGetter() {
    @Override
    public SingleTAccountPattern get() {
      return forSingleKey(Collateral.TYPE.get(), "Collateral Reserve");
    }
  };

  /**
   * Every single-pattern getter passes false as the third argument. The names are literal strings,
   * so renaming a configured pattern means editing the matching string in this class.
   */
  private static SingleTAccountPattern forSingleKey(IEntityType tAccountOwnerType, String tAccountName) {
    return BCDependencies.accounting().config().getTAccountService().getSingleTAccountPattern(tAccountOwnerType, tAccountName, false);
  }

  /**
   * Used only by DESIGNATEDUNAPPLIED. Its result type differs from the single-pattern lookups, so
   * it cannot replace forSingleKey.
   */
  private static MultiTAccountPattern forMultiKey(IEntityType tAccountOwnerType, String tAccountName) {
    return BCDependencies.accounting().config().getTAccountService().getMultiTAccountPattern(tAccountOwnerType, tAccountName);
  }
}
