/*
 * Int IDs whose decimal values equal the hex digits in each field's name, for example 0x7E010000.
 */
package resources;

/**
 * リソースID定数（リソース型 0x01）<br>
 */
public abstract class ResourceIdBlock01 {
	public static int ID_7E010000		= 2113994752;
	public static int ID_7E010002		= 2113994754;
	public static int ID_7E010003		= 2113994755;
	public static int ID_7E010004		= 2113994756;
}
