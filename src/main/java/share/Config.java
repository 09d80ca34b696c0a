/*
 * Holds process-wide shared state: four integer IDs and two boolean flags that start at 0 and
 * false, plus a long list of string constants used as names for apps, features and widgets. The
 * class has no methods and never reads or writes its own fields, so all use happens in calling
 * code.
 */
package share;

public class Config {
	/**
	 * These four IDs are non-final, so each reads 0 until some caller assigns it, and every reader
	 * in the process then sees the latest assignment.
	 */
	public static int PLATFORM_ID = 0; // 平台ID
	public static int CUSTOMER_ID = 0; // 客户ID
	public static int USER_UIID = 0; // UI ID
	public static int CHIP_UIID = 0; // UI ID
	
	/**
	 * Both flags start false and, like the IDs, are plain mutable statics with no accessor or
	 * synchronization around them.
	 */
	public static boolean EXISTAMPAUTO	= false;	
	public static boolean EXISTVOICE	= false;
	
	/**
	 * Each name below is a compile-time constant, so callers comparing against it must match its
	 * exact, case-sensitive string value.
	 */
	public static final String SETTING		= "Setting";
	public static final String BT			= "Bluetooth";
	public static final String VIDEO		= "Video";
	public static final String DVR			= "Dvr";
	public static final String MUSIC		= "Music";
	public static final String BTAV			= "Btav";
	public static final String EQ			= "Eq";
	public static final String NAVI			= "Navi";
	public static final String RADIO		= "Radio";
	public static final String TIME			= "Time";
	public static final String WIFI			= "Wifi";
	public static final String ECAR			= "ECAR";
	public static final String UNICAR		= "UNICAR";
	public static final String HONGFANS		= "HONGFANS";
	public static final String SOUND		= "Sound";
	public static final String KUWO			= "Kuwo";
	/*new app setting*/
	public static final String VOICE		= "Voice";
	public static final String KLFM			= "Klfm";
	public static final String ALLAPP		= "ALLAPP";
	public static final String BRIGHT		= "BRIGHT";
	public static final String LIGHT		= "Light";
	/**
	 * Casing differs between these two values: one is mixed case, while the other repeats its
	 * upper-case field name.
	 */
	public static final String CLOLSESOUND  = "CloseSound";
	public static final String CLOLSESCREEN  = "CLOLSESCREEN";
	/**
	 * Keys with the WS_ prefix hold different strings from the unprefixed names above; for
	 * example, WS_Music is "WS_Music" while MUSIC is "Music".
	 */
	public static final String WS_Aux		= "WS_Aux";
	public static final String WS_Dvd		= "WS_Dvd";
	public static final String WS_Miudrive	= "WS_Miudrive";
	public static final String WS_Music		= "WS_Music";
	public static final String WS_MusicIV	= "WS_MusicIV";
	public static final String WS_Navi		= "WS_Navi";
	public static final String WS_Gallery	= "WS_Gallery";
	public static final String WS_Music_Two = "WS_Music_Two";
	public static final String WS_Settings	= "WS_Settings";
	public static final String WS_Time		= "WS_Time";
	public static final String WS_Bt		= "WS_Bt";
	public static final String WS_Car		= "WS_Car";
	public static final String WS_Media		= "WS_Media";
	public static final String WS_Video		= "WS_Video";
	public static final String WS_File		= "WS_File";
	public static final String WS_Steer		= "WS_Steer";
	/**
	 * The field is spelled WS_KLFM but its value is "WS_Klfm", so string matching must use the
	 * value rather than the field name.
	 */
	public static final String WS_KLFM	    = "WS_Klfm";
	public static final String WS_Kuwo	    = "WS_Kuwo";
	
	/*new app Settings*/
	public static final String WS_Voice		= "WS_Voice";
	public static final String WS_Easyconn	= "WS_Easyconn";
	public static final String WS_Allapps	= "WS_Allapps";
	public static final String WS_BRIGHT	= "WS_BRIGHT";
	public static final String WS_Tire		= "WS_Tire";
	public static final String WS_Radio	    = "WS_Radio";
	public static final String WS_Time_Two	= "WS_Time_Two";
	public static final String WS_Gaode	    = "WS_Gaode";
	
	public static final String WS_Recharge	= "WS_Recharge";
	
	/* 免提灯行车记录仪 */
	public static final String WS_Dvr		= "WS_Dvr";
	public static final String WS_Dvr_Rec	= "WS_Dvr_Rec";
	public static final String WS_Dvr_Lock	= "WS_Dvr_Lock";
	public static final String WS_Dvr_Catch	= "WS_Dvr_Catch";
	
	public static final String WS_Widget1	= "WS_Widget1";
	public static final String WS_Widget2	= "WS_Widget2";
	
}
