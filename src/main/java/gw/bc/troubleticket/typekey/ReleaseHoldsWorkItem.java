/*
 * Defines the ReleaseHoldsWorkItem subtype key, with one code naming the ReleaseHoldsWorkItem
 * subtype, plus lookup by code and a listing of all keys through TYPE.
 */
package gw.bc.troubleticket.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ReleaseHoldsWorkItem extends SubtypeKey
{
  /**
   * TYPE is passed to the constant below and resolved with get() by both static lookups.
   */
  public static final TypeListTypeReference<ReleaseHoldsWorkItem> TYPE = new TypeListIntrinsicTypeCache<ReleaseHoldsWorkItem>( "ReleaseHoldsWorkItem" );

  public static final TypeKeyReference<ReleaseHoldsWorkItem> TC_RELEASEHOLDSWORKITEM = new TypeKeyCache<ReleaseHoldsWorkItem>( ReleaseHoldsWorkItem.TYPE, "ReleaseHoldsWorkItem" );

  public ReleaseHoldsWorkItem( ITypeList type, String code )
  {
    super( type, code );
  }

  public static ReleaseHoldsWorkItem getTypeKey( String code )
  {
    return TYPE.get().getTypeKey( code );
  }

  public static List<ReleaseHoldsWorkItem> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  /**
   * On deserialization this replaces the object read from the stream with the instance the type
   * list returns for the same code, so no stray copies of the key remain.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey( getCode() );
  }
}
