/*
 * Defines the TroubleTicketType type list key with one named code, automatic, plus lookup by code
 * and a listing of all keys via TYPE.
 */
package gw.bc.troubleticket.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class TroubleTicketType extends TypeKeyImpl
{
  public static final TypeListTypeReference<TroubleTicketType> TYPE = new TypeListIntrinsicTypeCache<TroubleTicketType>( "TroubleTicketType" );

  public static final TypeKeyReference<TroubleTicketType> TC_AUTOMATIC = new TypeKeyCache<TroubleTicketType>( TroubleTicketType.TYPE, "automatic" );

  public TroubleTicketType( ITypeList type, String code )
  {
    super( type, code );
  }

  /**
   * Delegates to the type list resolved from TYPE at call time.
   */
  public static TroubleTicketType getTypeKey( String code )
  {
    return TYPE.get().getTypeKey( code );
  }

  public static List<TroubleTicketType> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  /**
   * Deserialized keys are swapped for the type list's instance with the same code, so they are the
   * objects the type list hands out rather than fresh copies.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey( getCode() );
  }
}
