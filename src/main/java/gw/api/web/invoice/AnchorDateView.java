package gw.api.web.invoice;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.domain.invoice.AnchorDate;
import gw.bc.system.typekey.DayOfWeek;
import gw.lang.PublishInGosu;

import java.util.Date;

/**
 * A view presenting an anchor date as multiple different data. This makes
 * it slightly easier to display the information in the UI.
 *
 * All date related values are calculated using the view's own {@link AnchorDate},
 * retrieved using the {@link #getAnchorDate} method.
 */
@PublishInGosu
public class AnchorDateView {

  /**
   * Getter which loads the source anchor date used for all
   * date related calculations in the implementation of this view.
   */
  private Supplier<AnchorDate> _anchorDateGetter;

  /**
   * Setter function to handle edits to the values of this view, if such edits
   * are supported.  If this function is null, then edits are not supported.
   * The supplied anchor date is the new anchor date.
   */
  private Function<AnchorDate, AnchorDate> _anchorDateSetter;

  /**
   * Read/Write anchor date view.
   */
  public AnchorDateView(Supplier<AnchorDate> anchorDateGetter, Function<AnchorDate, AnchorDate> anchorDateSetter) {
    // Passing a null setter makes this view read-only, the same as the single-argument
    // constructor.
    _anchorDateGetter = anchorDateGetter;
    _anchorDateSetter = anchorDateSetter;
  }

  /**
   * Read only anchor date view. Throws an exception if a caller attempts to edit a value in this view.
   */
  public AnchorDateView(Supplier<AnchorDate> anchorDateGetter) {
    _anchorDateGetter = anchorDateGetter;
    _anchorDateSetter = null;
  }

  public DayOfWeek getDayOfWeek() {
    // Every getter calls the supplier again, so values always follow the current anchor date and
    // nothing is cached.
    return getAnchorDate().toDayOfWeek();
  }

  public void setDayOfWeek(DayOfWeek dayOfWeek) {
    setAnchorDate(AnchorDate.fromDayOfWeek(dayOfWeek));
  }

  public int getDayOfMonth() {
    return getAnchorDate().toDayOfMonth();
  }

  public void setDayOfMonth(int dayOfMonth) {
    // Each setter replaces the whole anchor date through the setter function rather than changing
    // one field of it.
    setAnchorDate(AnchorDate.fromDayOfMonth(dayOfMonth));
  }

  public Date getDate() {
    return getAnchorDate().toDate();
  }

  public void setDate(Date date) {
    // A null date is rejected with a user-facing message before AnchorDate.fromDate is called.
    if(date == null) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_AnchorDateView_EmptyOverridingAnchorDate.localize());
    }
    setAnchorDate(AnchorDate.fromDate(date));
  }

  /**
   * The source {@code AnchorDate} of data for this view.
   */
  private AnchorDate getAnchorDate() {
    return _anchorDateGetter.get();
  }

  /**
   * Sets {@code AnchorDate} in view. Throws exception if this view is read-only.
   * @param newAnchorDate Anchor date which should be set in view
   */
  private void setAnchorDate(AnchorDate newAnchorDate) {
    // On a read-only view this throws IllegalStateException. The message is localized on every
    // call, even when the check passes.
    Preconditions.checkState(_anchorDateSetter != null,BCDisplayKeys.Java_Error_AnchorDateView_ReadOnly.localize());
    // The anchor date the setter function returns is ignored.
    _anchorDateSetter.apply(newAnchorDate);
  }

}
