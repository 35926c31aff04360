/*
 * Collects the int IDs of type 0x04 as static fields read through the class name, since the class
 * is abstract and holds no instance state. Each value is 0x7E040000, or 2114191360, plus the hex
 * number after 7E04 in the field's name, so the name alone gives the value. Fields are not
 * declared in numeric order: the list opens at 0x1F, drops back to 0x00, then jumps ahead and back
 * again, so check the whole class before adding one.
 */
package resources;

/**
 * リソースID定数（リソース型 0x04）<br>
 */
public abstract class ResourceIdBlock04 {
	/**
	 * 0x1F is 31, and 2114191360 + 31 gives 2114191391; this run climbs by one per line up to
	 * 0x38.
	 */
	public static int ID_7E04001F		= 2114191391;
	public static int ID_7E040020		= 2114191392;
	public static int ID_7E040021		= 2114191393;
	public static int ID_7E040022		= 2114191394;
	public static int ID_7E040023		= 2114191395;
	public static int ID_7E040024		= 2114191396;
	public static int ID_7E040025		= 2114191397;
	public static int ID_7E040026		= 2114191398;
	public static int ID_7E040027		= 2114191399;
	public static int ID_7E040028		= 2114191400;
	public static int ID_7E040029		= 2114191401;
	public static int ID_7E04002A		= 2114191402;
	public static int ID_7E04002B		= 2114191403;
	public static int ID_7E04002C		= 2114191404;
	public static int ID_7E04002D		= 2114191405;
	public static int ID_7E04002E		= 2114191406;
	public static int ID_7E04002F		= 2114191407;
	public static int ID_7E040030		= 2114191408;
	public static int ID_7E040031		= 2114191409;
	public static int ID_7E040032		= 2114191410;
	public static int ID_7E040033		= 2114191411;
	public static int ID_7E040034		= 2114191412;
	public static int ID_7E040035		= 2114191413;
	public static int ID_7E040036		= 2114191414;
	public static int ID_7E040037		= 2114191415;
	public static int ID_7E040038		= 2114191416;
	/**
	 * Numeric order restarts here: 0x00 adds nothing, so this value is the base 2114191360 itself,
	 * the lowest in the class.
	 */
	public static int ID_7E040000		= 2114191360;
	public static int ID_7E040001		= 2114191361;
	public static int ID_7E040002		= 2114191362;
	public static int ID_7E040003		= 2114191363;
	public static int ID_7E040004		= 2114191364;
	public static int ID_7E040005		= 2114191365;
	public static int ID_7E040006		= 2114191366;
	public static int ID_7E040007		= 2114191367;
	public static int ID_7E040008		= 2114191368;
	public static int ID_7E040009		= 2114191369;
	public static int ID_7E04000A		= 2114191370;
	public static int ID_7E04000B		= 2114191371;
	/**
	 * No field exists for 0x0C, so values skip from 2114191371 straight to 2114191373 (0x0D is
	 * 13).
	 */
	public static int ID_7E04000D		= 2114191373;
	public static int ID_7E04000E		= 2114191374;
	/**
	 * 0x11 is 17, giving 2114191377; 0x0F, 0x10 and 0x12 have no field here.
	 */
	public static int ID_7E040011		= 2114191377;
	public static int ID_7E040013		= 2114191379;
	public static int ID_7E040014		= 2114191380;
	public static int ID_7E040016		= 2114191382;
	public static int ID_7E040017		= 2114191383;
	public static int ID_7E040018		= 2114191384;
	public static int ID_7E040019		= 2114191385;
	public static int ID_7E04001A		= 2114191386;
	public static int ID_7E04001B		= 2114191387;
	public static int ID_7E04001C		= 2114191388;
	public static int ID_7E04001D		= 2114191389;
	public static int ID_7E04001E		= 2114191390;
	/**
	 * The list jumps ahead to 0x5F (95), giving 2114191455, ahead of the 0x39 to 0x59 range
	 * declared further down.
	 */
	public static int ID_7E04005F		= 2114191455;
	public static int ID_7E040061		= 2114191457;
	public static int ID_7E040062		= 2114191458;
	public static int ID_7E040063		= 2114191459;
	public static int ID_7E040064		= 2114191460;
	public static int ID_7E040066		= 2114191462;
	public static int ID_7E040067		= 2114191463;
	public static int ID_7E040068		= 2114191464;
	public static int ID_7E040069		= 2114191465;
	public static int ID_7E04006A		= 2114191466;
	public static int ID_7E04006B		= 2114191467;
	public static int ID_7E04006C		= 2114191468;
	public static int ID_7E04006D		= 2114191469;
	public static int ID_7E04006E		= 2114191470;
	public static int ID_7E04006F		= 2114191471;
	public static int ID_7E040070		= 2114191472;
	public static int ID_7E040071		= 2114191473;
	/**
	 * 0x72 is skipped; 0x73 is 115, so 2114191360 + 115 = 2114191475.
	 */
	public static int ID_7E040073		= 2114191475;
	public static int ID_7E040074		= 2114191476;
	public static int ID_7E040075		= 2114191477;
	public static int ID_7E040076		= 2114191478;
	public static int ID_7E040077		= 2114191479;
	public static int ID_7E040078		= 2114191480;
	public static int ID_7E040079		= 2114191481;
	public static int ID_7E04007A		= 2114191482;
	public static int ID_7E04007B		= 2114191483;
	/**
	 * Order drops back here to 0x39 (57), value 2114191417, which follows the 0x38 entry
	 * numerically although it sits many lines below it.
	 */
	public static int ID_7E040039		= 2114191417;
	public static int ID_7E04003A		= 2114191418;
	public static int ID_7E04003B		= 2114191419;
	public static int ID_7E04003C		= 2114191420;
	public static int ID_7E04003D		= 2114191421;
	public static int ID_7E04003E		= 2114191422;
	public static int ID_7E04003F		= 2114191423;
	/**
	 * 0x40 has no field; 0x41 is 65, giving 2114191425.
	 */
	public static int ID_7E040041		= 2114191425;
	public static int ID_7E040042		= 2114191426;
	public static int ID_7E040043		= 2114191427;
	public static int ID_7E040044		= 2114191428;
	public static int ID_7E040045		= 2114191429;
	public static int ID_7E040046		= 2114191430;
	public static int ID_7E040047		= 2114191431;
	public static int ID_7E040048		= 2114191432;
	public static int ID_7E040049		= 2114191433;
	public static int ID_7E04004A		= 2114191434;
	public static int ID_7E04004B		= 2114191435;
	public static int ID_7E04004C		= 2114191436;
	public static int ID_7E04004D		= 2114191437;
	public static int ID_7E04004E		= 2114191438;
	public static int ID_7E04004F		= 2114191439;
	/**
	 * 0x50 to 0x53 are absent; 0x54 is 84, so this value is 2114191444.
	 */
	public static int ID_7E040054		= 2114191444;
	public static int ID_7E040055		= 2114191445;
	public static int ID_7E040056		= 2114191446;
	/**
	 * 0x59 is 89, giving 2114191449; 0x57 and 0x58 have no field.
	 */
	public static int ID_7E040059		= 2114191449;
	/**
	 * The list resumes at 0x7C (124), value 2114191484, continuing the run that stopped at 0x7B
	 * higher up.
	 */
	public static int ID_7E04007C		= 2114191484;
	public static int ID_7E04007D		= 2114191485;
	public static int ID_7E04007E		= 2114191486;
	public static int ID_7E04007F		= 2114191487;
	public static int ID_7E040080		= 2114191488;
	public static int ID_7E040081		= 2114191489;
	public static int ID_7E040082		= 2114191490;
	public static int ID_7E040083		= 2114191491;
	public static int ID_7E040084		= 2114191492;
	public static int ID_7E040085		= 2114191493;
	public static int ID_7E040086		= 2114191494;
	public static int ID_7E040087		= 2114191495;
	public static int ID_7E040088		= 2114191496;
	/**
	 * 0x89 is 137, so 2114191360 + 137 = 2114191497, the highest value in this class.
	 */
	public static int ID_7E040089		= 2114191497;
}
