/*
 * Exposes the Plan typekeys: one constant per plan code, such as AgencyBillPlan or PaymentPlan,
 * plus Plan itself, and static lookups by code. Every constant and both lookups resolve through
 * the shared TYPE reference, and readResolve sends deserialized keys back through the same code
 * lookup.
 */
package gw.bc.plan.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class Plan extends SubtypeKey
{
  /**
   * Built from the type list name "Plan"; get() on it yields the list that every lookup below
   * queries.
   */
  public static final TypeListTypeReference<Plan> TYPE =
    (TypeListTypeReference<Plan>) new TypeListIntrinsicTypeCache("Plan");

  public static final TypeKeyReference<Plan> TC_AGENCYBILLPLAN =
    (TypeKeyReference<Plan>) new TypeKeyCache(TYPE, "AgencyBillPlan");

  public static final TypeKeyReference<Plan> TC_BILLINGPLAN =
    (TypeKeyReference<Plan>) new TypeKeyCache(TYPE, "BillingPlan");

  public static final TypeKeyReference<Plan> TC_COMMISSIONPLAN =
    (TypeKeyReference<Plan>) new TypeKeyCache(TYPE, "CommissionPlan");

  public static final TypeKeyReference<Plan> TC_DELINQUENCYPLAN =
    (TypeKeyReference<Plan>) new TypeKeyCache(TYPE, "DelinquencyPlan");

  public static final TypeKeyReference<Plan> TC_PAYMENTALLOCATIONPLAN =
    (TypeKeyReference<Plan>) new TypeKeyCache(TYPE, "PaymentAllocationPlan");

  public static final TypeKeyReference<Plan> TC_PAYMENTPLAN =
    (TypeKeyReference<Plan>) new TypeKeyCache(TYPE, "PaymentPlan");

  public static final TypeKeyReference<Plan> TC_PLAN =
    (TypeKeyReference<Plan>) new TypeKeyCache(TYPE, "Plan");

  public static final TypeKeyReference<Plan> TC_RETURNPREMIUMPLAN =
    (TypeKeyReference<Plan>) new TypeKeyCache(TYPE, "ReturnPremiumPlan");

  public Plan( ITypeList type, String code ) {super( type, code );}

  /**
   * The list's result is cast to Plan, so a key of another class would fail with
   * ClassCastException.
   */
  public static Plan getTypeKey( java.lang.String code ) {
    return (Plan) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<Plan> getAllTypeKeys() {return TYPE.get().getTypeKeys( true );}

  /**
   * Java serialization calls this after reading, so the deserialized object is replaced by the key
   * the list returns for the same code.
   */
  protected java.lang.Object readResolve() {
    return Plan.getTypeKey( this.getCode() );
  }
}
