/*
 * Extends the generated ChargePattern stub with ready-made Guava predicates and a few extra
 * accessors. FEE_FILTER and RECAPTURE_FILTER accept a pattern by its category or its recapture
 * flag. EXTERNAL_FILTER accepts only patterns whose internal-charge flag is exactly false. The
 * five key filters each reject the single pattern named by one ChargePatternKey and accept any
 * other. Being Guava predicates, they can be joined with Predicates.and to narrow a collection in
 * one pass.
 */
package gw.bc.accounting.config.entity;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.accounting.config.gen.ChargePatternStubI;

import gw.api.domain.accounting.ChargePatternKey;
import gw.bc.accounting.typekey.ChargeCategory;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargePattern extends ChargePatternStubI {

  /**
   * Accepts charge patterns in the fee category.
   */
  public static final com.google.common.base.Predicate<ChargePattern> FEE_FILTER = new Predicate<ChargePattern>(){
    @Override
    public boolean apply(ChargePattern chargePattern) {
      // Calling equals on the constant keeps a pattern with a null category from throwing; such a
      // pattern is simply rejected.
      return ChargeCategory.TC_FEE.get().equals(chargePattern.getCategory());
    }
  };

  /**
   * Accepts charge patterns that are not internal charges.
   */
  public static final com.google.common.base.Predicate<ChargePattern> EXTERNAL_FILTER = new Predicate<ChargePattern>(){
    @Override
    public boolean apply(ChargePattern chargePattern) {
      // Boolean.FALSE.equals rejects both true and null, so only an explicit false passes.
      return Boolean.FALSE.equals(chargePattern.isInternalCharge());
    }
  };

  /**
   * Filter out ChargePatternKey.INVOICEFEE
   */
  public static final com.google.common.base.Predicate<ChargePattern> INVOICEFEE_FILTER = new Predicate<ChargePattern>(){
    @Override
    public boolean apply(ChargePattern chargePattern) {
      // Resolves the keyed pattern with get() on each call and accepts anything not equal to it;
      // the four filters below work the same way with their own keys.
      return !ChargePatternKey.INVOICEFEE.get().equals(chargePattern);
    }
  };

  /**
   * Filter out ChargePatternKey.INSTALLMENTFEE
   */
  public static final com.google.common.base.Predicate<ChargePattern> INSTALLMENTFEE_FILTER = new Predicate<ChargePattern>(){
    @Override
    public boolean apply(ChargePattern chargePattern) {
      return !ChargePatternKey.INSTALLMENTFEE.get().equals(chargePattern);
    }
  };

  /**
   * Filter out ChargePatternKey.POLICYLATEFEE
   */
  public static final com.google.common.base.Predicate<ChargePattern> POLICYLATEFEE_FILTER = new Predicate<ChargePattern>(){
    @Override
    public boolean apply(ChargePattern chargePattern) {
      return !ChargePatternKey.POLICYLATEFEE.get().equals(chargePattern);
    }
  };

  /**
   * Filter out ChargePatternKey.POLICYRECAPTURE
   */
  public static final com.google.common.base.Predicate<ChargePattern> POLICYRECAPTURE_FILTER = new Predicate<ChargePattern>(){
    @Override
    public boolean apply(ChargePattern chargePattern) {
      return !ChargePatternKey.POLICYRECAPTURE.get().equals(chargePattern);
    }
  };

  /**
   * Filter out ChargePatternKey.POLICYPAYMENTREVERSALFEE
   */
  public static final com.google.common.base.Predicate<ChargePattern> POLICYPAYMENTREVERSALFEE_FILTER = new Predicate<ChargePattern>(){
    @Override
    public boolean apply(ChargePattern chargePattern) {
      return !ChargePatternKey.POLICYPAYMENTREVERSALFEE.get().equals(chargePattern);
    }
  };

  public static final com.google.common.base.Predicate<ChargePattern> RECAPTURE_FILTER = new Predicate<ChargePattern>() {
    @Override
    public boolean apply(ChargePattern chargePattern) {
      // Calls isRecapture on the argument directly, so a null pattern throws NullPointerException
      // instead of being rejected.
      return chargePattern.isRecapture();
    }
  };

   public IEntityType getTAccountOwnerType();

   public TAccountOwnerPattern[] getValidTAccountOwners();

   public void setTAccountOwnerPatternFromString(String patternName);

   /**
    * RECAPTURE_FILTER relies on this flag.
    */
   public boolean isRecapture();


   @Deprecated()
   public String getNewChargeDisplayName();

}
