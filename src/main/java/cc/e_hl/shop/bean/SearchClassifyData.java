/*
 * Declares an empty class with no fields or methods, so instances carry no state.
 */
package cc.e_hl.shop.bean;

public class SearchClassifyData {
}
