// Stand-in for the app's backend, which can't be had here: one HTTPS server on 127.0.0.1:443 for
// api.example, api.app.example, backend.example and downloads.example (a JVM hosts file and the
// stand-in's certificate as trust store point the app at it). It keeps users, task progress and
// withdrawals in memory; the app config comes from settings.json, the task catalogue from
// tasks.json, update APKs from the folder apkDir. The review decision is the moderators' work:
// only a test's or a run's own call to setReviewStatus makes it.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import com.velraria.writer.fit.data.models.AppConfig
import com.velraria.writer.fit.data.models.ReviewStatus
import com.velraria.writer.fit.data.models.Task
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.models.Withdrawal
import com.velraria.writer.fit.data.models.WithdrawalStatus
import com.velraria.writer.fit.data.network.response.ErrorResponse
import com.velraria.writer.fit.data.network.response.GetWithdrawalsResponse
import com.velraria.writer.fit.data.network.response.NotifySubTaskTakeReward
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.Base64
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object Backend {
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }
    private val dir = File(System.getProperty("backend.dir", "stubs/backend"))
    private val settings = json.parseToJsonElement(File(dir, "settings.json").readText()).jsonObject
    private val aesKey = settings.getValue("aes_key").jsonPrimitive.content.toByteArray()
    private var server: HttpsServer? = null

    var appConfig = json.decodeFromJsonElement(AppConfig.serializer(), settings.getValue("app_config"))
    var apkDir = File(dir, "apks")
    private val catalogue = json.decodeFromString(ListSerializer(Task.serializer()), File(dir, "tasks.json").readText())
    private val users = LinkedHashMap<String, User>()
    private val countries = HashMap<String, String>()
    private val progress = HashMap<Pair<String, Int>, Task>()
    private val withdrawals = HashMap<String, MutableList<Withdrawal>>()

    /** Starts the server once per JVM; the key store is the one named by -Dbackend.keystore. */
    @Synchronized
    fun start() {
        if (server != null) return
        val password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("backend.keystore")).use { keyStore.load(it, password) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                try { handle(exchange) } finally { exchange.close() }
            }
            start()
        }
    }

    /** Stops serving, as when the backend is down; start() serves again with the same state. */
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Forgets every user, progress and withdrawal, and reloads the settings' app config. */
    @Synchronized
    fun reset() {
        users.clear(); countries.clear(); progress.clear(); withdrawals.clear()
        appConfig = json.decodeFromJsonElement(AppConfig.serializer(), settings.getValue("app_config"))
        apkDir = File(dir, "apks")
    }

    @Synchronized
    fun user(userId: String): User? = users[userId]?.copy()

    @Synchronized
    fun country(userId: String): String? = countries[userId]

    @Synchronized
    fun task(userId: String, taskId: Int): Task = taskOf(userId, taskId).copy()

    /** Changes a user's progress on a task directly: the state a test or a run starts from. */
    @Synchronized
    fun editTask(userId: String, taskId: Int, edit: Task.() -> Unit) {
        progressOf(userId, taskId).edit()
    }

    /** The moderators' decision on a task sent to review, with the message the user sees. */
    @Synchronized
    fun setReviewStatus(userId: String, taskId: Int, status: ReviewStatus, message: String = "") {
        progressOf(userId, taskId).apply { reviewStatus = status.v; msgtouserWhenRejected = message }
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path.startsWith("/media/apks/")) return serveApk(exchange, path.removePrefix("/media/apks/"))
        val segments = path.trim('/').split('/')
        val body = if (exchange.requestMethod == "POST") decrypt(
            json.parseToJsonElement(exchange.requestBody.reader().readText()).jsonObject.getValue("data").jsonPrimitive.content
        ) else null
        val reply = when (segments[0]) {
            "getAppConfig" -> data(AppConfig.serializer(), appConfig)
            "getUser" -> users[pathId(segments)]?.let { data(User.serializer(), it) } ?: error(3, "User not found")
            "registerUser" -> registerUser(body!!)
            "getAllTasks" -> pathId(segments).let { id ->
                if (id in users) data(ListSerializer(Task.serializer()), catalogue.map { taskOf(id, it.id) })
                else error(3, "User not found")
            }
            "notifySubTaskTakeReward" -> takeReward(body!!)
            "sendTaskToReview" -> sendToReview(body!!)
            "getWithdrawals" -> pathId(segments).let { id ->
                users[id]?.let { data(GetWithdrawalsResponse.serializer(), GetWithdrawalsResponse(withdrawalsOf(id).reversed(), it)) }
                    ?: error(3, "User not found")
            }
            "withdrawBalance" -> withdraw(body!!)
            else -> return exchange.sendResponseHeaders(404, -1)
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun registerUser(body: JsonObject): JsonElement = data(User.serializer(), register(
        body.string("user_id"), body.string("name"), body.string("email"), body.string("avatar"),
        body.string("firebase_token"), body.string("geo_location"), body.string("referral_code")
    ))

    /** A new user starts with the config's new-user bonus (a run may give another); a known id gets its user back. */
    @Synchronized
    fun register(
        userId: String, name: String, email: String, avatar: String = "", firebaseToken: String = "",
        country: String = "", referrer: String = "", balance: Float = appConfig.newUserBonus
    ): User = users.getOrPut(userId) {
        countries[userId] = country
        User(
            userId = userId, googleAuth = userId, firebaseToken = firebaseToken, name = name, avatar = avatar,
            email = email, balance = balance, referralCode = Integer.toHexString(userId.hashCode()),
            referrerUser = referrer
        )
    }

    /** Only the next subtask pays: its reward is credited and the following subtask starts now. */
    private fun takeReward(body: JsonObject): JsonElement {
        val userId = body.string("user_id")
        val user = users[userId] ?: return error(3, "User not found")
        val task = progressOf(userId, body.getValue("task_id").jsonPrimitive.int)
        val subtaskId = body.getValue("subtask_id").jsonPrimitive.int
        if (subtaskId != task.subtaskDoneIndex + 1 || subtaskId > task.subtaskReward.size) return error(9, "Subtask already completed")
        val now = System.currentTimeMillis()
        user.balance += task.subtaskReward[subtaskId - 1]
        task.apply {
            subtaskDoneIndex = subtaskId
            timeSpentInApp = body.getValue("time_spent_in_app").jsonPrimitive.long
            timeSubTaskDone = now
            timeSubTaskStarted = now
            reviewStatus = ReviewStatus.NEW.v
            msgtouserWhenRejected = ""
        }
        return data(NotifySubTaskTakeReward.serializer(), NotifySubTaskTakeReward(task, user))
    }

    private fun sendToReview(body: JsonObject): JsonElement {
        val userId = body.string("user_id")
        val user = users[userId] ?: return error(3, "User not found")
        val task = progressOf(userId, body.getValue("task_id").jsonPrimitive.int)
        task.reviewStatus = ReviewStatus.IN_REVIEW.v
        task.tries++
        return data(NotifySubTaskTakeReward.serializer(), NotifySubTaskTakeReward(task, user))
    }

    private fun withdraw(body: JsonObject): JsonElement {
        val userId = body.string("user_id")
        if (userId !in users) return error(3, "User not found")
        val user = withdraw(userId, body.getValue("sum_to_withdraw").jsonPrimitive.float, body.string("btc_address"))
        return user?.let { data(User.serializer(), it) } ?: error(4, "Not enough funds")
    }

    /** Records a NEW withdrawal and lowers the balance; null when the sum is above the balance. */
    @Synchronized
    fun withdraw(userId: String, sum: Float, address: String): User? {
        val user = users.getValue(userId)
        if (sum > user.balance) return null
        user.balance -= sum
        val now = System.currentTimeMillis()
        val list = withdrawalsOf(userId)
        list += Withdrawal(list.size + 1, now, now, sum, address, null, WithdrawalStatus.NEW.v)
        return user
    }

    private fun serveApk(exchange: HttpExchange, name: String) {
        val apk = File(apkDir, name)
        if (!apk.isFile) return exchange.sendResponseHeaders(404, -1)
        exchange.sendResponseHeaders(200, apk.length())
        apk.inputStream().use { it.copyTo(exchange.responseBody) }
    }

    private fun taskOf(userId: String, taskId: Int): Task =
        progress[userId to taskId] ?: catalogue.first { it.id == taskId }

    private fun progressOf(userId: String, taskId: Int): Task =
        progress.getOrPut(userId to taskId) { catalogue.first { it.id == taskId }.copy() }

    private fun withdrawalsOf(userId: String) = withdrawals.getOrPut(userId) { mutableListOf() }

    /** The path id is the encrypted user id in its path-safe form. */
    private fun pathId(segments: List<String>) =
        decryptText(segments[1].replace('-', '+').replace('_', '/').replace('.', '='))

    private fun decrypt(data: String) = json.parseToJsonElement(decryptText(data)).jsonObject

    /** Base64 of a 16-byte IV followed by AES-128-CBC ciphertext, as the app sends it. */
    private fun decryptText(text: String): String {
        val bytes = Base64.getDecoder().decode(text)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16))
    }

    private fun <T> data(serializer: KSerializer<T>, value: T) = buildJsonObject {
        put("data", json.encodeToJsonElement(serializer, value))
        put("server_time", System.currentTimeMillis())
    }

    private fun error(code: Int, message: String) = buildJsonObject {
        put("error", json.encodeToJsonElement(ErrorResponse.serializer(), ErrorResponse(code, message)))
        put("server_time", System.currentTimeMillis())
    }

    private fun JsonObject.string(key: String) = getValue(key).jsonPrimitive.content
}
