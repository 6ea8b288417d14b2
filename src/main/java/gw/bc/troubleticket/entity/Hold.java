package gw.bc.troubleticket.entity;

import com.elnovio.bc.domain.troubleticket.gen.HoldStubI;

import gw.bc.troubleticket.typekey.HoldType;
import gw.lang.PublishInGosu;

import java.util.Date;

/**
 * A hold keeps an applied flag and a release date for each HoldType. One hold can therefore cover
 * several hold types, each with its own release date.
 */
@PublishInGosu
public interface Hold extends HoldStubI
{
  /**
   * Executes this hold's HoldAdditionCriteria to see if any
   * new entities need to be added to this Hold entity.
   */
  public void checkForHoldAdditions();

  /**
   * Executes this hold's HoldReleaseCriteria to see if any
   * entities need to be removed from this Hold entity / need to
   * be released.
   */
  public void checkForHoldReleases();

  /**
   * This method checks if this hold instance is of the given holdType
   *
   * @param holdType
   * @return True if the hold instance is of type holdType
   */
  public boolean isAppliedToHoldType(HoldType holdType);

  /**
   * This method marks this hold as applied to holdType
   *
   * @param holdType
   * @param isFlag
   */
  public void setAppliedToHoldType(HoldType holdType, boolean isFlag);

  /**
   * @param holdType
   * @return The release date of a given type of hold
   */
  public Date getReleaseDate(HoldType holdType);

  /**
   * Sets the release date of a given type of hold.
   *
   * @param holdType
   * @param releaseDate
   */
  public void setReleaseDate(HoldType holdType, Date releaseDate);

}
