/*
 * Subtype-key class for the SuspensePaymentWorkItem type list, extending SubtypeKey instead of
 * TypeKeyImpl. Its single TC_ constant uses the mixed-case code SuspensePaymentWorkItem, unlike
 * the lowercase codes of the sibling classes.
 */
package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class SuspensePaymentWorkItem extends SubtypeKey {

  public static final TypeListTypeReference<SuspensePaymentWorkItem> TYPE = 
      new TypeListIntrinsicTypeCache<SuspensePaymentWorkItem>( "SuspensePaymentWorkItem" );

  public static final TypeKeyReference<SuspensePaymentWorkItem> TC_SUSPENSEPAYMENTWORKITEM = new TypeKeyCache<SuspensePaymentWorkItem>( TYPE, "SuspensePaymentWorkItem");

  public SuspensePaymentWorkItem( ITypeList list, String code ) {
    super( list, code );
  }

  public static SuspensePaymentWorkItem getTypeKey( String code ) {
    return (SuspensePaymentWorkItem)TYPE.get().getTypeKey( code );
  }

  public static List<SuspensePaymentWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  protected Object readResolve() {
    // Same readResolve lookup as the other keys, so a deserialized work-item key is swapped for
    // the instance returned for its code.
    return getTypeKey( getCode() );
  }
}
