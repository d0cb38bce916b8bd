/*
 * Empty class that declares no fields, methods or constructors.
 */
package cc.e_hl.shop.app;

public class SampleApplicationLike {
}
