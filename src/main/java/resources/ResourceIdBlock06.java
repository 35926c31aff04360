/*
 * Holds the int IDs of type 0x06 as static fields of an abstract class, so code reads them by
 * class name. Each value is 0x7E060000, or 2114322432, plus the hex number after 7E06 in the
 * field's name, and names here reach three hex digits, up to 0x1E6. The list is split into runs
 * that are not in numeric order and has many gaps, so a value cannot be found by its position;
 * search the whole class before adding or changing a field.
 */
package resources;

/**
 * リソースID定数（リソース型 0x06）<br>
 */
public abstract class ResourceIdBlock06 {
	/**
	 * The list opens at 0x32 (50): 2114322432 + 50 gives 2114322482, and this run climbs by one up
	 * to 0x38.
	 */
	public static int ID_7E060032		= 2114322482;
	public static int ID_7E060033		= 2114322483;
	public static int ID_7E060034		= 2114322484;
	public static int ID_7E060035		= 2114322485;
	public static int ID_7E060036		= 2114322486;
	public static int ID_7E060037		= 2114322487;
	public static int ID_7E060038		= 2114322488;
	/**
	 * 0x39 to 0x3D are absent; 0x3E is 62, so this value is 2114322494.
	 */
	public static int ID_7E06003E		= 2114322494;
	public static int ID_7E06003F		= 2114322495;
	public static int ID_7E060040		= 2114322496;
	public static int ID_7E060041		= 2114322497;
	public static int ID_7E060042		= 2114322498;
	/**
	 * 0x43 to 0x4B have no field; 0x4C is 76, giving 2114322508, and 0x4D is skipped as well.
	 */
	public static int ID_7E06004C		= 2114322508;
	public static int ID_7E06004E		= 2114322510;
	public static int ID_7E06004F		= 2114322511;
	public static int ID_7E060050		= 2114322512;
	public static int ID_7E060051		= 2114322513;
	/**
	 * 0x52 and 0x53 are absent; 0x54 is 84, so 2114322432 + 84 = 2114322516.
	 */
	public static int ID_7E060054		= 2114322516;
	public static int ID_7E060055		= 2114322517;
	public static int ID_7E060056		= 2114322518;
	public static int ID_7E060057		= 2114322519;
	public static int ID_7E060058		= 2114322520;
	public static int ID_7E060059		= 2114322521;
	public static int ID_7E06005A		= 2114322522;
	public static int ID_7E06005B		= 2114322523;
	/**
	 * 0x66 is 102, giving 2114322534; the next value up, 0x67, is declared much further down
	 * rather than on the following line.
	 */
	public static int ID_7E060066		= 2114322534;
	/**
	 * Numeric order restarts: 0x00 adds nothing, so this field holds the base 2114322432, the
	 * lowest value in the class.
	 */
	public static int ID_7E060000		= 2114322432;
	/**
	 * 0x01 and 0x03 have no field, so values go 2114322432, 2114322434, 2114322436.
	 */
	public static int ID_7E060002		= 2114322434;
	public static int ID_7E060004		= 2114322436;
	public static int ID_7E060005		= 2114322437;
	public static int ID_7E060006		= 2114322438;
	public static int ID_7E060008		= 2114322440;
	/**
	 * 0x09 to 0x1A are all absent; 0x1B is 27, giving 2114322459.
	 */
	public static int ID_7E06001B		= 2114322459;
	/**
	 * 0x1F is 31, value 2114322463; from here the run climbs by one up to 0x31 and meets the 0x32
	 * entry that opens the class.
	 */
	public static int ID_7E06001F		= 2114322463;
	public static int ID_7E060020		= 2114322464;
	public static int ID_7E060021		= 2114322465;
	public static int ID_7E060022		= 2114322466;
	public static int ID_7E060023		= 2114322467;
	public static int ID_7E060024		= 2114322468;
	public static int ID_7E060025		= 2114322469;
	public static int ID_7E060026		= 2114322470;
	public static int ID_7E060027		= 2114322471;
	public static int ID_7E060028		= 2114322472;
	public static int ID_7E060029		= 2114322473;
	public static int ID_7E06002A		= 2114322474;
	public static int ID_7E06002B		= 2114322475;
	public static int ID_7E06002C		= 2114322476;
	public static int ID_7E06002D		= 2114322477;
	public static int ID_7E06002E		= 2114322478;
	public static int ID_7E06002F		= 2114322479;
	public static int ID_7E060030		= 2114322480;
	public static int ID_7E060031		= 2114322481;
	/**
	 * Order jumps ahead to 0x93 (147), giving 2114322579; the 0x67 to 0x91 range comes later in
	 * the file.
	 */
	public static int ID_7E060093		= 2114322579;
	public static int ID_7E060094		= 2114322580;
	public static int ID_7E060095		= 2114322581;
	public static int ID_7E060096		= 2114322582;
	public static int ID_7E060097		= 2114322583;
	/**
	 * 0x98 to 0xA6 are absent; 0xA7 is 167, so this value is 2114322599.
	 */
	public static int ID_7E0600A7		= 2114322599;
	public static int ID_7E0600A8		= 2114322600;
	public static int ID_7E0600AC		= 2114322604;
	public static int ID_7E0600AF		= 2114322607;
	public static int ID_7E0600B0		= 2114322608;
	public static int ID_7E0600B9		= 2114322617;
	public static int ID_7E0600BB		= 2114322619;
	public static int ID_7E0600BD		= 2114322621;
	public static int ID_7E0600BE		= 2114322622;
	public static int ID_7E0600BF		= 2114322623;
	public static int ID_7E0600C1		= 2114322625;
	public static int ID_7E0600C3		= 2114322627;
	/**
	 * 0xCC is 204, giving 2114322636; this run ends at 0xD5, and 0xD6 onward follows only after
	 * the 0x67 to 0x91 block.
	 */
	public static int ID_7E0600CC		= 2114322636;
	public static int ID_7E0600CD		= 2114322637;
	public static int ID_7E0600CE		= 2114322638;
	public static int ID_7E0600CF		= 2114322639;
	public static int ID_7E0600D0		= 2114322640;
	public static int ID_7E0600D1		= 2114322641;
	public static int ID_7E0600D3		= 2114322643;
	public static int ID_7E0600D4		= 2114322644;
	public static int ID_7E0600D5		= 2114322645;
	/**
	 * Order steps back to 0x67 (103), value 2114322535, one above the 0x66 field that sits far
	 * earlier in the list.
	 */
	public static int ID_7E060067		= 2114322535;
	public static int ID_7E060068		= 2114322536;
	public static int ID_7E06006A		= 2114322538;
	public static int ID_7E06006B		= 2114322539;
	public static int ID_7E06006D		= 2114322541;
	public static int ID_7E06006E		= 2114322542;
	public static int ID_7E06006F		= 2114322543;
	/**
	 * 0x70 to 0x73 are absent; 0x74 is 116, so 2114322432 + 116 = 2114322548.
	 */
	public static int ID_7E060074		= 2114322548;
	public static int ID_7E060075		= 2114322549;
	public static int ID_7E060076		= 2114322550;
	public static int ID_7E060077		= 2114322551;
	public static int ID_7E060078		= 2114322552;
	public static int ID_7E060079		= 2114322553;
	public static int ID_7E06007A		= 2114322554;
	public static int ID_7E06007B		= 2114322555;
	public static int ID_7E06007D		= 2114322557;
	public static int ID_7E06007E		= 2114322558;
	public static int ID_7E06007F		= 2114322559;
	public static int ID_7E060080		= 2114322560;
	public static int ID_7E060082		= 2114322562;
	/**
	 * 0x83 to 0x85 are skipped; 0x86 is 134, giving 2114322566.
	 */
	public static int ID_7E060086		= 2114322566;
	public static int ID_7E060087		= 2114322567;
	public static int ID_7E060088		= 2114322568;
	public static int ID_7E060089		= 2114322569;
	public static int ID_7E06008A		= 2114322570;
	/**
	 * 0x91 is 145, giving 2114322577; 0x92 is absent, and 0x93 begins the earlier run in this
	 * file.
	 */
	public static int ID_7E060091		= 2114322577;
	/**
	 * Resumes after 0xD5 with 0xD6 (214), value 2114322646, continuing the run that stopped higher
	 * up.
	 */
	public static int ID_7E0600D6		= 2114322646;
	public static int ID_7E0600D7		= 2114322647;
	public static int ID_7E0600D8		= 2114322648;
	public static int ID_7E0600D9		= 2114322649;
	public static int ID_7E0600DA		= 2114322650;
	public static int ID_7E0600DB		= 2114322651;
	public static int ID_7E0600DC		= 2114322652;
	public static int ID_7E0600DD		= 2114322653;
	public static int ID_7E0600DE		= 2114322654;
	public static int ID_7E0600DF		= 2114322655;
	public static int ID_7E0600E0		= 2114322656;
	public static int ID_7E0600E1		= 2114322657;
	public static int ID_7E0600E2		= 2114322658;
	public static int ID_7E0600E3		= 2114322659;
	public static int ID_7E0600E4		= 2114322660;
	public static int ID_7E0600E5		= 2114322661;
	public static int ID_7E0600E6		= 2114322662;
	public static int ID_7E0600E7		= 2114322663;
	public static int ID_7E0600E8		= 2114322664;
	public static int ID_7E0600E9		= 2114322665;
	public static int ID_7E0600EA		= 2114322666;
	public static int ID_7E0600EB		= 2114322667;
	/**
	 * 0xEC and 0xED are absent; 0xEE is 238, giving 2114322670.
	 */
	public static int ID_7E0600EE		= 2114322670;
	public static int ID_7E0600F0		= 2114322672;
	public static int ID_7E0600F1		= 2114322673;
	public static int ID_7E0600F6		= 2114322678;
	public static int ID_7E0600F7		= 2114322679;
	public static int ID_7E0600F8		= 2114322680;
	public static int ID_7E0600F9		= 2114322681;
	public static int ID_7E0600FA		= 2114322682;
	public static int ID_7E0600FC		= 2114322684;
	public static int ID_7E0600FD		= 2114322685;
	public static int ID_7E0600FE		= 2114322686;
	/**
	 * 0xFF is 255, giving 2114322687, the last two-digit entry; 0x100 has no field.
	 */
	public static int ID_7E0600FF		= 2114322687;
	/**
	 * Names now carry three hex digits: 0x101 is 257, so this value is 2114322689, still under the
	 * same 0x7E06 prefix because the added part stays below 0x10000.
	 */
	public static int ID_7E060101		= 2114322689;
	public static int ID_7E060102		= 2114322690;
	public static int ID_7E060103		= 2114322691;
	public static int ID_7E060104		= 2114322692;
	public static int ID_7E060105		= 2114322693;
	public static int ID_7E060106		= 2114322694;
	public static int ID_7E06010A		= 2114322698;
	public static int ID_7E06010B		= 2114322699;
	public static int ID_7E06010C		= 2114322700;
	public static int ID_7E06010D		= 2114322701;
	public static int ID_7E06010F		= 2114322703;
	public static int ID_7E060110		= 2114322704;
	public static int ID_7E060112		= 2114322706;
	public static int ID_7E060113		= 2114322707;
	public static int ID_7E060114		= 2114322708;
	public static int ID_7E060115		= 2114322709;
	public static int ID_7E060116		= 2114322710;
	public static int ID_7E060117		= 2114322711;
	public static int ID_7E060118		= 2114322712;
	public static int ID_7E060119		= 2114322713;
	public static int ID_7E06011A		= 2114322714;
	public static int ID_7E06011C		= 2114322716;
	public static int ID_7E06011D		= 2114322717;
	public static int ID_7E06011E		= 2114322718;
	public static int ID_7E06011F		= 2114322719;
	public static int ID_7E060120		= 2114322720;
	public static int ID_7E060121		= 2114322721;
	public static int ID_7E060122		= 2114322722;
	public static int ID_7E060123		= 2114322723;
	public static int ID_7E060124		= 2114322724;
	public static int ID_7E060125		= 2114322725;
	/**
	 * 0x126 and 0x127 are absent; 0x128 is 296, giving 2114322728.
	 */
	public static int ID_7E060128		= 2114322728;
	public static int ID_7E060129		= 2114322729;
	public static int ID_7E06012A		= 2114322730;
	public static int ID_7E06012B		= 2114322731;
	public static int ID_7E06012C		= 2114322732;
	public static int ID_7E06012E		= 2114322734;
	public static int ID_7E06012F		= 2114322735;
	public static int ID_7E060130		= 2114322736;
	public static int ID_7E060131		= 2114322737;
	public static int ID_7E060132		= 2114322738;
	public static int ID_7E060134		= 2114322740;
	public static int ID_7E060135		= 2114322741;
	public static int ID_7E060136		= 2114322742;
	public static int ID_7E060137		= 2114322743;
	public static int ID_7E060138		= 2114322744;
	public static int ID_7E06013A		= 2114322746;
	public static int ID_7E06013B		= 2114322747;
	public static int ID_7E06013C		= 2114322748;
	public static int ID_7E06013D		= 2114322749;
	public static int ID_7E06013E		= 2114322750;
	public static int ID_7E060140		= 2114322752;
	/**
	 * 0x141 to 0x147 have no field; 0x148 is 328, so this value is 2114322760.
	 */
	public static int ID_7E060148		= 2114322760;
	public static int ID_7E060149		= 2114322761;
	public static int ID_7E06014B		= 2114322763;
	public static int ID_7E06014C		= 2114322764;
	public static int ID_7E06014D		= 2114322765;
	public static int ID_7E06014F		= 2114322767;
	public static int ID_7E060151		= 2114322769;
	public static int ID_7E060152		= 2114322770;
	public static int ID_7E060153		= 2114322771;
	public static int ID_7E060154		= 2114322772;
	public static int ID_7E060155		= 2114322773;
	public static int ID_7E060156		= 2114322774;
	public static int ID_7E060157		= 2114322775;
	/**
	 * 0x158 to 0x162 are absent; 0x163 is 355, giving 2114322787.
	 */
	public static int ID_7E060163		= 2114322787;
	public static int ID_7E060164		= 2114322788;
	public static int ID_7E060165		= 2114322789;
	public static int ID_7E060166		= 2114322790;
	public static int ID_7E060167		= 2114322791;
	public static int ID_7E06016A		= 2114322794;
	public static int ID_7E06016B		= 2114322795;
	public static int ID_7E06016C		= 2114322796;
	public static int ID_7E06016D		= 2114322797;
	public static int ID_7E06016E		= 2114322798;
	public static int ID_7E06016F		= 2114322799;
	public static int ID_7E060171		= 2114322801;
	public static int ID_7E060172		= 2114322802;
	public static int ID_7E060173		= 2114322803;
	public static int ID_7E060174		= 2114322804;
	public static int ID_7E060175		= 2114322805;
	public static int ID_7E060176		= 2114322806;
	public static int ID_7E060177		= 2114322807;
	public static int ID_7E060178		= 2114322808;
	public static int ID_7E060179		= 2114322809;
	public static int ID_7E06017A		= 2114322810;
	public static int ID_7E06017B		= 2114322811;
	public static int ID_7E06017C		= 2114322812;
	public static int ID_7E06017D		= 2114322813;
	public static int ID_7E06017E		= 2114322814;
	public static int ID_7E06017F		= 2114322815;
	public static int ID_7E060180		= 2114322816;
	public static int ID_7E060181		= 2114322817;
	public static int ID_7E060182		= 2114322818;
	public static int ID_7E060183		= 2114322819;
	public static int ID_7E060184		= 2114322820;
	public static int ID_7E060185		= 2114322821;
	/**
	 * 0x186 and 0x187 are skipped; 0x188 is 392, so 2114322432 + 392 = 2114322824.
	 */
	public static int ID_7E060188		= 2114322824;
	public static int ID_7E060189		= 2114322825;
	public static int ID_7E06018A		= 2114322826;
	public static int ID_7E06018B		= 2114322827;
	public static int ID_7E06018C		= 2114322828;
	public static int ID_7E06018D		= 2114322829;
	public static int ID_7E06018E		= 2114322830;
	public static int ID_7E06018F		= 2114322831;
	public static int ID_7E060190		= 2114322832;
	public static int ID_7E060191		= 2114322833;
	public static int ID_7E060192		= 2114322834;
	public static int ID_7E060193		= 2114322835;
	public static int ID_7E060194		= 2114322836;
	public static int ID_7E060195		= 2114322837;
	public static int ID_7E060196		= 2114322838;
	public static int ID_7E060197		= 2114322839;
	public static int ID_7E060198		= 2114322840;
	public static int ID_7E060199		= 2114322841;
	public static int ID_7E06019A		= 2114322842;
	/**
	 * 0x19B is absent; 0x19C is 412, giving 2114322844.
	 */
	public static int ID_7E06019C		= 2114322844;
	public static int ID_7E06019E		= 2114322846;
	public static int ID_7E06019F		= 2114322847;
	public static int ID_7E0601A0		= 2114322848;
	public static int ID_7E0601A1		= 2114322849;
	public static int ID_7E0601A2		= 2114322850;
	public static int ID_7E0601A4		= 2114322852;
	public static int ID_7E0601A5		= 2114322853;
	public static int ID_7E0601A7		= 2114322855;
	public static int ID_7E0601A8		= 2114322856;
	public static int ID_7E0601A9		= 2114322857;
	public static int ID_7E0601AA		= 2114322858;
	public static int ID_7E0601AB		= 2114322859;
	public static int ID_7E0601AC		= 2114322860;
	public static int ID_7E0601AD		= 2114322861;
	public static int ID_7E0601AE		= 2114322862;
	public static int ID_7E0601B0		= 2114322864;
	public static int ID_7E0601B1		= 2114322865;
	public static int ID_7E0601B2		= 2114322866;
	public static int ID_7E0601B3		= 2114322867;
	public static int ID_7E0601B4		= 2114322868;
	public static int ID_7E0601B5		= 2114322869;
	public static int ID_7E0601B6		= 2114322870;
	public static int ID_7E0601B7		= 2114322871;
	public static int ID_7E0601B8		= 2114322872;
	public static int ID_7E0601B9		= 2114322873;
	public static int ID_7E0601BA		= 2114322874;
	public static int ID_7E0601BB		= 2114322875;
	public static int ID_7E0601BC		= 2114322876;
	public static int ID_7E0601BD		= 2114322877;
	public static int ID_7E0601BE		= 2114322878;
	public static int ID_7E0601BF		= 2114322879;
	/**
	 * 0x1E5 (485, value 2114322917) and 0x1E6 on the next line, 2114322918 and the highest value
	 * in the class, are declared ahead of the 0x1C0 to 0x1E4 entries that sit below them
	 * numerically.
	 */
	public static int ID_7E0601E5		= 2114322917;
	public static int ID_7E0601E6		= 2114322918;
	/**
	 * Order steps back to 0x1C0 (448), value 2114322880, directly above the 0x1BF field declared
	 * just before the 0x1E5 pair.
	 */
	public static int ID_7E0601C0		= 2114322880;
	public static int ID_7E0601C1		= 2114322881;
	public static int ID_7E0601C2		= 2114322882;
	public static int ID_7E0601C3		= 2114322883;
	public static int ID_7E0601C4		= 2114322884;
	public static int ID_7E0601C5		= 2114322885;
	public static int ID_7E0601C6		= 2114322886;
	public static int ID_7E0601C7		= 2114322887;
	public static int ID_7E0601C8		= 2114322888;
	public static int ID_7E0601C9		= 2114322889;
	public static int ID_7E0601CA		= 2114322890;
	public static int ID_7E0601CB		= 2114322891;
	/**
	 * 0x1CC and 0x1CD are absent; 0x1CE is 462, giving 2114322894.
	 */
	public static int ID_7E0601CE		= 2114322894;
	public static int ID_7E0601CF		= 2114322895;
	public static int ID_7E0601D0		= 2114322896;
	public static int ID_7E0601D2		= 2114322898;
	public static int ID_7E0601D3		= 2114322899;
	public static int ID_7E0601D4		= 2114322900;
	public static int ID_7E0601D5		= 2114322901;
	public static int ID_7E0601D6		= 2114322902;
	public static int ID_7E0601D7		= 2114322903;
	public static int ID_7E0601D8		= 2114322904;
	public static int ID_7E0601D9		= 2114322905;
	/**
	 * 0x1DA to 0x1E1 have no field; 0x1E2 is 482, so this value is 2114322914.
	 */
	public static int ID_7E0601E2		= 2114322914;
	public static int ID_7E0601E3		= 2114322915;
	/**
	 * 0x1E4 is 484, value 2114322916, one below the 0x1E5 field declared earlier; a new entry
	 * after it must not reuse 0x1E5 or 0x1E6.
	 */
	public static int ID_7E0601E4		= 2114322916;
}
