/*
 * Wraps one charge to back an editable row: it reads and overrides commission rates for the
 * primary, secondary and referrer roles, decides which cells may be edited, and finds the account,
 * policy period and primary producer code behind the charge. Rates come from the charge's default
 * commission for each role through getCommissionRateIfNotNull, and a null rate marks a role
 * without a commission. The canEdit methods take one of the int field codes and return false for
 * any code other than the one they check.
 */
package gw.api.web.accounting;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.util.BCBigDecimalUtil;
import com.elnovio.bc.util.Percentage;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.CollateralBI;
import gw.bc.accounting.billinginstruction.entity.SegregatedCollReqBI;
import gw.bc.accounting.config.entity.CollateralCharge;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.util.BigDecimalUtil;

import java.math.BigDecimal;

/**
 * Provides utility methods for managing editable rows in the Production | Charges screens.
 */
public class ChargeView
{
  private Charge _charge;
  /**
   * Role typekeys are resolved once when the class loads; the secondary and referrer lookups go by
   * code and are checked for null only in their setters.
   */
  private static PolicyRole _primary = PolicyRole.TC_PRIMARY.get();
  private static PolicyRole _secondary = PolicyRole.getTypeKey( "secondary" );
  private static PolicyRole _referrer = PolicyRole.getTypeKey( "referrer" );

  /**
   * Field codes passed to the canEdit methods.
   */
  public static int NONE = 0;
  public static int HOLD = 1;
  public static int COMMISSION_RATE = 2;

  public ChargeView( Charge charge )
  {
    _charge = charge;
  }

  public BigDecimal getPrimaryCommissionRate()
  {
    ChargeCommission chargeCmsn = _charge.getDefaultChargeCommission( _primary );
    return getCommissionRateIfNotNull( chargeCmsn );
  }

  public void setPrimaryCommissionRate( BigDecimal rate )
  {
    _charge.overrideCommissionRate( _primary, rate );
  }

  public BigDecimal getSecondaryCommissionRate()
  {
    ChargeCommission chargeCmsn = _charge.getDefaultChargeCommission( _secondary );
    return getCommissionRateIfNotNull( chargeCmsn );
  }

  /**
   * Fails with NullPointerException before touching the charge if the secondary role code did not
   * resolve to a typekey.
   */
  public void setSecondaryCommissionRate( BigDecimal rate )
  {
    Preconditions.checkNotNull( _secondary );
    _charge.overrideCommissionRate( _secondary, rate );
  }

  public BigDecimal getReferrerCommissionRate()
  {
    ChargeCommission chargeCmsn = _charge.getDefaultChargeCommission( _referrer );
    return getCommissionRateIfNotNull( chargeCmsn );
  }

  public void setReferrerCommissionRate( BigDecimal rate )
  {
    Preconditions.checkNotNull( _referrer );
    _charge.overrideCommissionRate( _referrer, rate );
  }

  /**
   * Editable only for the commission-rate cell and only when the role has a rate, so a role
   * without a commission stays read-only.
   */
  public boolean canEditReferrerRate( int field )
  {
    return field == COMMISSION_RATE && getReferrerCommissionRate() != null;
  }

  public boolean canEditSecondaryRate( int field )
  {
    return field == COMMISSION_RATE && getSecondaryCommissionRate() != null;
  }

  public boolean canEditPrimaryRate( int field )
  {
    return field == COMMISSION_RATE && getPrimaryCommissionRate() != null;
  }

  /**
   * The release date needs the hold cell to be editable and the charge to be held already.
   */
  public boolean canEditHoldReleaseDate( int field )
  {
    return canEditHold( field ) && _charge.isHeld();
  }

  /**
   * The hold cell is editable when the charge can be held with the final-audit-unbilled status.
   */
  public boolean canEditHold( int field )
  {
    return field == HOLD && _charge.canBeHeld( ChargeHoldStatus.TC_FINALAUDITUNBILLED.get() );
  }

  /**
   * Missing rates count as zero before summing, and the result is
   * BCBigDecimalUtil.greaterThan(HUNDRED, sum); rates of 10 and 5 with no referrer sum to 15.
   */
  public boolean isValidTotal()
  {
    BigDecimal primary = getPrimaryCommissionRate();
    BigDecimal secondary = getSecondaryCommissionRate();
    BigDecimal referrer = getReferrerCommissionRate();
    BigDecimal sum = BigDecimalUtil.sum( primary == null ? BigDecimal.ZERO : primary,
                                         secondary == null ? BigDecimal.ZERO : secondary,
                                         referrer == null ? BigDecimal.ZERO : referrer );
    return BCBigDecimalUtil.greaterThan( BCBigDecimalUtil.HUNDRED, sum );
  }

  /**
   * Reaches the account through a policy period or collateral owner, or uses an account owner
   * itself; any other owner type yields null.
   */
  public Account getAccount()
  {
    TAccountOwner owner = _charge.getTAccountOwner();
    if( owner instanceof PolicyPeriod )
    {
      return ((PolicyPeriod)owner).getAccount();
    }
    else if( owner instanceof Collateral )
    {
      return ((Collateral)owner).getAccount();
    }
    else if( owner instanceof Account )
    {
      return (Account)owner;
    }
    else
    {
      return null;
    }
  }
  /**
   * When the owner is not a policy period, only collateral charges can yield one, taken from a
   * CollateralBI's collateral requirement or a SegregatedCollReqBI's segregated requirement; a
   * CollateralBI without a requirement, or any other case, gives null.
   */
  public PolicyPeriod getPolicyPeriod()
  {
    TAccountOwner owner = _charge.getTAccountOwner();
    if( owner instanceof PolicyPeriod )
    {
      return (PolicyPeriod)owner;
    }
    else if( _charge.getChargePattern() instanceof CollateralCharge )
    {
      BillingInstruction billingInstruction = _charge.getBillingInstruction();
      if( billingInstruction instanceof CollateralBI )
      {
        if( ((CollateralBI)billingInstruction).getCollateralRequirement() != null )
        {
          return ((CollateralBI)billingInstruction).getCollateralRequirement().getPolicyPeriod();
        }
      }
      else if( billingInstruction instanceof SegregatedCollReqBI )
      {
        return ((SegregatedCollReqBI)billingInstruction).getSegregatedCollReq().getPolicyPeriod();
      }
    }
    return null;
  }


  /**
   * Null when the charge has no default primary commission.
   */
  public ProducerCode getPrimaryProducerCode()
  {
    ChargeCommission chargeCmsn = _charge.getDefaultChargeCommission( PolicyRole.TC_PRIMARY.get() );
    if( chargeCmsn != null )
    {
      PolicyCommission policyCommission = chargeCmsn.getPolicyCommission();
      return policyCommission.getProducerCode();
    }
    else
    {
      return null;
    }
  }

  /**
   * Null when there is no commission or no rate; otherwise returns the rate's points resolved with
   * 5 and the global rounding mode.
   */
  private BigDecimal getCommissionRateIfNotNull( ChargeCommission chargeCmsn )
  {
    if( chargeCmsn != null )
    {
      PolicyCommission policyCommission = chargeCmsn.getPolicyCommission();
      Percentage commissionRate = policyCommission.getCommissionRate( _charge );
      if( commissionRate != null )
      {
        return commissionRate.getPoints().resolve( 5, BCDependencies.getGlobalSettings().getRoundingMode() );
      }
    }
    return null;
  }

}
