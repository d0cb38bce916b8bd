/*
 * Declares a public class with no fields or methods of its own.
 */
package cc.e_hl.shop.news;

public class LiveAdminAddGoods {
}
