package gw.api.web.accounting;

import com.google.common.base.Predicate;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.typekey.ChargeCategory;
import gw.bc.accounting.typekey.InvoiceTreatment;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ChargePatternHelper
{
  /**
   * Returns a list of all ChargePatterns that are appropriate for the given semantic owner
   * (either PolicyPeriod or Account). ChargePatterns that represent invoice, installment, late
   * or payment reversal fees, and recapture ChargePatterns are excluded.
   * @param ownerType The particular semantic owner (either PolicyPeriod or Account).
   * @return The list of matching ChargePatterns.
   */
  public static List<ChargePattern> getChargePatterns( IType ownerType )
  {
    // Passing a null category applies the default exclusion of invoice, installment, late,
    // recapture and payment reversal fee patterns.
    return getChargePatterns(ownerType, false, false, false, null);
  }

  /**
   * Returns a list of ChargePatterns that are appropriate for the given semantic owner
   * (either PolicyPeriod or Account).  This list will be filtered to Charge Patterns that are
   * of the given ChargeCategory.
   * @param ownerType The particular semantic owner (either PolicyPeriod or Account).
   * @param categoryRequirement The desired category (Customer, Producer, Wash, Miscellaneous)
   * @return The list of matching ChargePatterns.
   */
  public static List<ChargePattern> getChargePatterns( IType ownerType, final ChargeCategory categoryRequirement )
  {
    return getChargePatterns(ownerType, false, false, false, categoryRequirement);
  }

  /**
   * Returns a list of ChargePatterns that are appropriate for the given semantic owner
   * (either PolicyPeriod or Account).  The returned list will be filtered to include only
   * fees if mustBeFee is true; this overrides the default of causing fee charge patterns
   * to be excluded.  If mustBeExternal, only external charges will be returned.  If mustBeRecapture,
   * only recapture charges will be returned.  If categoryRequirement is non-null, the results will
   * only include ChargePatterns of the given category, including any fees of that category
   * if in fact mustBeFee equals true.
   * @param ownerType The particular semantic owner (either PolicyPeriod or Account).
   * @param mustBeFee If the results should include only fees.
   * @param mustBeExternal If the results should include only external (Earned, Unearned, Items)
   * @param mustBeRecapture If the results should include only recapture.
   * @param categoryRequirement The desired category (Customer, Producer, Wash, Miscellaneous)
   * @return The list of matching ChargePatterns.
   */
  public static List<ChargePattern> getChargePatterns( IType ownerType, boolean mustBeFee, boolean mustBeExternal,
                                                       boolean mustBeRecapture, final ChargeCategory categoryRequirement )
  {
    // Rejects any type that is not a TAccountOwner subtype with IllegalArgumentException before
    // loading patterns.
    if( !TAccountOwner.TYPE.get().isAssignableFrom( ownerType ) )
    {
      throw new IllegalArgumentException( BCDisplayKeys.Java_Error_ChargePatternHelper_OwnerTypeNotTAccountSubtype.localize( ownerType ) );
    }
    Collection<ChargePattern> chargePatterns = BCDependencies.accounting().config().getChargeService().getAllChargePatterns();

    chargePatterns = BCIterables.filterIntoNewList( chargePatterns, new Predicate<ChargePattern>()
    {
      public boolean apply( ChargePattern chargePattern )
      {
        // Exact type equality is required, so patterns owned by a supertype or subtype of
        // ownerType never match.
        return ownerType.equals( chargePattern.getTAccountOwnerType() );
      }
    } );

    // A non-null category replaces the five exclusion filters below, so fee and recapture patterns
    // of that category stay in the list.
    if( categoryRequirement != null )
    {
      chargePatterns = BCIterables.filterIntoNewList( chargePatterns, new Predicate<ChargePattern>()
      {
        public boolean apply( ChargePattern chargePattern )
        {
          return categoryRequirement.equals( chargePattern.getCategory() );
        }
      } );
    }
    else
    {
      chargePatterns = BCIterables.filterIntoNewList( chargePatterns, ChargePattern.INVOICEFEE_FILTER );
      chargePatterns = BCIterables.filterIntoNewList( chargePatterns, ChargePattern.INSTALLMENTFEE_FILTER );
      chargePatterns = BCIterables.filterIntoNewList( chargePatterns, ChargePattern.POLICYLATEFEE_FILTER );
      chargePatterns = BCIterables.filterIntoNewList( chargePatterns, ChargePattern.POLICYRECAPTURE_FILTER );
      chargePatterns = BCIterables.filterIntoNewList( chargePatterns, ChargePattern.POLICYPAYMENTREVERSALFEE_FILTER );
    }

    // Each flag only narrows the list left by the earlier steps, so several flags combine as AND.
    // With a null category, the excluded fee and recapture kinds are already gone before these
    // flags apply.
    if( mustBeFee )
    {
      chargePatterns = BCIterables.filterIntoNewList( chargePatterns, ChargePattern.FEE_FILTER );
    }
    if( mustBeExternal )
    {
      chargePatterns = BCIterables.filterIntoNewList( chargePatterns, ChargePattern.EXTERNAL_FILTER );
    }
    if( mustBeRecapture )
    {
      chargePatterns = BCIterables.filterIntoNewList( chargePatterns, ChargePattern.RECAPTURE_FILTER );
    }
    // Returns a new list, so callers may modify it without touching the service's collection.
    return new ArrayList<ChargePattern>( chargePatterns );
  }

  /**
   * Convenience method for any lookup that needs to convert a ChargePattern CODE string into an actual instance.
   * @param chargePatternName The canonical name (code) of a particular ChargePattern.
   * @return The loaded instance.
   */
  public static ChargePattern getChargePattern( String chargePatternName )
  {
    return BCDependencies.accounting().config().getChargeService().getChargePattern( chargePatternName );
  }

  /**
   * Convenience method to call {@link #getChargePatterns(gw.lang.reflect.IType, boolean, boolean, boolean, gw.bc.accounting.typekey.ChargeCategory)}
   * using the intrinsic type of the provided {@link gw.bc.accounting.entity.TAccountOwner} instance.
   * @param owner An instance of a {@link gw.bc.accounting.entity.TAccountOwner} (PolicyPeriod or Account)
   * @param mustBeFee If the results should include only fees.
   * @param mustBeExternal If the results should include only external (Earned, Unearned, Items)
   * @param mustBeRecapture If the results should include only recapture.
   * @param categoryRequirement The desired category (Customer, Producer, Wash, Miscellaneous)
   * @return The list of matching ChargePatterns.
   */
  public static List<ChargePattern> getChargePatterns( TAccountOwner owner, boolean mustBeFee, boolean mustBeExternal,
                                                                        boolean mustBeRecapture, ChargeCategory categoryRequirement )
  {
    // Uses the owner's intrinsic type, so only patterns for that exact type match.
    return getChargePatterns(owner.getIntrinsicType(), mustBeFee, mustBeExternal, mustBeRecapture, categoryRequirement);
  }


  /**
   * Returns a list of Charge Patterns that are valid for reversal
   */
  public static List<ChargePattern> getReversableChargePatterns()
  {
    // Owner type is not checked here; reversible patterns of every owner type are returned.
    Collection<ChargePattern> chargePatterns = BCDependencies.accounting().config().getChargeService().getAllChargePatterns();
    return BCIterables.filterIntoNewList( chargePatterns, new Predicate<ChargePattern>()
      {
        public boolean apply( ChargePattern chargePattern )
        {
          return chargePattern.isReversible();
        }
      }
    );
  }

  public static List<InvoiceTreatment> getAvailableInvoiceTreatments( ChargePattern chargePattern )
  {
    // All invoice treatments are offered only for patterns that have an owner pattern and are
    // owned by PolicyPeriod. Every other pattern gets only the one-time treatment.
    if( chargePattern.getTAccountOwnerPattern() != null && PolicyPeriod.TYPE.get().equals( chargePattern.getTAccountOwnerType() ) )
    {
      return InvoiceTreatment.getAllTypeKeys();
    }
    else
    {
      return Collections.<InvoiceTreatment>singletonList( InvoiceTreatment.TC_ONETIME.get() );
    }
  }
}
