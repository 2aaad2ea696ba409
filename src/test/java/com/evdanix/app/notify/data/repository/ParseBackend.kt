package com.evdanix.app.notify.data.repository

import com.evdanix.app.notify.R
import com.evdanix.app.notify.data.parse.ParseOpinion
import com.evdanix.app.notify.data.parse.ParseVersion
import com.parse.Parse
import com.parse.ParseObject
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The local parse-server started by backend/start.sh, as the app's Parse client and through its REST API. */
object ParseBackend {
    private val app get() = RuntimeEnvironment.getApplication()
    val server: String get() = app.getString(R.string.parse_server_url)
    private val masterKey = JSONObject(File("backend/config.json").readText()).getString("masterKey")

    /** The start-up the Application does: subclasses, then Parse with the Local Datastore, bound to this test's Application. */
    fun start(server: String = this.server) {
        stop()
        ParseObject.registerSubclass(ParseVersion::class.java)
        ParseObject.registerSubclass(ParseOpinion::class.java)
        Parse.initialize(
            Parse.Configuration.Builder(app).applicationId(app.getString(R.string.parse_app_id))
                .server(server).enableLocalDataStore().build()
        )
    }

    /** Parse keeps its client in statics, which outlive each test's Application. */
    fun stop() {
        Parse::class.java.getDeclaredMethod("destroy").apply { isAccessible = true }.invoke(null)
    }

    fun rest(method: String, path: String, body: String? = null): JSONObject {
        val connection = URL(server + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("X-Parse-Application-Id", app.getString(R.string.parse_app_id))
        connection.setRequestProperty("X-Parse-Master-Key", masterKey)
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
    }

    /** Deletes every Version row (tests seed their own and leave none behind). */
    fun clearVersions() = find("Version", "{}").let { rows ->
        for (i in 0 until rows.length()) rest("DELETE", "classes/Version/" + rows.getJSONObject(i).getString("objectId"))
    }

    fun find(className: String, where: String) =
        rest("GET", "classes/$className?where=" + URLEncoder.encode(where, "UTF-8")).getJSONArray("results")
}
