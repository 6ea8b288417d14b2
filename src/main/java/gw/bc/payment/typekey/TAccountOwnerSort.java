/*
 * Type-key class for the TAccountOwnerSort type list, whose four TC_ constants cover insured name
 * and policy number, each as a plain code and a descending variant. All four constants share the
 * TYPE reference declared above them. getTypeKey, getAllTypeKeys and readResolve each resolve
 * through TYPE.get().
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
 * An enumeration of possible values to describe the order in which ITAccountOwners will be returned.
 */
public final class TAccountOwnerSort extends TypeKeyImpl {

  public static final TypeListTypeReference<TAccountOwnerSort> TYPE = 
      new TypeListIntrinsicTypeCache<TAccountOwnerSort>( "TAccountOwnerSort" );

  /**
   * Sort direction lives only in the code string: insuredname and insurednamedescending are
   * separate keys, not one key with a flag.
   */
  public static final TypeKeyReference<TAccountOwnerSort> TC_INSUREDNAME = new TypeKeyCache<TAccountOwnerSort>( TYPE, "insuredname");
  public static final TypeKeyReference<TAccountOwnerSort> TC_INSUREDNAMEDESCENDING = new TypeKeyCache<TAccountOwnerSort>( TYPE, "insurednamedescending");
  public static final TypeKeyReference<TAccountOwnerSort> TC_POLICYNUMBER = new TypeKeyCache<TAccountOwnerSort>( TYPE, "policynumber");
  public static final TypeKeyReference<TAccountOwnerSort> TC_POLICYNUMBERDESCENDING = new TypeKeyCache<TAccountOwnerSort>( TYPE, "policynumberdescending");

  public TAccountOwnerSort( ITypeList list, String code ) {
    super( list, code );
  }

  public static TAccountOwnerSort getTypeKey( String code ) {
    return (TAccountOwnerSort)TYPE.get().getTypeKey( code );
  }

  public static List<TAccountOwnerSort> getAllTypeKeys() {
    // The true argument is passed straight to the type list unchanged; this method adds no
    // filtering or ordering of its own.
    return TYPE.get().getTypeKeys( true );
  }

  protected Object readResolve() {
    // Returns the key found by code, so after deserialization the caller holds that instance
    // instead of the one read from the stream.
    return getTypeKey( getCode() );
  }
}
