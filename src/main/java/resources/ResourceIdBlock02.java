/*
 * Groups the int IDs of type 0x02 as static fields read through the class name. Each value is
 * 0x7E020000 (2114060288) plus the hex number after 7E02 in the field's name.
 */
package resources;

/**
 * リソースID定数（リソース型 0x02）<br>
 */
public abstract class ResourceIdBlock02 {
	public static int ID_7E020002		= 2114060290;
	public static int ID_7E020004		= 2114060292;
	/**
	 * 0x0A is 10, so 2114060288 + 10 gives 2114060298; a new field must keep its value and its
	 * name in step in the same way.
	 */
	public static int ID_7E02000A		= 2114060298;
	public static int ID_7E02000D		= 2114060301;
	public static int ID_7E020015		= 2114060309;
	public static int ID_7E020016		= 2114060310;
	public static int ID_7E02001E		= 2114060318;
	public static int ID_7E02001F		= 2114060319;
	public static int ID_7E020020		= 2114060320;
	public static int ID_7E020027		= 2114060327;
	public static int ID_7E020028		= 2114060328;
	public static int ID_7E02002B		= 2114060331;
	public static int ID_7E02002C		= 2114060332;
	public static int ID_7E02002D		= 2114060333;
	public static int ID_7E020034		= 2114060340;
	public static int ID_7E020035		= 2114060341;
	public static int ID_7E020037		= 2114060343;
	public static int ID_7E020039		= 2114060345;
	public static int ID_7E020047		= 2114060359;
	public static int ID_7E020055		= 2114060373;
}
