/*
 * Type-key class for the PolicyLevelPaymentOption type list, laid out like its siblings in this
 * package. TYPE names the list, and two TC_ constants bind the codes distributeall and
 * distributeextra to it. The static getTypeKey and getAllTypeKeys both go through TYPE.get().
 */
package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PolicyLevelPaymentOption extends TypeKeyImpl {

  public static final TypeListTypeReference<PolicyLevelPaymentOption> TYPE = 
      new TypeListIntrinsicTypeCache<PolicyLevelPaymentOption>( "PolicyLevelPaymentOption" );

  public static final TypeKeyReference<PolicyLevelPaymentOption> TC_DISTRIBUTEALL = new TypeKeyCache<PolicyLevelPaymentOption>( TYPE, "distributeall");
  public static final TypeKeyReference<PolicyLevelPaymentOption> TC_DISTRIBUTEEXTRA = new TypeKeyCache<PolicyLevelPaymentOption>( TYPE, "distributeextra");

  public PolicyLevelPaymentOption( ITypeList list, String code ) {
    super( list, code );
  }

  public static PolicyLevelPaymentOption getTypeKey( String code ) {
    return (PolicyLevelPaymentOption)TYPE.get().getTypeKey( code );
  }

  public static List<PolicyLevelPaymentOption> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  protected Object readResolve() {
    // If the object is read back by Java serialization, the returned object is used in place of
    // the one read, so a deserialized key is replaced by whatever the lookup by its code returns.
    return getTypeKey( getCode() );
  }
}
