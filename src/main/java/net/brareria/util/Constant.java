/*
 * Collects shared string constants: request URLs and key names, grouped by feature (groups, teams,
 * players, grounds, matches, top lists, today's matches, results and scores). Members are public
 * and static, so callers read them without an instance. Every member but one is final; CATEGORYCID
 * can be written and read by any code, so it acts as shared global state.
 */
package net.brareria.util;

import java.io.Serializable;

/**
 * Implementing Serializable has no effect on static members, which never form part of an
 * instance's serialized state.
 */
public class Constant implements Serializable {


    private static final long serialVersionUID = 1L;
    
	public static final String CATEGORY_ARRAY_NAME = "CricketAPI";
	public static final String CATEGORY_CID = "Group_id";
	public static final String CATEGORY_NAME = "Group_Name";
	/**
	 * Not final and not initialised, so it is null until some code assigns it, and one value is
	 * shared by all callers.
	 */
	public static String CATEGORYCID;
	
	public static final String CATEGORY_GROUPLIST_URL = "http://www.sports-app.example/android/can2017/api.php?group_list";
	/**
	 * Ends with an equals sign, so callers must append a value to complete the query; without one
	 * the parameter is empty.
	 */
	public static final String CATEGORY_GROUP_TEAMS = "http://www.sports-app.example/android/can2017/api.php?teams_group_id=";
	public static final String CATEGORY_NAME_TEAM = "Team_Name";
	public static final String CATEGORY_ID_TEAM = "Team_Id";
	public static final String CATEGORY_IMAG_TEAM = "Team_Image";
	

	/**
	 * These three keys repeat the values of CATEGORY_ID_TEAM, CATEGORY_IMAG_TEAM and
	 * CATEGORY_NAME_TEAM, so editing one set alone makes them drift apart.
	 */
	public static final String TEAM_LIST_ID = "Team_Id";
	public static final String TEAM_LIST_IMAG = "Team_Image";
	public static final String TEAM_LIST_NAME = "Team_Name";
	public static final String PLAYER_LIST_ID = "Player_Id";
	public static final String PLAYER_LIST_PL_NAME = "Player_Name";
	public static final String PLAYER_LIST_ROLE = "Player_Role";
	public static final String PLAYER_LIST_TEAM_NAME = "player_team_name";
	public static final String TEAMLIST_URL = "http://www.sports-app.example/android/can2017/api.php?teams_list";
	/**
	 * Also ends with an equals sign and needs a value appended before use.
	 */
	public static final String TEAM_PLAYER_LIST = "http://www.sports-app.example/android/can2017/api.php?player_team_id=";
	public static final String PLAYER_LIST_URL = "http://www.sports-app.example/android/can2017/api.php?player_list";
	
	

	public static final String GROUN_LIST_CON_NAME = "Ground_Country";
	public static final String GROUND_LIST_ID = "Ground_Id";
	public static final String GROUND_LIST_NAME = "Ground_Name";
	
	
	public static final String MATCH_LIST_RESULT = "match_result";
	public static final String MATCH_LIST_DATE = "Match_Date";
	public static final String MATCH_LIST_GRUD_NAME = "Ground_Name";
	public static final String MATCH_LIST_ID = "Match_Id";
	public static final String MATCH_LIST_TIME = "Match_Time";
	public static final String MATCH_LIST_TEAM1 = "Match_Team_1";
	public static final String MATCH_LIST_TEAM1_FLAG = "Match_Team_1_Flag";
	public static final String MATCH_LIST_TEAM2_FLAG = "Match_Team_2_Flag";
	public static final String MATCH_LIST_TEAM2 = "Match_Team_2";
	
	public static final String TOP_BATSMAN_NAME = "Top_Batsman";
	/**
	 * TOP_BATSMAN_TEAM, TOP_BOWLER_TEAM and TEAM_LIST_NAME share one key string, and
	 * TOP_TEAM_IMAGE matches TEAM_LIST_IMAG.
	 */
	public static final String TOP_BATSMAN_TEAM = "Team_Name";
	public static final String TOP_BOWLER_NAME = "Top_Bowler";
	public static final String TOP_BOWLER_TEAM = "Team_Name";
	public static final String TOP_TEAM_NAME = "Top_Teams";
	public static final String TOP_TEAM_IMAGE = "Team_Image";
	
	
	/**
	 * Each TODAY_ key holds the same string as its MATCH_LIST_ counterpart; MATCH_LIST_RESULT has
	 * no TODAY_ equivalent.
	 */
	public static final String TODAY_ID = "Match_Id";
	public static final String TODAY_GRUD_NAME = "Ground_Name";
	public static final String TODAY_DATE = "Match_Date";
	public static final String TODAY_TIME = "Match_Time";
	public static final String TODAY_TEAM1 = "Match_Team_1";
	public static final String TODAY_TEAM1_FLAG = "Match_Team_1_Flag";
	public static final String TODAY_TEAM2_FLAG = "Match_Team_2_Flag";
	public static final String TODAY_TEAM2 = "Match_Team_2";
	
	public static final String RESULT_LIST_ID = "Results_id";
	public static final String RESULT_LIST_TEAM1 = "Team_1";
	public static final String RESULT_LIST_TEAM2 = "Team_2";
	public static final String RESULT_LIST_WIN_TEAM = "Winner_team";
	public static final String RESULT_LIST_MOM = "MOM";
	public static final String RESULT_LIST_DATE = "Date";
	
	/**
	 * These keys are identical in value to the RESULT_LIST_ keys above.
	 */
	public static final String MATCH_RESULT_ID = "Results_id";
	public static final String MATCH_RESULT_TEAM1 = "Team_1";
	public static final String MATCH_RESULT_TEAM2 = "Team_2";
	public static final String MATCH_RESULT_WIN_TEAM = "Winner_team";
	public static final String MATCH_RESULT_MOM = "MOM";
	public static final String MATCH_RESULT_DATE = "Date";
	
	public static final String TOP_TEAM_URL = "http://www.sports-app.example/android/can2017/api.php?top_teams";
	public static final String TOP_BOWLER_URL = "http://www.sports-app.example/android/can2017/api.php?top_bowler";
	public static final String TOP_BATSMAN_URL = "http://www.sports-app.example/android/can2017/api.php?top_batsman";
	/**
	 * Unlike the other keys, these four are lowercase names matching the item, title, description
	 * and link elements of an RSS feed.
	 */
	public static final String SCORE_ARRAY_NAME = "item";
	public static final String SCORE_CID = "title";
	public static final String SCORE_NAME = "description";
	public static final String SCORE_IMAGE = "link";
	/**
	 * Ends in a slash, so a relative name can be appended directly to form a full path.
	 */
	public static final String SERVER_IMAGE_PATH = "http://www.sports-app.example/android/can2017/upload/";
	public static final String GROUND_LIST_URL = "http://www.sports-app.example/android/can2017/api.php?ground_list";
	public static final String RESULT_LIST_URL = "http://www.sports-app.example/android/can2017/api.php?results";
	/**
	 * TODAY_URL and MATCH_RESULT_URL both end in an equals sign and need a value appended.
	 */
	public static final String TODAY_URL = "http://www.sports-app.example/android/can2017/api.php?matches_date=";
	public static final String MATCH_RESULT_URL = "http://www.sports-app.example/android/can2017/api.php?result_match_id=";
	public static final String MATCH_LIST_URL = "http://www.sports-app.example/android/can2017/api.php?matches";


	/**
	 * Uses a different host from every other URL here, so changing the main server base leaves
	 * this one untouched.
	 */
	public static final String SCORE_URL = "http://www.matchendirect.fr/rss/foot-coupe-d-afrique-des-nations-c385.xml";
	
	

}
