/* Stand-in for the host platform: a money property made of an amount column and a currency column. */
package gw.entity;

public interface IMonetaryAmountPropertyInfo extends IEntityPropertyInfo {
}
