/*
 * Defines the type-key class for the PaymentScheduledAfter type list. A static TYPE reference
 * names the list, and five TC_ constants each pair that reference with a lowercase code. The
 * static lookups resolve codes through TYPE.get(), and instances are built by the list through the
 * two-argument constructor. readResolve sends any deserialized copy back through the same lookup.
 */
package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PaymentScheduledAfter extends TypeKeyImpl {

  /**
   * Declared before the TC_ constants because Java runs static initializers in text order; moving
   * it below them would hand each of them a null TYPE.
   */
  public static final TypeListTypeReference<PaymentScheduledAfter> TYPE = 
      new TypeListIntrinsicTypeCache<PaymentScheduledAfter>( "PaymentScheduledAfter" );

  public static final TypeKeyReference<PaymentScheduledAfter> TC_CHARGEDATE = new TypeKeyCache<PaymentScheduledAfter>( TYPE, "chargedate");
  public static final TypeKeyReference<PaymentScheduledAfter> TC_CHARGEEFFECTIVEDATE = new TypeKeyCache<PaymentScheduledAfter>( TYPE, "chargeeffectivedate");
  public static final TypeKeyReference<PaymentScheduledAfter> TC_CHARGEEFFECTIVEDATEPLUSONEPERIOD = new TypeKeyCache<PaymentScheduledAfter>( TYPE, "chargeeffectivedateplusoneperiod");
  public static final TypeKeyReference<PaymentScheduledAfter> TC_POLICYEFFECTIVEDATE = new TypeKeyCache<PaymentScheduledAfter>( TYPE, "policyeffectivedate");
  public static final TypeKeyReference<PaymentScheduledAfter> TC_POLICYEFFECTIVEDATEPLUSONEPERIOD = new TypeKeyCache<PaymentScheduledAfter>( TYPE, "policyeffectivedateplusoneperiod");

  public PaymentScheduledAfter( ITypeList list, String code ) {
    super( list, code );
  }

  public static PaymentScheduledAfter getTypeKey( String code ) {
    // The cast lets a null from the list pass through and throws ClassCastException only when the
    // list returns a key of another class.
    return (PaymentScheduledAfter)TYPE.get().getTypeKey( code );
  }

  public static List<PaymentScheduledAfter> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
