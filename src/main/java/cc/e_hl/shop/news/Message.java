/*
 * Declares an empty class with no fields or methods.
 */
package cc.e_hl.shop.news;

public class Message {
}
