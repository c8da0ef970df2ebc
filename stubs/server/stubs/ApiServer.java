// Stand-in for the cup's API and live-score feed servers, which can't be had here: a small HTTP
// server on 127.0.0.1 that the app reaches through the JVM's proxy setting (http.proxyHost and
// http.proxyPort), so requests arrive with the app's own URLs, whatever their host. It answers by
// path and query from the tables of a JSON data file; flag images come from the folder "upload"
// beside that file.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {

	/**
	 * The data file's table that answers each query of the API.
	 */
	private static final Map<String, String> TABLES = new HashMap<String, String>();
	static {
		String[] pairs = { "group_list", "groups", "teams_list", "teams", "teams_group_id", "teams",
				"player_team_id", "players", "ground_list", "grounds", "matches", "matches",
				"matches_date", "matches", "results", "results", "result_match_id", "results",
				"top_batsman", "top_batsman", "top_bowler", "top_bowler", "top_teams", "top_teams" };
		for (int i = 0; i < pairs.length; i += 2) {
			TABLES.put(pairs[i], pairs[i + 1]);
		}
	}

	private final JSONObject data;
	private final File uploads;
	private final HttpServer server;

	/**
	 * Starts serving the data file on the port (0 for any free one).
	 */
	public ApiServer(File dataFile, int port) throws IOException, JSONException {
		data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
		uploads = new File(dataFile.getAbsoluteFile().getParentFile(), "upload");
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				try {
					answer(exchange);
				} catch (JSONException e) {
					throw new IOException(e);
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException, JSONException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getQuery();
		if (path.contains("/upload/")) {
			File file = new File(uploads, path.substring(path.lastIndexOf('/') + 1));
			if (file.isFile()) {
				send(exchange, "image/png", Files.readAllBytes(file.toPath()));
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
		} else if (path.startsWith("/rss/")) {
			send(exchange, "application/rss+xml; charset=utf-8", feed().getBytes(StandardCharsets.UTF_8));
		} else if (path.endsWith("/api.php") && query != null) {
			int eq = query.indexOf('=');
			JSONArray rows = api(eq < 0 ? query : query.substring(0, eq), eq < 0 ? "" : query.substring(eq + 1));
			String body = rows == null ? "" : new JSONObject().put("CricketAPI", rows).toString();
			send(exchange, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
		} else {
			exchange.sendResponseHeaders(404, -1);
		}
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/**
	 * The rows of one query, or null (an empty reply) for a query the API doesn't know or whose
	 * table the data file lacks.
	 */
	private JSONArray api(String key, String value) throws JSONException {
		String table = TABLES.get(key);
		if (table == null || !data.has(table)) {
			return null;
		}
		JSONArray rows = new JSONArray();
		switch (key) {
		case "group_list":
			for (JSONObject group : table(table)) {
				rows.put(new JSONObject().put("Group_id", group.getString("id")).put("Group_Name", group.getString("name")));
			}
			return rows;
		case "teams_list":
		case "teams_group_id":
			for (JSONObject team : table(table)) {
				if (key.equals("teams_list") || team.getString("group").equals(value)) {
					rows.put(new JSONObject().put("Team_Id", team.getString("id"))
							.put("Team_Name", team.getString("name")).put("Team_Image", team.getString("image")));
				}
			}
			return rows;
		case "player_team_id":
			for (JSONObject player : table(table)) {
				if (player.getString("team").equals(value)) {
					rows.put(new JSONObject().put("Player_Id", player.getInt("id"))
							.put("Player_Name", player.getString("name")).put("Player_Role", player.getString("role"))
							.put("player_team_name", teamName(value)));
				}
			}
			return rows;
		case "ground_list":
			for (JSONObject ground : table(table)) {
				rows.put(new JSONObject().put("Ground_Id", ground.getInt("id"))
						.put("Ground_Name", ground.getString("name")).put("Ground_Country", ground.getString("country")));
			}
			return rows;
		case "matches":
		case "matches_date":
			for (JSONObject match : table(table)) {
				if (key.equals("matches") || match.getString("date").equals(value)) {
					JSONObject row = new JSONObject().put("Match_Id", match.getString("id"))
							.put("Match_Team_1", teamName(match.getString("team1")))
							.put("Match_Team_2", teamName(match.getString("team2")))
							.put("Ground_Name", find("grounds", match.getString("ground")).getString("name"))
							.put("Match_Date", match.getString("date")).put("Match_Time", match.getString("time"))
							.put("Match_Team_1_Flag", find("teams", match.getString("team1")).getString("image"))
							.put("Match_Team_2_Flag", find("teams", match.getString("team2")).getString("image"));
					if (key.equals("matches")) {
						// "1" tells the app that the match has no result yet.
						row.put("match_result", results(match.getString("id")).length() == 0 ? "1" : "0");
					}
					rows.put(row);
				}
			}
			return rows;
		case "results":
			for (JSONObject match : table("matches")) {
				JSONArray results = results(match.getString("id"));
				for (int i = 0; i < results.length(); i++) {
					rows.put(results.get(i));
				}
			}
			return rows;
		case "result_match_id":
			return results(value);
		case "top_batsman":
		case "top_bowler":
			String name = key.equals("top_batsman") ? "Top_Batsman" : "Top_Bowler";
			for (JSONObject top : table(table)) {
				rows.put(new JSONObject().put("Team_Name", teamName(top.getString("team")))
						.put(name, top.getString("player")));
			}
			return rows;
		default: // top_teams, the one query left
			for (JSONObject top : table(table)) {
				JSONObject team = find("teams", top.getString("team"));
				rows.put(new JSONObject().put("Top_Teams", team.getString("name")).put("Team_Image", team.getString("image")));
			}
			return rows;
		}
	}

	/**
	 * The results of one match, with the teams' names and the match's date.
	 */
	private JSONArray results(String matchId) throws JSONException {
		JSONArray rows = new JSONArray();
		for (JSONObject result : table("results")) {
			if (result.getString("match").equals(matchId)) {
				JSONObject match = find("matches", matchId);
				JSONObject winner = find("teams", result.getString("winner"));
				rows.put(new JSONObject().put("Results_id", result.getInt("id"))
						.put("Team_1", teamName(match.getString("team1")))
						.put("Team_2", teamName(match.getString("team2")))
						.put("Winner_team", winner == null ? result.getString("winner") : winner.getString("name"))
						.put("MOM", result.getString("mom")).put("Date", match.getString("date")));
			}
		}
		return rows;
	}

	private String feed() throws JSONException {
		StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>");
		rss.append("<title>").append(escape(data.optString("feed_title"))).append("</title>");
		for (JSONObject item : table("feed")) {
			rss.append("\n<item><title>").append(escape(item.getString("title")))
					.append("</title><description>").append(escape(item.getString("description")))
					.append("</description></item>");
		}
		return rss.append("\n</channel></rss>\n").toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private Iterable<JSONObject> table(String name) throws JSONException {
		JSONArray array = data.optJSONArray(name);
		List<JSONObject> rows = new ArrayList<>();
		for (int i = 0; array != null && i < array.length(); i++) {
			rows.add(array.getJSONObject(i));
		}
		return rows;
	}

	/**
	 * The row of the table whose "id" is the given one, or null.
	 */
	private JSONObject find(String table, String id) throws JSONException {
		for (JSONObject row : table(table)) {
			if (row.getString("id").equals(id)) {
				return row;
			}
		}
		return null;
	}

	private String teamName(String teamId) throws JSONException {
		return find("teams", teamId).getString("name");
	}
}
