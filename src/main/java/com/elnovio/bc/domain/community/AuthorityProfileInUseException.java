/*
 * Checked exception type that adds nothing beyond its GWCheckedException parent.
 */
package com.elnovio.bc.domain.community;

import gw.pl.exception.GWCheckedException;

public class AuthorityProfileInUseException extends GWCheckedException
{
}
