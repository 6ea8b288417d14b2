/*
 * Holds custom history typekey constants; the class currently declares none.
 */
package gw.bc.history.typekey;

public final class CustomHistoryTypeConstants {
}
