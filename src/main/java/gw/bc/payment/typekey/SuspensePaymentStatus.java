/*
 * Type-key class for the SuspensePaymentStatus type list, exposing the four codes applied,
 * disbursed, open and reversed as TC_ constants bound to TYPE. Code strings become instances
 * through getTypeKey. readResolve calls that same lookup, so a deserialized status is replaced by
 * the instance found for its code.
 */
package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class SuspensePaymentStatus extends TypeKeyImpl {

  public static final TypeListTypeReference<SuspensePaymentStatus> TYPE = 
      new TypeListIntrinsicTypeCache<SuspensePaymentStatus>( "SuspensePaymentStatus" );

  public static final TypeKeyReference<SuspensePaymentStatus> TC_APPLIED = new TypeKeyCache<SuspensePaymentStatus>( TYPE, "applied");
  public static final TypeKeyReference<SuspensePaymentStatus> TC_DISBURSED = new TypeKeyCache<SuspensePaymentStatus>( TYPE, "disbursed");
  public static final TypeKeyReference<SuspensePaymentStatus> TC_OPEN = new TypeKeyCache<SuspensePaymentStatus>( TYPE, "open");
  public static final TypeKeyReference<SuspensePaymentStatus> TC_REVERSED = new TypeKeyCache<SuspensePaymentStatus>( TYPE, "reversed");

  public SuspensePaymentStatus( ITypeList list, String code ) {
    super( list, code );
  }

  public static SuspensePaymentStatus getTypeKey( String code ) {
    // An unknown code yields whatever the list's getTypeKey returns for it; a null passes the cast
    // unchanged, and only a key of another class makes it throw.
    return (SuspensePaymentStatus)TYPE.get().getTypeKey( code );
  }

  public static List<SuspensePaymentStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
