/*
 * Gives two UserRole type keys static final fields, each a TypeKeyCache over UserRole.TYPE and a
 * code string, cast to TypeKeyReference<UserRole>.
 */
package gw.bc.assignment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.assignment.typekey.UserRole;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class UserRoleConstants {
  public static final TypeKeyReference<UserRole> TC_UNDERWRITER =
      (TypeKeyReference) new TypeKeyCache(UserRole.TYPE, "Underwriter");
  public static final TypeKeyReference<UserRole> TC_UNDERWRITERASSIST =
      (TypeKeyReference) new TypeKeyCache(UserRole.TYPE, "UnderwriterAssist");

  public UserRoleConstants() {
  }
}
