/*
 * Type-key class for the SuspensePaymentApplyTo type list with three codes, account, policy and
 * producer, each held as a TC_ constant bound to the TYPE reference. Callers turn a stored code
 * into an instance with getTypeKey and list the keys with getAllTypeKeys.
 */
package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * The entity type which will receive a Suspense Payment.
 */
public final class SuspensePaymentApplyTo extends TypeKeyImpl {

  public static final TypeListTypeReference<SuspensePaymentApplyTo> TYPE = 
      new TypeListIntrinsicTypeCache<SuspensePaymentApplyTo>( "SuspensePaymentApplyTo" );

  public static final TypeKeyReference<SuspensePaymentApplyTo> TC_ACCOUNT = new TypeKeyCache<SuspensePaymentApplyTo>( TYPE, "account");
  public static final TypeKeyReference<SuspensePaymentApplyTo> TC_POLICY = new TypeKeyCache<SuspensePaymentApplyTo>( TYPE, "policy");
  public static final TypeKeyReference<SuspensePaymentApplyTo> TC_PRODUCER = new TypeKeyCache<SuspensePaymentApplyTo>( TYPE, "producer");

  /**
   * Does nothing beyond handing the list and code to the superclass, so this class adds no state
   * of its own beyond its constants.
   */
  public SuspensePaymentApplyTo( ITypeList list, String code ) {
    super( list, code );
  }

  public static SuspensePaymentApplyTo getTypeKey( String code ) {
    // Resolution depends on TYPE.get() answering, so any call reaches the type list named
    // SuspensePaymentApplyTo at call time.
    return (SuspensePaymentApplyTo)TYPE.get().getTypeKey( code );
  }

  public static List<SuspensePaymentApplyTo> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
