/*
 * Int IDs of type 0x05, each equal to the hex number in its field's name.
 */
package resources;

/**
 * リソースID定数（リソース型 0x05）<br>
 */
public abstract class ResourceIdBlock05 {
	public static int ID_7E050004		= 2114256900;
	public static int ID_7E050006		= 2114256902;
}
