/*
 * Merges the User entity with UserCoreExtMethods into one type and adds no members of its own.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.impl.UserCoreExtMethods;

import gw.pl.community.entity.User;

public interface UserCoreExt extends UserCoreExtMethods, User {
}
